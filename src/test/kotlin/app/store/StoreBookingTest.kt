package app.store

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.appointment.ui.AppointmentDialog
import app.appointment.ui.SelectDateModal
import app.appointment.ui.VerificationModal
import app.common.FragmentNav
import app.ui.binding.StoreDetailBinding10
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 38 and 39: booking at a store picked in the locator's list, from its store card. */
@RunWith(RobolectricTestRunner::class)
class StoreBookingTest {

    private lateinit var home: HomeActivity

    @Before
    fun startHome() {
        TestBackend.start()
        TestApp.preferences().setAccessToken(StoreLocatorTest.login())
        // A saved state keeps the home tab's screen from opening: only the screen under test is shown.
        home = Robolectric.buildActivity(HomeActivity::class.java).create(Bundle()).start().resume().visible().get()
        idle()
    }

    @Test
    fun fittingCardOpensTheAppointmentRequestOnItsDatePicker() {
        val locator = pickStoreOnCard(1, "Клиника зрения Арбат")

        val request = locator.childFragmentManager.findFragmentByTag(AppointmentRequestDialog::class.java.simpleName) as AppointmentRequestDialog
        assertTrue(request.childFragmentManager.fragments.any { it is AppointmentDateFragment })
    }

    @Test
    fun controlVisitContinueGoesFromTheDateToTheVerification() {
        val locator = pickStoreOnCard(3, "Клиника зрения Арбат")

        val dialog = locator.parentFragmentManager.findFragmentByTag(AppointmentDialog::class.java.simpleName) as AppointmentDialog
        val dates = dialog.childFragmentManager.fragments.filterIsInstance<SelectDateModal>().single()
        dates.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
        idle()

        assertTrue(dialog.childFragmentManager.fragments.any { it is VerificationModal })
    }

    /** Opens the locator of the service, taps the store in its list and the card's button. */
    private fun pickStoreOnCard(type: Int, storeName: String): StoreMapFragment {
        val locator = StoreMapFragment.newInstance(type)
        FragmentNav.replaceWithDialog(home, R.id.main_container, locator)
        idle()
        views(locator.requireView(), TabLayout::class.java).first().getTabAt(1)!!.select()
        idle()
        val list = views(locator.requireView(), RecyclerView::class.java).first { it.adapter is storelist.StoreListAdapter2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { row -> views(row, TextView::class.java).any { it.text.toString() == storeName } }
        row.performClick()
        idle()
        val card = locator.childFragmentManager.fragments.filterIsInstance<StoreDetailsDialogFragment>().single()
        val binding = StoreDetailsDialogFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(card) as StoreDetailBinding10
        binding.buyButton.performClick()
        idle()
        return locator
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun <T : View> views(root: View, type: Class<T>): List<T> = when {
        type.isInstance(root) -> listOf(type.cast(root)!!)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), type) }
        else -> emptyList()
    }
}
