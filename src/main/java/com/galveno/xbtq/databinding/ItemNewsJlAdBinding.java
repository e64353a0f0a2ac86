/*
 * Declares the typed binding for an image ad row and exposes its ImageView, ivAdImg, as a public
 * field. The inflate and bind overloads create or attach the binding for layout item_news_jl_ad,
 * and there are no variables to set.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Binding for item_news_jl_ad: ivAdImg shows the image of one ad from the app's own ad server.
 * The layout has no variables.
 */
public abstract class ItemNewsJlAdBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass finds by id, in binding slot 1.
   */
  @NonNull
  public final ImageView ivAdImg;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ItemNewsJlAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdImg = ivAdImg;
  }

  @NonNull
  public static ItemNewsJlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsJlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout params.
    return ViewDataBinding.<ItemNewsJlAdBinding>inflateInternal(inflater, R.layout.item_news_jl_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsJlAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsJlAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ItemNewsJlAdBinding>inflateInternal(inflater, R.layout.item_news_jl_ad, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_news_jl_ad layout.
   */
  public static ItemNewsJlAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsJlAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsJlAdBinding)bind(component, view, R.layout.item_news_jl_ad);
  }
}
