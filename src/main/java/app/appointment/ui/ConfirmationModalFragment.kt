/*
 * Shows a confirmation modal for the appointment flow and maps its close and confirm taps to
 * tracked events and appointment result codes. The view model comes from the activity scope, so it
 * is shared with the activity's other fragments. The inflated binding gets this fragment as its
 * viewModel and as its lifecycle owner.
 */
package app.appointment.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.store.AppointmentBaseFragment
import app.store.AppointmentViewModel
import app.ui.binding.ListRowBinding
import com.draledor.acuvue.consumer.R

class ConfirmationModalFragment : AppointmentBaseFragment() {

    private lateinit var viewModel: AppointmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AppointmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ListRowBinding = ListRowBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    /**
     * Any other view id falls through with no event tracked and no result set.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_text_view -> {
                trackEvent("ConfirmationModal_CVClose")
                setAppointmentResult((Activity.RESULT_FIRST_USER))
            }

            R.id.confirm -> {
                trackEvent("ConfirmationModal_CVConfirm")
                setAppointmentResult(13)
            }
        }
    }
}
