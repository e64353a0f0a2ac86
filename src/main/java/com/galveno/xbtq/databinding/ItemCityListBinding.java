/*
 * Declares the binding for the item_city_list row. It exposes the delete icon and the remind label
 * as public views and keeps three bindable values: a CityBean, an Integer edit flag and a View.
 * Static factories either inflate the layout or attach to a view that is already inflated. The
 * setters are abstract, so the subclass built for this layout decides how each value reaches the
 * views, while the getters return the last stored value.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.CityBean;

public abstract class ItemCityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView viewDel;

  @NonNull
  public final TextView viewRemind;

  @Bindable
  protected CityBean mData;

  @Bindable
  protected Integer mIsEditor;

  @Bindable
  protected View mView;

  /**
   * The subclass finds both views in the inflated tree and passes them in here; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ItemCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView viewDel, TextView viewRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDel = viewDel;
    this.viewRemind = viewRemind;
  }

  /**
   * Implementations store the city and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable CityBean data);

  @Nullable
  public CityBean getData() {
    return mData;
  }

  public abstract void setIsEditor(@Nullable Integer isEditor);

  @Nullable
  public Integer getIsEditor() {
    return mIsEditor;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component so callers need not pass one, then lets the
    // four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, so the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemCityListBinding>inflateInternal(inflater, R.layout.item_city_list, null, false, component);
  }

  public static ItemCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_city_list.
    return (ItemCityListBinding)bind(component, view, R.layout.item_city_list);
  }
}
