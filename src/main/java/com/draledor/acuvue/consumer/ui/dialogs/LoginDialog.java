/*
 * Non-cancelable alert that signs the user out and sends them to the login screen. show() stores a
 * LoginDialogType, which picks the message. Both buttons clear the stored credentials flag,
 * dismiss the dialog and start LoginActivity. The positive button also opens the support contact
 * afterwards. Creating the dialog logs a tracking event before anything is built.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import base.BaseDialogFragment;
import app.brand.AppPreferences;
import app.faq.CallSupportHelper;
import tracking.EventTracker;

import com.draledor.acuvue.consumer.ui.login.LoginActivity;

public class LoginDialog extends BaseDialogFragment {

    /**
     * Set by LoginDialogMembersInjector. It must be in place before any button is tapped.
     */
    AppPreferences session;

    /**
     * Set by LoginDialogMembersInjector. It must be in place before onCreateDialog runs, because
     * that method uses it at once.
     */
    EventTracker tracker;

    /**
     * Held in a field, not in arguments. When it is null, onCreateDialog takes the else branch and
     * shows the same message as REGISTRATION.
     */
    private LoginDialogType dialogType;


    private void navigateToLogin() {
        @Nullable
        FragmentActivity activity = this.getActivity();
        // Without an activity the fragment is detached, so no navigation happens.
        if (activity != null) {
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            // new task, clearing the existing task
            intent.addFlags(268468224);
            activity.startActivity(intent);
        }

    }

    /**
     * Steps run in order: clear the credentials flag, dismiss, start login, then contact support
     * with this fragment's context.
     */
    private void logoutAndNavigate() {
        this.session.setHasUserCredentials(false);
        this.dismiss();
        this.navigateToLogin();
        CallSupportHelper.contactSupport(this.getContext());
    }

    private void clearSessionAndNavigate() {
        this.session.setHasUserCredentials(false);
        this.dismiss();
        this.navigateToLogin();
    }

    private void onNegativeClicked(DialogInterface dialogInterface, int which) {
        this.clearSessionAndNavigate();
    }

    private void onPositiveClicked(DialogInterface dialogInterface, int which) {
        this.logoutAndNavigate();
    }

    private void trackFraudError() {
        this.tracker.trackEvent("Login_Fraud_Error");
    }

    private void setDialogType(LoginDialogType type) {
        this.dialogType = type;
    }

    public static void show(FragmentManager fragmentManager, LoginDialogType type) {
        LoginDialog dialog = new LoginDialog();
        dialog.setDialogType(type);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, LoginDialog.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs on every dialog creation, including recreation after a configuration change.
        this.trackFraudError();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        int messageId;
        if (this.dialogType == LoginDialogType.LOGIN) {
            messageId = 2131952553;
        } else {
            messageId = 2131952554;
        }

        builder.setMessage(messageId);
        builder.setNegativeButton(2131952149, (dialogInterface, which) -> {
            this.onNegativeClicked(dialogInterface, which);
        });
        builder.setPositiveButton(2131951994, (dialogInterface, which) -> {
            this.onPositiveClicked(dialogInterface, which);
        });
        Dialog dialog = builder.create();
        // Together with setCancelable(false) in show(), this means the user must pick a button to
        // leave the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    public enum LoginDialogType {
        LOGIN,
        REGISTRATION
    }
}
