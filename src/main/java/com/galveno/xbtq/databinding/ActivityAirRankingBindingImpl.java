/*
 * Concrete binding for the air ranking layout. A static table maps 18 view ids to slots 1 through
 * 18. mapBindings fills a 19-slot array with the root in slot 0, and the constructor casts each
 * slot into the base class's fields. The layout has no variables or expressions, so mDirtyFlags
 * only records whether a rebind is pending, and every read or write of it is guarded by
 * synchronized blocks.
 */
package com.galveno.xbtq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

public class ActivityAirRankingBindingImpl extends ActivityAirRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root. The highest slot is 18, for tv_title,
        // which fixes the array size at 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.view_scroll, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.cl_bad, 4);
        sViewsWithIds.put(R.id.tv_bad, 5);
        sViewsWithIds.put(R.id.tv_bad_city, 6);
        sViewsWithIds.put(R.id.tv_bad_aqi, 7);
        sViewsWithIds.put(R.id.tv_good, 8);
        sViewsWithIds.put(R.id.tv_good_city, 9);
        sViewsWithIds.put(R.id.tv_good_aqi, 10);
        sViewsWithIds.put(R.id.cl_ad, 11);
        sViewsWithIds.put(R.id.cl_sort_title, 12);
        sViewsWithIds.put(R.id.ll_sort, 13);
        sViewsWithIds.put(R.id.iv_sort, 14);
        sViewsWithIds.put(R.id.rv_sort, 15);
        sViewsWithIds.put(R.id.cl_title, 16);
        sViewsWithIds.put(R.id.iv_black, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAirRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the largest slot index, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityAirRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots are read out of
        // sequence. For example, clAd comes from slot 11, clBad from slot 4, and viewScroll,
        // passed last, from slot 2.
        super(bindingComponent, root, 0
                , (com.galveno.xbtq.view.ad.BannerAdView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (com.galveno.xbtq.view.widget.EmptyLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (androidx.core.widget.NestedScrollView) bindings[2]);
        // Slot 0 is the root view, which is not in the id table and is kept only as a private
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; a value of 1 means a rebind is pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, because there is no expression to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
