/*
 * Holds the search state for the store map and turns it into repository requests. search fills one
 * shared ECPRequest from the camera target, an optional user location, the speciality filters and
 * the customer type filter. It then cancels any earlier search and collects the repository flow.
 * Results are formatted and published on storesLiveData, with loading, success and error on the
 * inherited liveData. filterByBounds keeps only the stores inside the bounds saved by the last
 * search. Filter setters only affect searches made after them, since the request is rebuilt only
 * inside search.
 */
package app.storelocator

import android.app.Application
import android.location.Geocoder
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.CollectionUtils
import app.brand.LensFormatting
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.EcpRepository
import com.draledor.acuvue.consumer.data.models.ECPRequest
import com.draledor.acuvue.consumer.data.models.Store
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import java.util.Locale

class StoreLocatorViewModel(
    application: Application,
    private val storeRepository: EcpRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    /**
     * Saved by search or setVisibleBounds; while null, filterByBounds keeps every store.
     */
    private var visibleBounds: BoundingBox? = null

    /**
     * Only stored and handed back; search does not read it.
     */
    private var zoom = 0f

    /**
     * Request that will be built from search parameters and passed to the store repository
     */
    private val request = ECPRequest()

    /**
     * Handle of the latest search, so a new search can cancel the one before it.
     */
    private var searchJob: Job? = null

    /**
     * Filters
     */
    private val customerTypes = mutableListOf<String>()
    /**
     * Joined with commas into the request speciality, so ["myopia_control"] becomes
     * "myopia_control"; an empty list gives an empty string.
     */
    private val specialities = mutableListOf<String>()

    /**
     * Delivered ECP Stores
     */
    private val storesLiveData = MutableLiveData<List<Store>?>()

    private val statusLiveData = MutableLiveData<Resource<Void>>()

    /**
     * Set by setUserLocation and read back by the getters; search does not read these.
     */
    private var userLatitude = 0.0
    private var userLongitude = 0.0
    private var geocoder: Geocoder = Geocoder(application, Locale.getDefault())

    fun search(
        latUser: Double,
        longUser: Double,
        userLocation: Point?,
        latLngBounds: BoundingBox
    ) {
        // Kept for filterByBounds, so later store lists are cut to this region.
        this.visibleBounds = latLngBounds
        // An explicit user location overrides the target as the user position; the search centre
        // below is always the target.
        when {
            userLocation != null -> {
                request.latUser = userLocation.latitude
                request.longUser = userLocation.longitude
            }
            else -> {
                request.latUser = latUser
                request.longUser = longUser
            }
        }
        request.latitude = latUser
        request.longitude = longUser
        request.speciality = TextUtils.join(",", specialities)
        // Only the first customer type reaches the request; with none the type is an empty string.
        request.type = if (customerTypes.isEmpty()) "" else customerTypes[0]
        request.c2cActivated = true

        // Loading is published before the job starts, so the screen shows progress at once.
        liveData.setValue(Resource.loading<Void>(null))
        // A search still running is cancelled, so its slower answer cannot replace these stores.
        searchJob?.cancel()
        searchJob = viewModelScope.async {
            // The repository flow runs on the injected dispatcher, while catch and collect stay in
            // viewModelScope, whose main-thread context lets them call setValue.
            storeRepository.postRequest(request).flowOn(dispatcher)
                .catch {
                    liveData.setValue(Resource.error<Void>(it, null))
                }.collect { postStores(it) }
        }
    }

    fun getStores(): LiveData<List<Store>?> {
        return storesLiveData
    }

    fun getZoom(): Float {
        return zoom
    }

    fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    fun setMyopiaControlFilter(active: Boolean) {
        when {
            active -> specialities.add("myopia_control")
            else -> specialities.remove("myopia_control")
        }
    }

    internal fun setCustomerType(isRetailer: Boolean) {
        // The first call fixes the type; later calls return here, so the type cannot be switched
        // between retailer and fitter afterwards.
        if (!customerTypes.isEmpty()) return

        when {
            isRetailer -> customerTypes.add("retailer")
            else -> customerTypes.add("fitter")
        }
    }

    internal fun setUserLocation(lastLocation: Point) {
        userLatitude = lastLocation.latitude
        userLongitude = lastLocation.longitude
    }

    internal fun setVisibleBounds(visibleBounds: BoundingBox?) {
        this.visibleBounds = visibleBounds
    }

    fun clearStores() {
        // postValue lets this be called from any thread; observers get the empty list later, on
        // the main thread.
        storesLiveData.postValue(emptyList<Store>())
    }

    /**
     * Example: with bounds south-west (55.0, 37.0) and north-east (56.0, 38.0), a store at (55.5,
     * 37.5) is kept, and one at (54.9, 37.5) fails the latitude test and is dropped; a null list
     * gives an empty result.
     */
    fun filterByBounds(stores: List<Store>?): List<Store> {
        val result = mutableListOf<Store>()
        stores.orEmpty().forEach { store ->
            visibleBounds?.let { visibleBounds ->
                if (isWithinBounds(Point(store.latitude, store.longitude), visibleBounds)) {
                    result.add(store)
                }
            } ?: result.add(store)
        }

        return result
    }

    private fun isWithinBounds(point: Point, bounds: BoundingBox): Boolean {
        val minX = bounds.southWest.longitude
        val maxX = bounds.northEast.longitude
        val minY = bounds.southWest.latitude
        val maxY = bounds.northEast.latitude
        // Both tests include the edges, so a store exactly on a border is kept.
        val longOk = point.longitude >= minX && point.longitude <= maxX
        val latOk = point.latitude >= minY && point.latitude <= maxY


        return longOk && latOk
    }

    internal fun getUserLatitude(): Double {
        return userLatitude
    }

    internal fun getUserLongitude(): Double {
        return userLongitude
    }

    /**
     * Moves the first store whose formatted address equals the argument to the front and keeps the
     * others in order: [A, B, C] with B's address gives [B, A, C]. The list held by storesLiveData
     * is reordered itself, without a new value for observers. With no value the result is an empty
     * list, and with no match the order is unchanged.
     */
    fun prioritizeStore(address: String?): List<Store> {
        val stores = storesLiveData.value as? MutableList<Store> ?: mutableListOf()
        val iterator = stores.iterator()
        while (iterator.hasNext()) {
            val store = iterator.next()
            if (store.address == address) {
                iterator.remove()
                stores.add(0, store)
                break
            }
        }

        return stores
    }

    private fun postStores(stores: List<Store>?) {
        // Formatting runs before publishing, so observers and prioritizeStore see the built
        // addresses; the success status follows the new stores.
        formatAddresses(stores)
        storesLiveData.setValue(stores)
        liveData.setValue(Resource.success<Void>(null))
    }

    /**
     * Formats stores' specialities and addresses
     */
    private fun formatAddresses(stores: List<Store>?) {
        if (stores == null) return

        for (i in stores.indices) {
            val speciality = stores[i].speciality
            if (speciality != null) {
                // The raw speciality is kept in specialityFilter before the field is replaced by
                // its display labels.
                stores[i].specialityFilter = speciality
                stores[i].speciality = LensFormatting.lensTypeLabels(speciality)
            }

            // An empty or null state or postal code adds nothing; otherwise each is prefixed with
            // a comma and a space. Example: street "Main 1", city "Town", no state and postal code
            // "123" give the two lines "Main 1" and "Town, 123"; vending stores with a detailed
            // location get it appended after a space.
            val state = if (TextUtils.isEmpty(stores[i].state)) "" else ", ${stores[i].state}"
            val postCode = if (TextUtils.isEmpty(stores[i].postalCode)) "" else ", ${stores[i].postalCode}"

            // Assign formatted address
            stores[i].address = """
                ${stores[i].street}
                ${stores[i].city}$state${postCode}${if (LensFormatting.isVendingType(stores[i].type) && stores[i].detailedLocation != null) " ${stores[i].detailedLocation}" else ""}
                """.trimIndent()
        }
    }

    companion object {}

    /**
     * Runs after the property initializers above, so request already exists; these values hold
     * until search or setUserLocation replaces them.
     */
    init {
        // Default location outside the map
        request.latitude = 91.0
        request.longitude = 181.0
        userLatitude = 91.0
        userLongitude = 181.0
    }
}
