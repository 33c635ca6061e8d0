package com.draledor.acuvue.consumer.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;

import android.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's alert dialogs: builds an AlertDialog from the texts in its arguments
 * (dialog_title, dialog_message, dialog_positive, dialog_negative); a missing text leaves that part out.
 */
public class BaseAlertDialogFragment extends DialogFragment {

    protected AlertDialog.Builder buildDialog(DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(arguments.getString("dialog_title"))
                .setMessage(arguments.getString("dialog_message"))
                .setPositiveButton(arguments.getString("dialog_positive"), positiveListener);
        if (arguments.getString("dialog_negative") != null) {
            builder.setNegativeButton(arguments.getString("dialog_negative"), negativeListener);
        }
        return builder;
    }
}
