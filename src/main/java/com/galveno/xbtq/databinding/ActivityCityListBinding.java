/*
 * Holds the five view handles of the activity_city_list layout, including a SwipeRecyclerView and
 * a BannerAdView, and offers static inflate and bind methods for that layout. Calls without a
 * component use DataBindingUtil's default component and end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_city_list. That layout id is what decides the type of binding that
 * comes back.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final BannerAdView llAd;

  @NonNull
  public final SwipeRecyclerView rvCity;

  @NonNull
  public final TextView tvAddCity;

  @NonNull
  public final TextView tvEditor;

  /**
   * The parameters follow the field names alphabetically. A subclass that swapped its two
   * TextViews would still compile but would fill tvAddCity and tvEditor crosswise.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlack, BannerAdView llAd, SwipeRecyclerView rvCity, TextView tvAddCity,
      TextView tvEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlack = ivBlack;
    this.llAd = llAd;
    this.rvCity = rvCity;
    this.tvAddCity = tvAddCity;
    this.tvEditor = tvEditor;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is handed on unchanged with the layout id.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_city_list layout; the cast relies on the layout id to
    // select this binding type.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
