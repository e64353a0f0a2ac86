/*
 * Declares the view handles of the activity_huang_li layout along with one bindable data property
 * of type HuangLiBean, plus static inflate and bind entry points for that layout. The entry points
 * forward to ViewDataBinding.inflateInternal or bind with R.layout.activity_huang_li, using
 * DataBindingUtil's default component when none is given. setData is left to the concrete
 * subclass, while getData only reads mData back. The views are fixed at construction and only the
 * data property can change afterwards.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.view.widget.EmptyLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityHuangLiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final EmptyLayout layoutEmpty;

  @NonNull
  public final View line1;

  @NonNull
  public final View linePzbj;

  @NonNull
  public final View lineScyj;

  @NonNull
  public final View lineWx;

  @NonNull
  public final View lineYj;

  @NonNull
  public final View lineZs;

  @NonNull
  public final View lineZsdw;

  @NonNull
  public final LinearLayout llYj;

  @NonNull
  public final RecyclerView rvSc;

  /**
   * Several tl- and tv- TextViews share a suffix, such as tlZs and tvZs or tlWx and tvWx. Because
   * the fields are sorted by name, the members of each pair are not next to each other.
   */
  @NonNull
  public final TextView tlCs;

  @NonNull
  public final TextView tlJcses;

  @NonNull
  public final TextView tlPzbj;

  @NonNull
  public final TextView tlSc;

  @NonNull
  public final TextView tlWx;

  @NonNull
  public final TextView tlXs;

  @NonNull
  public final TextView tlZs;

  @NonNull
  public final TextView tlZsdw;

  @NonNull
  public final TextView tvAvoid;

  @NonNull
  public final TextView tvAvoidTitle;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDr;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFit;

  @NonNull
  public final TextView tvFitTitle;

  @NonNull
  public final TextView tvHl;

  @NonNull
  public final TextView tvHlState;

  @NonNull
  public final TextView tvPzbj;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvZs;

  @NonNull
  public final TextView tvZsdw;

  @NonNull
  public final View viewLine;

  @NonNull
  public final NestedScrollView viewScroll;

  /**
   * The 42 views are passed in alphabetical field order, and a subclass must keep that order. The
   * local field count sizes the base class's table of observed fields.
   */
  protected ActivityHuangLiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLeft, ImageView btnRight, ConstraintLayout clTitle, ImageView ivBlack,
      ImageView ivShare, EmptyLayout layoutEmpty, View line1, View linePzbj, View lineScyj,
      View lineWx, View lineYj, View lineZs, View lineZsdw, LinearLayout llYj, RecyclerView rvSc,
      TextView tlCs, TextView tlJcses, TextView tlPzbj, TextView tlSc, TextView tlWx, TextView tlXs,
      TextView tlZs, TextView tlZsdw, TextView tvAvoid, TextView tvAvoidTitle, TextView tvCs,
      TextView tvDate, TextView tvDr, TextView tvExplain, TextView tvFit, TextView tvFitTitle,
      TextView tvHl, TextView tvHlState, TextView tvPzbj, TextView tvTitle, TextView tvToDay,
      TextView tvWx, TextView tvXs, TextView tvZs, TextView tvZsdw, View viewLine,
      NestedScrollView viewScroll) {
    // The base constructor runs first, so the view fields are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivShare = ivShare;
    this.layoutEmpty = layoutEmpty;
    this.line1 = line1;
    this.linePzbj = linePzbj;
    this.lineScyj = lineScyj;
    this.lineWx = lineWx;
    this.lineYj = lineYj;
    this.lineZs = lineZs;
    this.lineZsdw = lineZsdw;
    this.llYj = llYj;
    this.rvSc = rvSc;
    this.tlCs = tlCs;
    this.tlJcses = tlJcses;
    this.tlPzbj = tlPzbj;
    this.tlSc = tlSc;
    this.tlWx = tlWx;
    this.tlXs = tlXs;
    this.tlZs = tlZs;
    this.tlZsdw = tlZsdw;
    this.tvAvoid = tvAvoid;
    this.tvAvoidTitle = tvAvoidTitle;
    this.tvCs = tvCs;
    this.tvDate = tvDate;
    this.tvDr = tvDr;
    this.tvExplain = tvExplain;
    this.tvFit = tvFit;
    this.tvFitTitle = tvFitTitle;
    this.tvHl = tvHl;
    this.tvHlState = tvHlState;
    this.tvPzbj = tvPzbj;
    this.tvTitle = tvTitle;
    this.tvToDay = tvToDay;
    this.tvWx = tvWx;
    this.tvXs = tvXs;
    this.tvZs = tvZs;
    this.tvZsdw = tvZsdw;
    this.viewLine = viewLine;
    this.viewScroll = viewScroll;
  }

  /**
   * Abstract here, so the concrete binding decides how a new HuangLiBean is stored and which views
   * it refreshes; the annotation allows null.
   */
  public abstract void setData(@Nullable HuangLiBean data);

  @Nullable
  public HuangLiBean getData() {
    // Returns whatever mData holds, which is null until something assigns it; reading it does not
    // cause a rebind.
    return mData;
  }

  @Bindable
  @Nullable
  protected HuangLiBean mData;

  @NonNull
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityHuangLiBinding>inflateInternal(inflater, R.layout.activity_huang_li, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @NonNull
  @Deprecated
  public static ActivityHuangLiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view with no parent layout params.
    return ViewDataBinding.<ActivityHuangLiBinding>inflateInternal(inflater, R.layout.activity_huang_li, null, false, component);
  }

  public static ActivityHuangLiBinding bind(@NonNull View view) {
    // For a view already inflated from activity_huang_li, uses the default component just as the
    // inflate methods do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * avoiding compile error when using other data binding components.
   *
   */
  @Deprecated
  public static ActivityHuangLiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create, and that is what makes the
    // cast to ActivityHuangLiBinding hold.
    return (ActivityHuangLiBinding)bind(component, view, R.layout.activity_huang_li);
  }
}
