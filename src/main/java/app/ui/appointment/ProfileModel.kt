package app.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.brand.DateTimes
import app.phone.Resource
import app.store.AppointmentBaseFragment
import app.store.AppointmentViewModel
import app.ui.binding.ProfileDetailsBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.RewardPoint

/**
 * Second step of the annual eye check booking: the chosen date, the store and the points the visit
 * earns. Confirm books the visit; once it is booked the step reports 9. Close reports 1, a change
 * of date 2.
 */
class ProfileModel : AppointmentBaseFragment() {

    private lateinit var viewModel: AppointmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(viewModelStoreOwner, viewModelFactory)[AppointmentViewModel::class.java]
        viewModel.getLiveData().observe(this) { resource -> handleResponse(resource) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProfileDetailsBinding.inflate(inflater, container, false)
        binding.setProfile(this)
        binding.setSettings(viewModel)
        binding.setTitle(DateTimes.formatMonthYearRu(viewModel.selectedDate.value))
        binding.setCount(RewardPoint.getAecPoints(sharedPrefsHelper))
        binding.lifecycleOwner = this
        binding.closeButton.setOnClickListener { setAppointmentResult(1) }
        binding.actionButton.setOnClickListener { viewModel.scheduleAnnualEyeCheck() }
        return binding.root
    }

    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.LOADING -> notifyActivityStop()
            Resource.ResourceStatus.SUCCESS -> {
                notifyActivityStart()
                setAppointmentResult(9)
            }
            Resource.ResourceStatus.ERROR -> {
                notifyActivityStart()
                handleError(response.throwable)
            }
            else -> notifyActivityStart()
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.change_button) setAppointmentResult(2)
    }

    override fun onPause() {
        // A booked visit reports 9 once; returning to this step must not report it again.
        viewModel.postEmpty()
        super.onPause()
    }
}
