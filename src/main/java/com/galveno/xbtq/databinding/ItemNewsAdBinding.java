/*
 * Declares the typed binding for an ad row and exposes its FrameLayout, expressContainer, as a
 * public field. The inflate and bind overloads create or attach the binding for layout
 * item_news_ad, and there are no variables to set.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Binding for item_news_ad: expressContainer receives the express view of one feed ad. The layout
 * has no variables.
 */
public abstract class ItemNewsAdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds by id, in binding slot 1.
   */
  @NonNull
  public final FrameLayout expressContainer;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ItemNewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout expressContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expressContainer = expressContainer;
  }

  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ItemNewsAdBinding>inflateInternal(inflater, R.layout.item_news_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemNewsAdBinding>inflateInternal(inflater, R.layout.item_news_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_ad layout.
   */
  public static ItemNewsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsAdBinding)bind(component, view, R.layout.item_news_ad);
  }
}
