/*
 * A confirmation dialog fragment built on a framework AlertDialog with a title, a message and two
 * buttons; each button dismisses the dialog and then runs the caller's listener, with the positive
 * button tied to the show-orders listener and the negative one to the delete listener.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R

class SharedPrefs :
        DialogFragment() {
    
    /**
     * Listeners are held only in fields, not in fragment arguments or saved state, so after the
     * system recreates the fragment both are null and a tap only dismisses.
     */
    private var deleteClickListener: (() -> Unit)? = null
    private var showOrdersClickListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)

        builder
            .setTitle(R.string.delete_account_title)
            .setMessage(R.string.shared_prefs_delete_message)
            .setPositiveButton(
                R.string.shared_prefs_delete_ok
            ) { di, i -> notifyShowOrdersClicked(di) }
            .setNegativeButton(
                R.string.shared_prefs_delete_cancel
            ) { di, i -> notifyDeleteClicked(di) }
        return builder.create()
    }

    private fun notifyDeleteClicked(dialog: DialogInterface) {
        dialog.dismiss()
        deleteClickListener?.invoke()
    }

    private fun notifyShowOrdersClicked(dialog: DialogInterface) {
        dialog.dismiss()
        showOrdersClickListener?.invoke()
    }
    
    fun setDeleteClickListener(deleteClickListener: () -> Unit) {
        this.deleteClickListener = deleteClickListener
    }
    
    fun setShowOrdersClickListener(showOrdersClickListener: () -> Unit) {
        this.showOrdersClickListener = showOrdersClickListener
    }

    companion object {
        fun show(
            fragment: Fragment,
            deleteClickListener: () -> Unit,
            showOrdersClickListener: () -> Unit
        ) {
            // Both listeners are set before show commits the transaction on the parent fragment
            // manager, using the class's simple name as the tag.
            SharedPrefs().apply {
                setDeleteClickListener(deleteClickListener)
                setShowOrdersClickListener(showOrdersClickListener)
            }.show(fragment.parentFragmentManager, SharedPrefs::class.java.simpleName)
        }
    }
}
