/*
 * Hosts the appointment steps in a full-screen bottom sheet that cannot be dragged closed. Each
 * step is a child fragment placed in content_wrapper through the child fragment manager. A step
 * reports back by setting a fragment result under APPOINTMENT_REQUEST_KEY, with an int under
 * APPOINTMENT_RESULT_KEY. The listener in onCreate maps that int to the next step, a back step or
 * dismissal. Callers open the sheet through the companion show.
 */
package app.appointment.ui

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

class AppointmentDialog() : BaseBottomSheetDialog() {

    override fun isDismissibleByDrag(): Boolean {
        return false
    }

    override fun getScreenSize(): ScreenSize {
        return ScreenSize.FULL_SCREEN
    }

    override fun getExtraHeight(): Int {
        // Adds the popup title height in pixels; if the dialog has no context or resources yet, it
        // adds 0.
        return context?.let { context -> context.resources?.let { resources ->
            return resources.getDimensionPixelSize(R.dimen.popup_title_height)
        }}?: return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = SimpleContainerBinding.inflate(inflater, container, false)
        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh dialog opens on the date step; a restored one keeps the step it was on.
        if (savedInstanceState == null) {
            showContent(SelectDateModal())
        }
        // The listener is registered on every onCreate, restored or not, and is tied to this
        // dialog's lifecycle, so results from restored child steps are still handled. For example,
        // the date step sends 11, which replaces it with the verification step.
        getChildFragmentManager().setFragmentResultListener("APPOINTMENT_REQUEST_KEY", this) { requestKey: String?, result: Bundle ->
            // result codes sent by the child screens
            when (result.getInt("APPOINTMENT_RESULT_KEY")) {
                11 -> showContent(VerificationModal())
                12 -> showContent(ConfirmationModalFragment())
                13 -> {
                    // Code 13 closes the sheet first, then opens the appointment detail screen in
                    // the activity's main_container, passing true to its factory.
                    dismiss()
                    FragmentNav.replaceWithDialog(requireActivity(), R.id.main_container, AppointmentDetailFragment.Factory.newInstance(true))
                }
                // Code 2 pops the child back stack, while codes 1 and 3 both just dismiss the
                // sheet.
                2 -> getChildFragmentManager().popBackStack()
                3 -> dismiss()
                1 -> dismiss()
            }
        }
    }

    private fun showContent(fragment: AppointmentBaseFragment?) {
        FragmentNav.replaceWithScreen(getChildFragmentManager(), R.id.content_wrapper, fragment)
    }

    companion object {
        @JvmStatic
        public fun show(fragment: Fragment) {
            // Shown on the given fragment's parent fragment manager, tagged with this class's
            // simple name.
            AppointmentDialog().show(fragment.getParentFragmentManager(), AppointmentDialog::class.java.simpleName)
        }
    }
}
