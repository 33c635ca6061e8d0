/*
 * Shows at most one upcoming appointment together with the user's fittings. onCreate must run
 * before onCreateView, because the view reads both activity-scoped ViewModels. The fittings are
 * read once, while scheduled appointments are observed and every emission rebuilds the list
 * adapter. Tapping an item hands it to AppointmentFragment or FittedBrandsFragment, and back press
 * pops the activity's back stack.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.dialogs.AppointmentFragment
import app.account.dialogs.FittedBrandsFragment
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.store.AppointmentViewModel
import app.ui.adapters.ConsultationAdapter
import app.ui.binding.ListBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Fitting

/**
 * Lists fittings and appointments.
 */
class AppointmentsFragment : BaseFragment(), BackPressHandler {
    private lateinit var valdaRiaViewModel: ValdaRiaViewModel2
    private lateinit var binding: ListBinding2
    private lateinit var appointmentViewModel: AppointmentViewModel

    /**
     * Adapter callback for an appointment; the analytics event is logged before the item is handed
     * on.
     */
    private fun onShowCard(appointment: Appointment) {
        logMessage("MALife_AppointmentsCalend_ShowCard_Clk")
        AppointmentFragment.newInstanceFromAppointment(this, appointment)
    }

    private fun onShowFitting(fitting: Fitting) {
        FittedBrandsFragment.newInstanceFromFitting(this, fitting)
    }


    /**
     * Runs on every scheduled-appointments emission and builds a fresh layout manager and adapter
     * each time. The adapter gets null when no appointment qualifies.
     */
    private fun bindAppointments(appointments: List<Appointment>, fittings: List<Fitting>) {
        val latestAppointment = if (hasUpcomingAppointment(appointments)) {
            appointments[0]
        } else {
            null
        }
        binding.itemList.layoutManager = LinearLayoutManager(mActivity)
        binding.itemList.adapter = ConsultationAdapter(latestAppointment, fittings, ::onShowCard, ::onShowFitting)
    }

    /**
     * Only the first element is checked. For [A in the past, B in the future] the result is false,
     * so B is not shown. An empty list also gives false.
     */
    private fun hasUpcomingAppointment(appointments: List<Appointment>): Boolean {
        return (appointments.isNotEmpty()
                && appointments[0].isDateInFuture && appointments[0].isConfirmedOrUnConfirmed)
    }

    override fun isActionBarHidden(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ViewModels are activity-scoped. Creating ValdaRiaViewModel2 first here runs
        // its init, which clears the session.
        val viewModelProvider = ViewModelProvider(mActivity, mViewModelFactory)
        valdaRiaViewModel = viewModelProvider[ValdaRiaViewModel2::class.java]
        appointmentViewModel = viewModelProvider[AppointmentViewModel::class.java]
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        setTitleResource(R.string.fitting_and_appointments_title)
        binding = ListBinding2.inflate(inflater, container, false)

        // Only fittings that were not auto-fitted are shown
        val fittingValues = valdaRiaViewModel.userLiveData.value ?: emptyList()
        val filteredFittings = fittingValues.filter {
            !it.isAutoFitted
        }
        // The fittings come from userLiveData's value at view creation, and an unset value becomes
        // an empty list. viewLifecycleOwner stops the observer when the view is destroyed.
        appointmentViewModel.scheduledLive.observe(viewLifecycleOwner) { appointments: List<Appointment> ->
            bindAppointments(appointments, filteredFittings)
        }
        return binding.root
    }

    override fun onBackPressed() {
        logMessage("MALife_AppointCalend_Back2MALife_Clk")
        mActivity.supportFragmentManager.popBackStack()
    }
}
