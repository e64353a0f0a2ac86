/*
 * Fills the three-picture news row from one ContentlistBean. setData stores the bean, sets dirty
 * bit 0x1 and calls requestRebind, which schedules executeBindings. That method reads the title,
 * source, publish date and first three image URLs and pushes them into the seven views that
 * mapBindings located in the constructor. The shared state is the mDirtyFlags bitmask, guarded by
 * synchronized(this): setData and invalidateAll set bits, hasPendingBindings tests them, and
 * executeBindings takes and clears them in one step before it reads mData.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewListBindingImpl extends ItemNewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so all seven views are found by their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNewListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout, the title, three pictures, source and time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view by its binding tag, and the tag is cleared once the view is
        // stored; the same is done for all seven views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled pass fills all views
        // even if setData is never called.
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
            // True from construction until the first executeBindings, and again after any setData
            // or invalidateAll that has not yet been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is "data"
        if (1 == variableId) {
            // A variable of another type throws ClassCastException here; null is accepted and
            // clears the row.
            setData((com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean) variable);
        }
        else {
            // False tells the caller that item_new_list has no variable with this id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean Data) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that property 1, data, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setData that arrives during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSource = null;
        java.lang.String dataPubDate = null;
        java.util.List<com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean> dataImageurls = null;
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean dataImageurls0 = null;
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean dataImageurls1 = null;
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean dataImageurls2 = null;
        java.lang.String dataImageurls0Url = null;
        java.lang.String dataImageurls1Url = null;
        java.lang.String dataImageurls2Url = null;
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every text is cleared and the pictures are emptied.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.source
                    dataSource = data.source;
                    // read data.pubDate
                    dataPubDate = data.pubDate;
                    // read data.imageurls
                    dataImageurls = data.imageurls;
                }
                // read data.imageurls[0..2]; an index past the end of the list gives null
                dataImageurls0 = (dataImageurls != null && dataImageurls.size() > 0) ? dataImageurls.get(0) : null;
                // Example: a list of two images gives dataImageurls0 and dataImageurls1, while
                // size() > 2 fails, so dataImageurls2 and its URL stay null and the third
                // ImageView is loaded with null.
                dataImageurls1 = (dataImageurls != null && dataImageurls.size() > 1) ? dataImageurls.get(1) : null;
                dataImageurls2 = (dataImageurls != null && dataImageurls.size() > 2) ? dataImageurls.get(2) : null;
                if (dataImageurls0 != null) {
                    // read data.imageurls[0].url
                    dataImageurls0Url = dataImageurls0.url;
                }
                if (dataImageurls1 != null) {
                    // read data.imageurls[1].url
                    dataImageurls1Url = dataImageurls1.url;
                }
                if (dataImageurls2 != null) {
                    // read data.imageurls[2].url
                    dataImageurls2Url = dataImageurls2.url;
                }
        }
        // There is only one group of bits, so every view is written on each pass, even when only
        // one field of the bean changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            // Each picture goes through the app's ImageLoader.load with its view and a URL that
            // may be null.
            com.galveno.xbtq.uitls.ImageLoader.load(this.mboundView2, dataImageurls0Url);
            com.galveno.xbtq.uitls.ImageLoader.load(this.mboundView3, dataImageurls1Url);
            com.galveno.xbtq.uitls.ImageLoader.load(this.mboundView4, dataImageurls2Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPubDate);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor; it is touched
     * only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
