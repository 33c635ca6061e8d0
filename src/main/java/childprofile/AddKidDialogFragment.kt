package childprofile

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.draledor.acuvue.consumer.R

/**
 * Shown once a child profile has been created. It answers the add screen under
 * CHILD_PROFILE_ADD_REQUEST_KEY: 2 to go on to the success screen, 3 to just leave.
 */
class AddKidDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.add_kid_dialog_title)
            .setMessage(R.string.add_kid_dialog_message)
            .setPositiveButton(R.string.add_kid_dialog_positive) { _, _ -> sendResult(2) }
            .setNegativeButton(R.string.add_kid_dialog_negative) { _, _ -> sendResult(3) }
            .create()

    private fun sendResult(result: Int) {
        parentFragmentManager.setFragmentResult(
            "CHILD_PROFILE_ADD_REQUEST_KEY", bundleOf("CHILD_PROFILE_ADD_RESULT_KEY" to result)
        )
    }

    companion object {
        fun show(fragment: Fragment) {
            AddKidDialogFragment().show(fragment.parentFragmentManager, AddKidDialogFragment::class.java.simpleName)
        }
    }
}
