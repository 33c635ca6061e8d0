/*
 * Asks newcomers a yes/no question about removing their lenses and stores the answer as
 * canPutOffLenses in the survey answers before submitting them. Like the visit-time step, it
 * reaches its view model only through its own IxriLioSurveyController, which onCreate sets up. The
 * current choice is kept in viewModel.putOffAnswer, so onCreateView can put it back on the
 * buttons. Next stays disabled while the state is DEFAULT. Once the submit succeeds, the callback
 * registered in onViewCreated moves on to NewcomerInfoSurveyFragment.
 */
package ixrilio

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.brand.AppPreferences
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.recaptcha.BaseFragment
import app.ui.binding.DialogButtonsBinding4
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons.ChoiceState as ButtonState

class PutOffLensesFragment : BaseFragment() {

    private lateinit var binding: DialogButtonsBinding4
    private val helper = IxriLioSurveyController()
    val viewModel: IxriLioSurveyViewModel
        get() = helper.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(activity, mViewModelFactory, mSharedPrefsHelper)
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        binding = DialogButtonsBinding4.inflate(inflater, container, false).apply {
            firstChoice = this@PutOffLensesFragment
            lifecycleOwner = this@PutOffLensesFragment
            secondChoice = viewModel
            // When there are no arguments or the key is absent, this falls back to false.
            flag = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }

        with(binding) {
            // The string resource is cast to SpannedString so that highlightBlueAnnotation can
            // work on its annotations.
            message.text = highlightBlueAnnotation(getText(R.string.newcomer_questions_4_1) as SpannedString, activity)
            // Puts back the choice made before the view was rebuilt, then attaches the listener.
            choiceButtons.setState(viewModel.putOffAnswer)
            choiceButtons.setOnStateChangeListener { it.onPutOffStateChanged() }
            // For example, a fresh DEFAULT answer disables Next, while an earlier YES or NO
            // enables it.
            button.isEnabled = viewModel.putOffAnswer != ButtonState.DEFAULT
        }

        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                // Unlike the visit-time step, these event names are fixed because this screen is
                // only reached in the newcomer flow.
                logMessage("AfterFitSurvNewcomerRemoveBack")
                navigateBack(activity)
            }
            R.id.cancel -> {
                logMessage("AfterFitSurvNewcomerRemoveClose")
                showFragment(activity, this)
            }
            R.id.submit_button -> {
                logMessage("AfterFitSurvNewcomerRemoveNext")
                savePutOffLenses()
            }
        }
    }

    override fun onPause() {
        // Runs each time the fragment pauses, before the base class handles the pause.
        viewModel.setEmpty()
        super.onPause()
    }

    private fun savePutOffLenses() {
        (viewModel.surveyState.value as IxriLioSurvey).answers?.also { answers ->
            answers.canPutOffLenses = binding.choiceButtons.state == ButtonState.YES
            // Only runs when answers is non-null, so with null answers nothing is stored or
            // submitted.
            viewModel.submitAnswers(answers, viewModel.isNewComer())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Newcomer and current users are not told apart here. Every success goes to
        // NewcomerInfoSurveyFragment.
        observeSuccess(this) { FragmentNav.replaceWithDialog(activity, fragmentContainerId, NewcomerInfoSurveyFragment()) }
    }

    fun navigateBack(activity: FragmentActivity) {
        helper.navigateBack(activity)
    }

    fun showFragment(activity: FragmentActivity, fragment: BaseFragment) {
        helper.showFragment(activity, fragment)
    }

    fun initViewModel(activity: FragmentActivity, viewModelFactory: ViewModelFactory, sharedPrefsHelper: AppPreferences) {
        helper.initViewModel(activity, viewModelFactory, sharedPrefsHelper)
    }

    fun observeSuccess(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        helper.observeSuccess(viewLifecycleOwner, success)
    }

    /**
     * Enables Next for any state other than DEFAULT. YES and NO are saved to putOffAnswer and
     * logged, while DEFAULT leaves the stored answer as it was.
     */
    private val ButtonState.onPutOffStateChanged: () -> Unit
        get() = {
            binding.button.isEnabled = this != ButtonState.DEFAULT
            when (this) {
                ButtonState.YES -> {
                    viewModel.putOffAnswer = ButtonState.YES
                    logMessage("AfterFitSurvNewcomerRemoveYes")
                }
                ButtonState.NO -> {
                    viewModel.putOffAnswer = ButtonState.NO
                    logMessage("AfterFitSurvNewcomerRemoveNo")
                }
                else -> Unit
            }
        }
}
