package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;

/**
 * Dirty bits: 0x1 is data and 0x2 means rebind everything. setIndex sets no bit, so mIndex never
 * feeds executeBindings.
 */
public class ItemScBindingImpl extends ItemScBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemScBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the number of views mapped into bindings[0..1].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemScBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the mask 0x3, so the next pass rewrites the text and its colour.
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
    // 1 is the data variable id and 2 the index variable id. Other ids return false.
    if (1 == variableId) {
      setData((String) variable);
    }
    else if (2 == variableId) {
      setIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Only stores the value. No dirty bit is set and no rebind is requested, since no expression
   * reads index.
   */
  @Override
  public void setIndex(@Nullable Integer index) {
    this.mIndex = index;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock. A setter called during this pass sets fresh bits
    // and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String data = mData;
    boolean dataContainsJavaLangString = false;
    int dataContainsJavaLangStringMboundView1AndroidColorColorE75754MboundView1AndroidColorColor333333 = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // read data.contains("凶")
        // A null entry counts as not 凶, so it keeps the ordinary colour.
        if (data != null) {
            dataContainsJavaLangString = data.contains("\u51f6");
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(dataContainsJavaLangString) {
                // These branch bits live only in the local copy, and nothing later reads them.
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }


        // read data.contains("凶") ? @color/color_e75754 : @color/color_333333
        // An unlucky (凶) period is shown in red, every other one in the ordinary text colour.
        dataContainsJavaLangStringMboundView1AndroidColorColorE75754MboundView1AndroidColorColor333333 = ((dataContainsJavaLangString) ? (getColorFromResource(mboundView1, R.color.color_e75754)) : (getColorFromResource(mboundView1, R.color.color_333333)));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data);
        this.mboundView1.setTextColor(dataContainsJavaLangStringMboundView1AndroidColorColorE75754MboundView1AndroidColorColor333333);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
