/*
 * Alert built by the base class from three string resources placed in its arguments, with an
 * optional click listener.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class MessageAlertDialog extends BaseAlertDialogFragment {

    private DialogInterface.OnClickListener clickListener;


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle arguments = new Bundle();
        arguments.putString("dialog_message", this.getString(2131952194));
        arguments.putString("dialog_positive", this.getString(2131952192));
        arguments.putString("dialog_negative", this.getString(2131951999));
        // The arguments are replaced just before buildDialog runs. Any earlier arguments are lost,
        // and the bundle holds only these three keys.
        this.setArguments(arguments);
        return buildDialog(clickListener, null).create();
    }

    public void setClickListener(DialogInterface.OnClickListener listener) {
        clickListener = listener;
    }
}
