/*
 * Exposes the ad image and its LinearLayout container from the load-ad dialog layout. Static
 * factories inflate R.layout.dialog_load_ad or bind a view that was already inflated from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * variants, which do the work through ViewDataBinding.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

public abstract class DialogLoadAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Subclasses pass both views; in DialogLoadAdBindingImpl the container is the layout's root view
   * itself.
   */
  protected DialogLoadAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, LinearLayout llContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.llContainer = llContainer;
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only for layout parameters unless attachToRoot is true, in which case the view
    // is added to it.
    return ViewDataBinding.<DialogLoadAdBinding>inflateInternal(inflater, R.layout.dialog_load_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<DialogLoadAdBinding>inflateInternal(inflater, R.layout.dialog_load_ad, null, false, component);
  }

  public static DialogLoadAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_load_ad for the cast to hold.
    return (DialogLoadAdBinding)bind(component, view, R.layout.dialog_load_ad);
  }
}
