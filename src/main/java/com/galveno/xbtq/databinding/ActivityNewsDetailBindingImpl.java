/*
 * Puts one article's title, source and publication date into three header TextViews. titleBar and
 * rvDetail are exposed to callers but never written here. The constructor maps six slots, clears
 * the view tags and calls invalidateAll. setData sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the three fields from
 * mData and writes the texts; either flag bit leads to the same full update.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Binds one article into the header of activity_news_detail. Slots 1 to 3 hold the views that
 * receive expressions; slots 4 and 5 hold views that are found only by id.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the mapBindings array. The constructor reads index 4 as
        // the TitleBarView and index 5 as the RecyclerView, so both places must change together.
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.rv_detail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the three header texts, title_bar and rv_detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes rvDetail before titleBar, so index 5 is passed first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.galveno.xbtq.view.widget.TitleBarView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has found it, so these views carry no
        // tag after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes all three texts. If setData was never
        // called, they are set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 marks data. executeBindings tests 0x3, so
                // either bit rebinds every view.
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
        // Returns false for any id other than 1, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            // A variable of another type throws ClassCastException here, while null passes the
            // cast.
            setData((com.galveno.xbtq.bean.NewsDetailBean.PagebeanBean.ContentlistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galveno.xbtq.bean.NewsDetailBean.PagebeanBean.ContentlistBean Data) {
        this.mData = Data;
        // The bit is ORed in rather than assigned, so a pending 0x2 from invalidateAll is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id checked in setVariable, so listeners on property 1 learn of the new
        // article.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setData that arrives during the update
        // sets its bit again and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSource = null;
        java.lang.String dataPubDate = null;
        // mData is read once into a local, so all three texts come from the same object even if
        // setData runs meanwhile.
        com.galveno.xbtq.bean.NewsDetailBean.PagebeanBean.ContentlistBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data (before the article has arrived) the header stays empty.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.source
                    dataSource = data.source;
                    // read data.pubDate
                    dataPubDate = data.pubDate;
                }
        }
        // For example, after only setData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are set. After invalidateAll it is 0x2, with the same result.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPubDate);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
