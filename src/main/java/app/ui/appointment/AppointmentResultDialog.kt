/*
 * Hosts a multi-step appointment flow as a full-screen bottom sheet. Steps are
 * AppointmentBaseFragment screens swapped into one child container. Each step reports back through
 * the child fragment manager under a fixed request key, and the integer code in the result bundle
 * decides whether to go back, close, move to another step, or close and open the appointment
 * detail screen in the activity.
 */
package app.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.common.FragmentNav
import app.store.AppointmentBaseFragment
import app.store.AppointmentDetailFragment
import app.ui.binding.SimpleContainerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog
import com.draledor.acuvue.consumer.ui.dialogs.BaseBottomSheetDialog.ScreenSize

class AppointmentResultDialog : BaseBottomSheetDialog() {
    companion object {
        @JvmStatic
        fun show(fragment: Fragment) {
            AppointmentResultDialog().show(
                fragment.parentFragmentManager,
                AppointmentResultDialog::class.java.simpleName
            )
        }
    }

    override fun getExtraHeight(): Int {
        return context?.resources?.getDimensionPixelSize(R.dimen.two_button_dialog_action_btn) ?: 0
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.FULL_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, when the child fragment manager has already restored the step
        // that was showing.
        if (savedInstanceState == null) {
            showFragment(SelectDateDialog())
        }

        // Tied to this dialog's lifecycle, so results arrive only while it is started, and the
        // listener is dropped when it is destroyed.
        childFragmentManager.setFragmentResultListener(
            "APPOINTMENT_REQUEST_KEY",
            this
        ) { requestKey: String, bundle: Bundle -> onResultReceived(requestKey, bundle) }
    }

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = SimpleContainerBinding.inflate(layoutInflater, viewGroup, false)
        return binding.getRoot()
    }

    private fun onResultReceived(requestKey: String, bundle: Bundle) {
        // A missing key reads as 0, which matches no branch and is ignored, like any other
        // unlisted code.
        when (bundle.getInt("APPOINTMENT_RESULT_KEY")) {
            2 -> childFragmentManager.popBackStack()
            1, 3 -> dismiss()
            8 -> showFragment(ProfileModel())
            9 -> showFragment(AppointmentModel())
            10 -> {
                dismiss()
                FragmentNav.replaceWithDialog(requireActivity(), R.id.main_container, AppointmentDetailFragment
                    .newInstance(true))
            }
        }
    }

    private fun showFragment(fragment: AppointmentBaseFragment) {
        FragmentNav.replaceWithScreen(childFragmentManager, R.id.root_content_host, fragment)
    }
}
