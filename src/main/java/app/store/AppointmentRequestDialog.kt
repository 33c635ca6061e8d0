/*
 * Bottom sheet that hosts the appointment screens in its child fragment manager and switches
 * between them on results. Each child reports an Int under APPOINTMENT_RESULT_KEY, and the
 * listener maps it to the next screen, back navigation, dismissal, or dismissal followed by a new
 * screen in the activity. It opens full screen and cannot be dragged closed.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentResultListener
import app.common.FragmentNav
import app.feed.ItemListFragment
import app.ui.binding.SimpleContainerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog

class AppointmentRequestDialog : BaseBottomSheetDialog() {

    /**
     * Codes not listed here are ignored.
     */
    private val orderSelectionObserver = FragmentResultListener { _: String, bundle: Bundle ->
        when (bundle.getInt("APPOINTMENT_RESULT_KEY")) {
            4 -> replaceContent(AppointmentSummaryFragment())

            5 -> replaceContent(OptionsFragment())

            1,
            3 -> dismiss()

            // Pops the child back stack; AppointmentSummaryFragment sends 2 from its backward
            // button.
            2 -> childFragmentManager.popBackStack()

            6 -> {
                // Closes the sheet first, then places the next screen in the activity's
                // main_container.
                dismiss()
                FragmentNav.replaceWithDialog(requireActivity(), R.id.main_container, AppointmentDetailFragment())
            }

            7 -> {
                dismiss()
                FragmentNav.replaceWithDialog(requireActivity(), R.id.main_container, ItemListFragment())
            }
        }
    }

    private fun replaceContent(fragment: AppointmentBaseFragment) {
        FragmentNav.replaceWithScreen(childFragmentManager, R.id.main_screen_container, fragment)
    }

    override fun isDismissibleByDrag() = false

    override fun getScreenSize() = ScreenSize.FULL_SCREEN

    /**
     * Returns 0 when the dialog has no context.
     */
    override fun getExtraHeight() = context?.resources?.getDimensionPixelSize(R.dimen.bottom_sheet_additional_height) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SimpleContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh instance opens on the date picker; a restored one keeps its child screen.
        if (savedInstanceState == null) {
            replaceContent(AppointmentDateFragment())
        }
        // Children must set their result on this child manager under APPOINTMENT_REQUEST_KEY to
        // reach the listener.
        childFragmentManager.setFragmentResultListener("APPOINTMENT_REQUEST_KEY", this, orderSelectionObserver)
    }

    companion object {

        @JvmStatic
        fun show(fragment: Fragment) {
            // Shown on the given fragment's child manager, tagged with this class's simple name.
            AppointmentRequestDialog()
                    .show(fragment.childFragmentManager, AppointmentRequestDialog::class.java.simpleName)
        }
    }
}
