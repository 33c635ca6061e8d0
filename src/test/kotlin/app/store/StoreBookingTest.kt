package app.store

import android.view.ViewGroup
import android.widget.CalendarView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.appointment.ui.AppointmentDialog
import app.appointment.ui.ConfirmationModalFragment
import app.appointment.ui.SelectDateModal
import app.appointment.ui.VerificationModal
import app.store.LocatorScreens.cancelAtTheBackend
import app.store.LocatorScreens.locatorFromHome
import app.store.LocatorScreens.pickIn
import app.store.LocatorScreens.tapThrough
import app.ui.binding.CalendarBinding
import app.ui.binding.ItemDetailBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs 38 and 39: a fitting request (a new user, no fittings) and a control visit (fitted ten days
 * ago) booked from the signed-in home's Stores tab at a store of the locator's list, through each
 * step's own buttons, on a phone's screen (the one AppStart shows the app on). What a test books is cancelled at the
 * stand-in afterwards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class StoreBookingTest {

    private lateinit var home: HomeActivity
    private var booked: String? = null

    @After
    fun cancelWhatWasBooked() {
        booked?.let { cancelAtTheBackend(it) }
    }

    @Test
    fun aFittingRequestReachesTheBackendAndItsDetailsOpen() {
        val request = fittingRequest()
        // One calendar shows: the one the step gave the request's date range.
        assertEquals(1, LocatorScreens.views(LocatorScreens.step<AppointmentDateFragment>(request).requireView(), CalendarView::class.java).count { it.isShown })
        // Each step reads its words, no blank line.
        assertEquals(emptyList<String>(), Screens.blankLines(LocatorScreens.step<AppointmentDateFragment>(request).requireView()))
        tapThrough(request, DATE to R.id.forward_button)
        assertEquals(emptyList<String>(), Screens.blankLines(LocatorScreens.step<AppointmentSummaryFragment>(request).requireView()))
        tapThrough(request, SUMMARY to R.id.button_submit)
        assertEquals(emptyList<String>(), Screens.blankLines(LocatorScreens.step<OptionsFragment>(request).requireView()))
        tapThrough(request, OptionsFragment::class.java to R.id.cancel_button)

        val appointment = shownWithItsDetails()
        assertNotNull(booked)
        assertEquals(Status.UNCONFIRMED, appointment.statusValue)
    }

    @Test
    fun theRequestsDateStepClosesWithOkOrClose() {
        for (button in listOf(R.id.button_ok, R.id.button_cancel)) {
            val request = fittingRequest()
            tapThrough(request, DATE to button)
            assertFalse(request.isAdded)
        }
    }

    @Test
    fun theRequestsSummaryGoesBackToTheDateOrCloses() {
        val request = fittingRequest()
        tapThrough(request, DATE to R.id.forward_button, SUMMARY to R.id.backward_button, DATE to R.id.forward_button, SUMMARY to R.id.button_cancel)
        assertFalse(request.isAdded)
    }

    @Test
    fun aControlVisitReachesTheBackendAndItsDetailsOpen() {
        val dialog = controlVisit()
        // Each step reads its words, no blank line.
        assertEquals(emptyList<String>(), Screens.blankLines(LocatorScreens.step<SelectDateModal>(dialog).requireView()))
        tapThrough(dialog, CV_DATE to R.id.continue_button)
        assertEquals(emptyList<String>(), Screens.blankLines(LocatorScreens.step<VerificationModal>(dialog).requireView()))
        tapThrough(dialog, CHECK to R.id.delete_button, ConfirmationModalFragment::class.java to R.id.confirm)

        val appointment = shownWithItsDetails()
        assertEquals(AppointmentType.CONTROL_VISIT, appointment.type)
        assertEquals(Status.UNCONFIRMED, appointment.statusValue)
    }

    @Test
    fun theVerificationGoesBackToTheDateOrCloses() {
        val dialog = controlVisit()
        // The date step shows only the buttons its binding wires: close, Next and Cancel, no Apply.
        assertFalse(DataBindingUtil.getBinding<CalendarBinding>(LocatorScreens.step<SelectDateModal>(dialog).requireView())!!.applyButton.isShown)
        tapThrough(dialog, CV_DATE to R.id.continue_button, CHECK to R.id.change_button, CV_DATE to R.id.continue_button, CHECK to R.id.close_button)
        assertFalse(dialog.isAdded)
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneTheCardAndTheRequestsDateStepScrollToTheirButtons() {
        home = SignedInHome.start("79001230042")
        val (locator, card) = LocatorScreens.cardIn(locatorFromHome(home, "fitting_appointment"), "Клиника зрения Арбат")
        assertEquals(emptyList<String>(), Screens.cutOff(card.requireView()))
        SignedInHome.touch(LocatorScreens.binding(card).buyButton)
        LocatorScreens.settle()
        val request = locator.childFragmentManager.findFragmentByTag(AppointmentRequestDialog::class.java.simpleName) as AppointmentRequestDialog
        val dates = LocatorScreens.step<AppointmentDateFragment>(request).requireView()
        assertEquals(emptyList<String>(), Screens.cutOff(dates))

        SignedInHome.touch(dates.findViewById(R.id.button_ok)!!)
        LocatorScreens.settle()

        assertFalse(request.isAdded)
    }

    @Test
    fun theSummarysStoreTypeLineShowsInTheRatedStoresTypeSizeWithoutIndent() {
        val request = fittingRequest()
        tapThrough(request, DATE to R.id.forward_button)
        // The clinic has a rating, so its type line takes the smaller of the card's two type sizes.
        val typeLine = DataBindingUtil.getBinding<ItemDetailBinding>(LocatorScreens.step<AppointmentSummaryFragment>(request).requireView())!!.textF
        assertEquals(home.resources.getDimension(R.dimen.store_info_shipto_fontSize), typeLine.textSize)
        assertEquals(0, (typeLine.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }

    /** A new user's fitting request at the clinic: home's Stores tab, the menu's fitting, the clinic's card. */
    private fun fittingRequest(): AppointmentRequestDialog {
        if (!::home.isInitialized) home = SignedInHome.start("79001230042")
        val locator = home.supportFragmentManager.findFragmentById(R.id.main_container) as? StoreMapFragment
            ?: locatorFromHome(home, "fitting_appointment")
        pickIn(locator, "Клиника зрения Арбат")
        return locator.childFragmentManager.findFragmentByTag(AppointmentRequestDialog::class.java.simpleName) as AppointmentRequestDialog
    }

    /** A control visit ten days after the fitting, at the store of the fitting's group: home's Stores tab, the menu's control visit, the store's card. */
    private fun controlVisit(): AppointmentDialog {
        home = SignedInHome.start("79001230049")
        val locator = pickIn(locatorFromHome(home, "cv_appointment"), "Оптика на Тверской")
        return locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName) as AppointmentDialog
    }

    /** The booked appointment, once its details show; its backend id is kept for cancelling. */
    private fun shownWithItsDetails(): Appointment {
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.main_container) is AppointmentDetailFragment)
        return appointments().appointmentById.value!!.also { booked = it.getAppointmentId() }
    }

    private fun appointments() = ViewModelProvider(home, home.mViewModelFactory)[AppointmentViewModel::class.java]

    private companion object {
        val DATE = AppointmentDateFragment::class.java
        val SUMMARY = AppointmentSummaryFragment::class.java
        val CV_DATE = SelectDateModal::class.java
        val CHECK = VerificationModal::class.java
    }
}
