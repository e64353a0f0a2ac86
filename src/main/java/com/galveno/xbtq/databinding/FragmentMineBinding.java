package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Holds the id'd views of fragment_mine: the header (avatar, name, phone, login and binding
 * prompts, invitation and setting icons) and the six function rows.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivInvitation;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAirRanking;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTrendRainfall;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTis;

  /**
   * The views come in field-name order, not layout order, so the Impl passes its slots in this
   * exact sequence.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivInvitation, ImageView ivSetting, LinearLayout llAboutUs,
      LinearLayout llAirRanking, LinearLayout llCalendar, LinearLayout llTerms,
      LinearLayout llTrendRainfall, LinearLayout llUpdate, TextView name, TextView tvBinding,
      TextView tvLogin, TextView tvPhone, TextView tvTis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivInvitation = ivInvitation;
    this.ivSetting = ivSetting;
    this.llAboutUs = llAboutUs;
    this.llAirRanking = llAirRanking;
    this.llCalendar = llCalendar;
    this.llTerms = llTerms;
    this.llTrendRainfall = llTrendRainfall;
    this.llUpdate = llUpdate;
    this.name = name;
    this.tvBinding = tvBinding;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvTis = tvTis;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This cast holds only while R.layout.fragment_mine maps to this binding class.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false. The caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The view must be the root of fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
