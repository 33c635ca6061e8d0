/*
 * Shows a one-button alert built from the recycle strings; the button, back and outside touches
 * all just dismiss it, and nothing is reported to a caller.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.draledor.acuvue.consumer.R

class ConfirmDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val fragment = ConfirmDialogFragment()

            // The class simple name is the fragment tag, so this instance can later be found with
            // findFragmentByTag.
            fragment.show(fragmentManager, ConfirmDialogFragment::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.recycle_title)
                .setMessage(R.string.recycle_subtitle)
                .setPositiveButton(R.string.recycle_confirm) { _, _ ->
                    dismiss()
                }
                .setCancelable(true)

        return builder.create()
    }

}
