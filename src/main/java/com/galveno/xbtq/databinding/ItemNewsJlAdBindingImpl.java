/*
 * Binds the picture-ad list item. The root LinearLayout and the iv_ad_img ImageView are pulled
 * from the inflated tree, the image is passed to the superclass constructor, and the binding
 * starts dirty. With no expressions in the layout, executeBindings only resets the dirty flag,
 * after which hasPendingBindings reports false until invalidateAll sets 0x1 again.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Binding for R.layout.item_news_jl_ad. With no variables, work is limited to finding views and
 * clearing the dirty flag.
 */
public class ItemNewsJlAdBindingImpl extends ItemNewsJlAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout; iv_ad_img takes slot 1, giving the count 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_ad_img, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNewsJlAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 2 is the highest slot in sViewsWithIds (1) plus one, so a new id-mapped
        // view would need both raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNewsJlAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x1 and requests the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
