/*
 * Signals that a dialog's confirm action was taken; it passes no arguments.
 */
package com.galveno.xbtq.callback;

public interface OnDialogConfirmListener {
    void onConfirm();
}
