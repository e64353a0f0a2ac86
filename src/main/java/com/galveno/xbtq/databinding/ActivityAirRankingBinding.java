/*
 * Abstract data-binding class for the air ranking layout. Each view with an id in that layout is a
 * public final field, set once by the constructor. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to their deprecated overloads. Those
 * overloads either inflate R.layout.activity_air_ranking through inflateInternal or bind a view
 * that is already inflated. A subclass supplies the concrete views, in the order the constructor
 * lists them.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.galveno.xbtq.view.widget.EmptyLayout;

public abstract class ActivityAirRankingBinding extends ViewDataBinding {
  @NonNull
  public final BannerAdView clAd;

  @NonNull
  public final ConstraintLayout clBad;

  @NonNull
  public final ConstraintLayout clSortTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvBadAqi;

  @NonNull
  public final TextView tvBadCity;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvGoodAqi;

  @NonNull
  public final TextView tvGoodCity;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * Views come in alphabetical field order, not layout order. A subclass must pass each view in
   * the matching position, because swapping two TextViews still compiles but binds the wrong view.
   */
  protected ActivityAirRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerAdView clAd, ConstraintLayout clBad, ConstraintLayout clSortTitle,
      ConstraintLayout clTitle, ImageView ivBlack, ImageView ivSort, EmptyLayout layoutEmpty,
      LinearLayout llSort, RecyclerView rvSort, TextView tvBad, TextView tvBadAqi,
      TextView tvBadCity, TextView tvGood, TextView tvGoodAqi, TextView tvGoodCity, TextView tvTime,
      TextView tvTitle, NestedScrollView viewScroll) {
    // The base class receives the component, the root and the local field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAd = clAd;
    this.clBad = clBad;
    this.clSortTitle = clSortTitle;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivSort = ivSort;
    this.layoutEmpty = layoutEmpty;
    this.llSort = llSort;
    this.rvSort = rvSort;
    this.tvBad = tvBad;
    this.tvBadAqi = tvBadAqi;
    this.tvBadCity = tvBadCity;
    this.tvGood = tvGood;
    this.tvGoodAqi = tvGoodAqi;
    this.tvGoodCity = tvGoodCity;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewScroll = viewScroll;
  }

  @NonNull
  public static ActivityAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil and passes on root and attachToParent
    // unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_air_ranking,root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToParent is true,
    // and returns the binding for it.
    return ViewDataBinding.<ActivityAirRankingBinding>inflateInternal(inflater, R.layout.activity_air_ranking, root, attachToParent, component);
  }

  @NonNull
  public static ActivityAirRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_air_ranking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAirRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityAirRankingBinding>inflateInternal(inflater, R.layout.activity_air_ranking, null, false, component);
  }

  public static ActivityAirRankingBinding bind(@NonNull View view) {
    // Binds an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAirRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type, so view must have been inflated from
    // activity_air_ranking.
    return (ActivityAirRankingBinding)bind(component, view, R.layout.activity_air_ranking);
  }
}
