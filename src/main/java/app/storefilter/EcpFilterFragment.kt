/*
 * Shows a store-search filter screen with four condition rows (astigmatism, presbyopia, children,
 * myopia control), three of which also open an info dialog. On creation it hands the locator
 * model's current service and speciality filters to a selection model that holds the pending
 * codes. Each toggle flips a code in that model and sets its row to match. Both models come from
 * the activity's provider, so other screens of the activity share them. Apply and close both pop
 * the screen and post a numeric result, while reset clears every pending code and the locator's
 * speciality filters.
 */
package app.storefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseFragment
import app.ui.binding.ToolbarNavigationBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import app.compat.BundleUtils
import results.FragmentResults
import app.store.ConfirmDialog
import app.store.NormalScreenDialog
import app.store.StoreInfoDialogFragment
import app.store.StoreLocatorViewModel
import app.store.StoreSelectionViewModel
import ui.ClickSupport

class EcpFilterFragment : BaseFragment(), ClickSupport.ClickHandler2 {

    private lateinit var binding: ToolbarNavigationBinding
    private lateinit var storeLocatorViewModel: StoreLocatorViewModel
    private lateinit var storeFilterViewModel: StoreSelectionViewModel

    companion object {
        /**
         * The enum name is stored under SCREEN_KEY, and isFittingScreen compares it back as a
         * string, so the key and the enum names must stay in step.
         */
        fun newInstance(screen: ScreenType): EcpFilterFragment {
            val fragment = EcpFilterFragment()
            val args = Bundle()
            args.putString("SCREEN_KEY", screen.name)
            fragment.setArguments(args)
            return fragment
        }
    }

    enum class ScreenType {
        FITTING, AEC
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(false)

        // The models are scoped to mActivity rather than this fragment, so filter state outlives
        // the screen and is shared with other fragments of the activity.
        val provider = ViewModelProvider(mActivity, mViewModelFactory)
        storeLocatorViewModel = provider.get(StoreLocatorViewModel::class.java)
        storeFilterViewModel = provider.get(StoreSelectionViewModel::class.java)

        val services = storeLocatorViewModel.getServiceFilters()
        val specialityFilters = storeLocatorViewModel.getSpecialityFilters()
        // This runs before onCreateView reads pendingCodes to set each row's initial checked
        // state.
        storeFilterViewModel.replaceAll(services, specialityFilters)
        storeFilterViewModel.setBusy(storeLocatorViewModel.isC2cActivated)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarNavigationBinding.inflate(inflater, container, false)
        binding.presenter = this
        binding.setLifecycleOwner(this)
        binding.navigationState = storeFilterViewModel
        binding.loading = AcuvueApplication.getInstance().isReminderEnabled
        // Rows are enabled only on the AEC screen; a missing SCREEN_KEY argument counts as
        // FITTING, so they are disabled.
        binding.isEnabled = !isFittingScreen

        with(binding.astigmatism) {
            checkBox.contentDescription = "astigmatism_checkbox"
            infoButton.contentDescription = "astigmatism_info"
            infoButton.setOnClickListener(::onAstigmatismInfoClick)
            // The initial state comes from pendingCodes, so a recreated view shows the codes that
            // are already pending instead of starting blank.
            isChecked = storeFilterViewModel.pendingCodes.contains("astigmatism")
            this.toggle.setOnClickListener(::toggleAstigmatism)
        }

        with(binding.presbyopia) {
            checkBox.contentDescription = "presbyopia_checkbox"
            infoButton.contentDescription = "presbyopia_info"
            infoButton.setOnClickListener(::onPresbyopiaInfoClick)
            isChecked = storeFilterViewModel.pendingCodes.contains("presbyopia")
            this.toggle.setOnClickListener(::togglePresbyopia)
        }

        with(binding.children) {
            isChecked = storeFilterViewModel.pendingCodes.contains("children")
            this.toggle.setOnClickListener(::toggleChildren)
        }

        with(binding.myopiaControl) {
            checkBox.contentDescription = "myopia_checkbox"
            infoButton.contentDescription = "myopia_info"
            infoButton.setOnClickListener(::onMyopiaInfoClick)
            this.isChecked = storeFilterViewModel.pendingCodes.contains("myopia_control")
            this.toggle.setOnClickListener(::toggleMyopiaControl)
        }

        return binding.root
    }

    /**
     * The model and the row are updated in pairs, as the toggles do, so the checkbox and the
     * pending code never disagree.
     */
    private fun clearAllFilters() {
        storeFilterViewModel.setPending("astigmatism", false)
        binding.astigmatism.isChecked = false
        storeFilterViewModel.setPending("presbyopia", false)
        binding.presbyopia.isChecked = false
        storeFilterViewModel.setPending("children", false)
        binding.children.isChecked = false
        storeFilterViewModel.setPending("myopia_control", false)
        binding.myopiaControl.isChecked = false
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.apply -> {
                // FragmentManager.popBackStack is asynchronous, so the result sent next is still
                // posted from this fragment.
                mActivity.supportFragmentManager.popBackStack()
                // 1: filters applied
                sendFilterResult(1)
            }
            R.id.reset_filters -> {
                clearAllFilters()
                // Reset neither pops the screen nor sends a result, so the user stays here with
                // every row unchecked.
                storeLocatorViewModel.setSpecialityFilters(emptyList())
                logMessage("ECP_Filter_ResetFilters_Click")
            }
            R.id.close -> {
                mActivity.supportFragmentManager.popBackStack()
                // 2: filter screen closed
                sendFilterResult(2)
                logMessage("ECP_Filter_Close")
            }
        }
    }

    private val isFittingScreen: Boolean
        get() {
            // For example, newInstance(AEC) stores "AEC", which fails the comparison and yields
            // false.
            val screenKey = arguments?.getString("SCREEN_KEY") ?: "FITTING"
            return screenKey == ScreenType.FITTING.toString()
        }

    private fun onAstigmatismInfoClick(view: View) {
        ConfirmDialog.show(this)
    }

    private fun toggleAstigmatism(v: View) {
        // Here "available" means the code is currently pending. For example, if "astigmatism" is
        // pending, available is true, so the code is cleared and the row is unchecked.
        val available = storeFilterViewModel.pendingCodes.contains("astigmatism")
        storeFilterViewModel.setPending("astigmatism", !available)
        binding.astigmatism.isChecked = !available
    }

    private fun onPresbyopiaInfoClick(view: View) {
        StoreInfoDialogFragment.show(this)
    }

    private fun togglePresbyopia(v: View) {
        val available = storeFilterViewModel.pendingCodes.contains("presbyopia")
        storeFilterViewModel.setPending("presbyopia", !available)
        binding.presbyopia.isChecked = !available
    }

    private fun toggleChildren(v: View) {
        val available = storeFilterViewModel.pendingCodes.contains("children")
        storeFilterViewModel.setPending("children", !available)
        binding.children.isChecked = !available
    }

    private fun onMyopiaInfoClick(view: View) {
        NormalScreenDialog.show(this)
    }

    private fun toggleMyopiaControl(v: View) {
        val available = storeFilterViewModel.pendingCodes.contains("myopia_control")
        storeFilterViewModel.setPending("myopia_control", !available)
        binding.myopiaControl.isChecked = !available
    }

    private fun sendFilterResult(responseCode: Int) {
        // The bundle holds a single int under ECP_FILTER_RESULT_KEY, 1 for apply and 2 for close,
        // and a listener must register for this same request key to receive it.
        FragmentResults.sendResult(this, "ECP_FILTER_REQUEST_KEY", BundleUtils.bundleOf("ECP_FILTER_RESULT_KEY" to responseCode))
    }

    override fun isActionBarHidden(): Boolean {
        return false
    }
}
