/*
 * Shows a survey passed in the intent. onCreate binds the layout, gets the survey view model,
 * gives it the survey and then places the first step fragment. Newcomers get the extended step
 * flow. With no survey the activity finishes at once with RESULT_CANCELED, and finishWithOk and
 * finishWithCancel are the two exits that report a result to the caller.
 */
package com.draledor.acuvue.consumer.ui.ixrilio

import com.draledor.acuvue.consumer.R
import ixrilio.IxriLioSurveyFragment
import ixrilio.createExtendedStepFragment
import ixrilio.createStepFragment
import ixrilio.IxriLioSurveyViewModel
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseActivity
import app.ui.binding.ContentLayoutBinding
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import app.common.FragmentNav.replaceWithFragment
import compat.IntentExtras

/**
 * Activity for displaying relevant survey
 */
class IxriLioSurveyActivity : BaseActivity() {

    private lateinit var viewModel: IxriLioSurveyViewModel
    private lateinit var binding: ContentLayoutBinding

    private fun readSurveyFromIntent(): IxriLioSurvey? {
        // Reads the survey under KEY_AFTER_FITTING_SURVEY. It may be null, and a null survey makes
        // the activity cancel.
        return IntentExtras.getTypedExtra(intent, "KEY_AFTER_FITTING_SURVEY", IxriLioSurvey::class.java)
    }

    /**
     * Creates Fragment containt from [IxriLioSurvey]
     */
    private fun createFragment(ixriLioSurvey: IxriLioSurvey): Fragment {
        // Newcomers get the extended step flow. If either helper returns null, a plain
        // IxriLioSurveyFragment is used, so a non-null survey always yields a fragment.
        return (if (ixriLioSurvey.newComer) {
            createExtendedStepFragment(ixriLioSurvey)
        } else {
            createStepFragment(ixriLioSurvey)
        }) ?: IxriLioSurveyFragment()
    }

    /**
     * Creates Fragment content from [IxriLioSurvey] or null
     */
    private fun createFragmentOrNull(ixriLioSurvey: IxriLioSurvey?): Fragment? {
        return ixriLioSurvey?.let { createFragment(it) }
    }

    companion object

    /**
     * Initial fragment show
     */
    private fun showInitialFragment(savedInstanceState: Bundle?, ixriLioSurvey: IxriLioSurvey?) {
        // The fragment is built even on recreation, but it is only added when there is no saved
        // state.
        val fragment = createFragmentOrNull(ixriLioSurvey)

        // On recreation with a survey nothing is added, because the fragment manager restores the
        // current step.
        if (savedInstanceState == null && fragment != null) {
            val bundle = Bundle().apply {
                putBoolean("KEY_FIRST_SCREEN", true)
            }
            // This replaces any arguments the step helpers may have set, leaving only the
            // first-screen flag.
            fragment.setArguments(bundle)

            replaceWithFragment(
                    this, binding.layout.id, fragment)
        } else if (fragment == null) {
            // No survey to show: cancel
            finishWithCancel()
        }
    }

    fun finishWithOk() {
        setResult(RESULT_OK)
        finish()
    }

    fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_after_fitting_survey)
        // Activity-scoped, so step fragments using this activity as owner share this instance.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(IxriLioSurveyViewModel::class.java)

        val ixriLioSurvey = readSurveyFromIntent()
        // The view model receives the survey before any fragment is added, so the first step can
        // read it.
        if (ixriLioSurvey != null) {
            viewModel.updateSurvey(ixriLioSurvey)
        }

        showInitialFragment(savedInstanceState, ixriLioSurvey)

    }



}
