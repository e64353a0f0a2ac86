package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.DayWeatherBean;

/**
 * Binding for one day cell of the rainfall grid, item_trend_rainfall. It has no views with ids
 * and one bindable entry, data; the subclass writes the day and the rain mark.
 */
public abstract class ItemTrendRainfallBinding extends ViewDataBinding {
  @Bindable
  protected DayWeatherBean.ForecastBean mData;

  protected ItemTrendRainfallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the entry and schedule a rebind. The entry must carry a predictDate, since
   * the cell shows its day.
   */
  public abstract void setData(@Nullable DayWeatherBean.ForecastBean data);

  @Nullable
  public DayWeatherBean.ForecastBean getData() {
    return mData;
  }

  @NonNull
  public static ItemTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ItemTrendRainfallBinding>inflateInternal(inflater, R.layout.item_trend_rainfall, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrendRainfallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrendRainfallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemTrendRainfallBinding>inflateInternal(inflater, R.layout.item_trend_rainfall, null, false, component);
  }

  public static ItemTrendRainfallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendRainfallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_trend_rainfall layout, otherwise the cast fails.
    return (ItemTrendRainfallBinding)bind(component, view, R.layout.item_trend_rainfall);
  }
}
