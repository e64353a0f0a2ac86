/*
 * Binds one ContentlistBean to a news row with a picture. setData, or setVariable with id 1,
 * stores the bean, sets dirty bit 0x1 and requests a rebind, and the rebind later runs
 * executeBindings. That pass copies and clears mDirtyFlags under the lock, reads title, source,
 * pubDate, img and the first imageurls entry, and writes them to the three TextViews and, through
 * ImageLoader, to the ImageView. mDirtyFlags is the state these methods share, and
 * hasPendingBindings reports it as non-zero.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewImgBindingImpl extends ItemNewImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so all five views are found by their binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemNewImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout, the title, source and time TextViews and the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The super call receives no views because none has an id. The five views are kept in private
     * fields with their tags cleared, setRootTag then records this binding on root, and
     * invalidateAll schedules the first pass.
     */
    private ItemNewImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // setData and executeBindings also read or write mDirtyFlags under this same lock.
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
            // The flag stays non-zero from the initial all-ones value, invalidateAll or setData
            // until executeBindings clears it.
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
            setData((com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean) variable);
        }
        else {
            // Any id other than 1 leaves mData unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean Data) {
        // mData is written before the bit is set, so a pass that sees bit 0x1 reads the new bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setData arriving during the pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataSource = null;
        java.lang.String dataPubDate = null;
        java.lang.String dataImg = null;
        java.util.List<com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean> dataImageurls = null;
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean.ImageurlsBean dataImageurls0 = null;
        java.lang.String dataImageurls0Url = null;
        java.lang.String dataImgJavaLangObjectNullDataImageurls0Url = null;
        // mData is read once, so the whole pass works on one bean even if setData replaces it
        // meanwhile.
        com.galveno.xbtq.bean.NewsListBean.PagebeanBean.ContentlistBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every text is cleared and the picture is emptied.
                if (data != null) {
                    // read data.title
                    dataTitle = data.title;
                    // read data.source
                    dataSource = data.source;
                    // read data.pubDate
                    dataPubDate = data.pubDate;
                    // read data.img
                    dataImg = data.img;
                    // read data.imageurls
                    dataImageurls = data.imageurls;
                }
                // read data.imageurls[0]; an empty or missing list gives null
                dataImageurls0 = (dataImageurls != null && dataImageurls.size() > 0) ? dataImageurls.get(0) : null;
                if (dataImageurls0 != null) {
                    // read data.imageurls[0].url
                    dataImageurls0Url = dataImageurls0.url;
                }
                // read data.img ?? data.imageurls[0].url
                dataImgJavaLangObjectNullDataImageurls0Url = ((dataImg) != (null)) ? (dataImg) : (dataImageurls0Url);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPubDate);
            // Example: img null and imageurls holding one entry with url "a.jpg" loads "a.jpg"; a
            // non-null img wins over the list; both absent loads null.
            com.galveno.xbtq.uitls.ImageLoader.load(this.mboundView4, dataImgJavaLangObjectNullDataImageurls0Url);
        }
    }
    /**
     * It starts as all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
