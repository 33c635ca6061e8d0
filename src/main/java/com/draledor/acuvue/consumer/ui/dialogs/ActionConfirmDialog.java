/*
 * Confirmation alert that runs a stored ReminderAction when the user accepts. show() creates the
 * dialog, stores the action and adds the dialog to the given fragment's parent fragment manager.
 * onCreateDialog then builds an AlertDialog. Its positive button dismisses the dialog and then
 * invokes the action. Its negative button only dismisses.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.ui.widgets.ReminderAction;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ActionConfirmDialog extends DialogFragment implements TraceFieldInterface {

    /**
     * Null until setAction runs. dismissAndInvoke skips the call when it is null, so the positive
     * button then just closes the dialog.
     */
    private ReminderAction action;


    /**
     * Dismisses first and then runs the action, so the action starts while the dialog is already
     * closing.
     */
    private void dismissAndInvoke(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        ReminderAction currentAction = action;
        if (currentAction != null) {
            currentAction.invoke();
        }

    }

    private void onPositiveClicked(DialogInterface dialogInterface, int n) {
        this.dismissAndInvoke(dialogInterface);
    }

    private void setAction(ReminderAction action) {
        this.action = action;
    }

    public static void show(@NonNull Fragment fragment, @NonNull ReminderAction action) {
        ActionConfirmDialog dialog = new ActionConfirmDialog();
        dialog.setAction(action);
        // The class's simple name serves as the fragment tag.
        dialog.show(fragment.getParentFragmentManager(), ActionConfirmDialog.class.getSimpleName());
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
        builder.setTitle(2131952335).setMessage(2131952334).setPositiveButton(2131952333, (dialogInterface, n) -> this.onPositiveClicked(dialogInterface, n)).setNegativeButton(2131952332, (dialogInterface, n) -> dialogInterface.dismiss());
        return builder.create();
    }

    // Required by TraceFieldInterface; the trace is not used here.
    @Override
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
    }
}
