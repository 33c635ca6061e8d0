/*
 * Asks the user to confirm a deletion in a platform AlertDialog with yes and no buttons. The
 * static show method stores both callbacks on a new instance, makes the caller its target and
 * shows it through the caller's parent fragment manager. Each button then dismisses the dialog and
 * runs its callback.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import childprofile.ChildProfileFragment
import com.draledor.acuvue.consumer.R

/**
 * The listeners live only in fields, not in arguments. A dialog recreated from saved state
 * therefore has null listeners, and its buttons run those of the child profile it was shown for,
 * which it keeps as its target fragment.
 */
class DeleteConfirmDialogFragment : DialogFragment() {
    companion object {
        fun show(
            fragment: Fragment,
            deleteClickListener: () -> Unit,
            cancelClickListener: () -> Unit
        ) {
            val dialog = DeleteConfirmDialogFragment()
            dialog.setDeleteClickListener(deleteClickListener)
            dialog.setCancelClickListener(cancelClickListener)
            // The target must be a ChildProfileFragment for the fallback in the click handlers to
            // find callbacks; any other target leaves them doing nothing once the fields are null.
            dialog.setTargetFragment(fragment, 0)
            dialog.show(
                fragment.parentFragmentManager,
                DeleteConfirmDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Null until the matching setter runs.
     */
    private var onDeleteClick: (() -> Unit)? = null
    private var onCancelClick: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built on the host activity; the button lambdas ignore the which argument because each
        // button has its own handler.
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.v_menu_item_delete_alert_title)
            .setMessage(R.string.v_menu_item_delete_alert_text)
            .setPositiveButton(R.string.v_menu_item_delete_alert_yes) { dialog, which ->
                invokeDeleteClick(dialog)
            }
            .setNegativeButton(R.string.v_menu_item_delete_alert_no) { dialog, which ->
                invokeCancelClick(dialog)
            }
        // Create the AlertDialog object and return it
        return builder.create()
    }

    fun setDeleteClickListener(deleteClickListener: () -> Unit) {
        onDeleteClick = deleteClickListener
    }

    fun setCancelClickListener(cancelClickListener: () -> Unit) {
        onCancelClick = cancelClickListener
    }

    private fun invokeDeleteClick(dialog: DialogInterface) {
        // Dismissal comes first, so the dialog closes even when no callback is found and the call
        // does nothing.
        dialog.dismiss()
        (onDeleteClick ?: (targetFragment as? ChildProfileFragment)?.deleteConfirmed)?.invoke()
    }

    private fun invokeCancelClick(dialog: DialogInterface) {
        dialog.dismiss()
        (onCancelClick ?: (targetFragment as? ChildProfileFragment)?.deleteCancelled)?.invoke()
    }
}
