/*
 * Declares the typed binding for the news row without pictures: the static inflate and bind
 * overloads create or attach an ItemNewTextBinding for layout item_new_text, and the concrete
 * subclass implements setData to store a ContentlistBean and refill the title, source and time
 * texts.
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
 * Binding for item_new_text, a news row without pictures. Its single variable, data, is one
 * ContentlistBean of the news page.
 */
public abstract class ItemNewTextBinding extends ViewDataBinding {
  /**
   * Null until setData is first called; getData returns the bean setData last stored, null
   * included.
   */
  @Bindable
  protected NewsListBean.PagebeanBean.ContentlistBean mData;

  /**
   * _localFieldCount counts the observable fields the binding watches; the shown subclass passes
   * 0.
   */
  protected ItemNewTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable NewsListBean.PagebeanBean.ContentlistBean data);

  @Nullable
  public NewsListBean.PagebeanBean.ContentlistBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params to the inflated row.
    return ViewDataBinding.<ItemNewTextBinding>inflateInternal(inflater, R.layout.item_new_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemNewTextBinding>inflateInternal(inflater, R.layout.item_new_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_new_text layout.
   */
  public static ItemNewTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewTextBinding)bind(component, view, R.layout.item_new_text);
  }
}
