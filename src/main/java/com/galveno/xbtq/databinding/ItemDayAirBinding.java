/*
 * Declares the binding for the item_day_air row. It exposes two public text views, for air quality
 * and wind level, and holds a bindable AqiForecastBean and an Integer index. Static factories
 * inflate the layout or bind to a view that is already inflated. The setters are abstract and
 * implemented by the layout's subclass; the getters return whatever was last set.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.DayAirBean;

public abstract class ItemDayAirBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvWindLevel;

  @Bindable
  protected DayAirBean.AqiForecastBean mData;

  @Bindable
  protected Integer mIndex;

  /**
   * The subclass supplies both text views after locating them in the inflated tree.
   */
  protected ItemDayAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAirQuality, TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAirQuality = tvAirQuality;
    this.tvWindLevel = tvWindLevel;
  }

  public abstract void setData(@Nullable DayAirBean.AqiForecastBean data);

  @Nullable
  public DayAirBean.AqiForecastBean getData() {
    return mData;
  }

  /**
   * The subclass in this document uses the index only to choose text colours.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemDayAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_day_air with the given parent; attachToRoot decides whether the view is added
    // to that parent immediately.
    return ViewDataBinding.<ItemDayAirBinding>inflateInternal(inflater, R.layout.item_day_air, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root itself.
    return ViewDataBinding.<ItemDayAirBinding>inflateInternal(inflater, R.layout.item_day_air, null, false, component);
  }

  public static ItemDayAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDayAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_day_air.
    return (ItemDayAirBinding)bind(component, view, R.layout.item_day_air);
  }
}
