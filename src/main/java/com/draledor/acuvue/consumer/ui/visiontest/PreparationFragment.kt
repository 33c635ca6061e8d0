/*
 * Shows one preparation step of the vision test, taken from the activity-scoped
 * VisionTestViewModel. onCreate reads the current step once, onCreateView fills the layout from
 * it, and the next button asks the view model to advance.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseFragment
import app.ui.binding.VisionTestBinding2
import com.draledor.acuvue.consumer.R

class PreparationFragment : BaseFragment() {
    private lateinit var viewModel: VisionTestViewModel
    private var preparation: VisionTestState.Preparation? = null
    private lateinit var binding: VisionTestBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as owner gives every fragment that passes the same owner one shared
        // view model instance, and so one currentStep.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(VisionTestViewModel::class.java)
        // This is read once, not observed: if the current step is not a Preparation, this stays
        // null and every optional view below keeps its layout default.
        preparation = viewModel.currentStep.value as? VisionTestState.Preparation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding =VisionTestBinding2.inflate(inflater,container,false)
        binding.lifecycleOwner=this
        binding.preparation=preparation
        binding.setStepModel(this)

        // Each optional field is applied only when it is set, so a step without an image or
        // animation leaves those views as inflated.
        preparation?.let {
            it.image?.let { binding.sideImage.setImageResource(it) }
            // Each text goes to the view the binding shows when that text is present: titleBlue
            // in titleText, description in descriptionText and disclaimer in progressText.
            it.titleBlue?.let {
                binding.titleText.text=getString(it)
            }
            it.description.let {
                it?.let { binding.descriptionText.text = getString(it) }
            }
            it.disclaimer.let {
                it?.let { binding.progressText.text = getString(it) }
            }
            it.animation?.let {
                binding.animationView.setAnimation(it)
            }

        }
        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.next -> {
                viewModel.nextStep()
            }
        }
    }
}
