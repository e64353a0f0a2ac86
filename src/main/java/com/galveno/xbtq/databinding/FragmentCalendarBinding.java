/*
 * Exposes the views of the fragment_calendar layout as typed final fields, with a bindable
 * HuangLiBean. Static factories either inflate that layout or attach to an existing view tree.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_calendar, so the object returned is the concrete subclass mapped to that
 * layout. That subclass implements setData and owns the rebind logic.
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

import com.haibin.calendarview.CalendarView;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.view.ad.BannerAdView;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor. The non-null annotations mean the subclass must
   * resolve each one from the layout.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final BannerAdView clAd;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llQuery;

  @NonNull
  public final TextView tlJi;

  @NonNull
  public final TextView tlYi;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDetail;

  @NonNull
  public final TextView tvHlDate;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NestedScrollView viewScroll;

  @Bindable
  protected HuangLiBean mData;

  /**
   * Stores the views in parameter order, so the subclass must pass them in that order.
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes zero.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, BannerAdView clAd, ConstraintLayout clTitle, ImageView img,
      ImageView ivShare, LinearLayout llQuery, TextView tlJi, TextView tlYi, TextView tvDate,
      TextView tvDateDetail, TextView tvHlDate, TextView tvJi, TextView tvTitle, TextView tvToDay,
      TextView tvWeather, TextView tvYi, View viewLine, NestedScrollView viewScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.clAd = clAd;
    this.clTitle = clTitle;
    this.img = img;
    this.ivShare = ivShare;
    this.llQuery = llQuery;
    this.tlJi = tlJi;
    this.tlYi = tlYi;
    this.tvDate = tvDate;
    this.tvDateDetail = tvDateDetail;
    this.tvHlDate = tvHlDate;
    this.tvJi = tvJi;
    this.tvTitle = tvTitle;
    this.tvToDay = tvToDay;
    this.tvWeather = tvWeather;
    this.tvYi = tvYi;
    this.viewLine = viewLine;
    this.viewScroll = viewScroll;
  }

  /**
   * Implementations store the bean and request a rebind, so the views change on the next binding
   * pass rather than inside this call.
   */
  public abstract void setData(@Nullable HuangLiBean data);

  @Nullable
  public HuangLiBean getData() {
    // Returns the last bean given to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app sets one through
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
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root lacks container layout parameters until it is added
    // to one.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from fragment_calendar, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link #bind(View)} or {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this binding type.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
