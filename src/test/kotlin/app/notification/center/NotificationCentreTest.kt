package app.notification.center

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.dialogs.AccountHistoryFragment
import app.order.OrderDetailFragment
import app.store.AppointmentDetailFragment
import app.ui.binding.RefreshListBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 31: the notification centre from the home bell: an item opens the screen of its type, "mark all read", and a type with no screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    private lateinit var home: HomeActivity

    /** Taps the bell on home (the sample account's, or another account's of the stand-in) and returns the centre's first tab (all categories). */
    private fun openCentre(phone: String? = null): NotificationCenterFragment {
        home = phone?.let { SignedInHome.start(it) } ?: HomeStart.launch()
        SignedInHome.touch(HomeStart.feed(home).binding.menuButton)
        HomeStart.settle()
        val centre = home.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        return centre.childFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>()
            .first { it.requireArguments().getInt("CATEGORY_POSITION") == 0 }
    }

    private val Fragment.binding: RefreshListBinding2
        get() = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as RefreshListBinding2

    /** The row shown for the first item of the given type, scrolled into the list's sight. */
    private fun RecyclerView.cardOf(type: String): View {
        val adapter = adapter!!
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == type.viewTypeOf() }
        scrollToPosition(position)
        HomeStart.settle(1)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }

    /** The words a row shows. */
    private fun View.texts(): List<String> = Screens.texts(this).filter(String::isNotEmpty)

    private fun shownScreen() = home.supportFragmentManager.findFragmentById(R.id.main_container)

    /** Drawn with real text measures, so that a tab's name that breaks shows in its line count. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anItemOpensTheScreenOfItsType() {
        val card = openCentre().binding.list.cardOf("BIRTHDAY_POINT")
        // Each tab's name stands on one line ("MESSAGES" broke over two).
        assertEquals(listOf(1, 1, 1, 1), listOf(R.id.tab_all, R.id.tab_alerts, R.id.tab_messages, R.id.tab_info).map { home.findViewById<TextView>(it)!!.lineCount })
        // The row reads its date and its points.
        assertTrue("${card.texts()}", card.texts().containsAll(listOf("17.05.2024", home.getString(R.string.notification_center_label_birthday_points, "300"))))
        // And no blank line under its date.
        assertEquals(emptyList<String>(), Screens.blankLines(card))

        SignedInHome.touch(card.clickable()!!)
        HomeStart.settle(2)

        assertTrue("${shownScreen()}", shownScreen() is AccountHistoryFragment)
    }

    @Test
    fun theAppointmentRowReadsItsAppointmentAndOpensIt() {
        val card = openCentre().binding.list.cardOf("APPOINTMENT_CONFIRMED")
        assertEquals(listOf("15.01.2025", "10.03.2030, 10:30", "Клиника зрения Арбат", home.getString(R.string.category_default)), card.texts())

        SignedInHome.touch(card.clickable()!!)
        HomeStart.settle(2)

        val appointment = home.supportFragmentManager.fragments.filterIsInstance<AppointmentDetailFragment>().single()
        assertEquals("a-0002", appointment.requireArguments().getString("APPOINTMENT_ID_KEY"))
    }

    @Test
    fun anOrderRowOpensItsOrderWhenTheUserWasSyncedAfterTheAppStarted() {
        // From the launcher with only a token stored: the sync on home stores the user and its orders.
        val card = openCentre().binding.list.cardOf("ORDER_CONFIRMED")
        assertTrue("${card.texts()}", card.texts().contains(home.getString(R.string.text_7f13067d, "2")))

        SignedInHome.touch(card.clickable()!!)
        HomeStart.settle(2)

        assertTrue("${home.supportFragmentManager.fragments}", home.supportFragmentManager.fragments.any { it is OrderDetailFragment })
    }

    @Test
    fun aTypeWithNoScreenShowsACardThatOpensNothing() {
        val list = openCentre().binding.list
        val before = shownScreen()

        val card = list.cardOf("INFO")
        assertFalse(card.clickable() != null)
        card.performClick()
        HomeStart.settle(2)

        assertTrue(shownScreen() === before)
    }

    @Test
    fun anOrderItemWithNoMatchingOrderIsOnlyMarkedRead() {
        // The stand-in account 79001230031 has an ORDER_CONFIRMED item for an order it does not hold.
        val list = openCentre(phone = "79001230031").binding.list
        val before = shownScreen()

        SignedInHome.touch(list.cardOf("ORDER_CONFIRMED").clickable()!!)
        HomeStart.settle(2)

        assertTrue(shownScreen() === before)
        val state = ViewModelProvider(home, home.mViewModelFactory)[NotificationCenterViewModel::class.java].uiState.value
        assertTrue("$state", state is NotificationUiState.Content && state !is NotificationUiState.HasUnread)
    }

    @Test
    fun markAllReadAcknowledgesEveryItem() {
        val markAllRead = openCentre().binding.retryButton
        assertEquals(home.getString(R.string.notification_mark_all_read), markAllRead.text.toString())

        SignedInHome.touch(markAllRead)
        HomeStart.settle()

        val state = ViewModelProvider(home, home.mViewModelFactory)[NotificationCenterViewModel::class.java].uiState.value
        assertTrue("$state", state is NotificationUiState.Content && state !is NotificationUiState.HasUnread)
    }

    /** The tab's included header is bound with the tab: once the tab shows, none of its bindings stays pending. */
    @Test
    fun theTabsHeaderIsBoundWithTheTab() {
        val tab = openCentre().binding
        assertFalse(tab.header.hasPendingBindings())
    }
}
