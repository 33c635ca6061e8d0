/*
 * Single-button message dialog that carries no state and reports no result. show() adds it to the
 * given fragment manager, tagged with its class name. onCreateDialog builds an AlertDialog whose
 * only button dismisses it.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ConfirmationPromptDialog extends DialogFragment implements TraceFieldInterface {


    /**
     * Only dismisses; the button index is unused.
     */
    private void onConfirmClicked(DialogInterface dialogInterface, int which) {
        dismiss();
    }

    public static void show(@NonNull FragmentManager fragmentManager) {
        ConfirmationPromptDialog dialog = new ConfirmationPromptDialog();
        dialog.show(fragmentManager, ConfirmationPromptDialog.class.getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        // The builder is marked cancelable, so the back press also closes the dialog. No callback
        // runs on either path.
        builder.setMessage(2131952292).setPositiveButton(2131953373, (dialogInterface, which) -> {
            onConfirmClicked(dialogInterface, which);
        }).setCancelable(true);
        return builder.create();
    }

    // Required by TraceFieldInterface; the trace is not used here.
    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
    }
}
