package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the alert dialogs that take their texts from the arguments: "dialog_title",
 * "dialog_message", "dialog_positive" and "dialog_negative". A missing text leaves that part out.
 */
public abstract class BaseAlertDialogFragment extends DialogFragment {

    protected AlertDialog.Builder buildDialog(DialogInterface.OnClickListener positiveListener,
                                              DialogInterface.OnClickListener negativeListener) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        String title = arguments.getString("dialog_title");
        if (title != null) {
            builder.setTitle(title);
        }
        String message = arguments.getString("dialog_message");
        if (message != null) {
            builder.setMessage(message);
        }
        String positive = arguments.getString("dialog_positive");
        if (positive != null) {
            builder.setPositiveButton(positive, positiveListener);
        }
        String negative = arguments.getString("dialog_negative");
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        return builder;
    }
}
