package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.HourWeatherBean;

/**
 * Dirty bits: 0x1 is data and 0x2 means rebind everything, so the mask 0x3 covers both. Every
 * view with an id also receives an expression, so all five sit in binding_N slots.
 */
public class ItemHoursWeahterRvBindingImpl extends ItemHoursWeahterRvBinding {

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
  private final LinearLayout mboundView0;

  public ItemHoursWeahterRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of views mapped into bindings[0..5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemHoursWeahterRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the constructor parameters, not the array index: ivWeatherImg is
    // bindings[2], tvAirQuality bindings[4], tvHours bindings[1], tvTemperature bindings[3] and
    // tvWindLevel bindings[5].
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivWeatherImg.setTag(null);
    this.tvAirQuality.setTag(null);
    this.tvHours.setTag(null);
    this.tvTemperature.setTag(null);
    this.tvWindLevel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the mask 0x3, so every view is rewritten on the next pass.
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
    // 1 is the data variable id. Other ids, such as the row index 2, return false.
    if (1 == variableId) {
      setData((HourWeatherBean.HourlyBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable HourWeatherBean.HourlyBean Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are copied and cleared under the lock. Setters called meanwhile schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HourWeatherBean.HourlyBean data = mData;
    java.lang.String dataHour = null;
    java.lang.String dataPic = null;
    float dataTemp = 0f;
    java.lang.String intDataTempJavaLangString = null;
    java.lang.String dataAqi = null;
    int dataGetAqiLevel = 0;
    boolean dataGetAqiLevelInt0 = false;
    int dataGetAqiLevelInt0TvAirQualityAndroidColorWhiteTvAirQualityAndroidColorColorF8ad00 = 0;
    android.graphics.drawable.Drawable dataGetAqiLevelInt0TvAirQualityAndroidDrawableRadius5dd4f18dpTvAirQualityAndroidDrawableRadiusFff7d58dp = null;
    java.lang.String dataWindlevel = null;
    java.lang.String dataWindlevelJavaLangString = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With null data the texts clear, the temperature reads "0°" and the wind "null级", and
        // the level unboxes to 0, the 优 style. getAqiLevel() needs a non-null aqi.
        if (data != null) {
            // read data.hour
            dataHour = data.hour;
            // read data.pic
            dataPic = data.pic;
            // read data.temp
            dataTemp = data.temp;
            // read data.aqi
            dataAqi = data.aqi;
            // read data.getAqiLevel()
            dataGetAqiLevel = data.getAqiLevel();
            // read data.windlevel
            dataWindlevel = data.windlevel;
        }


        // read (int) data.temp + "°"
        // The cast truncates toward zero, as ForecastBean.temp() does: 28.9 shows "28°".
        intDataTempJavaLangString = ((int) (dataTemp)) + ("\u00b0");
        // read data.windlevel + "级"
        dataWindlevelJavaLangString = (dataWindlevel) + ("\u7ea7");
        // read data.getAqiLevel() == 0
        dataGetAqiLevelInt0 = (dataGetAqiLevel) == (0);
        // Level 0 (优) gives white text on radius_5dd4f1_8dp, any other level color_f8ad00 on
        // radius_fff7d5_8dp, the same styles as the five-day air list.
        if((dirtyFlags & 0x3L) != 0) {
            if(dataGetAqiLevelInt0) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }


        // read data.getAqiLevel() == 0 ? @color/white : @color/color_f8ad00
        dataGetAqiLevelInt0TvAirQualityAndroidColorWhiteTvAirQualityAndroidColorColorF8ad00 = ((dataGetAqiLevelInt0) ? (getColorFromResource(tvAirQuality, R.color.white)) : (getColorFromResource(tvAirQuality, R.color.color_f8ad00)));
        // read tvAirQuality.getContext()
        dataGetAqiLevelInt0TvAirQualityAndroidDrawableRadius5dd4f18dpTvAirQualityAndroidDrawableRadiusFff7d58dp = AppCompatResources.getDrawable(tvAirQuality.getContext(), ((dataGetAqiLevelInt0) ? (R.drawable.radius_5dd4f1_8dp) : (R.drawable.radius_fff7d5_8dp)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.galveno.xbtq.uitls.ImageLoader.load(this.ivWeatherImg, dataPic);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAirQuality, dataGetAqiLevelInt0TvAirQualityAndroidDrawableRadius5dd4f18dpTvAirQualityAndroidDrawableRadiusFff7d58dp);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirQuality, dataAqi);
        this.tvAirQuality.setTextColor(dataGetAqiLevelInt0TvAirQualityAndroidColorWhiteTvAirQualityAndroidColorColorF8ad00);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHours, dataHour);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, intDataTempJavaLangString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindLevel, dataWindlevelJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
