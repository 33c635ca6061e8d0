/*
 * Shows a list of gadget use duration options, stores the chosen one in the shared view model and
 * saves it when the user confirms. Tapping an option and restoring a saved profile both go through
 * applyGadgetsOption, which writes the position and id to the view model and enables retryButton;
 * a click on that button or on footerText_72b then saves only while it is enabled. In edit mode
 * the fragment collects the stored profile and preselects its duration in the adapter. onSuccess
 * either finishes the survey activity or moves on to ActivitiesFragment.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.ui.adapters.GadgetsUseDurationAdapter
import app.ui.adapters.GadgetsUseDurationAdapter.GadgetsUseDurationOption
import app.ui.binding.ProgressListBinding2 as ProgressListBinding
import app.ui.widgets.SpacingItemDecoration
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GadgetsUseDurationFragment : SurveyFragment() {
    private lateinit var binding: ProgressListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setActionBarVisible(false)

        binding = ProgressListBinding.inflate(inflater, container, false)
        binding.itemState = this
        binding.clickListener = this
        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.addItemDecoration(
            SpacingItemDecoration(activity.resources.getDimensionPixelSize(R.dimen.afterMargin))
        )

        binding.list.adapter = GadgetsUseDurationAdapter(viewModel.gadgetsUseIndex) { onOptionSelected(it) }
        // An index of -1 means no option has been chosen yet, so Save starts disabled on a first
        // visit and enabled when the view model already holds a selection.
        binding.retryButton.isEnabled = viewModel.gadgetsUseIndex != -1

        // Only edit mode loads the stored answer; a new survey starts from whatever the view model
        // already holds.
        if (isEditMode) {
            collectSavedProfile()
        }

        return binding.root
    }

    /** Opened straight from the hub to change this answer: no back step and no step progress. */
    val durationDirectOpening: Boolean
        get() = isEditMode

    fun durationDirectOpening(): Boolean = isEditMode

    /**
     * In edit mode the result goes straight back through finishOk; otherwise the next survey step,
     * ActivitiesFragment, replaces this one in the same container.
     */
    override fun onSuccess() {
        if (isEditMode) {
            (activity as ValdaRiaSurveyActivity).finishOk()
        } else {
            FragmentNav.replaceWithDialog(activity, fragmentContainerId, ActivitiesFragment())
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            // footerText_72b is the Save an edit shows in place of retryButton, and the survey's Next
            // (ProgressListBinding3): like retryButton, it acts only once an answer is picked.
            R.id.retryButton, R.id.footerText_72b -> if (binding.retryButton.isEnabled) {
                // The analytics event is logged only for saves made while editing.
                if (isEditMode) { logMessage("MALife_GadgetsTimeCard_Save_Clk") }
                // Saves the duration value that applyGadgetsOption last wrote through
                // setGadgetsUseDuration.
                viewModel.saveValdaRia(gadgetsUseDuration = viewModel.gadgetsUseDuration.value)
            }
        }
    }

    private fun onOptionSelected(option: GadgetsUseDurationOption) {
        applyGadgetsOption(option)
    }

    /**
     * Both the tap path and the restore path call this, so the view model and the Save state stay
     * in step whichever one sets the answer.
     */
    private fun applyGadgetsOption(option: GadgetsUseDurationOption) {
        viewModel.setGadgetsUseDuration(option.position, option.id)
        binding.retryButton.isEnabled = true
    }

    private fun collectSavedProfile() {
        // The collector is tied to the view lifecycle and ends with the view; collectLatest drops
        // an unfinished apply when a newer profile arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.valdaRiaFlow.collectLatest { applyProfile(it) }
        }
        viewModel.observeValdaRia()
    }

    private fun applyProfile(profile: ValdaRia) {
        // A profile with no stored duration, or with a value that findOption does not match,
        // leaves the list and Save unchanged.
        profile.gadgetsUseDuration?.let { gadgetsUseDuration ->
            val typedAdapter = binding.list.adapter as GadgetsUseDurationAdapter
            typedAdapter.findOption(gadgetsUseDuration)?.let { option ->
                applyGadgetsOption(option)
                // The adapter highlight is read back from gadgetsUseIndex after applyGadgetsOption
                // has updated the view model.
                typedAdapter.selectOption(viewModel.gadgetsUseIndex)
            }
        }
    }
}
