/*
 * Runs a before/after simulator screen made of a tab strip of advantages, a simulator view with a
 * movable hole, and overlay views placed over it. Selecting a tab goes to the view model's
 * selectAdvantage. Its selectedItem flow then sets the help icon, lays out the overlays and
 * installs a new hole drawer, while advantagesFlow rebuilds the tabs. A touch on the simulator
 * view resets it and takes the view model out of interactive mode, and dragging then moves the
 * hole. Both collectors run only while the view lifecycle is at least STARTED.
 */
package app.simulator

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.R
import simulator.SimulatorFragment as LensSimulatorFragment
import app.recaptcha.BaseFragment
import app.simulator.view.AdvantageView
import app.simulator.view.LensHoleDrawer
import app.ui.binding.SimulatorTabsBinding
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Subclasses must assign viewModel before the view is created, because the tab listener and both
 * collectors read it. getSimulatorType picks the analytics event names and getInitialTabIndex
 * picks the tab a newly opened screen starts on; a rebuild of the tabs keeps the selected one.
 */
abstract class SimulatorFragment : BaseFragment(), View.OnTouchListener {

    lateinit var viewModel: SimulatorViewModel

    private lateinit var binding: SimulatorTabsBinding

    abstract fun getSimulatorType(): Int

    abstract fun getInitialTabIndex(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        setActionBarVisible(false)
        binding = SimulatorTabsBinding.inflate(inflater, container, false)
        // The layout's viewModel variable is given this fragment, not the SimulatorViewModel.
        binding.viewModel = this
        binding.lifecycleOwner = this

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val i = it.position
                    // The view model update makes selectedItem emit, and the first collector
                    // redraws the screen; the item's analytics tag is then logged.
                    viewModel.selectAdvantage(i)
                    logMessage(viewModel.getAdvantageTitle(i))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })

        binding.simulatorView.setOnTouchListener(this)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedItem.collect { item ->
                    item?.let {
                        binding.helpIcon.setImageResource(it.imageBefore)
                        bindAdvantages(it.advantagesList)
                        drawLensHole(it.imageAfter, it.imageBall)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.advantagesFlow.collect { titles ->
                    val opened = savedInstanceState == null && binding.tabLayout.tabCount == 0
                    binding.tabLayout.removeAllTabs()
                    titles.forEachIndexed { index, titleRes ->
                        val tab = binding.tabLayout.newTab()
                        tab.setText(titleRes)
                        // Adding the tab that matches viewModel.position as selected fires
                        // onTabSelected, which selects the same item again.
                        binding.tabLayout.addTab(tab, index == viewModel.position)
                    }
                    // getTabAt returns null for an index out of range, so in that case nothing is
                    // selected.
                    if (opened) binding.tabLayout.getTabAt(getInitialTabIndex())?.select()
                }
            }
        }

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only the simulator view is handled here; touches on other views are left unconsumed by
        // returning false.
        if (v?.id != R.id.simulator_view) {
            return false
        } else {
            // A null event is consumed and nothing else happens.
            when (event?.action ?: return true) {
                MotionEvent.ACTION_DOWN -> {
                    // The popup-close event is logged only when the simulator view reports ready,
                    // and only for the two listed simulator types.
                    if (binding.simulatorView.isReady) {
                        when (getSimulatorType()) {
                            LensSimulatorFragment.simulatorTypeId() -> logMessage("SimulatorAOM1D_PopupClose")
                            BrandSimulatorFragment.simulatorTypeId() -> logMessage("SimulatorAOH1DfA_PopupClose")
                        }
                    }
                    binding.simulatorView.reset()
                    // Once this is false, every later drawLensHole builds a non-interactive
                    // drawer.
                    viewModel.interactive = false
                }

                // Each move puts the hole at the finger's coordinates within the simulator view.
                MotionEvent.ACTION_MOVE -> binding.simulatorView.setSimulatorLensHole(event.x, event.y)
                else -> return true
            }
        }
        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                // The close event is still logged in this same call after finish is requested.
                activity?.finish()
                when (getSimulatorType()) {
                    LensSimulatorFragment.simulatorTypeId() -> logMessage("SimulatorAOM1D_Close")
                    BrandSimulatorFragment.simulatorTypeId() -> logMessage("SimulatorAOH1DfA_Close")
                }
            }

            else -> return
        }
    }

    private fun bindAdvantages(advantagesList: List<SimulatorForLensAdvantages>) {
        val parent = binding.root as ConstraintLayout

        advantagesList.forEachIndexed { index, item ->
            // Advantage views get consecutive ids starting at R.id.advantage_view
            val id = index + R.id.advantage_view
            val itemView = if (parent.getViewById(id) == null) {
                val view = AdvantageView(requireContext())
                view.id = id
                // New views are inserted at child index 1 instead of appended, which puts them
                // just above the first child in drawing order.
                parent.addView(view, 1)
                view
            } else {
                parent.getViewById(id) as AdvantageView
            }
            itemView.bind(item.title, item.message, item.dotSide)

            // The set is cloned from the parent each time so that applyTo keeps the constraints of
            // the other children. For example, yPercent 0.0 pins the view to the help icon's top,
            // 1.0 puts it at the parent's bottom, and xPercent 0.5 centres it horizontally.
            val set = ConstraintSet()
            set.clone(parent)
            set.connect(id, TOP, binding.helpIcon.id, TOP, 0)
            set.connect(id, START, parent.id, START, 0)
            set.connect(id, END, parent.id, END, 0)
            set.connect(id, BOTTOM, parent.id, BOTTOM, 0)
            set.setVerticalBias(id, item.yPercent)
            set.setHorizontalBias(id, item.xPercent)
            set.applyTo(parent)
        }

        // Advantage views left over from an item with more advantages are removed.
        var extraId = advantagesList.size + R.id.advantage_view
        while (parent.getViewById(extraId) != null) {
            parent.removeView(parent.getViewById(extraId))
            extraId++
        }
    }

    private fun drawLensHole(withoutLensImage: Int, helperImage: Int) {
        // The radius is rounded to whole pixels below, so 40.6 becomes 41.
        val holeRadius =
            resources.getDimension(R.dimen.lens_hole_radius)
        // A new drawer is built for every selected item and replaces the previous one on the
        // simulator view.
        val holeDrawer = LensHoleDrawer(
            context = requireContext(),
            src = withoutLensImage,
            holeRadius = holeRadius.roundToInt(),
            helperImageId = helperImage,
            interactive = viewModel.interactive
        )
        binding.simulatorView.setDrawer(holeDrawer)
    }
}
