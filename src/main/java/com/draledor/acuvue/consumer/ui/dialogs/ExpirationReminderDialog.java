/*
 * Full-screen reminder dialog that shows an icon, a title and a message for an
 * ExpirationReminderType, then reports the user's choice together with a notification id.
 * newInstance puts both values in the arguments bundle, and each use reads them back from there
 * instead of keeping fields. The host activity must implement ExpirationReminderListener; onAttach
 * casts it. onClick closes the dialog and then sends either a renew or a dismiss request.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.ui.binding.ScrollDialogBinding3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import com.draledor.acuvue.consumer.R;

public class ExpirationReminderDialog extends StyledDialogFragment {

    private ExpirationReminderListener listener;


    private ExpirationReminderType getReminderType() {
        Bundle arguments = this.getArguments();
        // Null when there are no arguments. onCreateView then leaves the layout's default icon and
        // texts untouched.
        return arguments != null ? (ExpirationReminderType)arguments.getSerializable("TYPE_KEY") : null;
    }

    private static ExpirationReminderDialog newInstance(ExpirationReminderType type, String notificationId) {
        ExpirationReminderDialog dialog = new ExpirationReminderDialog();
        Bundle arguments = new Bundle();
        arguments.putSerializable("TYPE_KEY", type);
        arguments.putString("NOTIFICATION_ID_KEY", notificationId);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Nullable
    private String getNotificationId() {
        Bundle arguments = this.getArguments();
        return arguments != null ? arguments.getString("NOTIFICATION_ID_KEY") : null;
    }

    /**
     * Closes the dialog before calling the listener. The id is read from arguments at click time.
     */
    private void onRenewClicked() {
        this.dismiss();
        this.listener.onRenewRequested(getNotificationId());
    }

    private void onDismissClicked() {
        this.dismiss();
        this.listener.onDismissRequested(getNotificationId());
    }

    public static void show(FragmentManager fragmentManager, ExpirationReminderType type, String notificationId) {
        ExpirationReminderDialog dialog = newInstance(type, notificationId);
        dialog.show(fragmentManager, dialog.getClass().getSimpleName());
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_App_Dialog_Tutorial;
    }

    @Override
    protected int getInsetPadding() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // The activity, not a target fragment, is the listener. A host that does not implement
            // the interface fails here with IllegalStateException wrapping the cast error.
            this.listener = (ExpirationReminderListener)this.getActivity();
        } catch (ClassCastException e) {
            throw new IllegalStateException(context.toString() + " must implement ExpirationReminderListener.", e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollDialogBinding3 binding = ScrollDialogBinding3.inflate(inflater, container, false);
        // The binding gets this dialog so its views can route clicks to onClick.
        binding.setDialogModel(this);
        ExpirationReminderType type = this.getReminderType();
        if (type != null) {
            binding.iconView.setImageResource(type.imageId);
            binding.titleText.setText(type.titleId);
            binding.messageText.setText(type.descriptionId);
        }

        return binding.getRoot();
    }

    public void onClick(@NonNull View view) {
        // Only the two handled ids act; any other view id does nothing.
        switch (view.getId()) {
            case 2131362188:
                this.onRenewClicked();
                break;
            case 2131363329:
                this.onDismissClicked();
        }

    }


    /**
     * Each constant carries three resource ids, passed to the constructor in the order image,
     * title, description. The field declaration order differs from the constructor order.
     */
    public enum ExpirationReminderType {
        EXPIRATION_1_MONTH(2131231747, 2131952328, 2131952327),
        EXPIRATION_6_MONTH(2131231748, 2131952330, 2131952329);


        int descriptionId;
        int imageId;
        int titleId;

        ExpirationReminderType(int imageId, int titleId, int descriptionId) {
            this.imageId = imageId;
            this.titleId = titleId;
            this.descriptionId = descriptionId;
        }
    }
}
