/*
 * Declares the typed binding for the three-picture news row: the static inflate and bind overloads
 * create or attach an ItemNewListBinding for layout item_new_list, and the concrete subclass
 * implements setData to store a ContentlistBean and refill the row's views.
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
import com.galveno.xbtq.bean.NewsListBean;

/**
 * Binding for item_new_list, a news row with three pictures. Its single variable, data, is one
 * ContentlistBean of the news page.
 */
public abstract class ItemNewListBinding extends ViewDataBinding {
  /**
   * Null until setData is first called; getData returns whatever bean setData last stored,
   * including null.
   */
  @Bindable
  protected NewsListBean.PagebeanBean.ContentlistBean mData;

  /**
   * _localFieldCount is how many observable fields the binding watches; the shown subclass passes
   * 0.
   */
  protected ItemNewListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable NewsListBean.PagebeanBean.ContentlistBean data);

  @Nullable
  public NewsListBean.PagebeanBean.ContentlistBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app's default DataBindingComponent, which is null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params to the inflated row.
    return ViewDataBinding.<ItemNewListBinding>inflateInternal(inflater, R.layout.item_new_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemNewListBinding>inflateInternal(inflater, R.layout.item_new_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_new_list layout.
   */
  public static ItemNewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewListBinding)bind(component, view, R.layout.item_new_list);
  }
}
