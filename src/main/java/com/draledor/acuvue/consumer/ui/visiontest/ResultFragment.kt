/*
 * Shows the result step of the vision test and ends the activity with a result code chosen by the
 * tapped button. onCreate snapshots the current step as Result2 and onCreateView binds it.
 * onViewCreated then observes two appointment streams that both drive secondTitle: past
 * appointments set its bold-prefixed expiry text, and current appointments set its visibility.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.recaptcha.BaseFragment
import app.ui.binding.VisionTestBinding4
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates

class ResultFragment : BaseFragment() {
    private lateinit var binding: VisionTestBinding4
    private var result: VisionTestState.Result2? = null
    private lateinit var viewModel: VisionTestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(VisionTestViewModel::class.java)

        result = viewModel.currentStep.value as? VisionTestState.Result2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VisionTestBinding4.inflate(inflater, container, false)
        binding.test = this
        binding.step = result
        result?.let {
            binding.secondImage.setImageResource(it.imageBg)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are tied to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed.
        viewModel.pastAppointments.observe(viewLifecycleOwner) {
            showExpiryDate(it)
        }

        viewModel.appointments.observe(viewLifecycleOwner) {
            updateAppointmentVisibility(it)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next -> viewModel.nextStep()
            R.id.navigate -> completeFlow()
            R.id.cancel -> {
                // 33 marks cancel, while completeFlow returns 34 or 35, so the caller can tell the
                // three exits apart.
                activity?.setResult(33)
                activity?.finish()
            }
        }
    }

    /**
     * Bolds from the start up to, but not including, the last divider. With "5 points, valid,
     * until May" and divider "," the bold part is "5 points, valid".
     */
    private fun makeBoldUntilDivider(message: String, divider: String): SpannableString {
        val greenBold = SpannableString(message)
        val endTitleIndex = message.lastIndexOf(divider)

        val getStyle = StyleSpan(Typeface.BOLD)
        greenBold.setSpan(getStyle, 0, endTitleIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return greenBold
    }

    private fun showExpiryDate(tilDate: AppointmentDates?) {
        val message = resources.getString(
            R.string.til_before,
            viewModel.aecPoints,
            DateTimes.formatDateRu(tilDate?.maxEndDate)
        )
        // The split falls at the last comma of the formatted string.
        val text = makeBoldUntilDivider(message, ",")
        with(binding) {
            secondTitle.text = text
        }
    }

    private fun updateAppointmentVisibility(appointments: List<Appointment>) {
        // Only appointments that are not expired decide whether secondTitle is shown.
        val activeAppointments = appointments.filter {
            !it.isExpired()
        }
        val show = viewModel.hasNoAppointments(activeAppointments)
        binding.secondTitle.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun completeFlow() {
        // If all appointments are expired the code is 34, otherwise 35, and the activity finishes
        // either way.
        if (viewModel.allAppointmentsExpired())
            activity?.setResult(34)
        else activity?.setResult(35)
        activity?.finish()
    }
}
