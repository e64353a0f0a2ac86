/*
 * Fills the three text fields of DialogExitAppBinding from an inflated exit-app dialog tree.
 * mapBindings walks the tree once into a four-slot array, with the root at slot 0 and tv_content,
 * tv_cancel and tv_confirm at slots 1 to 3. The private constructor then casts those slots into
 * the superclass. There are no variables or observed fields, so a binding pass only clears the
 * dirty flag.
 */
package com.galveno.xbtq.databinding;

import android.view.View;

import com.galveno.xbtq.R;

public class DialogExitAppBindingImpl  extends DialogExitAppBinding  {

    private static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must stay in step with the casts in the private constructor; for example,
     * tv_content is slot 1 and is read from bindings[1].
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;

    public DialogExitAppBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 4 covers the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogExitAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag, and setRootTag then attaches this binding to the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed; clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
