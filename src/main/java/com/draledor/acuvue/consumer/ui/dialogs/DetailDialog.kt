package com.draledor.acuvue.consumer.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R
import tracking.EventTracker

/** Tells the user that no more child profiles can be added; its only button closes it. */
class DetailDialog : DialogFragment() {

    /** Set by DetailDialogMembersInjector. */
    lateinit var tracker: EventTracker

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.kids_limit_dialog_title)
            .setMessage(R.string.kids_limit_dialog_message)
            .setPositiveButton(R.string.kids_limit_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager) {
            DetailDialog().show(fragmentManager, DetailDialog::class.java.simpleName)
        }
    }
}
