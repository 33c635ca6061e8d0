/*
 * Hosts the lens simulator chosen by the brand code passed in the launch extras, inside the root
 * layout of its data-bound layout. The brand and tab position are read from the intent in
 * onCreate. The fragment is placed only on first creation. The brand also travels through the
 * saved instance state, so a recreated activity keeps it.
 */
package com.draledor.acuvue.consumer.ui.simulator

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.recaptcha.BaseActivity
import app.ui.binding.ConstraintLayoutBinding3
import app.simulator.BrandSimulatorFragment
import com.draledor.acuvue.consumer.R
import simulator.SimulatorFragment
import app.common.FragmentNav

class SimulatorActivity : BaseActivity() {
    private lateinit var binding: ConstraintLayoutBinding3
    private var brandSimulator: String? = null
    private var tabPosition: Int = 0

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_simulator)
        // Null when the activity was started without extras or without this key.
        brandSimulator = intent?.extras?.getString("BRAND_SIMULATOR")
        // The tab position falls back to 0 when there are no extras, so the simulator opens on its
        // first tab.
        tabPosition = intent?.extras?.getInt("TAB_POSITION_SIMULATOR") ?: 0

        // The brand match ignores case. Any other or missing brand adds no fragment to the root
        // layout. Only on first creation; after recreation the fragment manager restores the
        // shown simulator with its selected tab.
        if (state == null) when {
            "AOM1D".equals(brandSimulator, ignoreCase = true) ->
                FragmentNav.replaceWithDialog(this, binding.rootLayout.id, SimulatorFragment.newInstance(tabPosition))

            "AOH1DfA".equals(brandSimulator, ignoreCase = true) ->
                FragmentNav.replaceWithDialog(this, binding.rootLayout.id, BrandSimulatorFragment.newInstance(tabPosition))
        }
    }

    /**
     * Runs after onCreate, so the brand saved here replaces the one just read from the intent;
     * tabPosition is not saved and comes from the intent again.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        brandSimulator = savedInstanceState.getString("BRAND_SIMULATOR")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BRAND_SIMULATOR", brandSimulator)
    }

    /**
     * These getters read the mutable vars at each access, so reassigning a var changes what its
     * getter returns.
     */
    companion object {
        var selectedPositionKey = "simulator_selected_position"
        var showHelperKey = "simulator_show_helper"

        val brandSimulatorKey: String
            get() = selectedPositionKey

        val showHelper: String
            get() = showHelperKey
    }
}
