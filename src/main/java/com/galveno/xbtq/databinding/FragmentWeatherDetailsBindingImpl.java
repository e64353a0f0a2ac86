/*
 * Concrete binding for fragment_weather_details. It maps each id-bearing view to a fixed slot in
 * an array that mapBindings fills by scanning the inflated hierarchy, then casts those slots into
 * the typed fields of FragmentWeatherDetailsBinding. The layout has no expressions, so the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit and never
 * touches a view.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

public class FragmentWeatherDetailsBindingImpl extends FragmentWeatherDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings. Slot 0 is the root, so the ids take slots 1 to 17;
        // for example, R.id.tv_temperature lands in slot 4 and becomes tvTemperature.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_weather_bg, 1);
        sViewsWithIds.put(R.id.ll_head_ad, 2);
        sViewsWithIds.put(R.id.cl_temperature, 3);
        sViewsWithIds.put(R.id.tv_temperature, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.tv_weather, 6);
        sViewsWithIds.put(R.id.ll_numerical, 7);
        sViewsWithIds.put(R.id.tv_wind, 8);
        sViewsWithIds.put(R.id.tv_humidity, 9);
        sViewsWithIds.put(R.id.ll_hours_weather, 10);
        sViewsWithIds.put(R.id.tv_sunrise, 11);
        sViewsWithIds.put(R.id.tv_sunset, 12);
        sViewsWithIds.put(R.id.rv_hour_weather, 13);
        sViewsWithIds.put(R.id.ll_weather_ad, 14);
        sViewsWithIds.put(R.id.ll_weather, 15);
        sViewsWithIds.put(R.id.view_weather, 16);
        sViewsWithIds.put(R.id.ll_bottom_ad, 17);
    }

    public FragmentWeatherDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root in slot 0 plus the 17 ids mapped above. A smaller count
        // would leave no slot for ll_bottom_ad at index 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. Each cast pulls the slot
        // that sViewsWithIds gave that view, and bindings[0] becomes viewScroll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.galveno.xbtq.view.ad.BannerAdView) bindings[17]
            , (com.galveno.xbtq.view.ad.BannerAdView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (com.galveno.xbtq.view.ad.BannerAdView) bindings[14]
            , (com.galveno.xbtq.view.MyRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.galveno.xbtq.view.weatherview.FutureDaysWeatherView) bindings[16]
            );
        // Resets the root's plain view tag before setRootTag attaches this binding to the root.
        this.viewScroll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with the single bit this layout uses, rather than ORing into them,
        // then schedules a rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use; it
        // returns true from construction until the first executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so the argument is ignored and every id reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into views, so a rebind only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any
     * rebind can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
