/*
 * Holds store-locator state: filter lists, map position and zoom, selected ids, store codes, the
 * booked appointment and the loaded stores. loadStores fills the shared ecpRequest from
 * StoreParams and the current filters, cancels any earlier load, and collects the repository flow
 * on the injected dispatcher. Each emission is filtered by type, has its addresses rewritten, and
 * is posted to storesLiveData before a success status goes to liveData. Flow errors post an error
 * status instead. Filters must be set before loadStores for the request to use them.
 */
package app.store

import android.app.Application
import android.location.Geocoder
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.CollectionUtils
import app.brand.LensFormatting
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.EcpRepository
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.ECPRequest
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.data.models.StoreParams
import com.yandex.mapkit.geometry.Point
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class StoreLocatorViewModel(
    application: Application,
    private val storeRepository: EcpRepository,
    private val sharedPrefsHelper: AppPreferences,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {
    companion object

    /**
     * True when the last setFilters call received an empty service list.
     */
    private var noServiceFilters: Boolean = false
    /**
     * Set by updateNoResults and cleared by setFilters; while true, filterBadge is null.
     */
    private var noResults: Boolean = false
    var isC2cActivated: Boolean = false
        private set

    private val ecpRequest = ECPRequest()

    private var loadJob: Job? = null

    private val typeFilters = mutableListOf<String>()
    private val serviceFilters = mutableListOf<String>()
    private val specialityFilters = mutableListOf<String>()

    private val storesLiveData: MutableLiveData<List<Store>> =
        MutableLiveData<List<Store>>()

    private val selectedIds: MutableLiveData<Set<String?>> =
        MutableLiveData<Set<String?>>()

    private val storeCodes: MutableLiveData<List<String?>> =
        MutableLiveData<List<String?>>()

    private val appointmentLiveData = MutableLiveData<Appointment>()

    private var zoom: Float = 13f

    private var geocoder: Geocoder = Geocoder(application, Locale.getDefault())

    /**
     * These lie just outside the valid latitude and longitude ranges until setLastLocation
     * replaces them.
     */
    private var latitude = 91.0
    private var longitude = 181.0

    /**
     * ecpRequest is one object reused for every load. A field not assigned in a branch of
     * loadStores keeps its value from the previous request; loadStores clears the store group and
     * the surgery flag first.
     */
    init {
        ecpRequest.latitude = latitude
        ecpRequest.longitude = longitude
    }

    /**
     * Uses postValue because it runs inside the coroutine on the injected dispatcher.
     */
    private fun updateStores(list: List<Store>?, buyLenses: Boolean) {
        val filteredStores = filterStores(list, buyLenses)
        formatAddresses(filteredStores)
        storesLiveData.postValue(filteredStores)
        liveData.postValue(Resource.success(null))
    }

    /**
     * Mutates the stores in place. It copies the raw speciality to specialityFilter before
     * replacing it with labels. The address becomes "street\ncity, state, zip" after trimIndent.
     * Each part is skipped when empty, and a vending store with a detailedLocation gets "
     * location" appended. Example: state "S" and postal "1" give "street\ncity, S, 1".
     */
    private fun formatAddresses(list: List<Store>?) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            for (i in list!!.indices) {
                if (list[i].speciality != null) {
                    list[i].specialityFilter = list[i].speciality
                    list[i].speciality = LensFormatting.lensTypeLabels(list[i].speciality)
                }
                val region = (if (TextUtils.isEmpty(list[i].state)) "" else ", " + list[i].state)
                var zip =
                    if (TextUtils.isEmpty(list[i].postalCode)) "" else ", " + list[i].postalCode
                val type = if (LensFormatting.isVendingType(list[i].type)
                                && list[i].detailedLocation != null
                ) " " + list[i].detailedLocation else ""
                list[i].address = """
                            ${list[i].street}
                            ${list[i].city}$region$zip$type
                """.trimIndent()
            }
        }
    }

    private fun postAppointment(appointment: Appointment) {
        appointmentLiveData.value = appointment
    }

    @JvmName("applyNoServiceFilters")
    private fun setNoServiceFilters(hasServiceFilters: Boolean) {
        noServiceFilters = hasServiceFilters
    }

    /**
     * With no type filters, the list passes through unchanged, or minus "fitter" stores when
     * buying lenses. A null list is returned as is only in the unchanged case; the other paths
     * dereference it with !!.
     */
    private fun filterStores(storesList: List<Store>?, buyLenses: Boolean): List<Store>? {
        return if (typeFilters.isEmpty()) {
            if (buyLenses) {
                //Remove fitter stores for buy lenses
                val results: MutableList<Store> = ArrayList()
                for (store in storesList!!) {
                    if (store.type != "fitter") results.add(store)
                }
                results
            } else {
                storesList
            }
        } else {
            filterByFilters(storesList, buyLenses)
        }
    }

    /**
     * The three category checks are independent, so a store for which more than one predicate
     * holds is added once per match. When buying lenses, "fitter" stores are then removed.
     */
    private fun filterByFilters(unfilteredList: List<Store>?, buyLenses: Boolean): List<Store> {
        val stores: MutableList<Store> = ArrayList()
        for (store in unfilteredList!!) {
            if (typeFilters.contains("clinic") && LensFormatting.isClinicType(store.type)) {
                stores.add(store)
            }
            if (typeFilters.contains("optics") && LensFormatting.isRetailerType(store.type)) {
                stores.add(store)
            }
            if (typeFilters.contains("vending") && LensFormatting.isVendingType(store.type)) {
                stores.add(store)
            }
        }

        return if (buyLenses) {
            val filteredStores: MutableList<Store> = ArrayList()
            for (store in stores) {
                if (store.type != "fitter") filteredStores.add(store)
            }
            filteredStores
        } else {
            stores
        }
    }

    fun bookAppointment(appointment: Appointment, store: Store) {
        appointment.store = store
        postAppointment(appointment)
    }

    fun setSelectedIds(selectedIds: Set<String?>?) {
        this.selectedIds.value = selectedIds
    }

    fun setStoreCodes(codes: List<String?>?) {
        this.storeCodes.value = codes
    }

    /**
     * Compares store.code with each code by equality; a null or empty code list gives false.
     */
    fun isStoreInCodes(store: Store): Boolean {
        val codes = storeCodes.value ?: emptyList()
        if (codes.isEmpty()) {
            return false
        }

        for (code in codes) {
            if (code == store.code) return true
        }
        return false
    }

    /**
     * Resets noResults, then derives noServiceFilters from the new service list before replacing
     * all three lists. A null speciality list throws in setSpecialityFilters.
     */
    fun setFilters(
        typeFilters: List<String>,
        serviceFilters: List<String>,
        specialityFilters: List<String>?,
        c2cActivated: Boolean
    ) {
        noResults = false
        this.isC2cActivated = c2cActivated
        setNoServiceFilters(serviceFilters.isEmpty())
        setTypeFilters(typeFilters)
        setServiceFilters(serviceFilters)
        setSpecialityFilters(specialityFilters)
    }

    fun setServiceFilters(filters: List<String>?) {
        serviceFilters.clear()
        serviceFilters.addAll(filters!!)
    }

    fun setSpecialityFilters(filters: List<String>?) {
        specialityFilters.clear()
        specialityFilters.addAll(filters!!)
    }

    fun setTypeFilters(filters: List<String>) {
        typeFilters.clear()
        typeFilters.addAll(filters)
    }

    fun resetC2cActivated() {
        this.isC2cActivated = false
    }

    /**
     * Sets noResults only if the last setFilters call had service filters and the list is now
     * empty, for example after clearFilters or after changes through getServiceFilters.
     */
    fun updateNoResults() {
        if (!noServiceFilters && serviceFilters.isEmpty())
            noResults = true
    }

    fun getZoom(): Float {
        return zoom
    }

    fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    fun setLastLocation(lastLocation: Point) {
        latitude = lastLocation.latitude
        longitude = lastLocation.longitude
    }

    fun clearFilters() {
        specialityFilters.clear()
        serviceFilters.clear()
        typeFilters.clear()
        isC2cActivated = false
    }


    /**
     * Counts service and speciality filters plus one when C2C is on; type filters do not count.
     * Example: 2 services, 1 speciality and C2C on give "4". The badge is null when noResults is
     * set or the count is zero.
     */
    val filterBadge: String?
        get() {
            val filters =
                serviceFilters.size + specialityFilters.size + (if (isC2cActivated) 1 else 0)
            if (noResults)
                return null
            else if (filters == 0)
                return null
            else if (filters > 0)
                return filters.toString()

            return null
        }

    fun getSelectedIds(): Set<String?> {
        return if (selectedIds.value == null) emptySet<String?>() else selectedIds.value!!
    }

    fun getLatitude(): Double {
        return latitude
    }

    fun getLongitude(): Double {
        return longitude
    }

    fun getAppointmentLiveData(): MutableLiveData<Appointment> {
        return appointmentLiveData
    }

    /**
     * Works on a copy and moves the first store whose formatted address matches exactly to the
     * front; the rest keep their order. With no match, the copy is returned unchanged.
     */
    fun storesWithAddressFirst(address: String): List<Store> {
        val storeList = CollectionUtils.orEmpty(storesLiveData.value).toMutableList()
        var store: Store?
        val iterator = storeList.iterator()
        while (iterator.hasNext()) {
            store = iterator.next()
            if (store.address == address) {
                iterator.remove()
                storeList.add(0, store)
                break
            }
        }
        return storeList
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change what loadStores and
     * filterBadge see.
     */
    fun getServiceFilters(): MutableList<String> {
        return serviceFilters
    }

    fun getSpecialityFilters(): MutableList<String> {
        return specialityFilters
    }

    fun getTypeFilters(): MutableList<String> {
        return typeFilters
    }

    fun getStoresLiveData(): LiveData<List<Store>> {
        return storesLiveData
    }

    /**
     * The request centre always comes from latUser and longUser, while the user position prefers
     * lastLocation. The latitude and longitude fields stay unchanged.
     */
    fun setUserLocation(
        latUser: Double,
        longUser: Double,
        lastLocation: Point?,
        storeParams: StoreParams
    ) {
        if (lastLocation != null) {
            ecpRequest.latUser = lastLocation.latitude
            ecpRequest.longUser = lastLocation.longitude
        } else {
            ecpRequest.latUser = latUser
            ecpRequest.longUser = longUser
        }
        ecpRequest.latitude = latUser
        ecpRequest.longitude = longUser
        loadStores(storeParams)
    }

    /**
     * Control visits request "fitter" stores of the saved store group with no speciality. Eye
     * checks and fittings request "fitter" with specialities joined, so ["a","b"] gives "a,b".
     * Otherwise the type is "retailer" for buying lenses, else only the first service filter, else
     * "". Setting liveData.value directly requires the main thread.
     */
    fun loadStores(storeParams: StoreParams) {
        liveData.value = Resource.loading(null)
        ecpRequest.storeGroupCode = ""
        ecpRequest.isSurgeryClinic = false

        if (storeParams.isControlVisit) {
            ecpRequest.speciality = ""
            ecpRequest.type = "fitter"
            ecpRequest.c2cActivated = false
            ecpRequest.storeGroupCode = sharedPrefsHelper.storeGroupCode
        } else if (storeParams.isAnnualEyeCheck || storeParams.isFitting) {
            ecpRequest.speciality = TextUtils.join(",", specialityFilters)
            ecpRequest.type = "fitter"
            ecpRequest.c2cActivated = false
        } else {
            ecpRequest.speciality = TextUtils.join(",", specialityFilters)
            ecpRequest.type = if (storeParams.isBuyLenses) "retailer"
            else if (serviceFilters.isNotEmpty()) serviceFilters[0] else ""
            ecpRequest.c2cActivated = isC2cActivated
            ecpRequest.isSurgeryClinic = storeParams.isSurgeryClinic

        }

        // Cancelling the previous job leaves only the latest request's results to be posted.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatcher) {
            // catch handles only upstream errors from the repository flow; each emitted list goes
            // through updateStores.
            storeRepository.postRequest(ecpRequest).catch {
                liveData.postValue(Resource.error(it, null))
            }.collect {
                updateStores(it, storeParams.isBuyLenses)
            }
        }
    }
}
