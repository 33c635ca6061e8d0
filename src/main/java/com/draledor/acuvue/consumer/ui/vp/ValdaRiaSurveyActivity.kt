/*
 * Hosts the vision profile survey in one fragment container, started either with a profile to
 * continue or with an edit request for a single step. onCreate picks the mode by whether the edit
 * extra is present and stores the formatted birth date in the shared ValdaRiaViewModel. It then
 * shows the first screen with arguments that mark it as first and, in edit mode, carry the edit
 * flags. finishOk and finishCancelled set the matching activity result before finishing.
 */
package com.draledor.acuvue.consumer.ui.vp

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import app.common.FragmentNav
import app.ui.binding.ActivityValdaRiaSurveyBinding
import app.brand.DateTimes
import app.valdaria.BirthdayCardFragment
import app.valdaria.SurveyFragment
import app.valdaria.ValdaRiaUtils
import app.valdaria.ValdaRiaViewModel

class ValdaRiaSurveyActivity : BaseActivity() {

    private lateinit var binding: ActivityValdaRiaSurveyBinding

    private lateinit var viewModel: ValdaRiaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vision_profile_survey)

        viewModel = ViewModelProvider(this, mViewModelFactory).get(ValdaRiaViewModel::class.java)

        // The edit extra wins: whenever it is present, any profile extra is ignored.
        val extraEditMode = getEditModeExtra()
        if (extraEditMode == null) {
            val valdaRia = getValdaRiaExtra()
            applyProfileBirthDate(valdaRia)
            showSurveyScreen(savedInstanceState, valdaRia)
        } else {
            applyEditBirthDate(extraEditMode.dateOfBirth)
            showEditScreen(savedInstanceState, extraEditMode)
        }
    }

    private fun getValdaRiaExtra(): ValdaRia? {
        // The unchecked cast throws if the key holds a Serializable of another type; a missing key
        // gives null.
        return intent.extras?.getSerializable(KEY_VISION_PROFILE) as ValdaRia?
    }

    private fun getEditModeExtra(): ValdaRiaEdit? {
        return intent.extras?.getParcelable<ValdaRiaEdit>(KEY_VISION_PROFILE_EDIT)
    }

    private fun applyProfileBirthDate(valdaRia: ValdaRia?) {
        valdaRia?.dateOfBirth?.run {
            val formattedDateOfBirth = DateTimes.formatDateDotted(millis)
            viewModel.birthDate.value = formattedDateOfBirth
        }
    }

    private fun applyEditBirthDate(epochMillis: Long?) {
        // Null and -1 both leave birthDate unset, keeping whatever value the view model already
        // has.
        if (epochMillis != null && epochMillis != -1L) {
            epochMillis?.run {
                val formattedDateOfBirth = DateTimes.formatDateDotted(this)
                viewModel.birthDate.value = formattedDateOfBirth
            }
        }
    }

    /**
     * The fragment is added only on first creation. When the activity is recreated from saved
     * state, the restored fragment is kept. When no screen is found, it finishes as cancelled.
     */
    private fun showSurveyScreen(savedInstanceState: Bundle?, valdaRia: ValdaRia?) {
        val surveyScreen = buildSurveyFragment(valdaRia)
        if (savedInstanceState == null && surveyScreen != null) {
            val arguments = Bundle()
            arguments.putBoolean(KEY_FIRST_SCREEN, true)
            surveyScreen.arguments = arguments
            FragmentNav.replaceWithFragment(this, binding.fragmentContainer.id, surveyScreen)
        } else if (savedInstanceState == null) {
            finishCancelled()
        }
    }

    private fun showEditScreen(savedInstanceState: Bundle?, editMode: ValdaRiaEdit) {
        // On recreation the step is still built but not used, since the restored fragment already
        // has its arguments.
        val surveyScreen = ValdaRiaUtils.createStepByIndex(editMode.screenNumber)
        if (savedInstanceState == null && surveyScreen != null) {
            val arguments = Bundle()
            arguments.putBoolean(KEY_FIRST_SCREEN, true)
            arguments.putBoolean(KEY_EDIT_MODE, true)
            arguments.putBoolean(KEY_WRONG_BIRTHDAY_MODE, editMode.wrongBirthDay)
            surveyScreen.arguments = arguments
            FragmentNav.replaceWithFragment(this, binding.fragmentContainer.id, surveyScreen)
        } else if (savedInstanceState == null) {
            finishCancelled()
        }
    }

    private fun buildSurveyFragment(surveyData: ValdaRia?): SurveyFragment? {
        // The inner return leaves the method at once, so with data present the result is whatever
        // findFirstIncompleteStep gives, and BirthdayCardFragment is used only when surveyData is
        // null.
        return surveyData?.let {
            return ValdaRiaUtils.findFirstIncompleteStep(it)
        } ?: BirthdayCardFragment()
    }

    fun finishCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    fun finishOk() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The first two keys name intent extras read here; the last three name arguments put on the
     * first fragment.
     */
    companion object {
        const val KEY_VISION_PROFILE = "KEY_VISION_PROFILE"
        const val KEY_VISION_PROFILE_EDIT = "KEY_VISION_PROFILE_EDIT"
        const val KEY_FIRST_SCREEN = "KEY_FIRST_SCREEN"
        const val KEY_EDIT_MODE = "KEY_EDIT_MODE"
        const val KEY_WRONG_BIRTHDAY_MODE = "KEY_WRONG_BIRTHDAY_MODE"
    }
}
