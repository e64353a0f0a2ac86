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
import com.galveno.xbtq.bean.HuangLiBean;
import com.galveno.xbtq.view.widget.EmptyLayout;

/**
 * Binds a HuangLiBean into the almanac detail layout. Slots 1 to 12 hold the TextViews that
 * receive expressions, and slots 13 to 42 hold views found only by id. tvDate is not bound: the
 * activity writes it.
 */
public class ActivityHuangLiBindingImpl extends ActivityHuangLiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_title, 13);
    sViewsWithIds.put(R.id.iv_black, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.iv_share, 16);
    sViewsWithIds.put(R.id.btn_left, 17);
    sViewsWithIds.put(R.id.tv_date, 18);
    sViewsWithIds.put(R.id.btn_right, 19);
    sViewsWithIds.put(R.id.tv_to_day, 20);
    sViewsWithIds.put(R.id.layout_empty, 21);
    sViewsWithIds.put(R.id.view_scroll, 22);
    sViewsWithIds.put(R.id.view_line, 23);
    sViewsWithIds.put(R.id.ll_yj, 24);
    sViewsWithIds.put(R.id.tv_fit_title, 25);
    sViewsWithIds.put(R.id.line_yj, 26);
    sViewsWithIds.put(R.id.tv_avoid_title, 27);
    sViewsWithIds.put(R.id.tl_wx, 28);
    sViewsWithIds.put(R.id.line_wx, 29);
    sViewsWithIds.put(R.id.tl_cs, 30);
    sViewsWithIds.put(R.id.line_1, 31);
    sViewsWithIds.put(R.id.tl_zs, 32);
    sViewsWithIds.put(R.id.line_zs, 33);
    sViewsWithIds.put(R.id.tl_jcses, 34);
    sViewsWithIds.put(R.id.tl_xs, 35);
    sViewsWithIds.put(R.id.tl_pzbj, 36);
    sViewsWithIds.put(R.id.line_pzbj, 37);
    sViewsWithIds.put(R.id.tl_zsdw, 38);
    sViewsWithIds.put(R.id.line_zsdw, 39);
    sViewsWithIds.put(R.id.line_scyj, 40);
    sViewsWithIds.put(R.id.tl_sc, 41);
    sViewsWithIds.put(R.id.rv_sc, 42);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: 0x1 data changed, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ActivityHuangLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 43 is the slot count, one more than the highest index, 42.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private ActivityHuangLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent's field-name order, not in slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[17]
        , (ImageView) bindings[19]
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[14]
        , (ImageView) bindings[16]
        , (EmptyLayout) bindings[21]
        , (View) bindings[31]
        , (View) bindings[37]
        , (View) bindings[40]
        , (View) bindings[29]
        , (View) bindings[26]
        , (View) bindings[33]
        , (View) bindings[39]
        , (LinearLayout) bindings[24]
        , (RecyclerView) bindings[42]
        , (TextView) bindings[30]
        , (TextView) bindings[34]
        , (TextView) bindings[36]
        , (TextView) bindings[41]
        , (TextView) bindings[28]
        , (TextView) bindings[35]
        , (TextView) bindings[32]
        , (TextView) bindings[38]
        , (TextView) bindings[4]
        , (TextView) bindings[27]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[25]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[12]
        , (View) bindings[23]
        , (NestedScrollView) bindings[22]
        );
    // Only the views that receive expressions have their tags set to null. The id-only views keep
    // theirs.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAvoid.setTag(null);
    this.tvCs.setTag(null);
    this.tvDr.setTag(null);
    this.tvExplain.setTag(null);
    this.tvFit.setTag(null);
    this.tvHl.setTag(null);
    this.tvHlState.setTag(null);
    this.tvPzbj.setTag(null);
    this.tvWx.setTag(null);
    this.tvXs.setTag(null);
    this.tvZs.setTag(null);
    this.tvZsdw.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 1 is data, and any other id returns false. A value for id 1 that is not a HuangLiBean
    // throws ClassCastException.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setData during binding schedules another
    // pass instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataChineseDate = null;
    java.lang.String dataDateDetail = null;
    java.lang.String dataYi = null;
    java.lang.String dataJi = null;
    java.lang.String dataWuxing = null;
    java.lang.String dataChong = null;
    java.lang.String dataSha = null;
    java.lang.String dataChongJavaLangStringDataSha = null;
    java.lang.String dataZhishen = null;
    java.lang.String dataJianchu = null;
    java.lang.String dataJishenyiqu = null;
    java.lang.String dataXiongshenyiji = null;
    java.lang.String javaLangStringDataJishenyiquJavaLangStringDataXiongshenyiji = null;
    java.lang.String dataXingsu = null;
    java.lang.String dataPengZu = null;
    java.lang.String dataPosition = null;
    HuangLiBean data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



            // With null data every field stays null: the single-field texts clear, while the
            // joined ones read "null null" and "吉神宜趋：null ...". dateDetail, pengZu and position
            // come from the bean's getters; the rest are read as fields.
            if (data != null) {
                // read data.chinese_date
                dataChineseDate = data.chinese_date;
                // read data.dateDetail
                dataDateDetail = data.getDateDetail();
                // read data.yi
                dataYi = data.yi;
                // read data.ji
                dataJi = data.ji;
                // read data.wuxing
                dataWuxing = data.wuxing;
                // read data.chong
                dataChong = data.chong;
                // read data.sha
                dataSha = data.sha;
                // read data.zhishen
                dataZhishen = data.zhishen;
                // read data.jianchu
                dataJianchu = data.jianchu;
                // read data.jishenyiqu
                dataJishenyiqu = data.jishenyiqu;
                // read data.xiongshenyiji
                dataXiongshenyiji = data.xiongshenyiji;
                // read data.xingsu
                dataXingsu = data.xingsu;
                // read data.pengZu
                dataPengZu = data.getPengZu();
                // read data.position
                dataPosition = data.getPosition();
            }


            // read data.chong + " " + data.sha
            dataChongJavaLangStringDataSha = ((dataChong) + (" ")) + (dataSha);
            // read "吉神宜趋：" + data.jishenyiqu + "\n凶神宜忌：" + data.xiongshenyiji
            // The gods to seek and to avoid follow from the day's 建除 officer, so they explain
            // it under its value.
            javaLangStringDataJishenyiquJavaLangStringDataXiongshenyiji = ((("\u5409\u795e\u5b9c\u8d8b\uff1a") + (dataJishenyiqu)) + ("\n\u51f6\u795e\u5b9c\u5fcc\uff1a")) + (dataXiongshenyiji);
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // tvHl shows the lunar date and tvHlState the week, zodiac and gz line under it; fit
            // and avoid are 宜 and 忌; tvDr is the 建除 officer of the day.
            TextViewBindingAdapter.setText(this.tvAvoid, dataJi);
            TextViewBindingAdapter.setText(this.tvCs, dataChongJavaLangStringDataSha);
            TextViewBindingAdapter.setText(this.tvDr, dataJianchu);
            TextViewBindingAdapter.setText(this.tvExplain, javaLangStringDataJishenyiquJavaLangStringDataXiongshenyiji);
            TextViewBindingAdapter.setText(this.tvFit, dataYi);
            TextViewBindingAdapter.setText(this.tvHl, dataChineseDate);
            TextViewBindingAdapter.setText(this.tvHlState, dataDateDetail);
            TextViewBindingAdapter.setText(this.tvPzbj, dataPengZu);
            TextViewBindingAdapter.setText(this.tvWx, dataWuxing);
            TextViewBindingAdapter.setText(this.tvXs, dataXingsu);
            TextViewBindingAdapter.setText(this.tvZs, dataZhishen);
            TextViewBindingAdapter.setText(this.tvZsdw, dataPosition);
    }
  }
}
