/*
 * Non-cancelable alert built by the base class, wired to a confirm listener.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ConfirmationDialog extends BaseAlertDialogFragment {

    private DialogInterface.OnClickListener confirmListener;


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        setCancelable(false);
        // setConfirmListener must run before the dialog is created, because the listener is read
        // only here.
        return buildDialog(confirmListener, null).create();
    }

    public void setConfirmListener(DialogInterface.OnClickListener listener) {
        confirmListener = listener;
    }
}
