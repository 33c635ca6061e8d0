package app.simulator

import app.ui.binding.SimulatorTabsBinding

/** The simulator screen takes its layout's clicks as the binding's screen variable. */
internal var SimulatorTabsBinding.clickListener: SimulatorFragment?
    get() = viewModel
    set(value) = setViewModel(value)
