/*
 * Shows the registration question about how long the user has worn contact lenses, as a list of
 * options. The chosen index is stored in the shared view model with setClExperienceIndex and read
 * back with refreshNotifications. That stored value restores the adapter's selection and the Next
 * button state when the view is recreated. Next logs an analytics event for the chosen index and
 * opens the consent step, and Back pops the back stack.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.options.WearingOptionAdapter
import app.options.WearingOptionAdapter.OptionClickListener
import app.options.WearingOptionAdapter.WearingOption
import app.ui.binding.ProgressListBinding
import com.draledor.acuvue.consumer.R

class WearingDurationFragment : BaseInputFragment(), OptionClickListener {
    private lateinit var binding: ProgressListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setActionBarVisible(false)

        binding = ProgressListBinding.inflate(inflater, container, false).apply {
            progressModel = this@WearingDurationFragment
            lifecycleOwner = viewLifecycleOwner

            statusText.text = requireContext().resources.getString(
                R.string.reg_fixed_questin_wearing_dration,
                viewModel?.firstNameLiveData?.value ?: ""
            )

            // Setup RecyclerView
            itemList.layoutManager = LinearLayoutManager(mActivity)

            // With no view model, no adapter is set and the Next button keeps its layout default.
            viewModel?.let { vm ->
                itemList.adapter = WearingOptionAdapter(this@WearingDurationFragment, vm.refreshNotifications())
                // A stored index of zero or more means an option was already chosen. A negative
                // value such as -1 keeps Next disabled.
                nextButton.isEnabled = vm.refreshNotifications() >= 0
            }
        }

        return binding.root
    }

    override fun onClick(v: View) {
        val vm = viewModel

        when (v.id) {
            R.id.nextButton -> {
                trackNextClick(vm?.refreshNotifications())
                navigateNext()
            }
            R.id.backButton -> {
                logMessage("Registration_2_BackButtonClick")
                navigateBack()
            }
        }
    }

    override fun onOptionClick(option: WearingOption) {
        val vm = viewModel
        vm?.setClExperienceIndex(option.index)

        // The option itself decides whether Next is enabled after it is tapped.
        binding.nextButton.isEnabled = option.enabled
    }

    /**
     * Indices 0 to 3 each map to one analytics event. Any other value logs nothing, including null
     * when there is no view model.
     */
    private fun trackNextClick(currentSelect: Int?) {
        when {
            currentSelect == 0 -> logMessage("Registration_2_NextButtonNewWearerClick")
            currentSelect == 1 -> logMessage("Registration_2_NextButtonLess1yearClick")
            currentSelect == 2 -> logMessage("Registration_2_NextButtonMore1yearClick")
            currentSelect == 3 -> logMessage("Registration_2_NextButtonDropoutClick")
        }
    }

    private fun navigateBack() {
        mActivity.supportFragmentManager.popBackStack()
    }

    private fun navigateNext() {
        FragmentNav.replaceWithDialog(
            mActivity, fragmentContainerId, RegistrationConsentFragment()
        )
    }
}
