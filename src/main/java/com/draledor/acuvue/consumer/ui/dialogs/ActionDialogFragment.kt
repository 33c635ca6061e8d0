/*
 * Shows a confirm/cancel panel as an alert dialog and reports the choice to the fragment that
 * opened it. showIn makes the caller the target fragment, and onAttach casts that target to
 * ConfirmationListener. Each panel button dismisses the dialog and then calls the matching
 * listener method. Before showing, any earlier instance found under the class-name tag is removed.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ActionPanelBinding

class ActionDialogFragment : DialogFragment() {

    /**
     * Null when no target fragment is set, in which case the button callbacks only dismiss.
     */
    private var listener: ConfirmationListener? = null

    private fun onConfirmClicked() {
        dismiss()
        listener?.onConfirmed()
    }

    private fun onCancelClicked() {
        dismiss()
        listener?.onCancelled()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding = ActionPanelBinding.inflate(requireActivity().layoutInflater)

        val builder = AlertDialog.Builder(requireActivity())

        builder.setView(binding.root)

        binding.positiveButton.setOnClickListener { onConfirmClicked() }
        binding.negativeButton.setOnClickListener { onCancelClicked() }


        val dialog = builder.create()

        // Touches outside leave the dialog open, so the choice goes through the panel buttons.
        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // Remove a previously added instance before showing again
        val previous = manager.findFragmentByTag(ActionDialogFragment::class.java.simpleName)

        previous?.let {
            // commitAllowingStateLoss lets the removal run after the host's state was saved, where
            // commit would throw.
            manager.beginTransaction()
                .remove(it).commitAllowingStateLoss()
        }

        super.show(manager, tag)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A target that isn't a ConfirmationListener fails the cast and is rethrown with a
            // clearer message.
            listener = targetFragment as ConfirmationListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling Fragment must implement PushDialogListener")
        }

    }

    companion object {
        fun showIn(fragment: Fragment) {
            val actionPanelFragment = ActionDialogFragment()
            actionPanelFragment.setTargetFragment(fragment, 0)
            actionPanelFragment.show(
                fragment.parentFragmentManager,
                actionPanelFragment.javaClass.simpleName
            )
        }
    }

}
