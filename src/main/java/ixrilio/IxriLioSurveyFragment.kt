/*
 * Asks one yes/no question about whether the visit left enough time, keeps the choice in the
 * survey view model and submits it. The controller set up in onCreate supplies that view model to
 * the binding, the buttons and submitSurvey. After Submit, the callback passed to
 * observeSurveyState picks the next dialog from the button state and the newcomer flag.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import app.ui.binding.YesNoDialogBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class IxriLioSurveyFragment : BaseFragment() {

    private val viewModelHolder = IxriLioSurveyController()
    private val viewModel get() = viewModelHolder.viewModel

    private lateinit var binding: YesNoDialogBinding3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)

        binding = YesNoDialogBinding3.inflate(inflater, container, false)
        // The fragment itself is passed as state and as click listener, so taps on the bound views
        // arrive in onClick below.
        binding.setState(this)
        binding.setListeners(this)
        binding.setViewModel(viewModel)

        // Seeds the buttons from rateAnswer, so a choice already stored in the view model is shown
        // again.
        binding.enoughTimeButtons.setState(viewModel.rateAnswer)
        binding.enoughTimeButtons.setOnStateChangeListener { state ->
            onTimeSelectionChanged(state)
        }
        binding.submitButton.isEnabled = viewModel.rateAnswer != YesNoTwoButtons.ChoiceState.DEFAULT

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A NO answer leads to AddVisitTimeFragment in both branches; otherwise newcomers go to
        // PutOnSurveyFragment and others to CurrentInfoSurveyFragment. The state is read from the
        // buttons when the callback runs, not from rateAnswer.
        viewModelHolder.observeSurveyState(this) {
            if (viewModel.isNewComer()) {
                if (binding.enoughTimeButtons.state == YesNoTwoButtons.ChoiceState.NO) {
                    FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, AddVisitTimeFragment())
                } else {
                    FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PutOnSurveyFragment())
                }
            } else {
                if (binding.enoughTimeButtons.state == YesNoTwoButtons.ChoiceState.NO) {
                    FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, AddVisitTimeFragment())
                } else {
                    FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, CurrentInfoSurveyFragment())
                }
            }
        }
    }

    /**
     * Going back to DEFAULT disables Submit but leaves rateAnswer at its last YES or NO value.
     */
    private fun onTimeSelectionChanged(state: YesNoTwoButtons.ChoiceState) {
        binding.submitButton.isEnabled = state != YesNoTwoButtons.ChoiceState.DEFAULT

        when(state) {
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.rateAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvTimeYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.rateAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvTimeNo")
            }
            else -> {}
        }
    }

    private fun submitSurvey() {
        // Only enoughTime is filled; NO and DEFAULT both yield false, since the test is for YES
        // alone.
        val answers = Answers(
            enoughTime = binding.enoughTimeButtons.state == YesNoTwoButtons.ChoiceState.YES
        )

        viewModel.submitAnswers(answers, viewModel.isNewComer())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSubmit -> {
                logMessage("AfterFitSurvTimeNext")
                submitSurvey()
            }
            R.id.ivClose -> {
                logMessage("AfterFitSurvTimeClose")
                viewModelHolder.showRewardDialog(mActivity, this)
            }
            R.id.backButton -> {
                viewModelHolder.handleBack(mActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so the holder has the activity, factory and prefs
        // helper before any viewModel access there.
        viewModelHolder.setUp(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    override fun onStop() {
        viewModel.setEmpty()
        super.onStop()
    }
}
