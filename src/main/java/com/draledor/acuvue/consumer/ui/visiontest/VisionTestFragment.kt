/*
 * Shows one multiple-choice step of the vision test, taken from the activity-scoped
 * VisionTestViewModel when the fragment is created. The step's options feed an OptionsAdapter, and
 * clicks go to OptionSelectListener. The listener keeps exactly one option selected, refreshes the
 * list and enables the start button. Selection flags live on the step's option objects, so they
 * stay in the view model across view recreation, and onCreateView uses them to set the button's
 * starting state. A click on the view with id next_button moves the view model to the next step.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R
import app.ui.binding.RecyclerBinding2
import visiontestmodel.OptionLayout

class VisionTestFragment : BaseFragment(), VisionTestItem {

    private lateinit var binding: RecyclerBinding2
    private lateinit var viewModel: VisionTestViewModel
    /**
     * Null when the current step is not a test; every use in onCreateView is null-guarded, so the
     * illustration and list stay unset and the button stays disabled.
     */
    private var visionTestState: VisionTestState.Test? = null

    private var adapter: OptionsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)
            .get(VisionTestViewModel::class.java)
        // Only a test step is shown here; any other step leaves the state empty.
        visionTestState = viewModel.currentStep.value as? VisionTestState.Test
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerBinding2.inflate(inflater, container, false)
        binding.visionTestItem = this
        binding.visionTestStep = visionTestState

        visionTestState?.buttonText?.run {
            binding.startButton.text = getString(this)
        }
        if (visionTestState?.radioButtonList?.any { it.isSelected } == true) {
            binding.startButton.isEnabled = true
        } else {
            binding.startButton.isEnabled = false
        }
        visionTestState?.run {
            binding.illustration.setImageResource(this.image1)
            adapter = OptionsAdapter(
                this.radioButtonList,
                OptionSelectListener(this, this@VisionTestFragment)
            )
            binding.optionsList.adapter = adapter
            // GRID lays options out two per row, so four options fill two rows; any other layout
            // stacks them in one column.
            if (this.type == OptionLayout.GRID) {
                binding.optionsList.layoutManager = GridLayoutManager(requireContext(), 2)
            } else {
                binding.optionsList.layoutManager = LinearLayoutManager(requireContext())
            }
        }
        return binding.root
    }

    internal class OptionSelectListener(
        private val visionTestState: VisionTestState.Test,
        private val fragment: VisionTestFragment
    ) : OptionsAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // Clearing every flag first keeps the choice single; position must be a valid index
            // into radioButtonList, the same list the adapter was given.
            visionTestState.radioButtonList.forEach { it.isSelected = false }
            visionTestState.radioButtonList[position].isSelected = true
            fragment.adapter?.notifyDataSetChanged()
            fragment.binding.startButton.isEnabled = true
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next_button -> viewModel.nextStep()
        }
    }
}
