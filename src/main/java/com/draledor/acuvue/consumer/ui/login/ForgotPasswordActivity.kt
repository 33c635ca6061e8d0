package com.draledor.acuvue.consumer.ui.login

import android.os.Bundle

import com.draledor.acuvue.consumer.R

import jc.k_2

import lc.a0_2

import oc.n_2

/**
 * Hosts the forgot-password screen in a single fragment container
 */
class ForgotPasswordActivity : za.a_2() {

    // Created lazily on first access
    private val timer = n_2.a { a0_2(60000L, 1000L) }
    /**
     * Every call after the first returns the same instance.
     */
    private fun timerInstance(): a0_2 = timer.value
    val getTimer get() = timerInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = androidx.databinding.g_2.f<va.g_2>(this, R.layout.activity_forgot_password)

        // Runs only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            k_2.i(this, binding.L.id, ob.d_2())
        }
    }

}
