/*
 * Shows a survey step where the user picks how long they spend outside from a list, then saves
 * that choice through the shared view model. The adapter starts from the view model's stored index
 * and sends taps to applyDurationOption, which records the position and id and enables the action
 * button. In edit mode the fragment also collects the saved record and preselects its duration.
 * After a successful save it either closes the activity with RESULT_OK (edit mode) or moves on to
 * the next survey step.
 */
package app.valdaria

import app.ui.adapters.TimeOutsideDurationAdapter as VisionProfileTimeOutsideDurationAdapter
import app.ui.adapters.TimeOutsideDurationAdapter.TimeOutsideDurationOption
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import app.ui.binding.ListBinding3 as ListBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.common.FragmentNav
import widgets.SpacingItemDecoration

class ValdaRiaTimeOutsideFragment : SurveyFragment() {

    private lateinit var binding: ListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)
        binding = ListBinding.inflate(inflater, container, false)
        binding.items = this
        binding.lifecycleOwner = this

        binding.list.layoutManager = LinearLayoutManager(activity)
        binding.list.addItemDecoration(SpacingItemDecoration(activity!!.resources.getDimensionPixelSize(R.dimen.spacing)))
        binding.list.adapter = VisionProfileTimeOutsideDurationAdapter(viewModel.timeOutsideIndex, this::applyDurationOption)
        // An index of -1 means nothing has been chosen yet, so the button stays disabled until a
        // tap or a restored value sets one.
        binding.actionButton.isEnabled = viewModel.timeOutsideIndex != -1

        if (isEditMode) {
            observeDurationState()
        }

        return binding.root
    }

    override fun onSuccess() {
        if (isEditMode) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            // Outside edit mode, a successful save moves the survey on to the next step in the
            // same container.
            FragmentNav.replaceWithDialog(this.activity, fragmentContainerId, GadgetsUseDurationFragment())
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.actionButton) {
            if (isEditMode) logMessage("MALife_OutsideTimeCard_Save_Clk")
            // Only the time-outside duration is passed; the other fields keep their defaults
            viewModel.saveValdaRia(timeOutsideDuration = viewModel.timeOutsideDuration.value)
        }
    }

    private fun observeDurationState() {
        lifecycleScope.launch {
            // collectLatest abandons unfinished handling of a record when a newer one is emitted;
            // collection runs in the fragment's lifecycleScope.
            viewModel.valdaRiaFlow.collectLatest { valdaRia ->
                showTimeOutsideDuration(valdaRia)
            }
        }
        viewModel.observeValdaRia()
    }

    private fun showTimeOutsideDuration(valdaRia: ValdaRia) {
        val timeOutsideDuration = valdaRia.timeOutsideDuration
        timeOutsideDuration?.let {
            // The cast relies on the adapter set in onCreateView. A null duration, or one
            // findOption cannot match, leaves the list unchanged.
            val adapter = binding.list.adapter as VisionProfileTimeOutsideDurationAdapter
            adapter.findOption(it)?.let { selectedOption ->
                applyDurationOption(selectedOption)
                // applyDurationOption updates timeOutsideIndex first, so select highlights the
                // restored row rather than the previous index.
                adapter.select(viewModel.timeOutsideIndex)
            }
        }
    }

    private fun applyDurationOption(option: TimeOutsideDurationOption) {
        viewModel.setTimeOutsideDuration(option.position, option.id)
        binding.actionButton.isEnabled = true
    }
}
