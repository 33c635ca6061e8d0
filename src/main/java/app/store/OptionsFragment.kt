/*
 * Shows an options screen bound to the AppointmentViewModel scoped to the activity, so this
 * fragment shares one view model instance with other fragments of the same activity. The fragment
 * is set as the binding handler, so button clicks from the layout arrive in onClick. Each
 * recognised button then reports its own fixed code through setAppointmentResult.
 */
package app.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.OptionsBinding
import com.draledor.acuvue.consumer.R

class OptionsFragment : AppointmentBaseFragment() {


    private lateinit var viewModel: AppointmentViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity rather than this fragment yields the activity-wide instance,
        // and it has to be created here because onCreateView passes it to the binding.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            AppointmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = OptionsBinding.inflate(inflater, container, false)
        binding.setHandler(this)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout observe this
        // fragment and refresh the views.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        return binding.getRoot()
    }

    override fun onClick(v: View) {
        // Any view id other than the three below falls through, so no result is set for it.
        when (v.getId()) {
            R.id.next_button -> {
                setAppointmentResult(1)
            }

            R.id.cancel_button -> {
                setAppointmentResult(6)
            }

            R.id.poa_button -> {
                setAppointmentResult(7)
            }
        }
    }
}
