/*
 * Implements the calendar binding. It finds all views once, tracks a dirty-flag word, and on each
 * binding pass writes four texts from the HuangLiBean. setData and invalidateAll set a bit and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and
 * pushes diff_day, the date detail, yi and ji to their text views. The bean itself is not
 * observed, so edits to it show only after setData or invalidateAll is called again.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.haibin.calendarview.CalendarView;
import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.view.ad.BannerAdView;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 19 are found by id. Slots 0 to 4 hold the root and the four views that receive
    // bound text, and those are located through their tags during mapBindings.
    sViewsWithIds.put(R.id.cl_title, 5);
    sViewsWithIds.put(R.id.img, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_to_day, 8);
    sViewsWithIds.put(R.id.iv_share, 9);
    sViewsWithIds.put(R.id.tv_date, 10);
    sViewsWithIds.put(R.id.calendarView, 11);
    sViewsWithIds.put(R.id.view_scroll, 12);
    sViewsWithIds.put(R.id.cl_ad, 13);
    sViewsWithIds.put(R.id.tv_hl_date, 14);
    sViewsWithIds.put(R.id.tv_weather, 15);
    sViewsWithIds.put(R.id.ll_query, 16);
    sViewsWithIds.put(R.id.view_line, 17);
    sViewsWithIds.put(R.id.tl_yi, 18);
    sViewsWithIds.put(R.id.tl_ji, 19);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The view at slot 1 has no id and is reachable only here; it shows diff_day.
   */
  @NonNull
  private final TextView mboundView1;
  // dirty flags: 0x1 data changed, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public FragmentCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A lookup array of 20 covers slots 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CalendarView) bindings[11]
        , (BannerAdView) bindings[13]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[16]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[15]
        , (TextView) bindings[3]
        , (View) bindings[17]
        , (NestedScrollView) bindings[12]
        );
    // Clears the lookup tags on the root and the bound views; setRootTag then records this binding
    // on the root.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvDateDetail.setTag(null);
    this.tvJi.setTag(null);
    this.tvYi.setTag(null);
    setRootTag(root);
    // Schedules a first pass even without setData. With null data, that pass sets all four texts
    // to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x2 bit alone forces a full bind because executeBindings tests the 0x3 mask. The
        // field starts at -1, so a pass is pending from construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable handled here; other ids return false without effect, and a value
    // that is not a HuangLiBean fails the cast.
    if (1 == variableId) {
      setData((HuangLiBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable HuangLiBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Sets the bit under the same lock that executeBindings uses to take the flags, so this
      // change is either in that pass's snapshot or left for the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every call returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clears the flags while holding the lock, so bits set during this pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataDiffDay = null;
    java.lang.String dataYi = null;
    java.lang.String dataDateDetail = null;
    java.lang.String dataJi = null;
    // Reads mData once, so all four views in this pass come from the same bean.
    HuangLiBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



            // For null data all four strings stay null. dateDetail comes from getDateDetail, while
            // the other three are read straight from fields.
            if (data != null) {
                // read data.dateDetail
                dataDateDetail = data.getDateDetail();
                // read data.diff_day
                dataDiffDay = data.diff_day;
                // read data.yi
                dataYi = data.yi;
                // read data.ji
                dataJi = data.ji;
            }
    }
    // Uses the same mask as the read block, so any pass that read values also writes them. setText
    // skips a view whose text is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataDiffDay);
            TextViewBindingAdapter.setText(this.tvDateDetail, dataDateDetail);
            TextViewBindingAdapter.setText(this.tvJi, dataJi);
            TextViewBindingAdapter.setText(this.tvYi, dataYi);
    }
  }
}
