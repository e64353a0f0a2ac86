/*
 * Exposes the views of the fragment_air_quality layout as typed final fields, together with a
 * bindable AirBean.AqiBean. Static factories create the binding either by inflating that layout or
 * by attaching to a view tree that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each keyed by
 * R.layout.fragment_air_quality, so the object returned is the concrete subclass the data binding
 * library maps to that layout. That subclass implements setData and owns the logic that pushes the
 * bean into the views, while getData only reads back the field that setData writes.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.AirBean;
import com.galveno.xbtq.view.MyRecyclerView;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.galveno.xbtq.view.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAirQualityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned. The non-null
   * annotations mean the subclass must resolve every one of these views from the layout.
   */
  @NonNull
  public final BannerAdView clAd;

  @NonNull
  public final BannerAdView clBottomAd;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final LinearLayout llAirQuality;

  @NonNull
  public final LinearLayout llAirQualityStatus;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final LinearLayout llRealTime;

  @NonNull
  public final MyRecyclerView rvQirQuality;

  @NonNull
  public final RecyclerView rvRealTime;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final NestedScrollView viewScroll;

  @Bindable
  protected AirBean.AqiBean mData;

  /**
   * Stores the views in the same order as the parameters, so the subclass must pass them in
   * exactly this order. _localFieldCount tells the base class how many observable fields to track,
   * and the concrete subclass passes zero.
   */
  protected FragmentAirQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView clAd, BannerAdView clBottomAd, ConstraintLayout clRanking,
      ConstraintLayout clTitle, ImageView img, ImageView img1, ImageView img2, ImageView img3,
      ImageView img4, ImageView img5, EmptyLayout layoutEmpty, SmartRefreshLayout layoutRefresh,
      LinearLayout llAirQuality, LinearLayout llAirQualityStatus, LinearLayout llIndicators,
      LinearLayout llRealTime, MyRecyclerView rvQirQuality, RecyclerView rvRealTime, TextView tvCity,
      TextView tvTitle, TextView tvValue, TextView tvValue1, TextView tvValue2, TextView tvValue3,
      TextView tvValue4, TextView tvValue5, NestedScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clBottomAd = clBottomAd;
    this.clRanking = clRanking;
    this.clTitle = clTitle;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.layoutEmpty = layoutEmpty;
    this.layoutRefresh = layoutRefresh;
    this.llAirQuality = llAirQuality;
    this.llAirQualityStatus = llAirQualityStatus;
    this.llIndicators = llIndicators;
    this.llRealTime = llRealTime;
    this.rvQirQuality = rvQirQuality;
    this.rvRealTime = rvRealTime;
    this.tvCity = tvCity;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.viewScroll = viewScroll;
  }

  /**
   * The implementation stores the bean, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable AirBean.AqiBean data);

  @Nullable
  public AirBean.AqiBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app installs one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirQualityBinding>inflateInternal(inflater, R.layout.fragment_air_quality, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from fragment_air_quality, because the lookup is
   * keyed by that layout id.
   */
  public static FragmentAirQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)} or {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentAirQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast narrows it to this binding type.
    return (FragmentAirQualityBinding)bind(component, view, R.layout.fragment_air_quality);
  }
}
