/*
 * Shows the free-text step of the after-fit survey: typed text is mirrored into the shared view
 * model while editing and written into the survey answers on submit. onCreate runs the
 * controller's setUp before onCreateView reads the view model. Submitting calls submitAnswers, and
 * the observer registered in onViewCreated then replaces this screen with AdviceSurveyFragment for
 * newcomers or AfterFitSurveyScoreFragment otherwise. onStop calls setEmpty on the view model.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.brand.AppPreferences
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.recaptcha.BaseFragment
import app.ui.binding.EmailEntryBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey

class AfterFitSurveyQuestionsFragment() : BaseFragment() {

    private lateinit var binding: EmailEntryBinding
    /**
     * Each fragment instance gets its own controller, and viewModel below reads through it, so
     * setUp must run before any viewModel access.
     */
    private val surveyHelper =
        IxriLioSurveyController()

    val viewModel get() = surveyHelper.viewModel

    /**
     * The text is read from the field at submit time, not from viewModel.remarks. If the survey
     * has no answers object, nothing is submitted.
     */
    private fun saveAnswers() {
        with(viewModel) {
            val state =
                surveyState.value as IxriLioSurvey
            state.answers?.apply {
                haveQuestionsCustom = binding.emailInput.text.toString()
                submitAnswers(this, viewModel.isNewComer())
            }
        }
    }

    fun goBack(activity: FragmentActivity) = surveyHelper.handleBack(activity)

    fun navigateClose(activity: FragmentActivity, fragment: BaseFragment) =
        surveyHelper.showRewardDialog(activity, fragment)

    override fun onStop() {
        viewModel.setEmpty()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The newcomer check is made when the callback runs, not when it is registered.
        observeAnswers(this) {
            if (viewModel.isNewComer()) {
                FragmentNav.replaceWithDialog(
                    mActivity, fragmentContainerId, AdviceSurveyFragment()
                )
            } else {
                FragmentNav.replaceWithDialog(
                    mActivity,
                    fragmentContainerId,
                    AfterFitSurveyScoreFragment()
                )
            }
        }
    }

    fun setupHelper(
        activity: FragmentActivity,
        viewModelFactory: ViewModelFactory,
        sharedPrefsHelper: AppPreferences
    ) {
        surveyHelper.setUp(activity, viewModelFactory, sharedPrefsHelper)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupHelper(mActivity, mViewModelFactory, mSharedPrefsHelper)
    }

    /**
     * Keeps the submit button enabled only for non-empty text and copies the text to remarks on
     * each change, so onCreateView can restore it when the view is recreated.
     */
    fun onQuestionTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Elvis binds tighter than >, so this is (length ?: 0) > 0; for example, empty text gives
        // 0 and disables the button, and "a" gives 1 and enables it.
        binding.submitButton.isEnabled = binding.emailInput.text?.length ?: 0 > 0
        viewModel.remarks = binding.emailInput.text.toString()
    }

    fun observeAnswers(viewLifecycleOwner: BaseFragment, success: () -> Unit) {
        surveyHelper.observeSurveyState(viewLifecycleOwner, success)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        binding = EmailEntryBinding.inflate(inflater, container, false)
        binding.formState = this
        binding.lifecycleOwner = this
        binding.validationState = viewModel
        // Missing arguments or a missing key both give false.
        binding.submitting = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        binding.emailInput.setText(viewModel.remarks ?: "")
        // Sets the button state for the restored text, since setting text here does not go through
        // onQuestionTextChanged.
        binding.submitButton.isEnabled = binding.emailInput.text?.length  ?: 0 > 0
        return binding.root
    }

    /**
     * Each branch logs before acting, and the submit branch logs two events. Clicks on other ids
     * are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.closeButton -> {
                logMessage("AfterFitSurvQuestionsClose2"); navigateClose(
                mActivity, this
            ) }
            R.id.submitButton -> {
                logMessage("AfterFitSurvQuestionsText"); logMessage("AfterFitSurvQuestionsNext2")
                saveAnswers()
            }
            R.id.btnHamburgerMain -> {
                logMessage("AfterFitSurvQuestionsBack2"); goBack(mActivity)
            }
        }
    }

}
