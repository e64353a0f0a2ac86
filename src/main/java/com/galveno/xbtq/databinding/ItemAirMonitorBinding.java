/*
 * Declares the binding for item_air_monitor, which binds one variable, data, of type
 * AirMonitorBean.SiteListBean. The @Bindable field holds the current value and getData returns it.
 * setData is left to ItemAirMonitorBindingImpl, which records the change and schedules the views
 * to refresh. All static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.item_air_monitor.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.AirMonitorBean;

public abstract class ItemAirMonitorBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData. It may be null, in which case the row shows a null
   * site name, a pm value of "0" and a null quality.
   */
  @Bindable
  protected AirMonitorBean.SiteListBean mData;

  protected ItemAirMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AirMonitorBean.SiteListBean data);

  @Nullable
  public AirMonitorBean.SiteListBean getData() {
    return mData;
  }

  @NonNull
  public static ItemAirMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAirMonitorBinding>inflateInternal(inflater, R.layout.item_air_monitor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemAirMonitorBinding>inflateInternal(inflater, R.layout.item_air_monitor, null, false, component);
  }

  /**
   * Wraps an existing item_air_monitor view with the default component instead of inflating a new
   * one.
   */
  public static ItemAirMonitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirMonitorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAirMonitorBinding)bind(component, view, R.layout.item_air_monitor);
  }
}
