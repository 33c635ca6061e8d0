/*
 * Shows pickup stores on a map and in a list below it. The first search runs when the view is
 * created, and each press of the locate button asks StoreLocatorViewModel to search around the
 * camera target. The view model's stores LiveData comes back through a bounds filter and a
 * distance sort into the adapter. Its status LiveData drives the loading indicator and error
 * handling. Map style URIs from MapSearchViewModel are applied as they arrive. The cart view model
 * is shared with the activity, so later order steps see the store picked here. A search can only
 * run once the view exists, since the map comes from the binding.
 */
package app.storelocator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BaseFragment
import app.store.MapSearchViewModel
import app.ui.binding.MapSearchBinding
import cart.CartViewModel
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import kotlinx.coroutines.launch
import storelist.StoreListAdapter2
import java.util.Comparator

/**
 * The pickup-store map of a click-to-collect order. It searches the stores that take orders
 * inside the visible map and lists them nearest first. Picking one sets the cart's store: the
 * main flow goes on to the discount step, the change flow returns to the check screen. The detail
 * flow only shows the order's store.
 */
class StoreLocatorFragment : BaseFragment() {

    /**
     * Set in onCreateView from the binding's map view; searchVisibleRegion and collectMapSearch
     * read it, so neither may run before the view exists.
     */
    private lateinit var map: Map

    private lateinit var mapSearchViewModel: MapSearchViewModel

    private lateinit var viewModel: StoreLocatorViewModel

    private lateinit var cartViewModel: CartViewModel

    private lateinit var binding: MapSearchBinding

    /**
     * Created with the fragment, so it outlives each view; every tap on a row is routed to
     * onStoreSelected.
     */
    private val storeAdapter = StoreListAdapter2 { store -> onStoreSelected(store) }

    /**
     * Read from the arguments on each access; with no arguments or no flow it is null, which
     * searches like the picking flows but makes a tap do nothing.
     */
    private val orderFlow: OrderFlow?
        get() = arguments?.getSerializable(ORDER_FLOW_KEY) as? OrderFlow

    override fun isActionBarHidden(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the cart state is shared with the other order screens; the
        // two below are scoped to this fragment and survive view recreation.
        cartViewModel = ViewModelProvider(mActivity, mViewModelFactory).get(CartViewModel::class.java)
        viewModel = ViewModelProvider(this, mViewModelFactory).get(StoreLocatorViewModel::class.java)
        mapSearchViewModel = ViewModelProvider(this, mViewModelFactory).get(MapSearchViewModel::class.java)
        // Orders holding myopia-control lenses can only be collected where those are fitted.
        viewModel.setMyopiaControlFilter(cartViewModel.hasAa1dBrand())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MapSearchBinding.inflate(inflater, container, false)
        binding.setViewState(this)
        map = binding.mapView.mapWindow.map
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = storeAdapter
        binding.backButton.setOnClickListener(::onClick)
        binding.closeButton.setOnClickListener(::onClick)
        binding.locateButton.setOnClickListener(::onClick)

        // Each new store list is first cut to the bounds of the last search, then sorted nearest
        // first, so the adapter only sees stores that were on screen.
        viewModel.getStores().observe(viewLifecycleOwner) { stores ->
            storeAdapter.setItems(viewModel.filterByBounds(stores).sortedWith(DistanceComparator()))
        }
        viewModel.liveData.observe(viewLifecycleOwner) { onResponse(it) }
        // Tied to the view lifecycle, so the style collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch { collectMapSearch() }

        // A null store, as passed by newInstance, leaves the detail flow with an unmoved map and
        // an empty list.
        val store = arguments?.getSerializable(STORE_KEY) as? Store
        if (orderFlow == OrderFlow.DETAIL) {
            // The order's own store only: nothing is searched.
            store?.let {
                map.move(CameraPosition(Point(it.latitude, it.longitude), DETAIL_ZOOM, 0f, 0f))
                storeAdapter.setItems(listOf(it))
            }
        } else {
            searchVisibleRegion()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The map view needs the hosting lifecycle's start and stop forwarded to it; on stop it is
        // stopped before the fragment itself.
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onClick(view: View) {
        when (view.id) {
            binding.backButton.id, binding.closeButton.id -> parentFragmentManager.popBackStack()
            binding.locateButton.id -> searchVisibleRegion()
        }
    }

    /** Searches around the camera target, keeping the stores inside the map's visible corners. */
    private fun searchVisibleRegion() {
        val region = map.visibleRegion
        val target = map.cameraPosition.target
        // No user location is given, so the view model uses the camera target both as the search
        // centre and as the user position.
        viewModel.search(
            target.latitude,
            target.longitude,
            null,
            BoundingBox(region.bottomLeft, region.topRight)
        )
    }

    private fun onResponse(resource: Resource<*>) {
        // Loading shows the indicator; an error hides it and passes the error on; every other
        // status, success included, only hides it.
        when (resource.status) {
            Resource.ResourceStatus.LOADING -> showLoading2()
            Resource.ResourceStatus.ERROR -> {
                dismissLoading()
                handleError(resource.error)
            }
            else -> dismissLoading()
        }
    }

    private fun onStoreSelected(store: Store) {
        // Both picking flows write the store into the shared cart before leaving the screen, so
        // the next screen reads the new store; the detail flow and a missing flow ignore the tap.
        when (orderFlow) {
            OrderFlow.MAIN -> {
                cartViewModel.assignStore(store)
                FragmentNav.replaceWithDialog(
                    mActivity,
                    R.id.fragment_dialog,
                    C2CDiscountForOrderFragment.newInstance(OrderFlow.MAIN)
                )
            }
            OrderFlow.CHANGE -> {
                cartViewModel.assignStore(store)
                parentFragmentManager.popBackStack()
            }
            else -> {}
        }
    }

    /**
     * Sorts stores by distance.
     */
    class DistanceComparator : Comparator<Store> {
        /**
         * Example: distances 1.0 and 2.5 give a negative result, so the 1.0 store comes first; if
         * a distance is null, compareValues places that store before any with a value.
         */
        override fun compare(o1: Store, o2: Store): Int =  compareValues(o1.distance, o2.distance)
    }
    private suspend fun collectMapSearch() {
        mapSearchViewModel.uriFlow.collect {
            // Null emissions are skipped, leaving the current map style in place.
            if (it != null) { map.setMapStyle(it) }
        }
    }

    companion object {
        private const val ORDER_FLOW_KEY = "ORDER_FLOW_KEY"
        private const val STORE_KEY = "STORE_KEY"
        private const val DETAIL_ZOOM = 15f

        fun newInstance(flow: OrderFlow): StoreLocatorFragment = newInstanceWithStore(flow, null)

        /**
         * The store is put in the bundle even when null; the read in onCreateView then yields null
         * and the safe cast keeps it that way.
         */
        fun newInstanceWithStore(flow: OrderFlow, store: Store?): StoreLocatorFragment =
            StoreLocatorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ORDER_FLOW_KEY, flow)
                    putSerializable(STORE_KEY, store)
                }
            }
    }
}
