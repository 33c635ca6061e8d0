package app.notification.center

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.account.dialogs.AccountHistoryFragment
import app.ui.binding.RefreshListBinding2
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the notification centre from the home bell: an item opens the screen of its type, "mark all read", and a type with no screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreTest {

    private lateinit var home: HomeActivity

    /** Taps the bell on home (the sample account's, or another account's of the stand-in) and returns the centre's first tab (all categories). */
    private fun openCentre(phone: String? = null): NotificationCenterFragment {
        home = phone?.let { SignedInHome.start(it) } ?: HomeStart.launch()
        HomeStart.feed(home).binding.menuButton.performClick()
        HomeStart.settle()
        val centre = home.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        return centre.childFragmentManager.fragments.filterIsInstance<NotificationCenterFragment>()
            .first { it.requireArguments().getInt("CATEGORY_POSITION") == 0 }
    }

    private val Fragment.binding: RefreshListBinding2
        get() = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as RefreshListBinding2

    /** The card shown for the first item of the given type. */
    private fun RecyclerView.cardOf(type: String): View {
        val adapter = adapter!!
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == type.viewTypeOf() }
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.clickable(): View? = if (hasOnClickListeners()) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).clickable() } }

    private fun shownScreen() = home.supportFragmentManager.findFragmentById(R.id.main_container)

    @Test
    fun anItemOpensTheScreenOfItsType() {
        val list = openCentre().binding.list

        list.cardOf("BIRTHDAY_POINT").clickable()!!.performClick()
        HomeStart.settle(2)

        assertTrue("${shownScreen()}", shownScreen() is AccountHistoryFragment)
    }

    @Test
    fun aTypeWithNoScreenShowsACardThatOpensNothing() {
        val list = openCentre().binding.list
        val before = shownScreen()

        val card = list.cardOf("APPOINTMENT_UPDATE")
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

        list.cardOf("ORDER_CONFIRMED").clickable()!!.performClick()
        HomeStart.settle(2)

        assertTrue(shownScreen() === before)
        val state = ViewModelProvider(home, home.mViewModelFactory)[NotificationCenterViewModel::class.java].uiState.value
        assertTrue("$state", state is NotificationUiState.Content && state !is NotificationUiState.HasUnread)
    }

    @Test
    fun markAllReadAcknowledgesEveryItem() {
        openCentre().binding.retryButton.performClick()
        HomeStart.settle()

        val state = ViewModelProvider(home, home.mViewModelFactory)[NotificationCenterViewModel::class.java].uiState.value
        assertTrue("$state", state is NotificationUiState.Content && state !is NotificationUiState.HasUnread)
    }
}
