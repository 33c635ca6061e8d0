package app.account.dialogs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.FilterRecyclerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.open
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the activity log with its filters and detail sheets, on the sample account's synced history. */
@RunWith(RobolectricTestRunner::class)
class AccountHistoryTest {

    private fun history(home: HomeActivity) = ViewModelProvider(home)[AccountHistoryViewModel::class.java]

    private fun shown(home: HomeActivity) = history(home).filteredLiveData.value!!.map { it.category }

    @Test
    fun theLogFromMoreListsTheHistoryAndItsFilterDialogResets() {
        val home = SignedInHome.start()
        tap(openMore(home), R.id.accountMenu)
        SignedInHome.settle()
        val screen = home.supportFragmentManager.fragments.filterIsInstance<AccountHistoryFragment>().single()
        val all = shown(home)
        assertTrue(all.toString(), "PURCHASE" in all && all.toSet().size > 1)

        tap(screen, R.id.filter)
        SignedInHome.settle(1)
        val dialog = home.supportFragmentManager.findFragmentByTag(AccountHistoryFilterDialog::class.java.simpleName)!!
        dialog.requireView().findViewWithTag<View>("PURCHASE")!!.performClick()
        // Each filter chip (checked or not), Clear all and Apply show their own word, not the toggle's ON/OFF
        val words = (dialog.requireView() as ViewGroup).children.filterIsInstance<TextView>().filter { it.isClickable }.map { it.text.toString() }.toList()
        assertTrue(words.toString(), words.size == 11 && words.distinct().size == 11 && words.none { it.isBlank() || it == "ON" || it == "OFF" })
        dialog.requireView().findViewById<View>(R.id.dialog_button)!!.performClick()
        SignedInHome.settle(1)
        assertEquals(listOf("PURCHASE"), shown(home).distinct())

        tap(screen, R.id.filter)
        SignedInHome.settle(1)
        val again = home.supportFragmentManager.findFragmentByTag(AccountHistoryFilterDialog::class.java.simpleName)!!
        assertEquals(listOf("PURCHASE"), history(home).selectedCategories.toList())
        again.requireView().findViewById<View>(R.id.clear_all)!!.performClick()
        again.requireView().findViewById<View>(R.id.dialog_button)!!.performClick()
        SignedInHome.settle(1)
        assertEquals(all, shown(home))
    }

    @Test
    fun aPresetPurchaseFilterShowsPurchasesAndARowOpensItsDetailSheet() {
        val home = SignedInHome.start()
        val screen = open(home, AccountHistoryFragment.newInstance(arrayListOf("PURCHASE")))
        assertEquals(listOf("PURCHASE"), shown(home).distinct())

        val list = screen.binding<FilterRecyclerBinding>().recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        SignedInHome.settle(1)

        val sheet = home.supportFragmentManager.findFragmentByTag(PurchaseDetailFragment::class.java.simpleName)!!
        tap(sheet, R.id.buttonSummaryContinue)
        SignedInHome.settle(1)
        assertNull(home.supportFragmentManager.findFragmentByTag(PurchaseDetailFragment::class.java.simpleName))
    }
}
