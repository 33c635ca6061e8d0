package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;

/**
 * Alert dialog made only of its argument texts; its buttons just close it.
 */
public class SimpleDialog extends BaseAlertDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return buildDialog(null, null).create();
    }
}
