package app.store

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.appointment.ui.AppointmentDialog
import app.appointment.ui.ConfirmationModalFragment
import app.appointment.ui.SelectDateModal
import app.home.RewardPointsDialogFragment
import app.store.LocatorScreens.cancelAtTheBackend
import app.store.LocatorScreens.idle
import app.store.LocatorScreens.locatorFromHome
import app.store.LocatorScreens.pickIn
import app.store.LocatorScreens.pickStoreOnCard
import app.store.LocatorScreens.settle
import app.store.LocatorScreens.step
import app.store.LocatorScreens.tapThrough
import app.phone.Resource
import app.ui.appointment.AppointmentModel
import app.ui.appointment.AppointmentResultDialog
import app.ui.appointment.ProfileModel
import app.ui.appointment.SelectDateDialog
import app.ui.binding.ButtonBarBinding4
import app.ui.binding.CalendarBinding
import app.ui.binding.ProfileDetailsBinding
import app.ui.binding.StoreDetailBinding3
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.ui.dialogs.MessageAlertDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import com.draledor.acuvue.consumer.ui.more.SignedInHome.touch
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuDialogFragment
import com.draledor.acuvue.consumer.ui.store.menu.EcpMenuTest
import com.google.android.material.button.MaterialButton
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 40 and 41 with the checked mistakes of the booking screens: an annual eye check booked from the signed-in home at a
 * store of the locator, its details and its cancellation; no second booking while one is open; no
 * Continue on today's date. Each test that books cancels what it booked, as the stand-in's account
 * is shared by the test classes. On a phone's screen (the one AppStart shows the app on).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class AppointmentBookingTest {

    private lateinit var home: HomeActivity
    private var booked: String? = null

    @Before
    fun startHome() {
        // An account of the stand-in's data for these tests: fitted, its eye check due, no visit booked.
        home = SignedInHome.start("79001234540")
    }

    @After
    fun cancelWhatWasBooked() {
        booked?.let { cancel(it) }
    }

    @Test
    fun annualEyeCheckIsBookedAndItsDetailsOpen() {
        val details = bookEyeCheck()

        val appointment = appointments().appointmentById.value!!
        assertEquals(AppointmentType.ANNUAL_EYE_CHECK, appointment.type)
        assertEquals(Status.UNCONFIRMED, appointment.statusValue)
        assertTrue(details.isResumed)
        // Who is to confirm it starts the sentence ("Your clinic has yet to confirm ...").
        val binding = DataBindingUtil.getBinding<StoreDetailBinding3>(details.requireView())!!
        assertTrue(binding.address.text.startsWith(home.getString(R.string.screen_store_your_clinic)))
        // The store's name, address and rating show, and no blank line.
        val store = appointment.store!!
        assertTrue(Screens.texts(details.requireView()).containsAll(listOf(store.name, store.address, store.getStoreRateFormatted())))
        assertEquals(emptyList<String>(), Screens.blankLines(details.requireView()))
        // Directions' coloured words stand on the screen, on no blue fill, and a finger opens the route to the store.
        val directions = binding.directions as MaterialButton
        assertEquals(0, Color.alpha(directions.backgroundTintList!!.getColorForState(directions.drawableState, 0)))
        touch(directions)
        assertEquals(home.getString(R.string.store_route_url, store.latitude, store.longitude), shadowOf(home).nextStartedActivity.dataString)
    }

    @Test
    fun cancellingOnTheDetailsCancelsTheAppointment() {
        bookEyeCheck()
        val id = booked!!
        appointments().appointmentById.observeForever { }

        cancel(id)

        assertEquals(Status.CANCELLED, appointments().appointmentById.value!!.statusValue)
        assertEquals(id, appointments().appointmentById.value!!.getAppointmentId())
        // Its details, opened again, offer no Cancel.
        val details = LocatorScreens.open(home, AppointmentDetailFragment().apply { arguments = bundleOf("APPOINTMENT_ID_KEY" to id) })
        assertFalse(details.requireView().findViewById<View>(R.id.unfavorite)!!.isShown)
    }

    @Test
    fun aControlVisitIsNotBookedWhileTheEyeCheckIsOpen() {
        bookEyeCheck()

        val locator = pickStoreOnCard(home, 3, "Оптика на Тверской")

        assertEquals(home.getString(R.string.text_7f1300eb), ShadowToast.getTextOfLatestToast())
        assertNull(locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName))
    }

    @Test
    fun theMenusEyeCheckWhileOneIsOpenTellsOfIt() {
        bookEyeCheck()
        // The account after its sync: fitted, its annual eye check due.
        TestApp.preferences().apply { setContainsFittings(true); setAecAvailable(true); setCvAvailable(false) }
        val locator = LocatorScreens.open(home, StoreMapFragment())
        val menu = EcpMenuTest.menuOf(locator)

        touch(EcpMenuTest.option(menu, "aec_appointment"))
        idle()

        val sheet = locator.childFragmentManager.fragments.filterIsInstance<RewardPointsDialogFragment>().single()
        assertTrue(locator.childFragmentManager.fragments.any { it is EcpMenuDialogFragment })
        // The sheet says why it opened, and its Continue goes on to the eye check's stores.
        assertTrue(ArrayList<View>().also { sheet.requireView().findViewsWithText(it, home.getString(R.string.appointment_exists_title), View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        tap(sheet, R.id.continue_reward_dialog)
        idle()
        assertEquals(2, locator.ecpMenuViewModel.uiState.value.type)
        assertTrue(locator.childFragmentManager.fragments.none { it is EcpMenuDialogFragment || it is RewardPointsDialogFragment })
    }

    @Test
    fun todaysDateLeavesContinueDisabled() {
        val locator = pickStoreOnCard(home, 3, "Оптика на Тверской")
        val dialog = locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName) as AppointmentDialog
        val dates = step<SelectDateModal>(dialog)
        val continueButton = DataBindingUtil.getBinding<CalendarBinding>(dates.requireView())!!.clearButton
        assertTrue(continueButton.isEnabled)

        val today = DateTime.now()
        dates.onDateSelected(null, today.year, today.monthOfYear - 1, today.dayOfMonth)

        assertFalse(continueButton.isEnabled)
    }

    @Test
    fun anEyeCheckDateOutOfItsWindowIsRefusedAndStaysOnTheCheck() {
        val locator = pickStoreOnCard(home, 2, "Клиника зрения Арбат")
        val dialog = locator.parentFragmentManager.findFragmentByTag(AppointmentResultDialog::class.java.simpleName) as AppointmentResultDialog
        val dates = step<SelectDateDialog>(dialog)
        val late = DateTime.now().plusDays(120)
        dates.onDateSelected(null, late.year, late.monthOfYear - 1, late.dayOfMonth)
        tap(dates, R.id.next)
        idle()

        touch(DataBindingUtil.getBinding<ProfileDetailsBinding>(step<ProfileModel>(dialog).requireView())!!.actionButton)
        settle()

        assertEquals(Resource.ResourceStatus.ERROR, appointments().getLiveData().value!!.status)
        assertTrue(dialog.childFragmentManager.fragments.none { it is AppointmentModel })
        assertTrue(ShadowToast.shownToastCount() > 0)
    }

    @Test
    fun aCancelTheBackendRefusesLeavesTheDetailsOpen() {
        bookEyeCheck()
        val id = booked!!
        // Cancelled meanwhile on another device: the backend refuses a second cancel.
        cancelAtTheBackend(id)
        booked = null
        appointments().appointmentById.observeForever { }

        val details = home.supportFragmentManager.findFragmentById(R.id.main_container) as AppointmentDetailFragment
        tap(details, R.id.unfavorite)
        idle()
        val alert = home.supportFragmentManager.findFragmentByTag(MessageAlertDialog::class.java.name) as MessageAlertDialog
        touch((alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        settle()

        assertEquals(Resource.ResourceStatus.ERROR, appointments().getLiveData().value!!.status)
        assertTrue(details.isResumed)
        assertEquals(Status.UNCONFIRMED, appointments().appointmentById.value!!.statusValue)
    }

    /** Books an annual eye check at the clinic from its store card, on the default date, and opens its details. */
    private fun bookEyeCheck(): AppointmentDetailFragment {
        val dialog = eyeCheckFromHome()
        assertEquals(emptyList<String>(), Screens.blankLines(step<SelectDateDialog>(dialog).requireView()))
        tap(step<SelectDateDialog>(dialog), R.id.next)
        idle()
        assertEquals(emptyList<String>(), Screens.blankLines(step<ProfileModel>(dialog).requireView()))
        touch(DataBindingUtil.getBinding<ProfileDetailsBinding>(step<ProfileModel>(dialog).requireView())!!.actionButton)
        settle()
        DataBindingUtil.getBinding<ButtonBarBinding4>(step<AppointmentModel>(dialog).requireView())!!.run {
            assertTrue(label.text.isNotBlank() && subtitle.text.isNotBlank())
            touch(negativeButton)
        }
        settle()
        booked = appointments().appointmentById.value?.getAppointmentId()
        return home.supportFragmentManager.findFragmentById(R.id.main_container) as AppointmentDetailFragment
    }

    /** The eye check's booking sheet, opened from the home's Stores tab, its menu's eye check and the clinic's card. */
    private fun eyeCheckFromHome(): AppointmentResultDialog {
        val locator = pickIn(locatorFromHome(home, "aec_appointment"), "Клиника зрения Арбат")
        return locator.parentFragmentManager.findFragmentByTag(AppointmentResultDialog::class.java.simpleName) as AppointmentResultDialog
    }

    @Test
    fun theEyeChecksChangeDateGoesBackToTheDates() {
        val dialog = eyeCheckFromHome()
        tapThrough(dialog, SelectDateDialog::class.java to R.id.next)
        // The check's one Change is its date's: no bare "Change" that does nothing shows under the points.
        assertEquals(listOf(home.getString(R.string.booking_change_date)), Screens.texts(step<ProfileModel>(dialog).requireView()).filter { it.startsWith("Change") })

        tapThrough(dialog, ProfileModel::class.java to R.id.change_button)

        assertTrue(step<SelectDateDialog>(dialog).isResumed)
    }

    /** Opens the appointment's details as the notification centre does, taps cancel there and confirms it. */
    private fun cancel(id: String) {
        // Leaves the details the booking opened (back from them goes to the home screen).
        if (home.supportFragmentManager.findFragmentById(R.id.main_container) is AppointmentDetailFragment) home.supportFragmentManager.popBackStackImmediate()
        val details = LocatorScreens.open(home, AppointmentDetailFragment().apply { arguments = bundleOf("APPOINTMENT_ID_KEY" to id) })
        tap(details, R.id.unfavorite)
        idle()
        val alert = home.supportFragmentManager.findFragmentByTag(MessageAlertDialog::class.java.name) as MessageAlertDialog
        touch((alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        settle()
        booked = null
    }

    private fun appointments() = ViewModelProvider(home, home.mViewModelFactory)[AppointmentViewModel::class.java]

    @Test
    fun closingTheControlVisitsConfirmationClosesTheBooking() {
        val locator = pickStoreOnCard(home, 3, "Оптика на Тверской")
        val dialog = locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName) as AppointmentDialog
        // The confirmation step, as the verification step shows it once the visit is booked.
        dialog.childFragmentManager.setFragmentResult("APPOINTMENT_REQUEST_KEY", bundleOf("APPOINTMENT_RESULT_KEY" to 12))
        idle()

        // The visit is booked by now: the step tells so and offers its details, not a confirmation.
        val done = step<ConfirmationModalFragment>(dialog)
        assertEquals(home.getString(R.string.appointment_view_details), done.requireView().findViewById<TextView>(R.id.confirm)!!.text.toString())
        // Each button it shows acts.
        assertTrue(done.requireView().touchables.all { it.hasOnClickListeners() })
        tap(done, R.id.close_text_view)
        idle()

        assertNull(locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName))
    }
}
