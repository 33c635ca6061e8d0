package app.store

import android.view.View
import app.appointment.ui.AppointmentDialog
import app.appointment.ui.SelectDateModal
import app.appointment.ui.VerificationModal
import app.store.LocatorScreens.idle
import app.store.LocatorScreens.pickStoreOnCard
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 38 and 39: booking at a store picked in the locator's list, from its store card. */
@RunWith(RobolectricTestRunner::class)
class StoreBookingTest {

    private lateinit var home: HomeActivity

    @Before
    fun startHome() {
        home = LocatorScreens.startHome()
    }

    @Test
    fun fittingCardOpensTheAppointmentRequestOnItsDatePicker() {
        val locator = pickStoreOnCard(home, 1, "Клиника зрения Арбат")

        val request = locator.childFragmentManager.findFragmentByTag(AppointmentRequestDialog::class.java.simpleName) as AppointmentRequestDialog
        assertTrue(request.childFragmentManager.fragments.any { it is AppointmentDateFragment })
    }

    @Test
    fun controlVisitContinueGoesFromTheDateToTheVerification() {
        val locator = pickStoreOnCard(home, 3, "Клиника зрения Арбат")

        val dialog = locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName) as AppointmentDialog
        val dates = dialog.childFragmentManager.fragments.filterIsInstance<SelectDateModal>().single()
        dates.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idle()

        assertTrue(dialog.childFragmentManager.fragments.any { it is VerificationModal })
    }
}
