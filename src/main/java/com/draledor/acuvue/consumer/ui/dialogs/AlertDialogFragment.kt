/*
 * Shows a fixed confirmation alert and tints its positive and negative buttons with the accent
 * colour once the dialog is on screen. Click listeners are stored through the two setters and
 * handed to the base class's buildDialog only when onCreateDialog runs, so they must be set before
 * the dialog is shown. Each onCreateDialog call replaces the fragment arguments with the four
 * title, message and button strings before the dialog is built.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

class AlertDialogFragment : BaseAlertDialogFragment() {

    /**
     * Stays null until setPositiveListener is called, and buildDialog then receives null for the
     * positive button.
     */
    private var positiveListener2: DialogInterface.OnClickListener?=null
    private var negativeListener2: DialogInterface.OnClickListener?=null

    override fun onStart() {
        super.onStart()
        // super.onStart() shows the dialog first, and AlertDialog only creates its buttons when
        // shown, so getButton would return null any earlier.
        val dialog: AlertDialog? = dialog as? AlertDialog
        if (dialog != null) {
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            positiveButton?.setTextColor(
                ContextCompat.getColor(
                    AcuvueApplication.createConfig(),
                    R.color.colorAccent
                )
            )
        }
        // Same cast again, this time to tint the negative (Cancel) button with the same colour.
        val dialog1: AlertDialog? = dialog as? AlertDialog
        if (dialog1 != null) { //get the Cancel button
            val cancelButton = dialog1.getButton(DialogInterface.BUTTON_NEGATIVE)
            cancelButton?.setTextColor(
                ContextCompat.getColor(
                    AcuvueApplication.createConfig(),
                    R.color.colorAccent
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        val args = Bundle()
        args.putString(
            "dialog_title",
            getString(R.string.confirmationDialog)
        )
        args.putString(
            "dialog_message",
            getString(R.string.confirmationDialogMsg)
        )
        args.putString(
            "dialog_positive",
            getString(R.string.confirmationDialogOKButton)
        )
        args.putString(
            "dialog_negative",
            getString(R.string.confirmationDialogCancelButton)
        )
        setArguments(args)
        // The listeners are read at this moment, so a setter called after the dialog is created
        // has no effect on the built buttons.
        return buildDialog(positiveListener2,negativeListener2).create()
    }

    fun setNegativeListener(negativeListener: DialogInterface.OnClickListener?) {
        negativeListener2= negativeListener
    }

    fun setPositiveListener(positiveListener: DialogInterface.OnClickListener?) {
        positiveListener2= positiveListener
    }
}
