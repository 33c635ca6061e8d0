/*
 * Presents a yes/no survey screen for the newcomer path, storing the choice in the shared survey
 * view model as timeAnswer. Back and close are delegated to an IxriLioSurveyController created per
 * fragment. The choice gates the submit button. On next, it is written into the survey answers as
 * gotInfo and submitted with true as the second argument. Navigation to QuestionsSurveyFragment
 * happens only from the callback handed to observeSurveyState in onViewCreated. setUp in onCreate
 * runs before the view first reads viewModel.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.brand.AppPreferences
import app.recaptcha.BaseFragment
import app.ui.binding.ButtonsDialogBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class NewcomerInfoSurveyFragment : BaseFragment() {

    private lateinit var binding : ButtonsDialogBinding2
    /**
     * This is a fresh controller for every instance, and viewModel simply reads the controller's
     * property on each access.
     */
    private val surveyController : IxriLioSurveyController = IxriLioSurveyController()

    val viewModel : IxriLioSurveyViewModel
        get() = surveyController.viewModel

    /**
     * Routes clicks by view id. Unknown ids and a null view are ignored, and only next leads to a
     * submission.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> {
                logMessage("AfterFitSurvNewcomerInfoBack")
                goBack(mActivity)
            }
            R.id.btn_close -> {
                logMessage("AfterFitSurvNewcomerInfoClose")
                closeSurvey(mActivity, this)
            }
            R.id.btn_next -> {
                logMessage("AfterFitSurvNewcomerInfoNext")
                submitAnswers()
            }
        }

    }

    private fun submitAnswers(){
        // Precondition: surveyState must hold an IxriLioSurvey; the cast throws on null or
        // any other type.
        val answers = (viewModel.surveyState.value as IxriLioSurvey).answers

        // A null answers object makes this a no-op. gotInfo becomes true only for YES, so NO or
        // DEFAULT both yield false.
        if (answers != null) {
            answers.gotInfo = binding.mChoiceButtons.state == YesNoTwoButtons.ChoiceState.YES

            // true is passed here, unlike the false used by the current-info screen.
            viewModel.submitAnswers(answers, true)
        }
    }

    /**
     * The submit button is enabled exactly when the state is YES or NO. For example, choosing NO
     * enables it and saves NO as timeAnswer. DEFAULT disables it without clearing the saved
     * answer.
     */
    private fun onAnswerChanged(state: YesNoTwoButtons.ChoiceState){
        binding.mSubmitButton.isEnabled = state != YesNoTwoButtons.ChoiceState.DEFAULT
        when(state){
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.timeAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvNewcomerInfoYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.timeAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvNewcomerInfoNo")
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This uses BaseFragment's activity, factory and preferences fields. It runs before
        // onCreateView, so the controller is ready when the binding is given viewModel.
        setUp(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    fun setUp(activity: FragmentActivity,
              viewModelFactory: ViewModelFactory,
              sharedPrefsHelper: AppPreferences) {
        surveyController.setUp(activity, viewModelFactory, sharedPrefsHelper)
    }

    fun goBack(activity: FragmentActivity) {
        surveyController.goBack(activity)
    }

    fun closeSurvey(activity: FragmentActivity, fragment: BaseFragment) {
        surveyController.closeSurvey(activity, fragment)
    }

    fun observeSurveyState(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        surveyController.observeSurveyState(viewLifecycleOwner, success)
    }

    /**
     * This is a pass-through to onAnswerChanged; the apply block's receiver plays no part.
     */
    private fun handleAnswerChange(fragment: NewcomerInfoSurveyFragment, answer: YesNoTwoButtons.ChoiceState) {
        answer.apply {
            fragment.onAnswerChanged(answer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setActionBarVisible(false)

        binding = ButtonsDialogBinding2.inflate(inflater, container, false).apply {
            primaryItem = this@NewcomerInfoSurveyFragment
            lifecycleOwner = this@NewcomerInfoSurveyFragment
            secondaryItem = viewModel
            // This becomes false when there are no arguments or the key is absent.
            confirmVisible = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }
        binding.mChoiceButtons.apply {
            // The restored state is applied before the listener exists, so no log or
            // onAnswerChanged call happens for it. Submit's enabled state is therefore set
            // explicitly just after this block, using the same rule.
            setState(viewModel.timeAnswer)
            setOnStateChangeListener {
                handleAnswerChange(this@NewcomerInfoSurveyFragment, it)
            }
        }
        binding.mSubmitButton.isEnabled = viewModel.timeAnswer != YesNoTwoButtons.ChoiceState.DEFAULT

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this inside the lambda refers to the fragment, not the lambda.
        observeSurveyState(this) {
            navigateOnLoaded(this)
        }
    }

    /**
     * Always opens QuestionsSurveyFragment in place of this one, regardless of the chosen answer.
     */
    private fun navigateOnLoaded(fragment: NewcomerInfoSurveyFragment) {
        FragmentNav.replaceWithDialog(fragment.mActivity,
                fragment.getFragmentContainerId(), QuestionsSurveyFragment())
    }

    /**
     * The view model's setEmpty runs on each pause, before the base class's onPause.
     */
    override fun onPause() {
        viewModel.setEmpty()
        super.onPause()
    }
}
