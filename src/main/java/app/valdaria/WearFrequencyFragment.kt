/*
 * Shows a survey step where the user picks how often they wear lenses from a list. Tapping an
 * option only records its position and id in the view model and enables the done button. The save
 * click is what sends viewModel.wearFrequency to saveValdaRia. In edit mode, each profile emission
 * preselects the stored frequency. onSuccess then either closes the activity (edit mode) or moves
 * to the time-outside step.
 */
package app.valdaria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.ui.adapters.WearFrequencyAdapter
import app.ui.binding.ProductListBinding
import app.ui.widgets.SpacingItemDecoration2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WearFrequencyFragment : SurveyFragment() {
    private lateinit var binding: ProductListBinding

    override fun onSuccess() {
        if (this.isEditMode) {
            (mActivity as ValdaRiaSurveyActivity).finishCancelled()
            return
        }
        FragmentNav.replaceWithDialog(
            mActivity,
            fragmentContainerId,
            ValdaRiaTimeOutsideFragment()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setActionBarVisible(false)
        val binding: ProductListBinding =
            ProductListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.setListState(this)
        this.binding.setLifecycleOwner(this)
        this.binding.recyclerList.layoutManager = LinearLayoutManager(mActivity)
        this.binding.recyclerList.addItemDecoration(
            SpacingItemDecoration2(
                mActivity.getResources().getDimensionPixelSize(R.dimen.list_item_spacing)
            )
        )
        // The adapter starts from the position held in the view model, so a choice made earlier is
        // shown again when the view is recreated.
        this.binding.recyclerList.adapter =
            WearFrequencyAdapter(
                viewModel.wearFrequencyPosition
            ) { wearFrequencyOption: WearFrequencyAdapter.WearFrequencyOption ->
                saveWearFrequency(
                    wearFrequencyOption
                )
            }
        // A position of -1 means nothing is chosen yet, so the button stays disabled until an
        // option is picked.
        this.binding.doneButton.isEnabled = viewModel.wearFrequencyPosition != -1
        if (this.isEditMode) {
            observeValdaRia()
        }
        return this.binding.getRoot()
    }

    /**
     * Saving happens only here; picking an option alone writes nothing to the profile.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.saveButton) {
            if (this.isEditMode) {
                logMessage("MALife_CLFrequencyCard_Save_Clk")
            }
            viewModel.saveValdaRia(
                wearFrequency = viewModel.wearFrequency.value
            )
        }
    }

    private fun saveWearFrequency(wearFrequencyOption: WearFrequencyAdapter.WearFrequencyOption) {
        viewModel.setWearFrequency(
            wearFrequencyOption.position,
            wearFrequencyOption.id
        )
        binding.doneButton.isEnabled = true
    }

    private fun selectWearFrequency(valdaRia: ValdaRia) {
        // A null frequency, or one with no matching adapter option, leaves the current selection
        // unchanged.
        val wearFrequency: WearFrequency? = valdaRia.wearFrequency
        if (wearFrequency != null) {
            val adapter =
                binding.recyclerList.adapter as WearFrequencyAdapter
            val wearFrequencyOption = adapter.findOption(wearFrequency)
            if (wearFrequencyOption != null) {
                // The choice is stored in the view model first, so adapter.select highlights the
                // position just saved there.
                saveWearFrequency(wearFrequencyOption)
                adapter.select(viewModel.wearFrequencyPosition)
            }
        }
    }

    private fun observeValdaRia() {
        // Preselects the stored wear frequency whenever the profile is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished preselection when a newer profile arrives, and
            // collection ends with the view lifecycle.
            viewModel.valdaRiaFlow.collectLatest {
                selectWearFrequency(it)
            }
        }
        this.viewModel.observeValdaRia()
    }
}
