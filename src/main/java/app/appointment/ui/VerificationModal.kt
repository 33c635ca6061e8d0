/*
 * Verification step of the appointment flow: shows the chosen date, time and store from the shared
 * AppointmentViewModel and lets the user confirm, go back or close. Confirming calls
 * scheduleControlVisit. The outcome arrives through the view model's live data, and handleResponse
 * turns it into activity start/stop calls, a move to the confirmation step, or error handling.
 * Every move goes to the host dialog as a result code through setAppointmentResult.
 */
package app.appointment.ui

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.store.AppointmentBaseFragment
import app.store.AppointmentViewModel
import app.ui.binding.AccountDetailBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint
import com.draledor.acuvue.consumer.data.models.Store

class VerificationModal() : AppointmentBaseFragment() {
    private lateinit var viewModel: AppointmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(AppointmentViewModel::class.java)
        // The observer is bound to the fragment's lifecycle rather than the view's; because of the
        // non-null assertion, a null value in this live data would throw.
        viewModel.getLiveData().observe(this) { resource -> handleResponse(resource!!) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = AccountDetailBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.setShipping(viewModel)
        // setEmail receives the title text and setStep the stored points count; the layout decides
        // where they appear.
        binding.setEmail(buildTitle())
        binding.setStep(RewardPoint.getCvPoints(sharedPrefsHelper))
        viewModel.selectedAppointment.value?.store?.let { store ->
            binding.sixthLabel.text = buildStoreLabel(store)
        }
        val phone = viewModel.selectedAppointment.value?.store?.phonenumber
        // The phone label becomes a link only when the store has a non-empty number, and
        // LinkMovementMethod is what lets that link respond to taps.
        if (!TextUtils.isEmpty(phone)) {
            binding.fourthLabel.text = PhoneDialer.buildLink(viewModel.selectedAppointment.value?.store?.phonenumber)
            binding.fourthLabel.setMovementMethod(LinkMovementMethod.getInstance())
        }
        return binding.getRoot()
    }

    private fun buildTitle(): String {
        val time = viewModel.selectedTime
        // With a selected time and the isFeatureSeven flag on, the title includes hour and minute;
        // otherwise it shows only the formatted date.
        if (!TextUtils.isEmpty(time) && AcuvueApplication.getInstance().isFeatureSeven) return getString(R.string.ap_modal_time, DateTimes.formatMonthYearRu(viewModel.selectedDate.value), DateTimes.hourMinuteOf(time))
        return getString(R.string.ap_modal_text, DateTimes.formatMonthYearRu(viewModel.selectedDate.value))
    }

    private fun buildStoreLabel(store: Store): String? {
        return when {
            // A positive rating wraps the store type in the available_by_appointment text; a
            // rating of zero or below gives the bare type.
            store.rating > 0.0 -> {
                getString(R.string.available_by_appointment, store.storeTypeSingular())
            }
            else -> {
                store.storeTypeSingular()
            }
        }
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            // LOADING calls notifyActivityStop, and every other status calls notifyActivityStart
            // first.
            ResourceStatus.LOADING -> {
                notifyActivityStop()
            }
            ResourceStatus.SUCCESS -> {
                notifyActivityStart()
                // Code 12 makes the host dialog replace this step with the confirmation screen.
                setAppointmentResult(12)
            }
            ResourceStatus.ERROR -> {
                notifyActivityStart()
                handleError(response.throwable)
            }
            else -> {
                notifyActivityStart()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close_button -> {
                trackEvent("VerificationModal_CVClose")
                setAppointmentResult(1)
            }
            R.id.change_button -> {
                trackEvent("VerificationModal_CVChange")
                // Code 2 makes the host pop its child back stack.
                setAppointmentResult(2)
            }
            R.id.delete_button -> {
                trackEvent("VerificationModal_CVDetails")
                // Starts the request; its outcome reaches handleResponse through the observer set
                // up in onCreate.
                viewModel.scheduleControlVisit()
            }
        }
    }

    override fun onPause() {
        // Replaces the last response in the live data before pausing, so an earlier result is not
        // left there for the observer to receive again.
        viewModel.postEmpty()
        super.onPause()
    }
}
