/*
 * Fills a city list row from a CityBean and an Integer edit flag, driven by a bit mask of pending
 * changes. Each setter stores its value, sets its bit and asks for a rebind. executeBindings later
 * takes a snapshot of the mask, clears it, works out text, drawable and visibility values only for
 * the inputs that changed, and writes them into the views. Bit 0x1 stands for the edit flag, 0x2
 * for the city and 0x8 for a full refresh, so mask 0x9 selects the edit work and mask 0xa selects
 * the city work.
 */
package com.galveno.xbtq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galveno.xbtq.R;
import com.galveno.xbtq.bean.CityBean;

public class ItemCityListBindingImpl extends ItemCityListBinding {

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
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final ImageView mboundView5;

  public ItemCityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns its six views in an array indexed by binding
    // position, which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemCityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, which matches onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each mapped view's tag is reset to null, and setRootTag then links this binding to the root
    // view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.viewDel.setTag(null);
    this.viewRemind.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first executeBindings write every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is the full-refresh bit. Both the 0x9 and 0xa masks include it, so both view groups
        // are rewritten.
        mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means at least one view is out of date.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 1 go to the setters that report those same ids through notifyPropertyChanged.
    // Unknown ids return false so the caller knows the variable was not set.
    if (3 == variableId) {
      setIsEditor((Integer) variable);
    }
    else if (1 == variableId) {
      setData((CityBean) variable);
    }
    else if (4 == variableId) {
      setView((View) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsEditor(@Nullable Integer IsEditor) {
    this.mIsEditor = IsEditor;
    synchronized(this) {
        // The lock guards mDirtyFlags against executeBindings, which reads and clears the mask
        // under the same monitor.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setData(@Nullable CityBean Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable View View) {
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
      // The mask is copied and zeroed under the lock. A setter that runs during this pass
      // therefore sets a fresh bit and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTemp = null;
    java.lang.String dataGetRemindStr = null;
    java.lang.Integer dataIsRemind = null;
    int androidxDatabindingViewDataBindingSafeUnboxDataIsRemind = 0;
    android.graphics.drawable.Drawable viewRemindBackground = null;
    java.lang.Integer isEditor = mIsEditor;
    com.galveno.xbtq.bean.CityBean data = mData;
    java.lang.String dataTempJavaLangString = null;
    java.lang.String dataWeatherPic = null;
    java.lang.String dataName = null;
    boolean dataIsRemind0 = false;
    int isEditorViewGONEViewVISIBLE = 0;
    int isEditorViewVISIBLEViewGONE = 0;
    boolean isEditorAndroidxDatabindingViewDataBindingSafeUnboxIsEditor1 = false;

    if ((dirtyFlags & 0x9L) != 0) {



      // safeUnbox turns a null edit flag into 0, so only an explicit 1 counts as edit mode.
      isEditorAndroidxDatabindingViewDataBindingSafeUnboxIsEditor1 = (androidx.databinding.ViewDataBinding.safeUnbox(isEditor)) == (1);
      if((dirtyFlags & 0x9L) != 0) {
        if(isEditorAndroidxDatabindingViewDataBindingSafeUnboxIsEditor1) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
      }


        // read isEditor ? View.GONE : View.VISIBLE
        isEditorViewGONEViewVISIBLE = ((isEditorAndroidxDatabindingViewDataBindingSafeUnboxIsEditor1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read isEditor ? View.VISIBLE : View.GONE
        isEditorViewVISIBLEViewGONE = ((isEditorAndroidxDatabindingViewDataBindingSafeUnboxIsEditor1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a city with temp "21" and is_remind 0 gives the text "21°" and the
    // radius_5360fc_23dp background. Any other is_remind value picks radius_b8bdff_23dp.
    if ((dirtyFlags & 0xaL) != 0) {


        // With a null city every read stays null. String concatenation then makes the temperature
        // text "null°", and the remind flag unboxes to 0, which selects the first remind
        // background.
        if (data != null) {
            // read data.is_remind
            dataIsRemind = data.is_remind;
            // read data.weather_pic
            dataWeatherPic = data.weather_pic;
            // read data.getRemindStr()
            dataGetRemindStr = data.getRemindStr();
            // read data.name
            dataName = data.name;
            // read data.temp
            dataTemp = data.temp;
        }


        // read data.temp + ("\u00b0")
        dataTempJavaLangString = (dataTemp) + ("\u00b0");
        // read androidx.databinding.ViewDataBinding.safeUnbox(data.is_remind)
        androidxDatabindingViewDataBindingSafeUnboxDataIsRemind = androidx.databinding.ViewDataBinding.safeUnbox(dataIsRemind);
        // read (androidx.databinding.ViewDataBinding.safeUnbox(data.is_remind)) == (0)
        dataIsRemind0 = (androidxDatabindingViewDataBindingSafeUnboxDataIsRemind) == (0);
        if((dirtyFlags & 0xaL) != 0) {
            if(dataIsRemind0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }


        // read viewRemind.getContext()
        viewRemindBackground = AppCompatResources.getDrawable(viewRemind.getContext(), ((dataIsRemind0) ? (R.drawable.radius_5360fc_23dp) : (R.drawable.radius_b8bdff_23dp)));
    }
    // The city-derived values go to the name, the temperature, the weather icon (loaded through
    // ImageLoader), and the remind label's background and text.
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTempJavaLangString);
        com.galveno.xbtq.uitls.ImageLoader.load(this.mboundView5, dataWeatherPic);
        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewRemind, viewRemindBackground);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewRemind, dataGetRemindStr);
    }
    // Example: an edit flag of 1 hides the temperature and icon and shows the delete icon and
    // remind label. A flag of 0 or null does the reverse.
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView4.setVisibility(isEditorViewGONEViewVISIBLE);
        this.mboundView5.setVisibility(isEditorViewGONEViewVISIBLE);
        this.viewDel.setVisibility(isEditorViewVISIBLEViewGONE);
        this.viewRemind.setVisibility(isEditorViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
