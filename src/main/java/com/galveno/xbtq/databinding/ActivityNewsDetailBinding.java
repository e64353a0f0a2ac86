/*
 * Gives typed access to the activity_news_detail layout. Each static inflate and bind overload
 * ends in inflateInternal or bind with that layout id, using the default component when none is
 * given. The concrete subclass passes rvDetail and titleBar up through the protected constructor.
 * The article lives in mData: the subclass's setData stores it and schedules a rebind, while
 * getData only reads it back.
 */
package com.galveno.xbtq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.NewsDetailBean;
import com.galveno.xbtq.view.widget.TitleBarView;

/**
 * Binding for activity_news_detail. The variable data, one article, fills the header (title,
 * source, time); rvDetail lists the article's body parts under it.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Written only by the subclass's setData, which then notifies property id 1. The reference is
   * stored as given, with no copy.
   */
  @Bindable
  protected NewsDetailBean.PagebeanBean.ContentlistBean mData;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetail, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.titleBar = titleBar;
  }

  /**
   * Null is accepted; the header's texts are then cleared.
   */
  public abstract void setData(@Nullable NewsDetailBean.PagebeanBean.ContentlistBean data);

  @Nullable
  public NewsDetailBean.PagebeanBean.ContentlistBean getData() {
    // Returns null until setData has been called with an article.
    return mData;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this class, which holds only while this layout id maps to this
    // binding.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_news_detail.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
