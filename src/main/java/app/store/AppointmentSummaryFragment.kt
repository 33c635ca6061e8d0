/*
 * Summary screen that shows the chosen store, date and optional time, and then submits the
 * appointment request. onCreate gets the shared AppointmentViewModel and observes its liveData;
 * onCreateView binds the heading, store type and a tappable phone link. Submit calls
 * scheduleAfternoon, and the Resource that liveData then delivers drives the activity indicator;
 * on success it logs the selection and reports result 5, which makes the host open
 * OptionsFragment. onStop calls postEmpty.
 */
package app.store

import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.phone.Resource
import app.phone.Resource.ResourceStatus
import app.ui.binding.ItemDetailBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Store

class AppointmentSummaryFragment : AppointmentBaseFragment() {

    private lateinit var viewModel: AppointmentViewModel

    /**
     * The time variant is used only when selectedTime is non-empty and isFeatureSeven is set; an
     * empty time gives the date-only title with the month-year text.
     */
    private val title: String
        get() {
            val timeText = viewModel.selectedTime
            return if (!TextUtils.isEmpty(timeText) && AcuvueApplication.getInstance().isFeatureSeven) {
                getString(R.string.warranty_appointment_summary_title_time, DateTimes.formatMonthYearRu(viewModel.selectedDate.value as String?),
                        DateTimes.hourMinuteOf(timeText))
            } else getString(R.string.warranty_appointment_summary_title, DateTimes.formatMonthYearRu(viewModel.selectedDate.value as String?))
        }

    /**
     * A rating above 0.0 wraps the singular store type in the daojia string; zero or a negative
     * rating gives the plain type.
     */
    private fun storeTypeText(store: Store): String {
        return if (store.rating > 0.0) {
            getString(R.string.workflow_store_daojia_storetypes, store.storeTypeSingular())
        } else store.storeTypeSingular()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_submit -> {
                // No result is reported here; onResponseChanged does that when the request's
                // status arrives.
                viewModel.scheduleAfternoon()
                trackEvent("Appointment_Submit")
            }
            R.id.button_cancel -> setAppointmentResult(1)
            R.id.backward_button -> setAppointmentResult(2)
        }
    }

    private fun onResponseChanged(response: Resource<*>) {
        // Only SUCCESS moves on, with result 5; ERROR stays on this screen and passes the error to
        // handleError. LOADING calls notifyActivityStop, and every other status calls
        // notifyActivityStart.
        when (response.status) {
            ResourceStatus.SUCCESS -> {
                notifyActivityStart()
                trackDateSelection()
                setAppointmentResult(5)
            }
            ResourceStatus.ERROR -> {
                notifyActivityStart()
                handleError(response.error)
            }
            ResourceStatus.LOADING -> notifyActivityStop()
            else -> notifyActivityStart()
        }
    }

    private fun trackDateSelection() {
        // A null or false morningSelected counts as after twelve.
        trackEvent(if (viewModel.morningSelected.value == true) "Appointment_Before12" else "Appointment_After12")
        trackEventWithValue("Appointment_DateSelection", viewModel.selectedDate.value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ItemDetailBinding.inflate(inflater, container, false)
        binding.model = this
        binding.lifecycleOwner = this
        // viewModel is already set, because onCreate runs before onCreateView.
        binding.item = viewModel
        binding.heading = title
        val storeAppointment: Appointment? = viewModel.selectedAppointment.value as Appointment?
        val store = storeAppointment?.store
        if (store != null) {
            // Without a store, textF keeps the text from the layout.
            binding.textF.text = storeTypeText(store)
        }
        val enableCard = AcuvueApplication.getInstance().isFeatureSeven
        binding.enabled = enableCard
        val phoneNumber = (viewModel.selectedAppointment.value as Appointment?)?.store?.phonenumber
        if (!TextUtils.isEmpty(phoneNumber)) {
            // The link is set only for a non-empty number, and LinkMovementMethod is what makes it
            // respond to taps.
            binding.textD.text = PhoneDialer.phoneLink((viewModel.selectedAppointment.value as Appointment?)?.store?.phonenumber)
            binding.textD.movementMethod = LinkMovementMethod.getInstance()
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(AppointmentViewModel::class.java)
        // Observed with the fragment as owner rather than viewLifecycleOwner, so it stays
        // registered until the fragment is destroyed.
        viewModel.liveData.observe(this, ResponseObserver {
            onResponseChanged(it)
        })
    }

    override fun onStop() {
        // Runs before super.onStop on each stop; LiveData hands its latest value to an observer
        // that becomes active again, so whatever postEmpty leaves there is what onResponseChanged
        // sees on return.
        viewModel.postEmpty()
        super.onStop()
    }

    /**
     * Adapts a lambda to an Observer so each Resource goes to onResponseChanged.
     */
    private class ResponseObserver(private val function: (Resource<*>) -> Unit) :
            Observer<Resource<*>> {

        override fun onChanged(it: Resource<*>) {
            function.invoke(it)
        }
    }
}
