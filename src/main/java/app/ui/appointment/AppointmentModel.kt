package app.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.store.AppointmentBaseFragment
import app.ui.binding.ButtonBarBinding4

/** Last step of the annual eye check booking: the visit is booked. Close reports 1, the button 10 (the appointment's details). */
class AppointmentModel : AppointmentBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonBarBinding4.inflate(inflater, container, false)
        binding.setModel(this)
        binding.lifecycleOwner = this
        binding.closeButton.setOnClickListener { setAppointmentResult(1) }
        binding.negativeButton.setOnClickListener { setAppointmentResult(10) }
        return binding.root
    }
}
