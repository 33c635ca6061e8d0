/*
 * Shows one appointment with its store: a status message, the date, phone, opening hours, a map
 * marker and the user's distance to the store, and lets the user cancel the appointment or open a
 * route. onCreate gets the activity-scoped AppointmentViewModel, observes its result and
 * appointment LiveData, and sets the appointment id. onCreateView collects an appointment flow
 * while the view is started and passes each value to bindAppointment, which fills the binding and
 * schedules the map update. The distance comes from the last known location, fetched only after
 * the permission and location-settings checks pass. Back navigation either clears the back stack
 * to the home screen or pops one entry, depending on the RETURN_HOME argument.
 */
package app.store

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.brand.LocationPermissionHelper.LocationPermission.REQUEST_ACCESS_FINE_LOCATION
import app.brand.LocationPermissionHelper.checkLocationSettings
import app.brand.LocationPermissionHelper.hasPermission
import app.brand.LocationPermissionHelper.requestPermission
import app.brand.MapUtils
import app.brand.PhoneDialer
import app.home.HomeFragment
import app.common.FragmentNav
import app.phone.Resource
import app.recaptcha.BackPressHandler
import app.recaptcha.BaseFragment
import app.ui.binding.StoreDetailBinding3
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.ui.dialogs.MessageAlertDialog
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectCollection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.google.android.gms.location.LocationSettingsStates

@Instrumented
class AppointmentDetailFragment : BaseFragment(), BackPressHandler {

    /**
     * Set in onCreateView; onStart, onStop and every binder read it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: StoreDetailBinding3
    private lateinit var viewModel: AppointmentViewModel
    /**
     * Placemark layer created in onCreateView; scheduleMapUpdate clears it before adding, so each
     * update leaves a single store marker.
     */
    private lateinit var collection: MapObjectCollection
    private lateinit var map: Map
    /**
     * Created in onCreate and read only by fetchLastLocation.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    companion object Factory {

        /**
         * Puts only RETURN_HOME in the arguments, so getAppointmentId falls back to
         * AppointmentViewModel.TAG for fragments built here.
         */
        fun newInstance(returnHome: Boolean): AppointmentDetailFragment {
            return AppointmentDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("RETURN_HOME", returnHome)
                }
            }
        }
    }

    /**
     * Success leaves the screen through the activity's back handling, error goes to handleError,
     * and any other status is ignored.
     */
    private fun handleResponse(response: Resource<*>) {
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> mActivity.onBackPressed()
            Resource.ResourceStatus.ERROR -> handleError(response.error)
            else -> {}
        }
    }

    /**
     * repeat reads backStackEntryCount once, so with 3 entries exactly three pops are queued
     * before HomeFragment replaces the container content.
     */
    private fun returnToHome() {
        val fragmentManager = mActivity.supportFragmentManager

        repeat(fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStack()
        }

        FragmentNav.replaceWithDialog(mActivity, fragmentContainerId, HomeFragment())
    }

    // Centers the map on the store and adds its marker once the view has settled
    private fun scheduleMapUpdate(store: Store) {
        // Runs on the main thread 500 ms after the call; the camera uses zoom 12 with no azimuth
        // or tilt.
        Handler(Looper.getMainLooper()).postDelayed({
            map.move(CameraPosition(store.position, 12f, 0f, 0f))
            collection.clear()
            collection.addPlacemark().apply {
                geometry = Point(store.latitude, store.longitude)
                setIcon(MapUtils.createStoreIcon(this@AppointmentDetailFragment.context, store))
                userData = store
            }
        }, 500L)
    }

    /**
     * Falls back to AppointmentViewModel.TAG when the arguments are missing or hold no
     * APPOINTMENT_ID_KEY string.
     */
    private fun getAppointmentId(): String? = arguments?.getString("APPOINTMENT_ID_KEY") ?: AppointmentViewModel.TAG

    /**
     * Reads CANCELLED while no appointment is loaded or its status is null.
     */
    private val appointmentStatus: Status
        get() = viewModel.appointmentById.value?.statusValue ?: Status.CANCELLED

    /**
     * The unconfirmed message embeds the store's storeText, or the generic store_text string when
     * the store or its text is null; a null or any unlisted status gives the contact-help message.
     */
    private fun getStatusMessage(status: Status?, store: Store?): String? {
        return when (status) {
            Status.CONFIRMED -> {
                getString(R.string.message_status_confirmed)
            }

            Status.UNCONFIRMED -> {
                val storeText = store?.storeText ?: getString(R.string.store_text)
                getString(R.string.message_status_unconfirmed, storeText)
            }

            Status.CANCELLED -> {
                getString(R.string.message_status_cancelled)
            }

            else -> {
                getString(R.string.contact_help_message)
            }
        }
    }

    /**
     * Annual eye check is tested first, so an appointment flagged both annual and control is blue;
     * a null appointment, or one with neither flag, is green.
     */
    private fun getStatusColor(appointment: Appointment?): Int {
        return if (appointment?.isAnnualEyeCheck == true) {
            ContextCompat.getColor(mActivity, R.color.blueAppointment)
        } else if (appointment?.isControlVisit == true) {
            ContextCompat.getColor(mActivity, R.color.yellowAppointment)
        } else {
            ContextCompat.getColor(mActivity, R.color.greenAppointment)
        }
    }

    /**
     * lastLocation throws SecurityException without location permission, which is caught and
     * logged here. The listener is bound to mActivity, so it is dropped when that activity stops,
     * and the result goes to updateDistance.
     */
    private fun fetchLastLocation() {
        try {
            fusedLocationProviderClient.lastLocation
                .addOnCompleteListener(mActivity) { task -> updateDistance(task) }
        } catch (e: SecurityException) {
            LogInstrumentation.e(TAG, e.message ?: "Unknown error")
        }
    }

    /**
     * Without fine location the permission prompt's answer arrives in onRequestPermissionsResult;
     * with it, the settings check runs first and fetches in its callback.
     */
    private fun checkLocationPermission() {
        if (!hasPermission(mActivity.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestPermission(this, REQUEST_ACCESS_FINE_LOCATION)
        } else {
            checkLocationSettings(mActivity) {
                fetchLastLocation()
            }
        }
    }

    /**
     * Rating 4.2 gives storeTypeSingular() inside store_rating_format; a rating of 0.0 or below
     * gives the plain type text.
     */
    private fun getStoreTypeLabel(store: Store): String {
        return if (store.rating > 0.0) {
            getString(R.string.store_rating_format, store.storeTypeSingular())
        } else {
            store.storeTypeSingular()
        }
    }

    /**
     * Called for every flow value, null included. The lines before the let block still run for
     * null, giving a loading flag of false, the green colour and not-favorite, while the store
     * fields keep their last values.
     */
    private fun bindAppointment(appointment: Appointment?) {
        setTitleResource(viewModel.getTitleResId(appointment))
        binding.loading = appointment?.isNotCancelable == true
        binding.directions.setTextColor(getStatusColor(appointment))
        binding.setFavorite(appointment?.isConfirmed == true)

        appointment?.let { appmnt ->
            binding.address.text = getStatusMessage(appmnt.statusValue, appmnt.store)
            binding.name.text = appmnt.getAppointmentDateTimeAsString(mActivity)
            binding.setFavorite(appmnt.isConfirmed)
            appmnt.store?.let { store ->
                val pair = PhoneFormatter.buildPhoneText(requireContext(), store.phonenumber)
                binding.store = store
                binding.hasHours = !TextUtils.isEmpty(store.openinghours)
                binding.showRating = pair != null
                // Uses the same rating test as getStoreTypeLabel.
                binding.showPhone = store.rating > 0.0

                pair?.let { phone ->
                    binding.website.text = phone.first
                    binding.website.setOnClickListener { dialPhone(phone.second) }
                }

                binding.timeLabel.text = getStoreTypeLabel(store)

                // Every bound value schedules a new map move, so each emission re-centres the map.
                scheduleMapUpdate(store)
            }
        }
    }

    private fun dialPhone(phoneNumber: String) {
        PhoneDialer.dial(phoneNumber)
    }

    /**
     * Does nothing when the task failed, when there is no last known location, when no appointment
     * is loaded, or when the appointment has no store. The distance is computed in meters and
     * formatted by Store.distanceFormatter into appointment_distance_format.
     */
    private fun updateDistance(task: Task<Location>) {
        if (task.isSuccessful) {
            task.result?.let { location ->
                viewModel.appointmentById.value?.let { appointment ->
                    appointment.store?.let {
                        val distanceInMeters = MapUtils.distanceBetween(
                            Point(location.latitude, location.longitude), it.position
                        )
                        binding.rating.text = String.format(getString(R.string.appointment_distance_format),
                                Store.distanceFormatter.format(distanceInMeters))
                    }
                }
            }
        }
    }

    /**
     * Only logs an event: the unconfirmed name for UNCONFIRMED, otherwise the confirmed name,
     * including the CANCELLED fallback when nothing is loaded.
     */
    private fun showCancelDialog() {
        if (appointmentStatus == Status.UNCONFIRMED) {
            logMessage("Appointment_UnconfirmedCancellation")
        } else {
            logMessage("Home_ConfirmedAppointmentCancellation")
        }
    }

    /**
     * MapKit is started before the map view here, and onStop stops them in the reverse order.
     */
    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.map.onStart()
    }

    override fun onStop() {
        binding.map.onStop()
        MapKitFactory.getInstance().onStop()
        viewModel.postEmpty()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocationPermission()
    }

    /**
     * A missing RETURN_HOME argument reads as false and pops one entry at once.
     */
    override fun onBackPressed() {
        if (arguments?.getBoolean("RETURN_HOME") == true) {
            returnToHome()
        } else {
            mActivity.supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun isActionBarHidden(): Boolean {
        return true
    }

    /**
     * Handles only request code 1 that carries data, and fetches only when the result is OK and
     * LocationSettingsStates reports that location is usable.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && data != null) {
            val result = LocationSettingsStates.fromIntent(data)
            if (resultCode == Activity.RESULT_OK && result != null && result.isLocationUsable) {
                fetchLastLocation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarVisible(true)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity)

        // Scoped to the activity, so the view model is shared with that activity's other fragments
        // and outlives this one. Both observers follow the fragment's lifecycle, not the view's.
        viewModel = ViewModelProvider(mActivity, mViewModelFactory)[AppointmentViewModel::class.java].apply {
            liveData.observe(this@AppointmentDetailFragment, Observer { response: Resource<*> ->
                handleResponse(response)
            })
            // One observer per screen: LiveData refuses one observer instance under two owners.
            appointmentById.observe(this@AppointmentDetailFragment, object : Observer<Appointment?> { override fun onChanged(value: Appointment?) {} })
            setAppointmentIdLive(getAppointmentId())
            refresh()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoreDetailBinding3.inflate(inflater, container, false)
        // lifecycleOwner lets LiveData expressions in the layout update while this fragment is
        // active.
        binding.storeInfo = this
        binding.lifecycleOwner = this
        map = binding.map.mapWindow.map
        // A new collection is added each time the view is created, because the map comes from the
        // newly inflated binding.
        collection = map.mapObjects.addCollection()

        val appointmentId = getAppointmentId()

        // The branches differ only in the source: the current user's appointments, keyed by
        // config.currentUserId, or the appointment with this id. repeatOnLifecycle stops
        // collecting below STARTED and restarts it on return, so each restart binds the latest
        // value again.
        if (appointmentId == null) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.flowUserAppointments(config.currentUserId).collectLatest {
                        bindAppointment(it)
                    }
                }
            }
        } else {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.flowAppointmentById(appointmentId).collectLatest {
                        bindAppointment(it)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * For unfavorite, cancellation happens only from the dialog's click, but showCancelDialog logs
     * as soon as the dialog is shown, whatever the user picks. For directions, nothing opens while
     * no store is bound.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.unfavorite) {
            MessageAlertDialog().apply {
                setClickListener(DialogInterface.OnClickListener { _, _ -> viewModel.cancelAppointment() })
                show(mActivity.supportFragmentManager, MessageAlertDialog::class.java.name)
            }
            showCancelDialog()
        } else if (view.id == R.id.directions) {
            // The route from where the user is to the store, in the maps app or its site.
            binding.store?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_route_url, it.latitude, it.longitude)))) }
        }
    }

    /**
     * Only the first grant result is checked, because one permission is requested; a denial does
     * nothing, so the distance text stays unset.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION.requestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettings(mActivity) {
                    fetchLastLocation()
                }
            }
        }
    }
}
