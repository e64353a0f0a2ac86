/*
 * Binds one air-quality ranking row. setData stores the AirRankingBean, sets a dirty bit and
 * requests a rebind; executeBindings then turns num, aqi and area into text, visibility, icon and
 * background choices. A rank above 3 appears as a number in one view and a rank up to 3 as an icon
 * in another, while an aqi above 50 switches the aqi label's background. Bits above 0x4 are only
 * set on the local copy of the flags during a pass, where they steer which sub-expressions get
 * evaluated.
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

public class ItemAirRankingBindingImpl extends ItemAirRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the five slots are the views the layout marks for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAirRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAirRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 1 shows the rank number, slot 2 the rank icon, slot 3 the area and slot 4 the aqi,
        // matching the writes at the end of executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit. Together with the data bit 0x1 it forms the
                // 0x5 mask that gates the main recomputation.
                mDirtyFlags = 0x4L;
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
        // variable id 1 is "data", 4 is "view"
        if (1 == variableId) {
            setData((com.galveno.xbtq.bean.AirRankingBean) variable);
        }
        else if (4 == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.galveno.xbtq.bean.AirRankingBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed; ORing it keeps a pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference; unlike setData, it sets no dirty bit, notifies no listener
        // and requests no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setData arriving mid-pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galveno.xbtq.bean.AirRankingBean data = mData;
        int dataNum = 0;
        int dataAqi = 0;
        java.lang.String dataArea = null;
        boolean dataNumGreater3 = false;
        boolean dataNumLessEqual3 = false;
        boolean dataNum1 = false;
        boolean dataNum2 = false;
        boolean dataAqiGreat50 = false;
        java.lang.String stringValueOfDataNum = null;
        java.lang.String stringValueOfDataAqi = null;
        int mboundView1Visibility = 0;
        int mboundView2Visibility = 0;
        Drawable mboundView4Background = null;
        Drawable dataNum2Icon = null;
        Drawable mboundView2Icon = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // Null data leaves num and aqi at 0 and area null. The row then shows the icon
                // view with icon_3, hides the number text "0" and gets the radius_5dd4f1_15dp
                // background.
                if (data != null) {
                    // read data.num
                    dataNum = data.num;
                    // read data.aqi
                    dataAqi = data.aqi;
                    // read data.area
                    dataArea = data.area;
                }
                dataNumGreater3 = dataNum > 3;
                dataNumLessEqual3 = dataNum <= 3;
                dataNum1 = dataNum == 1;
                // read ("") + (data.num)
                stringValueOfDataNum = "" + dataNum;
                dataAqiGreat50 = dataAqi > 50;
                // read ("") + (data.aqi)
                stringValueOfDataAqi = "" + dataAqi;
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataNumGreater3) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataNumLessEqual3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bit 0x800 records that num is not 1, and it is the bit that lets the
                // icon_2/icon_3 block below run.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataNum1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataAqiGreat50) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // rank number is shown as text above 3, as a medal icon up to 3
                mboundView1Visibility = dataNumGreater3 ? View.VISIBLE : View.GONE;
                mboundView2Visibility = dataNumLessEqual3 ? View.VISIBLE : View.GONE;
                // For example, an aqi of 50 keeps radius_5dd4f1_15dp, while 51 switches to
                // radius_feb112_15dp.
                mboundView4Background = AppCompatResources.getDrawable(mboundView4.getContext(), dataAqiGreat50 ? R.drawable.radius_feb112_15dp : R.drawable.radius_5dd4f1_15dp);
        }

        // only evaluated when data.num != 1
        if ((dirtyFlags & 0x800L) != 0) {
                // Any num other than 1 and 2 falls to icon_3, including 3 itself and values at or
                // below 0; num 2 gives icon_2.
                dataNum2 = dataNum == 2;
                if((dirtyFlags & 0x800L) != 0) {
                    if(dataNum2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                dataNum2Icon = AppCompatResources.getDrawable(mboundView2.getContext(), dataNum2 ? R.drawable.icon_2 : R.drawable.icon_3);
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Rank 1 loads icon_1 here. Any other rank reuses dataNum2Icon, which the 0x800
                // block has already filled because that bit was set whenever num is not 1.
                mboundView2Icon = dataNum1 ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.icon_1) : dataNum2Icon;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both rank views are always written, and visibility decides which one the user sees.
            // For example, num 5 shows the text "5" and hides the icon view, whose drawable is
            // still set to icon_3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDataNum);
            this.mboundView1.setVisibility(mboundView1Visibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2Icon);
            this.mboundView2.setVisibility(mboundView2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataArea);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDataAqi);
        }
    }
    /**
     * Overwritten by invalidateAll in the constructor, so executeBindings never starts from the
     * all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
