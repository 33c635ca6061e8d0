package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.reminder.ReminderBaseFragment
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/**
 * Asks to confirm deleting a lens reminder; only the positive button runs the deletion. The
 * callback lives only in a field, so a dialog recreated from saved state runs the deletion of the
 * reminder screen it was shown in, its parent fragment.
 */
class ProfileDialog : DialogFragment() {

    /** Set by ProfileDialogMembersInjector. */
    lateinit var tracker: EventTracker

    private var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.reminder_delete_question)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                (onConfirm ?: (parentFragment as? ReminderBaseFragment)?.deleteConfirmed)?.invoke()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        /** reusable tells whether the reminder belongs to a reusable lens brand. */
        fun show(fragment: Fragment, reusable: Boolean, onConfirm: () -> Unit) {
            val dialog = ProfileDialog()
            dialog.onConfirm = onConfirm
            dialog.arguments = Bundle().apply { putBoolean("REUSABLE", reusable) }
            dialog.show(fragment.childFragmentManager, ProfileDialog::class.java.simpleName)
        }

        fun confirm(fragment: Fragment, reusable: Boolean, onConfirm: () -> Unit) = show(fragment, reusable, onConfirm)
    }
}
