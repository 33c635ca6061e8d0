package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * Alert dialog whose title, message and button texts come from the arguments "dialog_title",
 * "dialog_message", "dialog_positive" and "dialog_negative"; a button without text is left out.
 */
public class BaseAlertDialogFragment extends DialogFragment {

    protected AlertDialog.Builder buildDialog(DialogInterface.OnClickListener positive,
                                              DialogInterface.OnClickListener negative) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = args.getString("dialog_title");
        if (title != null) builder.setTitle(title);
        String message = args.getString("dialog_message");
        if (message != null) builder.setMessage(message);
        String positiveText = args.getString("dialog_positive");
        if (positiveText != null) builder.setPositiveButton(positiveText, positive);
        String negativeText = args.getString("dialog_negative");
        if (negativeText != null) builder.setNegativeButton(negativeText, negative);
        return builder;
    }
}
