/*
 * Shows a two-button confirmation dialog. The constructor chosen decides whether a title is shown
 * or the confirm label is replaced, and both constructors wire the same buttons through init.
 */
package com.galveno.xbtq.ui.dialog;

import android.content.Context;
import android.view.View;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseDialog;
import com.galveno.xbtq.callback.OnDialogConfirmListener;
import com.galveno.xbtq.databinding.DialogCommonBinding;

public class CommonDialog extends BaseDialog<DialogCommonBinding> {

    private OnDialogConfirmListener listener;

    /**
     * Argument order differs from the other constructor: the first String is the confirm label,
     * and the title view is hidden.
     */
    public CommonDialog(String confirm, Context context, String content, OnDialogConfirmListener listener) {
        super(context, R.layout.dialog_common);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvContent.setText(content);
        binding.tvConfirm.setText(confirm);
        this.listener = listener;
        init();
    }

    public CommonDialog(Context context, String title, String content, OnDialogConfirmListener listener) {
        super(context, R.layout.dialog_common);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        this.listener = listener;
        init();
    }

    private void init(){
        // Confirm dismisses only when a listener is set; with a null listener the tap does nothing
        // and the dialog stays open.
        binding.tvConfirm.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onConfirm();
                dismiss();
            }
        });

        // Cancel dismisses without calling the listener.
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
