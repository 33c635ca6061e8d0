/*
 * A full-screen bottom sheet with four selectable cards for contact-lens experience. The initial
 * selection comes from the "SELECTED_POSITION" argument (default -1). selectPosition clears all
 * four pending markers, records the index and marks the matching card. Submit posts result code 8
 * with the recorded index, then dismisses.
 */
package childprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.results.FragmentResults
import app.ui.binding.PanelControlsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize as DialogScreenType

/**
 * Dialog used to show available experience users can select about contact lenses
 */
class ContactLensExperienceDialog : BaseBottomSheetDialog() {

    companion object {
        fun show(fm: Fragment, position: Int) {
            val duration = ContactLensExperienceDialog()
            val arguments = Bundle()
            // The preselected index travels in arguments, so it is read back in onCreateView.
            arguments.putInt("SELECTED_POSITION", position)
            duration.arguments = arguments
            duration.show(fm.parentFragmentManager, ContactLensExperienceDialog::class.java.simpleName)
        }
    }

    /**
     * -1 means nothing chosen; valid indexes are 0 to 3, top to extra.
     */
    private var selectedPosition = -1
    private lateinit var binding: PanelControlsBinding
    /**
     * Every marker is cleared first, so at most one card shows as pending.
     */
    private fun selectPosition(number: Int) {
        binding.topItem.setHasPendingValue(false)
        binding.middleItem.setHasPendingValue(false)
        binding.bottomItem.setHasPendingValue(false)
        binding.extraItem.setHasPendingValue(false)
        // Stored before the range check, so an out-of-range number such as -1 is kept as the
        // selection.
        selectedPosition = number
        when (number) {
            0 -> binding.topItem.setHasPendingValue(true)
            1 -> binding.middleItem.setHasPendingValue(true)
            2 -> binding.bottomItem.setHasPendingValue(true)
            3 -> binding.extraItem.setHasPendingValue(true)
            else -> return
        }

        binding.submitButton.isEnabled = true
    }

    private val savedPosition: Int
        get() = arguments?.getInt("SELECTED_POSITION", -1) ?: -1

    override fun getExtraHeight(): Int {
        val res = context?.resources
        return res?.getDimensionPixelSize(R.dimen.dialog_full_screen_extra_space) ?: 0
    }

    override fun getScreenSize(): DialogScreenType {
        return DialogScreenType.FULL_SCREEN
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PanelControlsBinding.inflate(inflater, container, false)
        binding.viewModel = this
        // Restores the argument's selection before the click listeners are attached; with the
        // default -1 no card is marked.
        selectPosition(savedPosition)

        binding.topItem.cardView.setOnClickListener {
            selectPosition(0)
        }
        binding.middleItem.cardView.setOnClickListener {
            selectPosition(1)
        }
        binding.bottomItem.cardView.setOnClickListener {
            selectPosition(2)
        }
        binding.extraItem.cardView.setOnClickListener {
            selectPosition(3)
        }
        return binding.root
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> dismiss()
            R.id.submit_experience_button -> {
                // Sends whatever index is stored, which may be -1 if nothing was picked.
                sendResult(8, selectedPosition)
                dismiss()
            }
        }
    }

    fun sendResult(responseCode: Int, selectedPosition: Int) {
        FragmentResults.setResult(
            this, "CHILD_PROFILE_CL_EXPERIENCE_REQUEST_KEY", bundleOf(
                "CHILD_PROFILE_CL_EXPERIENCE_RESULT_KEY" to responseCode,
                "CHILD_PROFILE_CL_EXPERIENCE_BODY" to selectedPosition
            )
        )
    }

}
