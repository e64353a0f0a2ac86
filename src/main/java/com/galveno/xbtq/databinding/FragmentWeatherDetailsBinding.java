/*
 * Exposes the views of the fragment_weather_details layout as typed, final fields, and offers
 * static factories that build the binding either by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate and bind overload leads to ViewDataBinding with
 * R.layout.fragment_weather_details. The subclass FragmentWeatherDetailsBindingImpl then locates
 * the views and passes them to the protected constructor. No bindable variables are declared, so
 * callers read the fields and fill the views themselves.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.MyRecyclerView;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.galveno.xbtq.view.weatherview.FutureDaysWeatherView;

public abstract class FragmentWeatherDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the constructor, from the bindings slot
   * that the subclass maps to that view's id.
   */
  @NonNull
  public final ConstraintLayout clTemperature;

  @NonNull
  public final ImageView ivWeatherBg;

  @NonNull
  public final BannerAdView llBottomAd;

  @NonNull
  public final BannerAdView llHeadAd;

  @NonNull
  public final LinearLayout llHoursWeather;

  @NonNull
  public final LinearLayout llNumerical;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final BannerAdView llWeatherAd;

  @NonNull
  public final MyRecyclerView rvHourWeather;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  /**
   * Root of the layout: the subclass fills it from bindings slot 0, which is the root view passed
   * to its constructor.
   */
  @NonNull
  public final NestedScrollView viewScroll;

  @NonNull
  public final FutureDaysWeatherView viewWeather;

  /**
   * Stores the views handed over by the subclass after calling super with the root and the number
   * of observed local fields; the subclass passes 0 because nothing here is observed.
   */
  protected FragmentWeatherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTemperature, ImageView ivWeatherBg, BannerAdView llBottomAd,
      BannerAdView llHeadAd, LinearLayout llHoursWeather, LinearLayout llNumerical,
      LinearLayout llWeather, BannerAdView llWeatherAd, MyRecyclerView rvHourWeather,
      TextView tvHumidity, TextView tvSunrise, TextView tvSunset, TextView tvTemperature,
      TextView tvText, TextView tvWeather, TextView tvWind, NestedScrollView viewScroll,
      FutureDaysWeatherView viewWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTemperature = clTemperature;
    this.ivWeatherBg = ivWeatherBg;
    this.llBottomAd = llBottomAd;
    this.llHeadAd = llHeadAd;
    this.llHoursWeather = llHoursWeather;
    this.llNumerical = llNumerical;
    this.llWeather = llWeather;
    this.llWeatherAd = llWeatherAd;
    this.rvHourWeather = rvHourWeather;
    this.tvHumidity = tvHumidity;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemperature = tvTemperature;
    this.tvText = tvText;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.viewScroll = viewScroll;
    this.viewWeather = viewWeather;
  }

  /**
   * Default-component overload. With attachToRoot true the inflated layout is added to root, and
   * with a non-null root its layout params are resolved against that parent.
   */
  @NonNull
  public static FragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDetailsBinding>inflateInternal(inflater, R.layout.fragment_weather_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the root element are
   * not applied until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherDetailsBinding>inflateInternal(inflater, R.layout.fragment_weather_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_weather_details, using the default
   * component, instead of inflating a new one.
   */
  public static FragmentWeatherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeatherDetailsBinding)bind(component, view, R.layout.fragment_weather_details);
  }
}
