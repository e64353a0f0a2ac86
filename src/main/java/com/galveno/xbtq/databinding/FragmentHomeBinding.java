package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.widget.Indicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views in fragment_home that have an id: the pull-to-refresh frame, the
 * app bar holding the city weather pages, the fixed title bar over it, and the news channel tabs
 * with their pager. No variables are declared.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlHomeBar;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final AppBarLayout layoutBar;

  @NonNull
  public final SmartRefreshLayout layoutRefresh;

  @NonNull
  public final ConstraintLayout tbHomeTitle;

  @NonNull
  public final TabLayout tlHomeLabel;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final Indicator viewIndicator;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * Arguments arrive in field-name order. vp and vpNews share a type, so swapping them compiles
   * and puts the weather pages where the news belongs.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlHomeBar, ImageView ivAdd, ImageView ivAddress,
      AppBarLayout layoutBar, SmartRefreshLayout layoutRefresh, ConstraintLayout tbHomeTitle,
      TabLayout tlHomeLabel, TextView tvAddress, Indicator viewIndicator, ViewPager2 vp,
      ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlHomeBar = ctlHomeBar;
    this.ivAdd = ivAdd;
    this.ivAddress = ivAddress;
    this.layoutBar = layoutBar;
    this.layoutRefresh = layoutRefresh;
    this.tbHomeTitle = tbHomeTitle;
    this.tlHomeLabel = tlHomeLabel;
    this.tvAddress = tvAddress;
    this.viewIndicator = viewIndicator;
    this.vp = vp;
    this.vpNews = vpNews;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_home layout, otherwise the cast fails.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
