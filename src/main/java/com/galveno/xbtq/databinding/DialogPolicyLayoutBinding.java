/*
 * Holds the content, tips, agree and disagree text views of the policy dialog layout. It provides
 * static factories that inflate R.layout.dialog_policy_layout or bind a view that was already
 * inflated from it. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which call into ViewDataBinding.
 */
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

public abstract class DialogPolicyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvTips;

  /**
   * Only subclasses call this, and they must pass all four views; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected DialogPolicyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned view has
    // no parent.
    return ViewDataBinding.<DialogPolicyLayoutBinding>inflateInternal(inflater, R.layout.dialog_policy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<DialogPolicyLayoutBinding>inflateInternal(inflater, R.layout.dialog_policy_layout, null, false, component);
  }

  public static DialogPolicyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPolicyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_policy_layout.
    return (DialogPolicyLayoutBinding)bind(component, view, R.layout.dialog_policy_layout);
  }
}
