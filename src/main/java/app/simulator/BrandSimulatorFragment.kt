/*
 * Simulator screen backed by a BrandSimulatorViewModel that is scoped to mActivity through
 * ViewModelProvider. onCreate binds the view model, and onCreateView resets the view model's items
 * before building the base view. The helper flag and the selected position travel through saved
 * state and are reapplied in onViewStateRestored, which runs after onCreateView.
 */
package app.simulator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity

class BrandSimulatorFragment : SimulatorFragment() {

    /**
     * Copied from defaultPosition at construction, which is 2 and is only ever read, and returned
     * as the simulator type.
     */
    private val position: Int = defaultPosition

    override fun getInitialTabIndex(): Int {
        // newInstance writes this key; without arguments or the key, the first tab (0) is used.
        return arguments?.getInt("POSITION_KEY") ?: 0
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // getInt yields 0 if the position was never saved.
            val selectedPosition = it.getInt(SimulatorActivity.selectedPositionKey)
            viewModel.selectAdvantage(selectedPosition)
        }
        savedInstanceState?.let {
            // When the flag was not saved, the helper defaults to shown (true).
            viewModel.interactive = it.getBoolean(SimulatorActivity.showHelperKey, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the corresponding ViewModel state to the outState
        outState.putBoolean(SimulatorActivity.showHelperKey, viewModel.interactive)
        // Both keys come from SimulatorActivity, so the save and restore sides must keep using the
        // same constants.
        outState.putInt(SimulatorActivity.selectedPositionKey, viewModel.position)
    }

    override fun getSimulatorType(): Int {
        return position
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)
            .get(BrandSimulatorViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Items are rebuilt each time the view is created; the saved selection is reapplied later
        // in onViewStateRestored.
        viewModel.reset()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Convenient way of constructing [BrandSimulatorFragment]
     */
    companion object Factory {
        private var defaultPosition: Int = 2

        /**
         * Instantiate new [BrandSimulatorFragment] with the corresponding position to be shown up as a selected tab
         */
        fun newInstance(position: Int): SimulatorFragment {
            return BrandSimulatorFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION_KEY", position)
                }
            }
        }

        /**
         * Returns the same value as getSimulatorType on any instance.
         */
        fun simulatorTypeId(): Int = defaultPosition

        fun readDefaultPosition(): Int {
            return defaultPosition
        }
    }
}
