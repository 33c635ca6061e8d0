/*
 * Shows a filterable list of lens brands and sends each brand tap to one of two dialogs, whose
 * callbacks log events and navigate to the store map, support, a simulator or help pages. Both
 * view models come from the activity, so the filter screen shares the selected filters. That
 * screen reports back through a fragment result under LENSES_REQUEST_KEY, and a result of 1
 * reapplies the filters to the button and the list. updateFilterState reads binding, which
 * onCreateView assigns before it first calls that method. Filters are cleared in onDestroyView, so
 * a recreated view starts unfiltered.
 */
package app.brandfilter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.faq.CallSupportHelper
import app.pages.PageFragment
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.AccountHistoryBinding
import app.ui.widgets.SpacingItemDecoration
import catalogue.brands.BrandListAdapter
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.DialogLauncher
import com.draledor.acuvue.consumer.ui.dialogs.ItemActionListener
import com.draledor.acuvue.consumer.ui.dialogs.LensesDescriptionFragment
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.dialogs.SelectionListener
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity

class LensesCatalogFragment : BaseFragment(), ItemActionListener, SelectionListener {
    companion object {
        @JvmStatic
        fun newInstance(extraIsAllAtContactLenses: Boolean): LensesCatalogFragment {
            val lensesCatalogFragment = LensesCatalogFragment()
            lensesCatalogFragment.arguments = Bundle().apply {
                putBoolean("ALL_ABOUT_CONTACT_LENSES_KEY", extraIsAllAtContactLenses)
            }
            return lensesCatalogFragment
        }
    }

    /**
     * Nullable because it is created only in onCreateView; the ?. calls skip the adapter until
     * then.
     */
    private var lensesCatalogueAdapter: BrandListAdapter? = null
    private lateinit var binding: AccountHistoryBinding
    private lateinit var brandsViewModel: BrandListViewModel
    private lateinit var lensesFilterViewModel: LensesFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandsViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(BrandListViewModel::class.java)
        lensesFilterViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(LensesFilterViewModel::class.java)

        // With this as lifecycle owner, results are delivered only while this fragment is at least
        // started; any other value, including 0 when the key is missing, leaves the filters as
        // they were.
        parentFragmentManager.setFragmentResultListener("LENSES_REQUEST_KEY", this) { _, bundle ->
            val result = bundle.getInt("LENSES_RESULT_KEY")
            if (result == 1)
                updateFilterState()
        }
    }

    private fun updateFilterState() {
        // The button shows as active when any filter is selected, and the adapter gets the same
        // selection, so the list and the button agree.
        binding.filterButton.setFilteringActive(lensesFilterViewModel.hasFilters())
        lensesCatalogueAdapter?.applyFilters(lensesFilterViewModel.selectedFilters);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccountHistoryBinding.inflate(inflater, container, false)
        // Makes this fragment the layout's click handler, which is how the filter button reaches
        // onClick.
        binding.filter = this
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(mActivity, 1, 56))

        lensesCatalogueAdapter = BrandListAdapter(true, object : CatalogueListener {
            override fun onBrandClicked(brandId: String) {
                openBrandDialog(brandId)
            }

            override fun onDetailsClicked() {
                logMessage("Catalog_Hidden1DATEDetailsButton")
                // Opens a dialog built from config data, the same one onCancelled opens under a
                // different event name.
                DialogLauncher.showDialog(this@LensesCatalogFragment, config.dialogData())
            }
        })

        binding.recyclerView.adapter = lensesCatalogueAdapter

        // Applies any filters the shared view model already holds before the first brand list
        // arrives.
        updateFilterState()

        brandsViewModel.getBrands().observe(viewLifecycleOwner) {
            lensesCatalogueAdapter?.setBrands(it!!)
        }
        brandsViewModel.refreshBrandList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here resets the shared selection every time the view is torn down, not only
        // when the fragment is destroyed.
        lensesFilterViewModel.clearFilters()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.filterButton) {
            // Opens the filter screen, whose outcome comes back through the result listener
            // registered in onCreate.
            LensesFilterFragment.show(this)
        }
    }

    override fun isActionBarHidden(): Boolean {
        return isAllAboutContactLenses
    }

    private val isAllAboutContactLenses: Boolean
        get() = if (arguments != null) (arguments as Bundle?)!!.getBoolean("ALL_ABOUT_CONTACT_LENSES_KEY", false) else false

    private fun openBrandDialog(brandId: String) {
        logMessage("LensesCatalog_$brandId")
        logMessage("Tab_$brandId")

        // 1DATE gets the description screen, which reports through SelectionListener (onCancelled,
        // onDismissed); every other id opens the generic brand dialog.
        if (brandId == "1DATE")
            LensesDescriptionFragment.show(childFragmentManager, this)
        else
            LensesDialogFragment.show(childFragmentManager, this, brandId)
    }


    override fun onRequestSent(brandId: String) {
        logMessage("LensesCatalog_ECPLocator")
        // With the feature on, any id goes to showBrandSheet; with it off, AOHM triggers a support
        // call and every other id still goes to showBrandSheet.
        if (AcuvueApplication.createConfig().isFeatureOne)
            showBrandSheet(brandId)
        else
            // Without the feature, this brand goes to support instead of the store map
            if (brandId == "AOHM")
                CallSupportHelper.callSupport(mActivity)
            else
                showBrandSheet(brandId)
    }

    override fun onCancelled() {
        logMessage("CatalogPage_Hidden1DATEDetailsButton")
        DialogLauncher.showDialog(this, config.dialogData())
    }

    override fun onDismissed() {
        logMessage("CatalogPage_Hidden1DATEAlternAdvantage")
        // Dismissing the description opens the brand dialog for AOH1D, not for 1DATE.
        LensesDialogFragment.show(childFragmentManager, this, "AOH1D")
    }

    private fun showBrandSheet(brandId: String) {
        when (brandId) {
            "AA1D" -> {
                // Only AA1D adds a myopia_control list to the store map factory; every other id
                // passes just 1.
                FragmentNav.replaceWithDialogTab(mActivity,
                    fragmentContainerId,
                    StoreMapFragment.factory.create3(1, arrayListOf("myopia_control")),
                    R.id.navigation_store)
            }

            else -> {
                FragmentNav.replaceWithDialogTab(mActivity,
                    fragmentContainerId,
                    StoreMapFragment.factory.create3(1),
                    R.id.navigation_store)
            }
        }
    }

    override fun onItemSelected(brandId: String) {
        logMessage("LensesCatalog_Close")
    }

    override fun onItemRemoved(brandId: String?) {
        // brandId may be null and is forwarded unchanged under BRAND_SIMULATOR.
        startActivity(Intent(requireContext(), SimulatorActivity::class.java).apply {
            putExtra("BRAND_SIMULATOR", brandId)
        })
    }

    override fun onItemAdded(brandId: String) {
        logMessage("LensesCatalog_HowtoPutonTakeout")

        // 1DADF gets a page built from a title string and a faq text resource; every other id gets
        // the generic how-to page.
        if (brandId == "1DADF")
            FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PageFragment.newInstance(getString(R.string.ONb_title_wc), R.string.faq_error1588))
        else
            FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PageFragment.newInstance(PageFragment.PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT))
    }
}
