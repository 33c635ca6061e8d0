/*
 * Inflates the birthday dialog layout and sends taps on its listed buttons to a dialog object
 * supplied later: inflate builds the binding, then setDialogState puts one listener on each listed
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.acuvue.consumer.R;

import com.draledor.acuvue.consumer.ui.dialogs.BirthdayBannerDialog;

/**
 * Binding for layout/birthday_dialog: the change and close buttons go to the dialog's onClick.
 */
public class BirthdayDialogBinding extends DirectBinding {

    private static final int[] CLICKABLE = {R.id.changeButton, R.id.close};

    private BirthdayBannerDialog dialogState;

    private BirthdayDialogBinding(View root) {
        super(root);
    }

    public static BirthdayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BirthdayDialogBinding(inflateRoot(inflater, R.layout.birthday_dialog, parent, attachToParent));
    }

    public BirthdayBannerDialog getDialogState() {
        return dialogState;
    }

    public void setDialogState(BirthdayBannerDialog dialogState) {
        this.dialogState = dialogState;
        // Null removes the listeners; otherwise one method reference to the dialog's onClick
        // serves every listed view.
        View.OnClickListener click = dialogState == null ? null : dialogState::onClick;
        for (int id : CLICKABLE) {
            // Each id must exist under the root, since a null from findViewById would throw here.
            getRoot().findViewById(id).setOnClickListener(click);
        }
    }
}
