/*
 * Hosts the vision test flow, with the view model's currentStep deciding what fills the frame
 * container. While the activity is at least STARTED it collects steps. Preparation and Test set
 * the header label and swap in their fragments, Result2 shows ResultFragment, and Idle finishes
 * the activity. Back presses and the previous button ask the view model to step back instead of
 * popping fragments, while the close button finishes directly.
 */
package com.draledor.acuvue.consumer.ui.visiontest

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.R
import app.common.FragmentNav
import app.ui.binding.VisionTestScreenBinding as VisionTestBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VisionTestActivity : BaseActivity(), View.OnClickListener {

    private var viewModel: VisionTestViewModel? = null
    private var binding: VisionTestBinding? = null

    private fun closeScreen() {
        finish()
    }

    /**
     * When binding is null the state is skipped entirely, including the Idle close.
     */
    private fun handleState(state: VisionTestState) {
        binding?.apply {

            // Hands this activity to the layout's activity variable on every state.
            activity = this@VisionTestActivity

            when (state) {
                VisionTestState.Idle -> {
                    closeScreen()
                }

                is VisionTestState.Preparation -> {
                    binding?.label?.text = resources.getString(state.title)
                    FragmentNav.replaceWithDialog(
                        this@VisionTestActivity, frame.id, PreparationFragment()
                    )
                }

                is VisionTestState.Test -> {
                    binding?.label?.text = resources.getString(state.title)
                    FragmentNav.replaceWithDialog(this@VisionTestActivity, frame.id, VisionTestFragment())
                }

                is VisionTestState.Result2 -> {
                    FragmentNav.replaceWithDialog(
                        this@VisionTestActivity, frame.id, ResultFragment()
                    )
                }
            }
        }
    }

    /**
     * super is not called, so system back never finishes the activity by itself; leaving happens
     * only through Idle or close.
     */
    override fun onBackPressed() {
        viewModel?.previousStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, mViewModelFactory)[VisionTestViewModel::class.java]

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start, so fragment
            // replacement never runs while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel?.currentStep?.collectLatest { state ->
                    handleState(state)
                }
            }
        }

        // Although this runs after the coroutine is launched, the collection only begins once
        // STARTED is reached, which is after onCreate returns, so binding is set by the time a
        // state arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vision_test)
    }

    override fun onClick(v: View) {
        // Clicks from views with any other id are ignored.
        when (v.id) {
            R.id.close -> {
                closeScreen()
            }

            R.id.previous_view -> {
                viewModel?.previousStep()
            }
        }
    }
}
