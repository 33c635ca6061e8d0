package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/**
 * Dialog shown when an order is refused because the chosen store has no contract for solutions.
 */
class ItemDialog : DialogFragment() {

    /** Set by ItemDialogMembersInjector. */
    lateinit var tracker: EventTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setMessage(R.string.c2c_store_no_solutions)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()

    companion object LAUNCHER {
        fun show(fragmentManager: FragmentManager) {
            ItemDialog().show(fragmentManager, ItemDialog::class.java.simpleName)
        }
    }
}
