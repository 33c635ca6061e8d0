/*
 * Inflates the bonus dialog layout; once setDialog is called after inflate, the dialog object
 * itself becomes the click listener of the two listed buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draledor.acuvue.consumer.R;

import com.draledor.acuvue.consumer.ui.dialogs.ContactLensHelpDialog;

/**
 * Binding for layout/bonus_dialog: the OK and cancel buttons go to the dialog's onClick.
 */
public class BonusDialogBinding extends DirectBinding {

    private static final int[] CLICKABLE = {R.id.okCTA, R.id.cancelCTA};

    private ContactLensHelpDialog dialog;

    private BonusDialogBinding(View root) {
        super(root);
    }

    public static BonusDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new BonusDialogBinding(inflateRoot(inflater, R.layout.bonus_dialog, parent, attachToParent));
    }

    public ContactLensHelpDialog getDialog() {
        return dialog;
    }

    public void setDialog(ContactLensHelpDialog dialog) {
        this.dialog = dialog;
        // The dialog is used directly as the listener, so its type must implement
        // View.OnClickListener; null clears the listeners.
        View.OnClickListener click = dialog == null ? null : dialog;
        for (int id : CLICKABLE) {
            // Both ids must exist under the root, or findViewById returns null and this call
            // throws.
            getRoot().findViewById(id).setOnClickListener(click);
        }
    }
}
