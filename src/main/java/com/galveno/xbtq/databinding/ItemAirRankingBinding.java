/*
 * Declares the binding for item_air_ranking, which has two bindable variables: data, an
 * AirRankingBean, and view, a View. The fields hold the current values and the getters return
 * them. The setters are left to ItemAirRankingBindingImpl, where only setData schedules a rebind.
 * All static inflate and bind overloads resolve to ViewDataBinding with R.layout.item_air_ranking.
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
import com.galveno.xbtq.bean.AirRankingBean;

public abstract class ItemAirRankingBinding extends ViewDataBinding {
  /**
   * executeBindings reads num, aqi and area from this field; null leaves them at 0, 0 and null.
   */
  @Bindable
  protected AirRankingBean mData;

  @Bindable
  protected View mView;

  protected ItemAirRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable AirRankingBean data);

  @Nullable
  public AirRankingBean getData() {
    return mData;
  }

  /**
   * Implemented by the subclass, where it only stores the value and schedules no rebind.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ItemAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAirRankingBinding>inflateInternal(inflater, R.layout.item_air_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemAirRankingBinding>inflateInternal(inflater, R.layout.item_air_ranking, null, false, component);
  }

  public static ItemAirRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing item_air_ranking view through the supplied component instead of the default
   * one.
   */
  @Deprecated
  public static ItemAirRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAirRankingBinding)bind(component, view, R.layout.item_air_ranking);
  }
}
