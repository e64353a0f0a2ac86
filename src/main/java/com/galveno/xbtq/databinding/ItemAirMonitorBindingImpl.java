/*
 * Binds one air-monitor site row. setData stores the SiteListBean, flags it dirty and requests a
 * rebind; executeBindings later copies site_name, pm2_5 and quality into three text views. The
 * pm2_5 value also picks the quality label's text color and rounded background, with the threshold
 * at 50. invalidateAll and setData set different dirty bits under the object's lock, and either
 * bit makes executeBindings rewrite every bound view.
 */
package com.galveno.xbtq.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

public class ItemAirMonitorBindingImpl extends ItemAirMonitorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the four slots are filled from the views the layout marks
        // for binding.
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

    public ItemAirMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAirMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the row root; slots 1 to 3 are the site name, pm2_5 and quality views,
        // matching the writes in executeBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this
                // bit forces the same full refresh as a data change.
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
        // variable id 1 is "data"
        if (1 == variableId) {
            setData((com.galveno.xbtq.bean.AirMonitorBean.SiteListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galveno.xbtq.bean.AirMonitorBean.SiteListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed; ORing it keeps any invalidate-all bit that is already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 1 changed, then asks for a rebind pass that will
        // run executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setData arriving while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSiteName = null;
        boolean dataPm25LessEqual50 = false;
        Drawable mboundView3Background = null;
        java.lang.String dataQuality = null;
        int dataPm25 = 0;
        int mboundView3TextColor = 0;
        com.galveno.xbtq.bean.AirMonitorBean.SiteListBean data = mData;
        java.lang.String stringValueOfDataPm25 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data the locals keep their defaults: pm2_5 reads as 0, so the label
                // takes the at-or-below-50 style.
                if (data != null) {
                    // read data.pm2_5
                    dataPm25 = data.pm2_5;
                    // read data.quality
                    dataQuality = data.quality;
                    // read data.site_name
                    dataSiteName = data.site_name;
                }
                // read data.pm2_5 <= 50
                dataPm25LessEqual50 = 50 >= dataPm25;
                // read ("") + (data.pm2_5)
                stringValueOfDataPm25 = "" + dataPm25;
                // These bits only note which branch of the pm2_5 ternaries was taken; the view
                // writes below still key off the mask 0x3.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataPm25LessEqual50) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // For example, a pm2_5 of 50 gives white text on radius_5dd4f1_8dp, while 51 gives
                // color_f8ad00 on radius_fff7d5_8dp.
                mboundView3TextColor = getColorFromResource(mboundView3, dataPm25LessEqual50 ? R.color.white : R.color.color_f8ad00);
                mboundView3Background = AppCompatResources.getDrawable(mboundView3.getContext(), dataPm25LessEqual50 ? R.drawable.radius_5dd4f1_8dp : R.drawable.radius_fff7d5_8dp);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfDataPm25);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, mboundView3Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataQuality);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, so executeBindings never sees the all-ones
     * value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
