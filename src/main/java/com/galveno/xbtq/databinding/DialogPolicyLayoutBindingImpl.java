/*
 * Fills the four text fields of DialogPolicyLayoutBinding from an inflated policy dialog tree.
 * mapBindings walks the tree once into a five-slot array, with the root at 0 and tv_content,
 * tv_tips, tv_disagree and tv_agree at slots 1 to 4. The private constructor then casts those
 * slots into the superclass. With no variables or observed fields, a binding pass only resets the
 * dirty flag.
 */
package com.galveno.xbtq.databinding;

import android.view.View;

import com.galveno.xbtq.R;

public class DialogPolicyLayoutBindingImpl  extends DialogPolicyLayoutBinding  {

    private static final  androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots must match the casts in the private constructor; for example, bindings[4] is read as
     * tv_agree and bindings[1] as tv_content.
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_tips, 2);
        sViewsWithIds.put(R.id.tv_disagree, 3);
        sViewsWithIds.put(R.id.tv_agree, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout boundRoot;

    public DialogPolicyLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 5 covers the root and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPolicyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, and setRootTag then ties this binding to the root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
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
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout has no variables, so any id yields true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view work to do; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
