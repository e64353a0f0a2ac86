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

/**
 * Binding for one two-hour period (时辰) of the almanac, item_sc. It has no views with ids and two
 * bindable entries: data, the period's branch joined with its luck (e.g. "子吉"), and index, the
 * row position.
 */
public abstract class ItemScBinding extends ViewDataBinding {
  @Bindable
  protected String mData;

  @Bindable
  protected Integer mIndex;

  protected ItemScBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemScBinding>inflateInternal(inflater, R.layout.item_sc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemScBinding>inflateInternal(inflater, R.layout.item_sc, null, false, component);
  }

  public static ItemScBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sc layout, otherwise the cast fails.
    return (ItemScBinding)bind(component, view, R.layout.item_sc);
  }
}
