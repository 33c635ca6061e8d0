/*
 * Shows a warm-up flow made of screens, one per state: each state emitted by the activity-scoped
 * WarmUpViewModel becomes a new WarmUpFragment in R.id.container. The fragments fetch that same
 * view model and call it to move between screens, so they drive what this activity shows next.
 */
package com.draledor.acuvue.consumer.ui.warmup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.recaptcha.BaseActivity
import app.ui.binding.ActivityWarmUpBinding
import com.draledor.acuvue.consumer.R
import app.common.FragmentNav
import kotlinx.coroutines.launch

class WarmUpActivity : BaseActivity() {
    private lateinit var viewModel: WarmUpViewModel
    private lateinit var binding: ActivityWarmUpBinding

    private fun showWarmUpScreen(viewState: WarmUpViewState) {
        FragmentNav.replaceWithSlideDialog(this, R.id.container, WarmUpFragment.create(viewState))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_warm_up)
        viewModel = ViewModelProvider(this, mViewModelFactory).get(WarmUpViewModel::class.java)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to STARTED, so no fragment transaction is attempted while the activity is
            // stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow().collect { showWarmUpScreen(it) }
            }
        }
    }
}
