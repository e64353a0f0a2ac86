/*
 * Provides the ways to get the blank padding cell's binding. The inflate overloads inflate
 * R.layout.item_trend_rainfall_empty, with or without a parent. The bind overloads wrap a view
 * already inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones that take it explicitly.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Binding for the blank cell that pads the first week of the rainfall grid,
 * item_trend_rainfall_empty. It has no views with ids and no variables.
 */
public abstract class ItemTrendRainfallEmptyBinding extends ViewDataBinding {

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0.
   */
  protected ItemTrendRainfallEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTrendRainfallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new cell is added to root, and root also supplies its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRainfallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrendRainfallEmptyBinding>inflateInternal(inflater, R.layout.item_trend_rainfall_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendRainfallEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRainfallEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached view, which the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemTrendRainfallEmptyBinding>inflateInternal(inflater, R.layout.item_trend_rainfall_empty, null, false, component);
  }

  public static ItemTrendRainfallEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRainfallEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_trend_rainfall_empty layout, otherwise the cast fails.
    return (ItemTrendRainfallEmptyBinding)bind(component, view, R.layout.item_trend_rainfall_empty);
  }
}
