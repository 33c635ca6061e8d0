package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/**
 * Error dialog the sign-up screens show for a failed request. The screen's analytics name is
 * kept in the arguments under SCREEN_NAME; its only button closes it.
 */
class AnalyticsDialog : DialogFragment() {

    /** Set by AnalyticsDialogMembersInjector. */
    lateinit var tracker: EventTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.error)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager, screenName: String) {
            AnalyticsDialog().apply { arguments = Bundle().apply { putString("SCREEN_NAME", screenName) } }
                .show(fragmentManager, AnalyticsDialog::class.java.simpleName)
        }
    }
}
