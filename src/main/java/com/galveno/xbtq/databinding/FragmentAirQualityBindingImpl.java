/*
 * Implements the air quality binding. It finds every view of the layout once, keeps a dirty-flag
 * word, and on each binding pass copies the AqiBean into the views. setData and invalidateAll set
 * a bit and request a rebind. executeBindings then takes and clears the bits under the object lock
 * and, when either bit is set, reads the bean, turns the pollutant numbers into strings, and
 * pushes texts, pollutant icons and the status background to the views. Nothing on the bean itself
 * is observed, so edits made to it after setData appear only when setData or invalidateAll is
 * called again.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.AirBean;
import com.galveno.xbtq.uitls.CustomBindingMethod;
import com.galveno.xbtq.view.MyRecyclerView;
import com.galveno.xbtq.view.ad.BannerAdView;
import com.galveno.xbtq.view.widget.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots 17 to 30 of the bindings array, and these views are found by id.
    // Slots 0 to 16 hold the root and the views that receive bound values; those are found through
    // their tags during mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_empty, 17);
    sViewsWithIds.put(R.id.layout_refresh, 18);
    sViewsWithIds.put(R.id.view_scroll, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
    sViewsWithIds.put(R.id.ll_indicators, 21);
    sViewsWithIds.put(R.id.cl_ad, 22);
    sViewsWithIds.put(R.id.cl_ranking, 23);
    sViewsWithIds.put(R.id.ll_air_quality, 24);
    sViewsWithIds.put(R.id.rv_qir_quality, 25);
    sViewsWithIds.put(R.id.cl_bottom_ad, 26);
    sViewsWithIds.put(R.id.ll_real_time, 27);
    sViewsWithIds.put(R.id.rv_real_time, 28);
    sViewsWithIds.put(R.id.cl_title, 29);
    sViewsWithIds.put(R.id.tv_city, 30);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Views that receive bound text but have no id, so this class is the only place that reaches
   * them. Slot 2 shows aqi, slot 3 shows value as text, and slot 4 shows tis.
   */
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // dirty flags: 0x1 data changed, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public FragmentAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A lookup array of 31 covers slots 0 to 30. mapBindings walks the view tree once and fills
    // each slot either by tag or from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private FragmentAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot. A mismatch would surface here as a
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (BannerAdView) bindings[22]
        , (BannerAdView) bindings[26]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[29]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (ImageView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[13]
        , (ImageView) bindings[15]
        , (EmptyLayout) bindings[17]
        , (SmartRefreshLayout) bindings[18]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[27]
        , (MyRecyclerView) bindings[25]
        , (RecyclerView) bindings[28]
        , (TextView) bindings[30]
        , (TextView) bindings[20]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (NestedScrollView) bindings[19]
        );
    // Clears the tags that mapBindings used to locate the bound views, leaving the tag free for
    // other use.
    this.img.setTag(null);
    this.img1.setTag(null);
    this.img2.setTag(null);
    this.img3.setTag(null);
    this.img4.setTag(null);
    this.img5.setTag(null);
    this.llAirQualityStatus.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvValue.setTag(null);
    this.tvValue1.setTag(null);
    this.tvValue2.setTag(null);
    this.tvValue3.setTag(null);
    this.tvValue4.setTag(null);
    this.tvValue5.setTag(null);
    // Records this binding on the root view.
    setRootTag(root);
    // Forces a first full pass even if setData is never called. With null data, the number views
    // then show "0" and the icons and background get their value for 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs the flags. The 0x2 bit alone is enough because executeBindings
        // tests the 0x3 mask. The field starts at -1, with all bits set, so a pass is pending from
        // construction.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any leftover bit counts as pending, including the all-ones initial value before the
        // first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable handled here; any other id is ignored and reported by returning
    // false. A value that is not an AqiBean fails the cast with a ClassCastException.
    if (1 == variableId) {
      setData((AirBean.AqiBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable AirBean.AqiBean Data) {
    // Keeps the caller's reference, so fields changed on the same bean later are picked up by the
    // next pass that runs.
    this.mData = Data;
    synchronized(this) {
      // Sets the data-changed bit under the same lock that executeBindings uses to take the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to and every call returns
    // false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A setData that arrives during this pass then
    // sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataPm25Value = null;
    java.lang.String dataNo2Value = null;
    java.lang.String dataSo2Value = null;
    java.lang.String dataValueValue = null;
    java.lang.String dataCoValue = null;
    int dataValue = 0;
    int dataCo = 0;
    java.lang.String dataPm10Value = null;
    java.lang.String dataAqi = null;
    java.lang.String dataO3Value = null;
    int dataPm25 = 0;
    int dataPm10 = 0;
    // Reads mData once into a local, so every view in this pass comes from the same bean even if
    // setData runs meanwhile.
    AirBean.AqiBean data = mData;
    java.lang.String dataTis = null;
    int dataSo2 = 0;
    int dataNo2 = 0;
    int dataO3 = 0;

    // The 0x3 mask covers both the data-changed bit and the invalidate-all bit, so either one
    // rebinds every view.
    if ((dirtyFlags & 0x3L) != 0) {



            // With null data the ints stay 0 and the strings stay null. The pollutant texts and
            // value then show "0", while the aqi and tis views get null text.
            if (data != null) {
                // read data.tis
                dataTis = data.getTis();
                // read data.pm10
                dataPm10 = data.pm10;
                // read data.no2
                dataNo2 = data.no2;
                // read data.o3
                dataO3 = data.o3;
                // read data.value
                dataValue = data.value;
                // read data.pm25
                dataPm25 = data.pm25;
                // read data.aqi
                dataAqi = data.aqi;
                // read data.co
                dataCo = data.co;
                // read data.so2
                dataSo2 = data.so2;
            }


            // read String.valueOf(data.pm10)
            dataPm10Value = java.lang.String.valueOf(dataPm10);
            // read String.valueOf(data.no2)
            dataNo2Value = java.lang.String.valueOf(dataNo2);
            // read String.valueOf(data.o3)
            dataO3Value = java.lang.String.valueOf(dataO3);
            // read String.valueOf(data.value)
            dataValueValue = java.lang.String.valueOf(dataValue);
            // read String.valueOf(data.pm25)
            dataPm25Value = java.lang.String.valueOf(dataPm25);
            // read String.valueOf(data.co)
            dataCoValue = java.lang.String.valueOf(dataCo);
            // read String.valueOf(data.so2)
            dataSo2Value = java.lang.String.valueOf(dataSo2);
    }
    // Uses the same mask as the read block, so every value computed above is written. For example,
    // pm25 of 35 gives tvValue the text "35" and calls setAirImg(img, 35).
    if ((dirtyFlags & 0x3L) != 0) {


            // Each icon receives the raw int rather than the string. img through img5 follow pm25,
            // pm10, so2, no2, co, o3, the same order as tvValue through tvValue5.
            CustomBindingMethod.setAirImg(this.img, dataPm25);
            CustomBindingMethod.setAirImg(this.img1, dataPm10);
            CustomBindingMethod.setAirImg(this.img2, dataSo2);
            CustomBindingMethod.setAirImg(this.img3, dataNo2);
            CustomBindingMethod.setAirImg(this.img4, dataCo);
            CustomBindingMethod.setAirImg(this.img5, dataO3);
            // The status row background is chosen from value, the same number that mboundView3
            // shows as text.
            CustomBindingMethod.setAirBg(this.llAirQualityStatus, dataValue);
            // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
            // current text, so rebinding an unchanged bean rewrites nothing.
            TextViewBindingAdapter.setText(this.mboundView2, dataAqi);
            TextViewBindingAdapter.setText(this.mboundView3, dataValueValue);
            TextViewBindingAdapter.setText(this.mboundView4, dataTis);
            TextViewBindingAdapter.setText(this.tvValue, dataPm25Value);
            TextViewBindingAdapter.setText(this.tvValue1, dataPm10Value);
            TextViewBindingAdapter.setText(this.tvValue2, dataSo2Value);
            TextViewBindingAdapter.setText(this.tvValue3, dataNo2Value);
            TextViewBindingAdapter.setText(this.tvValue4, dataCoValue);
            TextViewBindingAdapter.setText(this.tvValue5, dataO3Value);
    }
  }
}
