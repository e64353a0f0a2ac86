/*
 * Abstract data-binding class for the AQI layout. Its final fields expose six image views, six
 * text views and a title bar, each set once by the constructor. The inflate overloads send the
 * default binding component to inflateInternal with R.layout.activity_aqi. The bind overloads cast
 * the base binding of an existing view to this type.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.view.widget.TitleBarView;

public abstract class ActivityAqiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Parameters follow alphabetical field order, with titleBar between img5 and txt. A subclass
   * must pass views in exactly this order, because two swapped ImageViews or TextViews would still
   * compile.
   */
  protected ActivityAqiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, TitleBarView titleBar, TextView txt, TextView txt1, TextView txt2,
      TextView txt3, TextView txt4, TextView txt5) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.titleBar = titleBar;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }

  @NonNull
  public static ActivityAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies the default component and keeps root and attachToParent unchanged.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_aqi,root, attachToParent, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflates into root, attaching only when attachToParent is true.
    return ViewDataBinding.<ActivityAqiBinding>inflateInternal(inflater, R.layout.activity_aqi, root, attachToParent, component);
  }

  @NonNull
  public static ActivityAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_aqi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached from any parent.
    return ViewDataBinding.<ActivityAqiBinding>inflateInternal(inflater, R.layout.activity_aqi, null, false, component);
  }

  public static ActivityAqiBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAqiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to come from activity_aqi for the result to be this type.
    return (ActivityAqiBinding)bind(component, view, R.layout.activity_aqi);
  }
}
