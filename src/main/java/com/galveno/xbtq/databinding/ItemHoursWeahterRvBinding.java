/*
 * Declares the binding for the item_hours_weahter_rv row. It exposes five public views (a weather
 * image and four text views for air quality, hour, temperature and wind level) and holds one
 * bindable HourlyBean. setData is abstract, so the subclass created for this layout decides how
 * the hourly entry reaches those views; getData returns the last stored entry. The static inflate
 * and bind methods either create the layout from a LayoutInflater or attach to a view that is
 * already inflated, using the default binding component when none is given.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HourWeatherBean;

public abstract class ItemHoursWeahterRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeatherImg;

  @NonNull
  public final TextView tvAirQuality;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWindLevel;

  @Bindable
  protected HourWeatherBean.HourlyBean mData;

  /**
   * The subclass locates the views and passes them in; they are kept in public final fields so
   * callers can reach them directly.
   */
  protected ItemHoursWeahterRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeatherImg, TextView tvAirQuality, TextView tvHours, TextView tvTemperature,
      TextView tvWindLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeatherImg = ivWeatherImg;
    this.tvAirQuality = tvAirQuality;
    this.tvHours = tvHours;
    this.tvTemperature = tvTemperature;
    this.tvWindLevel = tvWindLevel;
  }

  public abstract void setData(@Nullable HourWeatherBean.HourlyBean data);

  @Nullable
  public HourWeatherBean.HourlyBean getData() {
    return mData;
  }

  @NonNull
  public static ItemHoursWeahterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHoursWeahterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHoursWeahterRvBinding>inflateInternal(inflater, R.layout.item_hours_weahter_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHoursWeahterRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHoursWeahterRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached and the caller
    // must add it.
    return ViewDataBinding.<ItemHoursWeahterRvBinding>inflateInternal(inflater, R.layout.item_hours_weahter_rv, null, false, component);
  }

  public static ItemHoursWeahterRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHoursWeahterRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hours_weahter_rv.
    return (ItemHoursWeahterRvBinding)bind(component, view, R.layout.item_hours_weahter_rv);
  }
}
