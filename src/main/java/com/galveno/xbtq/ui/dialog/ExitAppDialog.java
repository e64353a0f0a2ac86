/*
 * Dialog that only inflates the dialog_exit_app layout through BaseDialog and adds no listeners or
 * state of its own.
 */
package com.galveno.xbtq.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BaseDialog;
import com.galveno.xbtq.databinding.DialogExitAppBinding;

public class ExitAppDialog extends BaseDialog<DialogExitAppBinding> {

    public ExitAppDialog(@NonNull Context context) {
        super(context, R.layout.dialog_exit_app);
    }
}
