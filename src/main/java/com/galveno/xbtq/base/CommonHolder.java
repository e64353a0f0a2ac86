/*
 * RecyclerView view holder that carries the data binding of its item view; the binding is null
 * until setBinding is called after construction, as MvvmCommonAdapter does when it creates a
 * holder.
 */
package com.galveno.xbtq.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CommonHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Public and mutable; getBinding returns this same reference.
     */
    public T binding;

    public CommonHolder(View itemView) {
        super(itemView);
    }

    public T getBinding() {
        return binding;
    }

    public void setBinding(T binding) {
        this.binding = binding;
    }
}
