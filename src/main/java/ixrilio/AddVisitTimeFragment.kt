/*
 * Runs a survey step where the user ticks visit-time options in a list and may type free text,
 * then writes both into the survey answers and submits them. The fragment reaches its view model
 * only through its own IxriLioSurveyController, which onCreate sets up before onCreateView reads
 * viewModel. Ticked positions go into viewModel.selectedItems and the typed text into
 * viewModel.storeCode. Submit is enabled while either is non-empty. Once the submit succeeds, the
 * callback registered in onViewCreated moves newcomers to PutOnSurveyFragment and other users to
 * CurrentInfoSurveyFragment.
 */
package ixrilio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.AppPreferences
import app.common.FragmentNav
import app.phone.ViewModelFactory
import app.recaptcha.BaseFragment
import app.ui.binding.SearchScreenBinding
import app.ui.widgets.SpacingItemDecoration2
import app.visittime.VisitTimeAdapter
import app.visittime.VisitTimeAdapter.VisitTimeOption
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AdditionalInfoAboutVisit
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey

class AddVisitTimeFragment : BaseFragment() {

    private lateinit var binding: SearchScreenBinding
    /**
     * Each fragment instance builds its own controller, and the viewModel getter below reads from
     * it on every access instead of keeping a copy here.
     */
    private val helper = IxriLioSurveyController()
    val viewModel: IxriLioSurveyViewModel
        get() = helper.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity, factory and preferences passed here are all members inherited from
        // BaseFragment.
        initViewModel(activity, mViewModelFactory, mSharedPrefsHelper)
    }

    @Suppress("RedundantNullableReturnType")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)
        binding = SearchScreenBinding.inflate(inflater, container, false).apply {
            listItem = this@AddVisitTimeFragment
            lifecycleOwner = this@AddVisitTimeFragment
            header = viewModel
            // When there are no arguments or the key is absent, this falls back to false.
            expanded = arguments?.getBoolean("KEY_FIRST_SCREEN") ?: false
        }

        with(binding) {
            resultList.layoutManager = LinearLayoutManager(activity)
            resultList.addItemDecoration(SpacingItemDecoration2(activity.resources.getDimensionPixelSize(R.dimen.padding_16)))
            // The adapter shares the selectedItems collection and gets the newcomer flag. Its
            // callback gets the option that changed and runs that option's
            // onVisitTimeOptionChanged lambda.
            resultList.adapter = VisitTimeAdapter(viewModel.selectedItems, viewModel.isNewComer()) {
                it.onVisitTimeOptionChanged()
            }
            // Puts earlier typed text back into the field, so the button check below sees it.
            searchInput.setText(viewModel.storeCode ?: "")
            // This is the same rule used in onTextViewChanged and the option callback. For
            // example, empty text and no ticks disables the button, while one tick or one typed
            // character enables it.
            submitButton.isEnabled = (searchInput.text?.length ?: 0) > 0 || viewModel.selectedItems.isNotEmpty()
        }
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_button -> {
                // Newcomers and current users log different event names for the same action.
                logMessage(if (viewModel.isNewComer()) "AfterFitSurvNewcomerAddTimeBack" else "AfterFitSurvCurrentAddTimeBack")
                navigateBack(activity)
            }
            R.id.cancel -> {
                logMessage(if (viewModel.isNewComer()) "AfterFitSurvNewcomerAddTimeClose" else "AfterFitSurvCurrentAddTimeClose")
                showFragment(activity, this)
            }
            R.id.submit_button -> {
                logMessage(if (viewModel.isNewComer()) "AfterFitSurvNewcomerAddTimeNext" else "AfterFitSurvCurrentAddTimeComplete")
                // Submit logs two events before saving.
                logMessage(if (viewModel.isNewComer()) "AfterFitSurvNewcomerAddTimeText" else "AfterFitSurvCurrentAddTimeText")
                saveAdditionalInfo()
            }
        }
    }

    override fun onPause() {
        // Runs each time the fragment pauses, before the base class handles the pause.
        viewModel.setEmpty()
        super.onPause()
    }

    private fun saveAdditionalInfo() {
        // Starts from the stored additionalInfoAboutVisit, or a new one if that is null. It passes
        // the newcomer flag as onlyFirst and the ticked positions.
        val additionalInfo = updateEnoughTimePositions((viewModel.surveyState.value as IxriLioSurvey).answers?.additionalInfoAboutVisit ?: AdditionalInfoAboutVisit(),
            onlyFirst = viewModel.isNewComer(),
            positions = viewModel.selectedItems
        )
        // The typed text is always copied, even if it is empty.
        additionalInfo.enoughTimeCustom = binding.searchInput.text.toString()
        (viewModel.surveyState.value as IxriLioSurvey).answers?.also { answers ->
            answers.additionalInfoAboutVisit = additionalInfo
            // Only runs when answers is non-null. If answers is null, the updated info is dropped
            // and nothing is submitted.
            viewModel.submitAnswers(answers, viewModel.isNewComer())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSuccess(this) {
            if (viewModel.isNewComer()) FragmentNav.replaceWithDialog(activity, fragmentContainerId, PutOnSurveyFragment())
            else FragmentNav.replaceWithDialog(activity, fragmentContainerId, CurrentInfoSurveyFragment())
        }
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
     * Reads the field itself rather than the callback arguments, then updates both the button and
     * storeCode so they match the text.
     */
    fun onTextViewChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        with(binding) {
            submitButton.isEnabled = (searchInput.text?.length ?: 0) > 0 || viewModel.selectedItems.isNotEmpty()
            viewModel.storeCode = searchInput.text.toString()
        }
    }

    /**
     * The newcomer list logs events for positions 0 to 3 and the current-user list for 0 to 1. Any
     * other position logs nothing but still updates the selection. For example, ticking position 2
     * adds 2 to selectedItems and enables submit.
     */
    private val VisitTimeOption.onVisitTimeOptionChanged: () -> Unit
        get() = {
            if (viewModel.isNewComer()) when (position) {
                0 -> logMessage("AfterFitSurvNewcomerAddTimeCheck")
                1 -> logMessage("AfterFitSurvNewcomerAddTimeChoose")
                2 -> logMessage("AfterFitSurvNewcomerAddTimeInfo")
                3 -> logMessage("AfterFitSurvNewcomerAddTimeLearn")
            } else when (position) {
                0 -> logMessage("AfterFitSurvCurrentAddTimeChoose")
                1 -> logMessage("AfterFitSurvCurrentAddTimeCheck")
            }
            if (isSelected) viewModel.selectedItems.add(position)
            else viewModel.selectedItems.remove(position)
            binding.submitButton.isEnabled = (binding.searchInput.text?.length ?: 0) > 0 || viewModel.selectedItems.isNotEmpty()
        }
}
