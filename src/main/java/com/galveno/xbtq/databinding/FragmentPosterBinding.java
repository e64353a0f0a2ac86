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
 * Holds the single poster image of fragment_poster.
 */
public abstract class FragmentPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  /**
   * The views come in field-name order, not layout order, so the Impl passes its slots in this
   * exact sequence.
   */
  protected FragmentPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while R.layout.fragment_poster maps to this binding class.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, null, false, component);
  }

  public static FragmentPosterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of fragment_poster.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @Deprecated
  public static FragmentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPosterBinding)bind(component, view, R.layout.fragment_poster);
  }
}
