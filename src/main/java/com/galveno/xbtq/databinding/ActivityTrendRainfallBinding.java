package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.galveno.xbtq.view.widget.TitleBarView;

/**
 * Typed references to the views in activity_trend_rainfall that have an id: the title bar, the
 * selected day's summary, the day grid and the banner ad. No variables are declared.
 */
public abstract class ActivityTrendRainfallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRainfall;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final BannerAdView viewAd;

  /**
   * Arguments arrive in field-name order. The three TextViews share a type, so a misordered
   * argument compiles yet shows the day where the year belongs.
   */
  protected ActivityTrendRainfallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRainfall, TitleBarView titleBar, TextView tvDay,
      TextView tvWeather, TextView tvYear, BannerAdView viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRainfall = rvRainfall;
    this.titleBar = titleBar;
    this.tvDay = tvDay;
    this.tvWeather = tvWeather;
    this.tvYear = tvYear;
    this.viewAd = viewAd;
  }

  @NonNull
  public static ActivityTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityTrendRainfallBinding>inflateInternal(inflater, R.layout.activity_trend_rainfall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrendRainfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityTrendRainfallBinding>inflateInternal(inflater, R.layout.activity_trend_rainfall, null, false, component);
  }

  public static ActivityTrendRainfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrendRainfallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_trend_rainfall layout, otherwise the cast fails.
    return (ActivityTrendRainfallBinding)bind(component, view, R.layout.activity_trend_rainfall);
  }
}
