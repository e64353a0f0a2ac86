/*
 * Binds one day's air forecast (an AqiForecastBean) and its position index into a row of four text
 * views. setData sets bit 0x1, setIndex sets 0x2, and both request a rebind; invalidateAll sets
 * 0x4. executeBindings takes a snapshot of the mask. When 0x5 matches, it derives texts, a text
 * colour and a background from the forecast; when 0x6 matches, it derives three text colours from
 * the index. It then writes only the groups that changed. The forecast value sets the air-quality
 * label's look, and the index sets the text colour of the two date views and the wind-level view.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.DayAirBean;

public class ItemDayAirBindingImpl extends ItemDayAirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public ItemDayAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped. bindings[4] becomes tvAirQuality and bindings[3] becomes tvWindLevel,
    // which is the reverse of the field order, so check the positions when changing this.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDayAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvAirQuality.setTag(null);
    this.tvWindLevel.setTag(null);
    setRootTag(root);
    // Starting fully dirty makes the first pass fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both the 0x5 and 0x6 masks, so a full refresh redoes both the forecast
        // work and the index work.
        mDirtyFlags = 0x4L;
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
    // Ids 1 and 2 are the ones setData and setIndex report through notifyPropertyChanged; any
    // other id returns false.
    if (1 == variableId) {
      setData((DayAirBean.AqiForecastBean) variable);
    }
    else if (2 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable DayAirBean.AqiForecastBean Data) {
    this.mData = Data;
    synchronized(this) {
        // This lock pairs with the snapshot in executeBindings: a bit set here is either seen by
        // the current pass or kept for the next one.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setIndex(@Nullable Integer index) {
    this.mIndex = index;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so there is no field
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and cleared under the lock. A change that arrives mid-pass marks the mask
      // again and schedules another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
    com.galveno.xbtq.bean.DayAirBean.AqiForecastBean data = mData;
    java.lang.Integer index = mIndex;
    boolean indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0 = false;
    int tvWindLevelTextColor = 0;
    java.lang.String dataDateTime = null;
    java.lang.String dataDateStr = null;
    java.lang.String dataAqi = null;
    int mboundView1TextColor = 0;
    int mboundView2TextColor = 0;
    android.graphics.drawable.Drawable tvAirQualityBackground = null;
    int tvAirQualityTextColor = 0;
    java.lang.String dataValueString = null;
    boolean dataValueLessEqual50 = false;
    java.lang.Integer dataValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxDataValue = 0;

    // Example: a value of 75 gives the text "75", fails the at-most-50 test, and picks
    // color_f8ad00 text on radius_fff7d5_8dp. A value of 50 or less picks white text on
    // radius_5dd4f1_8dp.
    if ((dirtyFlags & 0x5L) != 0) {


        // With a null forecast all reads stay null. tvWindLevel then shows "null" from string
        // concatenation, and the value unboxes to 0, which counts as at most 50.
        if (data != null) {
            // read data.dateTime()
            dataDateTime = data.dateTime();
            // read data.value
            dataValue = data.value;
            // read data.date_str
            dataDateStr = data.date_str;
            // read data.aqi
            dataAqi = data.aqi;
        }


        // read "" + data.value
        dataValueString = "" + dataValue;
        // read androidx.databinding.ViewDataBinding.safeUnbox(data.value)
        androidxDatabindingViewDataBindingSafeUnboxDataValue = androidx.databinding.ViewDataBinding.safeUnbox(dataValue);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(data.value)) <= (50)
        dataValueLessEqual50 = (androidxDatabindingViewDataBindingSafeUnboxDataValue) <= (50);
        if((dirtyFlags & 0x5L) != 0) {
            if(dataValueLessEqual50) {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
        }


        // read (androidx.databinding.ViewDataBinding.safeUnbox(data.value)) <= (50) ? @color/white : @color/color_f8ad00
        tvAirQualityTextColor = ((dataValueLessEqual50) ? (getColorFromResource(tvAirQuality, R.color.white)) : (getColorFromResource(tvAirQuality, R.color.color_f8ad00)));
        // read tvAirQuality.getContext()
        tvAirQualityBackground = AppCompatResources.getDrawable(tvAirQuality.getContext(), ((dataValueLessEqual50) ? (R.drawable.radius_5dd4f1_8dp) : (R.drawable.radius_fff7d5_8dp)));
    }

    // safeUnbox maps a null index to 0, so a missing index is treated as 0. Index 0 gives black
    // text on both date views and tvWindLevel; any other index gives color_999999.
    if ((dirtyFlags & 0x6L) != 0) {


        // read androidx.databinding.ViewDataBinding.safeUnbox(index)
        androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0)
        indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0 = (androidxDatabindingViewDataBindingSafeUnboxIndex) == (0);
        if((dirtyFlags & 0x6L) != 0) {
            if(indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
        }
            else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }
        }


        // read (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0) ? @color/black : @color/color_999999
        tvWindLevelTextColor = ((indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0) ? (getColorFromResource(tvWindLevel, R.color.black)) : (getColorFromResource(tvWindLevel, R.color.color_999999)));
        // read (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0) ? @color/black : @color/color_999999
        mboundView2TextColor = ((indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0) ? (getColorFromResource(mboundView2, R.color.black)) : (getColorFromResource(mboundView2, R.color.color_999999)));
        // read (androidx.databinding.ViewDataBinding.safeUnbox(index)) == (0) ? @color/black : @color/color_999999
        mboundView1TextColor = ((indexAndroidxDatabindingViewDataBindingSafeUnboxIndex0) ? (getColorFromResource(mboundView1, R.color.black)) : (getColorFromResource(mboundView1, R.color.color_999999)));
    }
    // The forecast group writes the date string, the dateTime() text, the label background, the
    // aqi text and its colour, and the numeric value as the wind-level text.
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDateStr);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDateTime);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAirQuality, tvAirQualityBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirQuality, dataAqi);
        this.tvAirQuality.setTextColor(tvAirQualityTextColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindLevel, dataValueString);
    }
    // The index group only changes colours; the texts stay as the forecast group last set them.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView1.setTextColor(mboundView1TextColor);
        this.mboundView2.setTextColor(mboundView2TextColor);
        this.tvWindLevel.setTextColor(tvWindLevelTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
