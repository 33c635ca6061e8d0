/*
 * Lets the user pick store locator filters on one screen and hand the outcome back to whoever
 * opened it. On creation it copies the locator's service and speciality filters and its C2C flag
 * into a StoreSelectionViewModel; both view models come from the activity's ViewModelProvider, so
 * they outlive this fragment. Each card's isEnabled flag mirrors its state in that view model:
 * pendingCodes for the four condition cards, and selectedCodes or isBusy for the retailer pair.
 * Every click handler updates the view model first and then the matching card, keeping the two in
 * step. Close and apply pop the fragment and post an integer code through FragmentResults, while
 * reset clears both the selection and the locator's own filters.
 */
package app.storefilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.compat.BundleUtils
import app.fragment.FragmentResults
import app.recaptcha.BaseFragment
import app.store.ConfirmDialog
import app.store.NormalScreenDialog
import app.store.StoreInfoDialogFragment
import app.store.StoreLocatorViewModel
import app.store.StoreSelectionViewModel
import app.ui.binding.NavigationItemBinding
import app.ui.binding.ScrollToolbarBinding
import app.ui.widgets.FragmentCallbacks
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R

/** Displays the state of a store locator filter. */
class StoreFilterFragment : BaseFragment(), FragmentCallbacks.ClickHandler2 {

    /**
     * Assigned only in onCreateView, so the click handlers and clearFilterSelections must run only
     * after the view has been created.
     */
    private lateinit var binding: ScrollToolbarBinding
    private lateinit var storeLocatorViewModel: StoreLocatorViewModel
    private lateinit var storeFilterViewModel: StoreSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(false)
        val vmp = ViewModelProvider(mActivity, mViewModelFactory)
        storeLocatorViewModel = vmp.get(StoreLocatorViewModel::class.java)
        storeFilterViewModel = vmp.get(StoreSelectionViewModel::class.java).apply {
            // Runs on every onCreate, so a re-created fragment starts again from the locator's
            // current filters rather than from any earlier unsaved choices.
            replaceAll(storeLocatorViewModel.getServiceFilters(), storeLocatorViewModel.getSpecialityFilters())
            // The busy flag stands for the non-retailer choice and starts from the locator's C2C
            // activation.
            setBusy(storeLocatorViewModel.isC2cActivated)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ScrollToolbarBinding.inflate(inflater, container, false)
        binding.presenter = this
        binding.lifecycleOwner = this
        binding.state = storeFilterViewModel
        // The expanded layout state comes from the application-wide reminder setting, not from
        // this screen's filters.
        binding.expanded = AcuvueApplication.instance.isReminderEnabled
        binding.astigmatism.checkbox.contentDescription = "astigmatism_checkbox"
        binding.astigmatism.infoButton.contentDescription = "astigmatism_info"
        binding.astigmatism.infoButton.setOnClickListener { onAstigmatismInfoClick(it) }
        // The card's enabled flag serves as its checked marker, true exactly when the code is
        // pending.
        binding.astigmatism.isEnabled = "astigmatism" in storeFilterViewModel.pendingCodes
        binding.astigmatism.cardView.setOnClickListener { toggleAstigmatism(it) }
        binding.presbyopia.checkbox.contentDescription = "presbyopia_checkbox"
        binding.presbyopia.infoButton.contentDescription = "presbyopia_info"
        binding.presbyopia.infoButton.setOnClickListener { onPresbyopiaInfoClick(it) }
        binding.presbyopia.isEnabled = "presbyopia" in storeFilterViewModel.pendingCodes
        binding.presbyopia.cardView.setOnClickListener { togglePresbyopia(it) }
        binding.children.isEnabled = "children" in storeFilterViewModel.pendingCodes
        binding.children.cardView.setOnClickListener { toggleChildren(it) }
        binding.myopiaControl.checkbox.contentDescription = "myopia_checkbox"
        binding.myopiaControl.infoButton.contentDescription = "myopia_info"
        binding.myopiaControl.infoButton.setOnClickListener { onMyopiaControlInfoClick(it) }
        binding.myopiaControl.isEnabled = "myopia_control" in storeFilterViewModel.pendingCodes
        binding.myopiaControl.cardView.setOnClickListener { toggleMyopiaControl(it) }
        // The retailer pair reads different state from the condition cards: selectedCodes for
        // retailer and the busy flag for non-retailer.
        binding.retailer.isEnabled = "retailer" in storeFilterViewModel.selectedCodes
        binding.retailer.cardView.setOnClickListener { selectRetailer(it) }
        binding.nonRetailer.isEnabled = storeFilterViewModel.isBusy
        binding.nonRetailer.cardView.setOnClickListener { selectNonRetailer(it) }
        return binding.root
    }

    /** Clears filters. */
    private fun clearFilterSelections() {
        // Every condition code is unpended and its card turned off, then both retailer cards are
        // cleared, leaving neither option of the pair chosen.
        storeFilterViewModel.setPending("astigmatism", false)
        binding.astigmatism.isEnabled = false
        storeFilterViewModel.setPending("presbyopia", false)
        binding.presbyopia.isEnabled = false
        storeFilterViewModel.setPending("children", false)
        binding.children.isEnabled = false
        storeFilterViewModel.setPending("myopia_control", false)
        binding.myopiaControl.isEnabled = false
        binding.retailer.isEnabled = false
        storeFilterViewModel.setBusy(false)
        binding.nonRetailer.isEnabled = false
        storeFilterViewModel.setSelected("retailer", false)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_button -> {
                // The fragment is popped first and the result posted afterwards, and the code
                // tells the listener how the screen ended.
                mActivity.supportFragmentManager.popBackStack()
                // 2: the screen was closed
                sendFilterResult(2)
                logMessage("ECP_Filter_Close")
            }

            R.id.apply -> {
                mActivity.supportFragmentManager.popBackStack()
                // 1: the filters were applied
                sendFilterResult(1)
            }

            R.id.reset_all -> {
                clearFilterSelections()
                // Clearing only the selection would leave the locator holding its old filters, so
                // its speciality and service lists are emptied and C2C reset too; the screen stays
                // open.
                storeLocatorViewModel.setSpecialityFilters(listOf())
                storeLocatorViewModel.setServiceFilters(listOf())
                storeLocatorViewModel.resetC2cActivated()
                logMessage("ECP_Filter_ResetFilters_Click")
            }
        }
    }

    override fun isActionBarHidden(): Boolean {
        return false
    }

    /** Reports the selections to the caller. */
    private fun sendFilterResult(code: Int) {
        // The bundle carries a single int under the result key, for example 1 after apply and 2
        // after close.
        val data = BundleUtils.toBundle(ECP_FILTER_RESULT_KEY to code)
        FragmentResults.setResult(this, ECP_FILTER_REQUEST_KEY, data)
    }

    private fun toggleAstigmatism(view: View) {
        // The current state is read from pendingCodes, not the card, so a tap flips it: if absent,
        // it becomes pending and the card enabled, and a second tap reverses both.
        val checked = "astigmatism" in storeFilterViewModel.pendingCodes
        storeFilterViewModel.setPending("astigmatism", !checked)
        binding.astigmatism.isEnabled = !checked
    }

    /** Shows the astigmatism info dialog. */
    private fun onAstigmatismInfoClick(view: View) {
        ConfirmDialog.show(this)
    }

    private fun selectRetailer(view: View) {
        // Retailer and non-retailer exclude each other: choosing retailer clears busy and turns
        // the other card off.
        storeFilterViewModel.setBusy(false)
        storeFilterViewModel.setSelected("retailer", true)
        binding.retailer.isEnabled = true
        binding.nonRetailer.isEnabled = false
    }

    /** Shows the myopia control info dialog. */
    private fun onMyopiaControlInfoClick(view: View) {
        NormalScreenDialog.show(this)
    }

    private fun selectNonRetailer(view: View) {
        // Mirror of selectRetailer: busy set and retailer deselected, so exactly one of the two
        // cards ends up enabled.
        storeFilterViewModel.setBusy(true)
        storeFilterViewModel.setSelected("retailer", false)
        binding.retailer.isEnabled = false
        binding.nonRetailer.isEnabled = true
    }

    private fun toggleMyopiaControl(view: View) {
        val checked = "myopia_control" in storeFilterViewModel.pendingCodes
        storeFilterViewModel.setPending("myopia_control", !checked)
        binding.myopiaControl.isEnabled = !checked
    }

    private fun togglePresbyopia(view: View) {
        val checked = "presbyopia" in storeFilterViewModel.pendingCodes
        storeFilterViewModel.setPending("presbyopia", !checked)
        binding.presbyopia.isEnabled = !checked
    }

    private fun toggleChildren(view: View) {
        val checked = "children" in storeFilterViewModel.pendingCodes
        storeFilterViewModel.setPending("children", !checked)
        binding.children.isEnabled = !checked
    }

    /** Shows the presbyopia info dialog. */
    private fun onPresbyopiaInfoClick(view: View) {
        StoreInfoDialogFragment.show(this)
    }

    private companion object {
        /**
         * Both keys are private, so a listener must use the same literal strings to receive this
         * result.
         */
        const val ECP_FILTER_REQUEST_KEY = "ECP_FILTER_REQUEST_KEY"
        const val ECP_FILTER_RESULT_KEY = "ECP_FILTER_RESULT_KEY"
    }
}

// The filter cards under the names this screen gives them.
private val ScrollToolbarBinding.astigmatism get() = nearby
private val ScrollToolbarBinding.presbyopia get() = favorite
private val ScrollToolbarBinding.children get() = recents
private val ScrollToolbarBinding.myopiaControl get() = narvik
private val ScrollToolbarBinding.retailer get() = filterCard
private val ScrollToolbarBinding.nonRetailer get() = locationCard
/**
 * Aliases used by the condition cards; children is bound to one of these cards but gets no content
 * descriptions.
 */
private val NavigationItemBinding.checkbox get() = checkBox
private val NavigationItemBinding.cardView get() = toggle
