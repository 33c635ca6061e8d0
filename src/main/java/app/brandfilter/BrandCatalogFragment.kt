/*
 * Shows a list of brands in a RecyclerView and sends a tap on any brand into a brand dialog, then
 * answers that dialog's callbacks by logging events and navigating. The list view model comes from
 * the activity in onCreate, so other fragments of the same activity share it, and it exists before
 * onCreateView observes it. onCreateView attaches the adapter, starts observing and then asks for
 * a refresh, so each list that arrives lands in an adapter that is already in place. The flag
 * passed to newInstance is carried in the fragment arguments and decides whether the action bar is
 * hidden.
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
import app.pages.PageFragment
import app.recaptcha.BaseFragment
import app.store.StoreMapFragment
import app.ui.binding.RecyclerListBinding7
import app.ui.widgets.SpacingItemDecoration
import catalogue.brands.BrandListAdapter
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.dialogs.ItemActionListener
import com.draledor.acuvue.consumer.ui.dialogs.LensesDialogFragment
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity

class BrandCatalogFragment : BaseFragment(), ItemActionListener {
    private lateinit var brandsViewModel: BrandListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is the scope, not this fragment, so the same instance outlives this
        // fragment's recreation.
        brandsViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(BrandListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerListBinding7.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(mActivity, 1, 56))

        // The details callback is left empty, so that button has no effect on this screen; the
        // filterable catalog passes true here and handles it.
        val lensesCatalogueAdapter = BrandListAdapter(false, object : CatalogueListener {
            override fun onBrandClicked(brandId: String) {
                openBrandDialog(brandId)
            }

            override fun onDetailsClicked() {

            }
        })
        binding.recyclerView.adapter = lensesCatalogueAdapter

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed;
        // a null list throws at the !!.
        brandsViewModel.getBrands().observe(viewLifecycleOwner) {
            lensesCatalogueAdapter.setBrands(it!!)
        }
        // A refresh is requested each time the view is created, and its result arrives through the
        // observer above.
        brandsViewModel.refreshBrandList()
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(extraIsAllAtContactLenses: Boolean): BrandCatalogFragment {
            return BrandCatalogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ALL_ABOUT_CONTACT_LENSES_KEY", extraIsAllAtContactLenses)
                }
            }
        }
    }

    override fun isActionBarHidden(): Boolean {
        return isAllAboutContactLenses
    }

    /**
     * Returns false when arguments are missing or lack the key, so a fragment built without
     * newInstance keeps its action bar.
     */
    private val isAllAboutContactLenses: Boolean
        get() = if (arguments != null) (arguments as Bundle?)!!.getBoolean("ALL_ABOUT_CONTACT_LENSES_KEY", false) else false


    private fun openBrandDialog(brandId: String) {
        logMessage("LensesCatalog_$brandId")
        logMessage("Tab_$brandId")

        // The child fragment manager ties the dialog to this fragment, and passing this lets the
        // dialog report back through the ItemActionListener methods below.
        LensesDialogFragment.show(childFragmentManager, this, brandId)
    }


    override fun onRequestSent(brandId: String) {
        logMessage("LensesCatalog_ECPLocator")
        // Swaps the content of fragmentContainerId for a store map created with argument 1 and
        // selects the navigation_store tab.
        FragmentNav.replaceWithDialogTab(mActivity,
            fragmentContainerId,
            StoreMapFragment.factory.create3(1),
            R.id.navigation_store)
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
        // Every brand gets the same how-to page.
        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, PageFragment.newInstance(PageFragment.PageType.WIKI_HOW_TO_PUT_IN_AND_TAKE_OUT))
    }
}
