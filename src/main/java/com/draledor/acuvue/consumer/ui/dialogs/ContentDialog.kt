package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/**
 * Error dialog the sign-up and OTP screens show for an unknown failure; its only button closes it.
 */
class ContentDialog : DialogFragment() {

    /** Set by ContentDialogMembersInjector. */
    lateinit var tracker: EventTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            ContentDialog().show(fragmentManager, ContentDialog::class.java.simpleName)
        }
    }
}
