/*
 * Shows one yes/no survey question, keeps the choice in viewModel.gotInfoAnswer and submits it
 * when the action button is pressed. onCreate sets up the controller. onCreateView binds the
 * layout and restores the earlier choice. onViewCreated registers onViewReady as the success
 * callback, which moves on to AfterFitSurveyScoreFragment. Because the choice lives in the view
 * model, the buttons and the action button's enabled state can be rebuilt when the view is
 * recreated.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.recaptcha.BaseFragment
import app.phone.ViewModelFactory
import app.brand.AppPreferences
import app.common.FragmentNav
import app.ui.binding.YesNoDialogBinding
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class AdviceSurveyFragment : BaseFragment() {

    private lateinit var binding: YesNoDialogBinding

    /**
     * Each fragment instance owns its own controller, and the viewModel property below reads
     * through it on every access rather than caching a value.
     */
    private val viewModelHolder = IxriLioSurveyController()

    val viewModel
        get() = viewModelHolder.viewModel

    // Survey flow operations are forwarded to the shared controller
    fun handleBack(activity: FragmentActivity) {
        viewModelHolder.handleBack(activity)
    }

    fun showRewardDialog(activity: FragmentActivity, fragment: BaseFragment) {
        viewModelHolder.showRewardDialog(activity, fragment)
    }

    fun setUp(activity: FragmentActivity, viewModelFactory: ViewModelFactory, sharedPrefsHelper: AppPreferences) {
        viewModelHolder.setUp(activity, viewModelFactory, sharedPrefsHelper)
    }

    fun observeSuccess(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        viewModelHolder.observeSuccess(viewLifecycleOwner, success)
    }

    private fun saveAnswers() {
        // The cast throws if the survey state is null or not an IxriLioSurvey. Null answers
        // submit nothing and no navigation follows.
        val answers = (viewModel.surveyState.value as IxriLioSurvey).answers
        if (answers != null) {
            // YES stores true and NO stores false. DEFAULT cannot reach this by a normal click,
            // because the action button stays disabled until a choice is made.
            answers.gotWhereToGetAdviseHowToUse = binding.yesNoButtons.state === YesNoTwoButtons.ChoiceState.YES
            viewModel.submitAnswers(answers, true)
        }
    }

    /**
     * Any non-DEFAULT state enables the action button and is recorded in the view model. DEFAULT
     * only disables the button and leaves the stored answer as it was.
     */
    private fun onStateChanged(state: YesNoTwoButtons.ChoiceState) {
        binding.actionButton.isEnabled = state !== YesNoTwoButtons.ChoiceState.DEFAULT
        when (state) {
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.gotInfoAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvNewcomerContactYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.gotInfoAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvNewcomerContactNo")
            }
            else -> {}
        }
    }

    /**
     * Runs as the callback registered through observeSuccess, and swaps the survey container for
     * AfterFitSurveyScoreFragment using replaceWithDialog.
     */
    private fun onViewReady() {
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId, AfterFitSurveyScoreFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onViewCreated, which both reach viewModel through the
        // controller.
        setUp(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSuccess(this, ::onViewReady)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        binding = YesNoDialogBinding.inflate(inflater, container, false)
        binding.primary = this
        binding.lifecycleOwner = this
        binding.secondary = viewModel
        // Missing arguments or a missing key both yield false.
        binding.enabled = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        binding.yesNoButtons.setState(viewModel.gotInfoAnswer)
        // The listener is attached after setState, so restoring the saved choice does not run
        // onStateChanged or log an event. For that reason the enabled state is set by hand next.
        binding.yesNoButtons.setOnStateChangeListener { onStateChanged(it) }
        binding.actionButton.isEnabled = viewModel.gotInfoAnswer !== YesNoTwoButtons.ChoiceState.DEFAULT
        return binding.root
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.back -> {
                logMessage("AfterFitSurvNewcomerContactBack")
                handleBack(mActivity)
            }
            R.id.close -> {
                logMessage("AfterFitSurvNewcomerContactClose")
                showRewardDialog(mActivity, this)
            }
            R.id.action_button -> {
                logMessage("AfterFitSurvNewcomerContactComplete")
                saveAnswers()
            }
        }
    }

    override fun onPause() {
        viewModel.setEmpty()
        super.onPause()
    }
}
