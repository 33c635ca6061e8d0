/*
 * Runs the store locator screen. The service type comes from the arguments or from the ECP menu's
 * result and is written to the activity-scoped menu view model. applyMenuOption takes an option,
 * sets the title, the filter button and the online-shop header, and requests stores only when the
 * option has changed. Stores come back through the store view model and are sorted into the
 * cluster map and the list. A pick opens the store card, whose result opens a link, books the
 * service or starts an order. All fragment-result listeners are registered in onCreate, before any
 * view exists.
 */
package app.store

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.brand.LocationPermissionHelper
import app.brand.LocationPermissionHelper.LocationPermission.REQUEST_ACCESS_FINE_LOCATION
import app.common.FragmentNav
import app.storefilter.EcpFilterFragment
import app.storefilter.StoreFilterFragment
import app.ui.binding.StoreMainBinding
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import androidx.lifecycle.Observer
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.data.models.StoreParams
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderActivity
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuDialogFragment
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuViewModel
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuViewModel.EcpOption
import com.draledor.acuvue.consumer.ui.store.menu.MenuOption
import com.draledor.acuvue.consumer.ui.store.menu.StoreClusterMap
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import java.io.Serializable
import kotlinx.coroutines.launch
import storelist.StoreListAdapter2
import storelist.SuggestAdapter

/**
 * The store locator: the stores of one service on a map and in a list, with place search, filters
 * and the store card. The service (its "type") is the ECP menu's result code: 1 fitting, 2 annual
 * eye check, 3 control visit, 4 and 5 buy lenses (with or without fittings), 6 cataract surgery.
 * Without a type the ECP menu opens first. Picking a store on the card books the visit of the
 * service, or starts a click-to-collect order there.
 */
class StoreMapFragment : BaseAppointmentFragment(), StoreHolder {

    /**
     * Scoped to this fragment through the tracker factory, so they live as long as the fragment,
     * not its view.
     */
    lateinit var mapSearchViewModel: MapSearchViewModel
    lateinit var internetStoreViewModel: StoreListViewModel
    /**
     * Activity-scoped and shared with the menu dialog. Its current type is read again each time
     * stores load, the card opens, a booking is chosen or filters open.
     */
    lateinit var ecpMenuViewModel: EcpMenuViewModel
    private lateinit var storeSelectionViewModel: StoreSelectionViewModel

    /**
     * Taken from the map view in onCreateView and replaced with each new view. Any access before
     * the first view exists throws.
     */
    lateinit var map: Map
    private lateinit var binding: StoreMainBinding
    private lateinit var clusterMap: StoreClusterMap
    private lateinit var storeAdapter: StoreListAdapter2
    private lateinit var suggestAdapter: SuggestAdapter

    /**
     * The store whose card was last opened, or the one a call from the card reported. getStore
     * returns it.
     */
    private var selectedStore: Store? = null

    /** The option whose stores were last requested, so a return to this screen does not reload them. */
    private var appliedOption: EcpOption? = null
    /**
     * The last list given to submitStores. The buy-lenses header and the online-shop screen need
     * it to be non-empty.
     */
    private var onlineStores: List<Store> = emptyList()
    /**
     * Null until a location fix arrives. After that it centres each new view and is sent with
     * every store request.
     */
    private var lastLocation: Point? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentProvider = ViewModelProvider(this, tracker)
        mapSearchViewModel = fragmentProvider[MapSearchViewModel::class.java]
        internetStoreViewModel = fragmentProvider[StoreListViewModel::class.java]
        // Shared with the ECP menu and the filter screens, which take them from the activity.
        val activityProvider = ViewModelProvider(requireActivity(), tracker)
        ecpMenuViewModel = activityProvider[EcpMenuViewModel::class.java]
        storeSelectionViewModel = activityProvider[StoreSelectionViewModel::class.java]

        // Arguments are applied only on first creation. After recreation, the option and the
        // filters already held by the view models are not overwritten.
        if (savedInstanceState == null) {
            arguments?.getStringArrayList(KEY_SPECIALITIES)?.let { storeViewModel.setSpecialityFilters(it) }
            // A missing type becomes NO_TYPE (-1), which applyMenuOption turns into opening the
            // ECP menu.
            setOption(arguments?.getInt(KEY_TYPE, NO_TYPE) ?: NO_TYPE)
        }

        // The menu is shown as this fragment's child, so its result arrives on the child manager.
        // Codes outside 1 to 7 are ignored.
        childFragmentManager.setFragmentResultListener("ECP_MENU_REQUEST_KEY", this) { _, bundle ->
            when (val code = bundle.getInt("ECP_MENU_RESULT_KEY")) {
                in 1..6 -> setOption(code)
                // The menu was closed with back before any service was chosen: back to the screen under the map, if any.
                7 -> if (ecpMenuViewModel.uiState.value.type == NO_TYPE && parentFragmentManager.backStackEntryCount > 1) parentFragmentManager.popBackStack()
            }
        }
        childFragmentManager.setFragmentResultListener("ECP_STORE_CARD_REQUEST_KEY", this) { _, bundle ->
            onStoreCardResult(bundle)
        }
        // The menu's "appointment exists" sheets: the eye check's reports here, the control visit's to the menu. Continue
        // (18, 30) goes on to the service's stores; cancel leaves the menu open.
        childFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", this) { _, bundle -> if (bundle.getInt("HOME_RESULT_KEY") == 18) continueTo(2) }
        // The control visit's sheet reports to the menu's own child manager. Each menu therefore
        // gets this listener when it attaches, and the listener is tied to that menu's lifecycle.
        childFragmentManager.addFragmentOnAttachListener { _, menu ->
            if (menu is EcpMenuDialogFragment) menu.childFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", menu) { _, bundle -> if (bundle.getInt("HOME_RESULT_KEY") == 30) continueTo(3) }
        }
        // The filter screens replace this one in the activity and report there when they close.
        parentFragmentManager.setFragmentResultListener("ECP_FILTER_REQUEST_KEY", this) { _, bundle ->
            if (bundle.getInt("ECP_FILTER_RESULT_KEY") == 1) applyFilters()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoreMainBinding.inflate(inflater, container, false)
        binding.setViewModel(this)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setLoading(config.containsFittings())

        map = binding.mapView.mapWindow.map
        // The cluster map receives this fragment, which as a StoreHolder exposes getStore and
        // setStore.
        clusterMap = StoreClusterMap(requireContext(), binding.mapView, this)

        storeAdapter = StoreListAdapter2 { store -> onStoreClicked(store) }
        binding.storeList.layoutManager = LinearLayoutManager(requireContext())
        binding.storeList.adapter = storeAdapter

        suggestAdapter = SuggestAdapter()
        binding.resultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultsList.adapter = suggestAdapter

        setUpTabs()
        setUpSearch()
        binding.titleView.setOnClickListener { showMenu() }
        binding.toolbarPanel.root.setOnClickListener { openOnlineStores() }
        // The bottom panel's button switches to the fitting service (type 1).
        binding.bottomPanel.button.setOnClickListener { setOption(1) }

        // A recreated view starts on the last known fix, or on DEFAULT_CENTER when there is none
        // yet. The zoom comes from the store view model.
        val center = lastLocation ?: DEFAULT_CENTER
        map.move(CameraPosition(center, storeViewModel.getZoom(), 0f, 0f))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the search view model the starting visible region before any query is typed.
        mapSearchViewModel.setVisibleRegion(map.visibleRegion)

        // The view model is the activity's: the stores of a service chosen on an earlier map wait until this one has a service.
        storeViewModel.getStoresLiveData().observe(viewLifecycleOwner) { stores -> if (appliedOption != null) showStores(stores.orEmpty()) }
        // Kept observed, so the booking checks read the user's current appointment; an observer of each screen's own,
        // as the view model is the activity's and one observer can't be added with two screens' lifecycles.
        appointmentViewModel.appointmentById.observe(viewLifecycleOwner, object : Observer<Appointment?> { override fun onChanged(value: Appointment?) {} })

        // Each child coroutine runs only while the view is at least started. It is cancelled on
        // stop and launched again on the next start, so the three loaders run again after every
        // return to this screen. The two empty collects keep those flows collected during that
        // window only; their values are dropped here.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { MenuItemLoader.load(this@StoreMapFragment) }
                launch { StoreListLoader.load(this@StoreMapFragment) }
                launch { MapStyleLoader.load(this@StoreMapFragment) }
                launch { mapSearchViewModel.uiStateFlow.collect { applyMapUiState(it) } }
                launch { mapSearchViewModel.observeSearchRequests().collect { } }
                launch { mapSearchViewModel.observeVisibleRegion().collect { } }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun isActionBarHidden(): Boolean = true

    // ---- the chosen service -------------------------------------------------------------------

    private fun setOption(type: Int) {
        // The filter button is hidden for control visits (3) and cataract surgery (6). For
        // example, type 4 gives showFilter true and type 3 gives false.
        ecpMenuViewModel.setOption(EcpOption(type = type, showFilter = type != 3 && type != 6))
    }

    /** Shows the stores of the chosen service, or the ECP menu while none is chosen. */
    fun applyMenuOption(option: EcpOption) {
        // NO_TYPE changes nothing else: the title, the filter button and the loaded stores keep
        // their last state.
        if (option.type == NO_TYPE) {
            showMenu()
            return
        }
        menuOptionOf(option.type)?.let { binding.titleView.setText(it.textRes) }
        binding.filterButton.visibility = if (option.showFilter) View.VISIBLE else View.GONE
        // The header needs both a buy-lenses type (4 or 5) and at least one online shop from
        // submitStores.
        binding.contentContainer.visibility = if (isBuyLenses(option.type) && onlineStores.isNotEmpty()) View.VISIBLE else View.GONE
        updateFilterBadge()
        if (option != appliedOption) {
            // appliedOption is set before loadStores. Setting it also opens the stores observer in
            // onViewCreated, which drops every result until then.
            appliedOption = option
            loadStores()
        }
    }

    /**
     * Sets the new service first, then closes the menu found under its class-name tag. When no
     * menu is open, only the option changes.
     */
    private fun continueTo(type: Int) {
        setOption(type)
        (childFragmentManager.findFragmentByTag(EcpMenuDialogFragment::class.java.simpleName) as? EcpMenuDialogFragment)?.dismiss()
    }

    private fun showMenu() {
        // Opens a menu only when none is found under the class-name tag, so repeated taps on the
        // title do not stack dialogs.
        if (childFragmentManager.findFragmentByTag(EcpMenuDialogFragment::class.java.simpleName) == null) {
            EcpMenuDialogFragment.show(this, showCloseButton = true)
        }
    }

    /**
     * Each type sets exactly one flag, except 4 and 5, which both set isBuyLenses. NO_TYPE and any
     * unknown type set none.
     */
    private fun storeParams(type: Int) = StoreParams(
        isBuyLenses = isBuyLenses(type),
        isSurgeryClinic = type == 6,
        isControlVisit = type == 3,
        isAnnualEyeCheck = type == 2,
        isFitting = type == 1,
    )

    /** Stores around the user's last location, or else around the map's centre. */
    private fun loadStores() {
        // The camera target is sent as the centre together with lastLocation, which may be null.
        // The type is read from the menu view model, not from appliedOption.
        val center = map.cameraPosition.target
        storeViewModel.setUserLocation(center.latitude, center.longitude, lastLocation, storeParams(ecpMenuViewModel.uiState.value.type))
    }

    // ---- stores -------------------------------------------------------------------------------

    /** The online shops, opened from the buy-lenses header. */
    fun submitStores(stores: List<Store>) {
        onlineStores = stores
        val type = ecpMenuViewModel.uiState.value.type
        // Stores the list even when no view exists yet, so that applyMenuOption can use it for the
        // header later.
        if (::binding.isInitialized) {
            binding.contentContainer.visibility = if (isBuyLenses(type) && stores.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showStores(stores: List<Store>) {
        // Sorted by rating and then proximity when the config asks for it, otherwise by distance.
        // The map and the list get the same order.
        val sorted = stores.sortedWith(if (config.isStoresSortByRating) Store.SORT_BY_RATING_AND_PROXIMITY else StoreDistanceComparator())
        clusterMap.showStores(sorted)
        storeAdapter.setItems(sorted)
        // The empty-state text shows only when the sorted result has no stores.
        binding.emptyText.visibility = if (sorted.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun getStore(): Store? = selectedStore

    /** A store picked on the map or in the list: its card opens. */
    override fun setStore(store: Store?) {
        // A null store clears the selection without opening anything.
        selectedStore = store
        if (store != null) showStoreCard(store)
    }

    private fun onStoreClicked(store: Store) {
        // A smooth one-second camera move to the store at zoom STORE_ZOOM, after which the card
        // opens.
        map.move(CameraPosition(store.position, STORE_ZOOM, 0f, 0f), Animation(Animation.Type.SMOOTH, 1f), null)
        setStore(store)
    }

    private fun showStoreCard(store: Store) {
        // Types 4 and 5 open the card's buy-lenses screen; every other type, NO_TYPE included,
        // opens the fitting screen.
        val screen = if (isBuyLenses(ecpMenuViewModel.uiState.value.type)) {
            StoreDetailsDialogFragment.Screen.BUY_LENSES
        } else {
            StoreDetailsDialogFragment.Screen.FITTING
        }
        StoreDetailsDialogFragment.show(this, screen, store)
    }

    /** 1 opens the appointment url, 2 books the service at the store, 3 orders lenses there; 10 and 11 tell of a call from the card. */
    private fun onStoreCardResult(bundle: Bundle) {
        when (bundle.getInt("ECP_STORE_CARD_RESULT_KEY")) {
            // Code 1 carries the url as a string under the body key. A missing url does nothing.
            1 -> bundle.getString("ECP_STORE_CARD_BODY")?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // The eye check (2) and the control visit (3) have their own booking calls. Every
            // other type, including fittings, lenses and surgery, goes through requestAppointment.
            // A store missing from the bundle skips the booking.
            2 -> storeOf(bundle)?.let { store ->
                when (ecpMenuViewModel.uiState.value.type) {
                    2 -> bookEyeCheckAppointment(store)
                    3 -> bookCvAppointment(store)
                    else -> requestAppointment(store)
                }
            }
            // The store goes into the extras as Serializable, together with the locator order
            // flow.
            3 -> storeOf(bundle)?.let { store ->
                startActivity(Intent(requireContext(), C2COrderActivity::class.java)
                    .putExtra("ORDER_FLOW_KEY", OrderFlow.LOCATOR)
                    .putExtra("STORE_KEY", store as Serializable))
            }
            // A call from the card only records the store. A bundle without one clears
            // selectedStore.
            10, 11 -> selectedStore = storeOf(bundle)
        }
    }

    /**
     * Reads the store as a Parcelable under the same body key that code 1 uses for a string.
     */
    @Suppress("DEPRECATION")
    private fun storeOf(bundle: Bundle): Store? = bundle.getParcelable("ECP_STORE_CARD_BODY")

    // ---- filters ------------------------------------------------------------------------------

    private fun openFilters() {
        // Fittings and the eye check get the ECP filter in their own mode. Every other type gets
        // the general store filter.
        val filter = when (ecpMenuViewModel.uiState.value.type) {
            1 -> EcpFilterFragment.newInstance(EcpFilterFragment.ScreenType.FITTING)
            2 -> EcpFilterFragment.newInstance(EcpFilterFragment.ScreenType.AEC)
            else -> StoreFilterFragment()
        }
        // The filter replaces this screen in the activity. Its result comes back to the
        // parent-manager listener registered in onCreate.
        FragmentNav.replaceWithDialog(requireActivity(), fragmentContainerId, filter)
    }

    /** The filter screen's choices become the locator's filters, and the stores load again. */
    private fun applyFilters() {
        // The type filters are passed back unchanged. The chosen codes, the pending codes and the
        // busy flag come from the selection view model, which the filter screens share through the
        // activity. Each list is passed as a new ArrayList.
        storeViewModel.setFilters(
            ArrayList(storeViewModel.getTypeFilters()),
            ArrayList(storeSelectionViewModel.selectedCodes),
            ArrayList(storeSelectionViewModel.pendingCodes),
            storeSelectionViewModel.isBusy
        )
        loadStores()
        if (::binding.isInitialized) updateFilterBadge()
    }

    private fun updateFilterBadge() {
        // A null badge hides the status text.
        val badge = storeViewModel.filterBadge
        binding.statusText.text = badge
        binding.statusText.visibility = if (badge != null) View.VISIBLE else View.GONE
    }

    // ---- map, list and search -----------------------------------------------------------------

    private fun setUpTabs() {
        // Tabs are rebuilt with each new view: position 0 is the map and position 1 is the list.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_map_white_24dp).setContentDescription("map"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setIcon(R.drawable.ic_list_marker).setContentDescription("list"))
        binding.tabLayout.addOnTabSelectedListener(object : TabSelectionListener {
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                showList(tab.position == 1)
            }
        })
        // Every new view starts on the map, whatever tab was showing before.
        showList(false)
    }

    private fun showList(list: Boolean) {
        binding.mapView.visibility = if (list) View.GONE else View.VISIBLE
        binding.storeList.visibility = if (list) View.VISIBLE else View.GONE
    }

    private fun setUpSearch() {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting refreshes the region and the query before the search runs, so the search
            // uses the map as it is now.
            override fun onQueryTextSubmit(query: String): Boolean {
                mapSearchViewModel.setVisibleRegion(map.visibleRegion)
                mapSearchViewModel.setQuery(query)
                mapSearchViewModel.search()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                mapSearchViewModel.setVisibleRegion(map.visibleRegion)
                // Clearing the text clears the search. Any other change drops the last result and
                // updates the query without searching.
                if (newText.isEmpty()) {
                    mapSearchViewModel.clearSearch()
                } else {
                    mapSearchViewModel.resetResultState()
                    mapSearchViewModel.setQuery(newText)
                }
                return true
            }
        })
    }

    private fun applyMapUiState(state: MapUiState) {
        val suggestions = state.suggestState
        // Any state other than Items empties the suggestion list and hides it.
        if (suggestions is SuggestState.Items) {
            suggestAdapter.submitItems(suggestions.items)
            binding.resultsList.visibility = View.VISIBLE
        } else {
            suggestAdapter.submitItems(emptyList())
            binding.resultsList.visibility = View.GONE
        }
        val result = state.searchState
        // Only a successful result that can load more moves the camera. cancelSearch is called
        // once it has been handled.
        if (result is ItemsResult.Success && result.canLoadMore) {
            // A new search: the camera goes to the first place found, whose store comes first in the list.
            val first = result.items.firstOrNull() as? SearchResponseItem ?: return
            map.move(CameraPosition(first.point, STORE_ZOOM, 0f, 0f), Animation(Animation.Type.SMOOTH, 1f), null)
            // Reorders only the list, by the place's description, and only after an option has
            // been applied. The map markers keep their order.
            first.geoObject?.descriptionText?.let { address -> if (appliedOption != null) storeAdapter.setItems(storeViewModel.storesWithAddressFirst(address)) }
            mapSearchViewModel.cancelSearch()
        }
    }

    // ---- location -----------------------------------------------------------------------------

    private fun locateUser() {
        if (!LocationPermissionHelper.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            LocationPermissionHelper.requestPermission(this, REQUEST_ACCESS_FINE_LOCATION)
        } else {
            // With the permission granted, the location settings are checked first and the fix is
            // fetched in their callback.
            LocationPermissionHelper.checkLocationSettings(requireActivity()) { fetchLastLocation() }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        // A null fix, or one arriving before any view was created, is ignored.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation.addOnSuccessListener { location ->
            if (location != null && ::binding.isInitialized) {
                val point = Point(location.latitude, location.longitude)
                // The fix is kept both here and in the store view model. The camera and the search
                // region then follow it, and stores reload around it.
                lastLocation = point
                storeViewModel.setLastLocation(point)
                map.move(CameraPosition(point, storeViewModel.getZoom(), 0f, 0f), Animation(Animation.Type.SMOOTH, 1f), null)
                mapSearchViewModel.setVisibleRegion(map.visibleRegion)
                loadStores()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted fine-location request goes on to fetch a fix. A denial leaves the map
        // where it is.
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION.requestCode
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            LocationPermissionHelper.checkLocationSettings(requireActivity()) { fetchLastLocation() }
        }
    }

    // ---- clicks -------------------------------------------------------------------------------

    override fun onClick(view: View) {
        when (view) {
            binding.filterButton -> openFilters()
            // Selects the map tab while the list shows and the list tab otherwise. The tab
            // listener then swaps the views.
            binding.mapPanel -> binding.tabLayout.getTabAt(if (binding.storeList.visibility == View.VISIBLE) 0 else 1)?.select()
            binding.locateButton -> locateUser()
        }
    }

    private fun openOnlineStores() {
        // Without online shops, a tap on the header does nothing.
        if (onlineStores.isNotEmpty()) {
            FragmentNav.replaceWithDialog(requireActivity(), fragmentContainerId, InternetStoreFragment())
        }
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_SPECIALITIES = "KEY_SPECIALITIES"
        /**
         * Marks that no service has been chosen. It is the default when the arguments have no
         * type.
         */
        private const val NO_TYPE = -1
        private const val STORE_ZOOM = 15f
        /**
         * The camera centre used while no fix is known.
         */
        private val DEFAULT_CENTER = Point(55.751244, 37.618423)

        /** Callers reach the same builders as StoreMapFragment.factory. */
        val factory get() = this

        private fun isBuyLenses(type: Int) = type == 4 || type == 5

        /**
         * Types 4 and 5 share the buy-lenses title. Any other type gives null, and the title stays
         * as it was.
         */
        private fun menuOptionOf(type: Int) = when (type) {
            1 -> MenuOption.Fitting
            2 -> MenuOption.AnnualEyeCheck
            3 -> MenuOption.ControlVisit
            4, 5 -> MenuOption.BuyLenses
            6 -> MenuOption.CataractSurgery
            else -> null
        }

        /** The locator for one service (see the class comment), optionally filtered by specialities. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(type: Int, specialities: ArrayList<String>? = null) = StoreMapFragment().apply {
            // A null specialities list is stored as null, and onCreate then skips the speciality
            // filters.
            arguments = bundleOf(KEY_TYPE to type, KEY_SPECIALITIES to specialities)
        }

        /**
         * create and create3 only forward to newInstance; create3 also passes the specialities.
         */
        @JvmStatic
        fun create(type: Int) = newInstance(type)

        @JvmOverloads
        fun create3(type: Int, specialities: ArrayList<String>? = null) = newInstance(type, specialities)
    }
}
