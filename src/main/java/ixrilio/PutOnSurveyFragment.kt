/*
 * Asks whether the lenses could be put on, following the same flow as the other survey steps. The
 * yes/no choice is kept in viewModel.putOnAnswer and written into the survey answers as
 * canPutOnLenses when the action button is pressed. It is then submitted with a flag taken from
 * viewModel.isNewComer(), and the callback passed to observeSuccess replaces the container with
 * PutOffLensesFragment. Setup runs in onCreate, the view is bound and the saved choice restored in
 * onCreateView, and the success callback is registered in onViewCreated.
 */
package ixrilio

import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.recaptcha.BaseFragment
import app.phone.ViewModelFactory
import app.brand.AppPreferences
import app.common.FragmentNav
import app.ui.binding.FragmentAfterFittingContactLensesOnBinding as PutOnBinding
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons

class PutOnSurveyFragment : BaseFragment() {

    private lateinit var binding: PutOnBinding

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
        // submit nothing, so no navigation follows.
        val answers = (viewModel.surveyState.value as IxriLioSurvey).answers
        if (answers != null) {
            answers.canPutOnLenses = binding.yesNoButtons.state == YesNoTwoButtons.ChoiceState.YES
            // Unlike the advice step, which always passes true, the second argument here follows
            // viewModel.isNewComer().
            viewModel.submitAnswers(answers, viewModel.isNewComer())
        }
    }

    /**
     * Example: tapping NO stores NO in putOnAnswer, logs the NO event and enables the button.
     * Going back to DEFAULT disables the button but keeps the last stored answer.
     */
    private fun onStateChanged(state: YesNoTwoButtons.ChoiceState) {
        binding.actionButton.isEnabled = state != YesNoTwoButtons.ChoiceState.DEFAULT
        when (state) {
            YesNoTwoButtons.ChoiceState.YES -> {
                viewModel.putOnAnswer = YesNoTwoButtons.ChoiceState.YES
                logMessage("AfterFitSurvNewcomerPutOnYes")
            }
            YesNoTwoButtons.ChoiceState.NO -> {
                viewModel.putOnAnswer = YesNoTwoButtons.ChoiceState.NO
                logMessage("AfterFitSurvNewcomerPutOnNo")
            }
            else -> {}
        }
    }

    /**
     * Success callback registered through observeSuccess; the next survey step is
     * PutOffLensesFragment.
     */
    private fun onViewReady() {
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId, PutOffLensesFragment()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView reads viewModel for the binding and the restored choice.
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
    ): View? {
        setActionBarVisible(false)
        binding = PutOnBinding.inflate(inflater, container, false)
        binding.handler = this
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Defaults to false when there are no arguments or the key is absent.
        binding.isFirstScreen = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        // The cast holds only while the string resource carries styling or annotation spans. An
        // unstyled resource comes back from getText as a plain String, and the cast throws. The
        // highlighted result replaces any text set by the layout.
        binding.messageText.text = highlightBlueAnnotation(getText(R.string.put_on_description) as SpannedString, mActivity)
        binding.yesNoButtons.setState(viewModel.putOnAnswer)
        // The listener is attached after setState, so restoring putOnAnswer neither logs nor
        // changes the button. That is why the enabled state is set directly on the next line.
        binding.yesNoButtons.setOnStateChangeListener { onStateChanged(it) }
        binding.actionButton.isEnabled = viewModel.putOnAnswer !== YesNoTwoButtons.ChoiceState.DEFAULT
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                logMessage("AfterFitSurvNewcomerPutOnBack")
                handleBack(mActivity)
            }
            R.id.close -> {
                logMessage("AfterFitSurvNewcomerPutOnClose")
                showRewardDialog(mActivity, this)
            }
            R.id.action_button -> {
                logMessage("AfterFitSurvNewcomerPutOnNext")
                saveAnswers()
            }
        }
    }

    override fun onPause() {
        // Runs on every pause of this step, including when it is replaced by the next survey
        // fragment, before the base class handles the pause.
        viewModel.setEmpty()
        super.onPause()
    }
}
