package com.draledor.acuvue.consumer.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import childprofile.ChildProfileFragment
import com.draledor.acuvue.consumer.R

/**
 * Asks before deleting a child profile that still has active orders. The positive button
 * deletes, the negative one leads to the orders. The callbacks live only in fields, so a dialog
 * recreated from saved state runs those of the child profile it keeps as its target fragment.
 */
class DeleteActiveOrdersDialog : DialogFragment() {

    private var positiveCallback: (() -> Unit)? = null
    private var negativeCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_active_orders_title)
            .setMessage(R.string.delete_active_orders_message)
            .setPositiveButton(R.string.delete_active_orders_delete) { dialog, _ ->
                dialog.dismiss()
                (positiveCallback ?: (targetFragment as? ChildProfileFragment)?.activeOrdersDeleteConfirmed)?.invoke()
            }
            .setNegativeButton(R.string.delete_active_orders_view_order) { dialog, _ ->
                dialog.dismiss()
                (negativeCallback ?: (targetFragment as? ChildProfileFragment)?.activeOrdersShown)?.invoke()
            }
            .create()

    companion object {
        fun show(fragment: Fragment, positiveCallback: () -> Unit, negativeCallback: () -> Unit) {
            val dialog = DeleteActiveOrdersDialog()
            dialog.positiveCallback = positiveCallback
            dialog.negativeCallback = negativeCallback
            dialog.setTargetFragment(fragment, 0)
            dialog.show(fragment.parentFragmentManager, DeleteActiveOrdersDialog::class.java.simpleName)
        }
    }
}
