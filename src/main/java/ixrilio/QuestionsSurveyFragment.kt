/*
 * Asks a yes/no question, keeps the choice in the shared survey view model as questionsAnswer, and
 * writes it to the survey answers as haveQuestions when next is pressed. Back and close go through
 * an IxriLioSurveyController owned by this fragment. Submission passes the view model's
 * isNewComer() result as the second argument. When the controller invokes the observeSurveyState
 * callback, navigateOnLoaded chooses among three screens. It uses isNewComer() and the live state
 * of the yes/no buttons, so the buttons must still show the submitted choice at that moment.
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
import app.ui.binding.YesNoDialogBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class QuestionsSurveyFragment : BaseFragment() {

    private lateinit var binding : YesNoDialogBinding2
    /**
     * Each instance creates its own controller, and viewModel is a plain forward to it.
     */
    private val surveyController : IxriLioSurveyController = IxriLioSurveyController()

    val viewModel : IxriLioSurveyViewModel
        get() = surveyController.viewModel

    /**
     * Dispatches on view id. A null view or an unmatched id does nothing, and next is the only
     * path to submission.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btn_back -> {
                logMessage("AfterFitSurvQuestionsBack1")
                goBack(mActivity)
            }
            R.id.btn_close -> {
                logMessage("AfterFitSurvQuestionsClose1")
                closeSurvey(mActivity, this)
            }
            R.id.btn_next -> {
                logMessage("AfterFitSurvQuestionsNext1")
                submitAnswers()
            }
        }

    }

    private fun submitAnswers(){
        // Precondition: surveyState must hold an IxriLioSurvey; the cast throws on null or
        // any other type.
        val answers = (viewModel.surveyState.value as IxriLioSurvey).answers

        // Nothing is submitted when answers is null. haveQuestions is true only for YES, so
        // DEFAULT and NO both store false.
        if (answers != null) {
            answers.haveQuestions = binding.yesNoButtons.state == YesNoTwoButtons.ChoiceState.YES

            // The second argument follows isNewComer(), where the two earlier screens pass a fixed
            // value.
            viewModel.submitAnswers(answers, viewModel.isNewComer())
        }
    }

    /**
     * Confirm is enabled for YES or NO only. For example, tapping YES enables it and stores YES in
     * questionsAnswer. DEFAULT disables it and leaves questionsAnswer untouched.
     */
    private fun onAnswerChanged(state: YesNoTwoButtons.ChoiceState){
        binding.confirmButton.isEnabled = state != YesNoTwoButtons.ChoiceState.DEFAULT
        when(state){
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.questionsAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvQuestionsYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.questionsAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvQuestionsNo")
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // It is called with inherited BaseFragment fields, before onCreateView binds viewModel to
        // the layout.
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
     * It forwards straight to onAnswerChanged; the apply receiver is unused.
     */
    private fun handleAnswerChange(fragment: QuestionsSurveyFragment, answer: YesNoTwoButtons.ChoiceState) {
        answer.apply {
            fragment.onAnswerChanged(answer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        setActionBarVisible(false)

        binding = YesNoDialogBinding2.inflate(inflater, container, false).apply {
            primary = this@QuestionsSurveyFragment
            lifecycleOwner = this@QuestionsSurveyFragment
            secondary = viewModel
            // Absent arguments or key give false.
            flag = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }
        binding.yesNoButtons.apply {
            // questionsAnswer is restored before the listener is registered, so no log or
            // onAnswerChanged call follows from it. Confirm's enabled state is therefore set
            // explicitly just after this block.
            setState(viewModel.questionsAnswer)
            setOnStateChangeListener {
                handleAnswerChange(this@QuestionsSurveyFragment, it)
            }
        }
        binding.confirmButton.isEnabled = viewModel.questionsAnswer != YesNoTwoButtons.ChoiceState.DEFAULT

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // this in the lambda is the fragment itself.
        observeSurveyState(this) {
            navigateOnLoaded(this)
        }
    }

    /**
     * This yields four outcomes. A newcomer who chose NO goes to AdviceSurveyFragment. A
     * non-newcomer who chose NO goes to AfterFitSurveyScoreFragment. YES, and also DEFAULT, leads
     * to AfterFitSurveyQuestionsFragment in both groups. For example, when isNewComer() is false
     * and the buttons show NO, the score screen replaces this one. The state is read from the
     * binding at callback time, not from questionsAnswer.
     */
    private fun navigateOnLoaded(fragment: QuestionsSurveyFragment) {
        val isNewcomer = fragment.viewModel.isNewComer()
        if (isNewcomer) {
            if (fragment.binding.yesNoButtons.state == YesNoTwoButtons.ChoiceState.NO) {
                FragmentNav.replaceWithDialog(fragment.mActivity,
                        fragment.getFragmentContainerId(), AdviceSurveyFragment())
            } else {
                FragmentNav.replaceWithDialog(fragment.mActivity,
                        fragment.getFragmentContainerId(), AfterFitSurveyQuestionsFragment())
            }
        } else {
            if (fragment.binding.yesNoButtons.state == YesNoTwoButtons.ChoiceState.NO) {
                FragmentNav.replaceWithDialog(fragment.mActivity,
                        fragment.getFragmentContainerId(), AfterFitSurveyScoreFragment())
            } else {
                FragmentNav.replaceWithDialog(fragment.mActivity,
                        fragment.getFragmentContainerId(), AfterFitSurveyQuestionsFragment())
            }
        }
    }

    /**
     * setEmpty runs on every pause, including when navigateOnLoaded replaces this fragment, and
     * before the base class's onPause.
     */
    override fun onPause() {
        viewModel.setEmpty()
        super.onPause()
    }
}
