package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Holds the id'd views of dialog_again_tips_layout: the policy text, the tips text and the two
 * buttons.
 */
public abstract class DialogAgainTipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTips;

  /**
   * The views come in field-name order, not layout order, so the Impl passes its slots in this
   * exact sequence.
   */
  protected DialogAgainTipsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogAgainTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static DialogAgainTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while R.layout.dialog_again_tips_layout maps to this binding class.
    return ViewDataBinding.<DialogAgainTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_again_tips_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgainTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static DialogAgainTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller must add binding.getRoot() itself.
    return ViewDataBinding.<DialogAgainTipsLayoutBinding>inflateInternal(inflater, R.layout.dialog_again_tips_layout, null, false, component);
  }

  public static DialogAgainTipsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of dialog_again_tips_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @Deprecated
  public static DialogAgainTipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgainTipsLayoutBinding)bind(component, view, R.layout.dialog_again_tips_layout);
  }
}
