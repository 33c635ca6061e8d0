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

/**
 * Single-button alert whose button only calls I3. It reports no result to the caller.
 */
@Instrumented
public class ConfirmationPromptDialog extends DialogFragment implements TraceFieldInterface {


    private void onConfirmClicked(DialogInterface dialogInterface, int which) {
        I3();
    }

    /**
     * The only way in. No arguments or target fragment are set, and the tag is the simple class
     * name.
     */
    public static void show(@NonNull FragmentManager fragmentManager) {
        ConfirmationPromptDialog dialog = new ConfirmationPromptDialog();
        dialog.W3(fragmentManager, ConfirmationPromptDialog.class.getSimpleName());
    }

    @Override
    protected void C2() {
        super.C2();
    }

    @Override
    protected void D2() {
        super.D2();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.Y0());
        // Cancelable, so the dialog can be closed without pressing the positive button.
        builder.setMessage(2131952292).setPositiveButton(2131953373, (dialogInterface, which) -> {
            onConfirmClicked(dialogInterface, which);
        }).setCancelable(true);
        return builder.create();
    }
}
