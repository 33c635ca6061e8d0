/*
 * Shows one yes/no survey screen, keeps the choice in the shared survey view model as timeAnswer,
 * and hands back and close to an IxriLioSurveyController owned by this fragment. A made choice
 * enables the confirm button. Pressing next copies the choice into the survey answers as gotInfo
 * and submits them with false as the second argument. Moving on to QuestionsSurveyFragment happens
 * only when the controller invokes the callback registered in onViewCreated, not in the click
 * handler itself. setUp runs in onCreate, before onCreateView first reads viewModel.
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
import app.ui.binding.CurrentInfoBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class CurrentInfoSurveyFragment : BaseFragment() {

    private lateinit var binding : CurrentInfoBinding
    /**
     * Each fragment instance builds its own controller, and viewModel below only forwards to it,
     * so this class keeps no view-model reference of its own.
     */
    private val surveyController : IxriLioSurveyController = IxriLioSurveyController()

    val viewModel : IxriLioSurveyViewModel
        get() = surveyController.viewModel

    /**
     * Dispatches on the clicked view's id: back and close delegate to the controller, and next
     * submits. A null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> {
                logMessage("AfterFitSurvCurrentInfoBack")
                goBack(mActivity)
            }
            R.id.btn_close -> {
                logMessage("AfterFitSurvCurrentInfoClose")
                closeSurvey(mActivity, this)
            }
            R.id.btn_next -> {
                logMessage("AfterFitSurvCurrentInfoNext")
                submitAnswers()
            }
        }

    }

    private fun submitAnswers(){
        // Precondition: surveyState must hold an IxriLioSurvey; the cast throws on null or
        // any other type.
        val answers = (viewModel.surveyState.value as IxriLioSurvey).answers

        // If answers is null, nothing is submitted. gotInfo is true only for YES, so both NO and
        // an untouched DEFAULT store false.
        if (answers != null) {
            answers.gotInfo = binding.yesNoButtons.state == YesNoTwoButtons.ChoiceState.YES

            // The second argument is fixed to false on this screen, while the newcomer screen
            // passes true.
            viewModel.submitAnswers(answers, false)
        }
    }

    /**
     * Confirm stays enabled only while a choice is made. For example, tapping YES enables it and
     * stores YES in timeAnswer. A reset to DEFAULT disables it and leaves the stored timeAnswer as
     * it was.
     */
    private fun onAnswerChanged(state: YesNoTwoButtons.ChoiceState){
        binding.confirmButton.isEnabled = state != YesNoTwoButtons.ChoiceState.DEFAULT
        when(state){
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.timeAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvCurrentInfoYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.timeAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvCurrentInfoNo")
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are fields inherited from BaseFragment. onCreate precedes onCreateView in
        // the fragment lifecycle, so the controller is set up before the view binds viewModel.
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
     * Only forwards the new state to onAnswerChanged; the apply receiver is not used.
     */
    private fun handleAnswerChange(fragment: CurrentInfoSurveyFragment, answer: YesNoTwoButtons.ChoiceState) {
        answer.apply {
            fragment.onAnswerChanged(answer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setActionBarVisible(false)

        binding = CurrentInfoBinding.inflate(inflater, container, false).apply {
            primary = this@CurrentInfoSurveyFragment
            lifecycleOwner = this@CurrentInfoSurveyFragment
            secondary = viewModel
            // Missing arguments or a missing key both give false.
            flag = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }
        binding.yesNoButtons.apply {
            // The saved choice is restored before the listener is attached, so the restore neither
            // logs nor passes through onAnswerChanged. That is why the statement after this block
            // sets confirm's enabled state itself, using the same rule.
            setState(viewModel.timeAnswer)
            setOnStateChangeListener {
                handleAnswerChange(this@CurrentInfoSurveyFragment, it)
            }
        }
        binding.confirmButton.isEnabled = viewModel.timeAnswer != YesNoTwoButtons.ChoiceState.DEFAULT

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside the lambda, this is still the fragment, which is passed on to navigateOnLoaded.
        observeSurveyState(this) {
            navigateOnLoaded(this)
        }
    }

    /**
     * Always replaces this screen with QuestionsSurveyFragment in the activity's fragment
     * container, whatever the answer was.
     */
    private fun navigateOnLoaded(fragment: CurrentInfoSurveyFragment) {
        FragmentNav.replaceWithDialog(fragment.mActivity,
                fragment.getFragmentContainerId(), QuestionsSurveyFragment())
    }

    /**
     * setEmpty is called on every pause, including when navigation replaces this fragment, and
     * before the base class handles the pause.
     */
    override fun onPause() {
        viewModel.setEmpty()
        super.onPause()
    }
}
