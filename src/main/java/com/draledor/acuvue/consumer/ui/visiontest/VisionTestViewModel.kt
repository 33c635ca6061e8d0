/*
 * Holds the vision test as a fixed, ordered list of steps and publishes the active one through
 * currentStep, which the fragment reads when it is created. nextStep and previousStep move a
 * private index through the list and write the matching step to the flow; stepping back from the
 * first step publishes Idle instead. It also exposes pending appointments and the annual eye check
 * from the repository, and reward points read once at construction. Two checks combine the AEC
 * flag from preferences with appointment lists.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.app.Application
import androidx.lifecycle.LiveData
import app.recaptcha.BaseViewModel
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import com.draledor.acuvue.consumer.data.models.RewardPoint
import app.repository.AppointmentViewModel
import app.brand.AppPreferences
import visiontestmodel.OptionLayout
import visiontestmodel.ResultType
import visiontestmodel.VisionOption
import kotlinx.coroutines.flow.MutableStateFlow

class VisionTestViewModel(
    application: Application,
    private val sharedPrefsHelper: AppPreferences,
    apptRepository: AppointmentViewModel
) : BaseViewModel(application) {

    val appointments: LiveData<List<Appointment>> = apptRepository.getPendingAppointments()

    val pastAppointments: LiveData<AppointmentDates?> = apptRepository.getAnnualEyeCheck()

    /**
     * Must stay above currentStep: property initializers run top to bottom, and currentStep needs
     * steps already built to take its first element.
     */
    private val steps: List<VisionTestState> = buildSteps()

    /**
     * Position of the published step in steps; it stays between 0 and steps.size - 1.
     */
    private var index = 0

    val currentStep = MutableStateFlow(steps.first())

    // Steps hold string and drawable resource ids.
    private fun buildSteps(): List<VisionTestState> {
        // Ten steps: three preparation screens, a four-option test, a result, another preparation,
        // three two-option tests and a final result. The fragment sets isSelected on these option
        // objects, so choices stay here for as long as the view model lives.
        return listOf(
            VisionTestState.Preparation(
                title = 2131954367,
                description = 2131954368,
                disclaimer = null,
                buttonText = 2131954366,
                animation = null,
                image = 2131231805
            ),
            VisionTestState.Preparation(
                title = 2131954371,
                description = null,
                titleBlue = 2131954369,
                buttonText = 2131954370,
                animation = null,
                image = 2131231806
            ),
            VisionTestState.Preparation(
                title = 2131954374,
                description = null,
                disclaimer = 2131954372,
                buttonText = 2131954373,
                animation = R.raw.vision_test_animation,
                image = null
            ),
            VisionTestState.Test(
                type = OptionLayout.GRID,
                title = 2131954365,
                message = 2131954364,
                image1 = 2131231801,
                radioButtonTitle = 2131954364,
                radioButtonList = listOf(
                    VisionOption(2131954361),
                    VisionOption(2131954363),
                    VisionOption(2131954362),
                    VisionOption(2131954360)
                )
            ),
            VisionTestState.Result2(
                type = ResultType.NEXT,
                message1 = 2131954355,
                imageBg = 2131231799
            ),
            VisionTestState.Preparation(
                title = 2131954374,
                description = null,
                disclaimer = 2131954372,
                buttonText = 2131954373,
                animation = R.raw.vision_test_animation,
                image = null
            ),
            VisionTestState.Test(
                type = OptionLayout.GRID,
                title = 2131954378,
                message = 2131954377,
                image1 = 2131231802,
                radioButtonTitle = 2131954377,
                radioButtonList = listOf(
                    VisionOption(2131954375),
                    VisionOption(2131954376)
                ),
                buttonText = 2131954370
            ),
            VisionTestState.Test(
                type = OptionLayout.GRID,
                title = 2131954378,
                message = 2131954377,
                image1 = 2131231803,
                radioButtonTitle = 2131954377,
                radioButtonList = listOf(
                    VisionOption(2131954375),
                    VisionOption(2131954376)
                ),
                buttonText = 2131954370
            ),
            VisionTestState.Test(
                type = OptionLayout.GRID,
                title = 2131954378,
                message = 2131954377,
                image1 = 2131231804,
                radioButtonTitle = 2131954377,
                radioButtonList = listOf(
                    VisionOption(2131954375),
                    VisionOption(2131954376)
                )
            ),
            VisionTestState.Result2(
                type = ResultType.I_SEE_WELL,
                message1 = 2131954357,
                imageBg = 2131231800
            )
        )
    }

    fun nextStep() {
        // Clamped at the last step: with 10 steps and index 9, the index stays 9 and the final
        // result is set again.
        if (steps.size > index + 1) index++
        currentStep.value = steps[index]
    }

    fun previousStep() {
        // Going back from index 0 publishes Idle without changing index.
        if (index - 1 >= 0) {
            currentStep.value = steps[--index]
        } else {
            currentStep.value = VisionTestState.Idle
        }
    }

    /**
     * Read once when the view model is built, so later preference changes do not alter this value.
     */
    val aecPoints: Int? = RewardPoint.getAecPoints(sharedPrefsHelper)

    /**
     * False when AEC is not available or the LiveData has no value yet; an empty list counts as
     * all expired, so it returns true once an empty value has arrived.
     */
    fun allAppointmentsExpired(): Boolean =
        sharedPrefsHelper.isAecAvailable() && appointments.value?.all { it.isExpired } ?: false

    /**
     * Takes the list as a parameter instead of reading appointments.value, so the result depends
     * only on the given list and the AEC flag.
     */
    fun hasNoAppointments(appointments: List<Appointment>): Boolean =
        sharedPrefsHelper.isAecAvailable() && appointments.isEmpty()
}
