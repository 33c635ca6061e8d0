/*
 * Customizes the shared simulator screen. Each time the view is created, it rebuilds the content
 * of a view model scoped to the activity. It also saves the selected tab and the helper visibility
 * to the instance state bundle and restores them from it. The view model comes from the host
 * activity in onCreate, so it outlives the fragment, and it must be assigned before onCreateView
 * calls reset.
 */
package simulator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.simulator.SimulatorFragment as BaseSimulatorFragment
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity

class SimulatorFragment : BaseSimulatorFragment(){

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SimulatorActivity.showHelperKey, viewModel.interactive)
        outState.putInt(SimulatorActivity.selectedPositionKey, viewModel.position)
    }

    /**
     * This runs after onCreateView, so the restored position replaces the first item that reset
     * selected. getInt returns 0 when the key is missing, and the helper defaults to shown.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.apply {
            val position = getInt(SimulatorActivity.selectedPositionKey)
            viewModel.selectAdvantage(position)
        }
        savedInstanceState?.apply {
            val show = getBoolean(SimulatorActivity.showHelperKey, true)
            viewModel.interactive = show
        }
    }

    override fun getInitialTabIndex(): Int {
        return this.arguments?.getInt("POSITION_KEY") ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(mActivity, mViewModelFactory).get(
            SimulatorViewModel::class.java)
    }

    override fun getSimulatorType(): Int {
        return position
    }

    companion object {
        var defaultPosition: Int = 1
            private set
        fun simulatorTypeId(): Int = defaultPosition
        /**
         * The position is stored in arguments and read only by getInitialTabIndex;
         * getSimulatorType still returns defaultPosition.
         */
        fun newInstance(position: Int): BaseSimulatorFragment = SimulatorFragment().apply {
            arguments = Bundle().apply {
                putInt("POSITION_KEY", position)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel.reset()
        return super.onCreateView(inflater, container, savedInstanceState)

    }


    private val position : Int = defaultPosition
}
