package app.account.dialogs

import android.app.AlertDialog
import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recaptcha.BaseFragment
import app.store.AppointmentViewModel
import app.ui.binding.FilterRecyclerBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.ui.dialogs.MessageAlertDialog
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.open
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 23: the activity log with its filters and detail sheets, on the sample account's synced history. */
@RunWith(RobolectricTestRunner::class)
class AccountHistoryTest {

    private fun history(home: HomeActivity) = ViewModelProvider(home)[AccountHistoryViewModel::class.java]

    private fun shown(home: HomeActivity) = history(home).filteredLiveData.value!!.map { it.category }

    /** The log opened from the More tab's activity-log row. */
    private fun openLog(home: HomeActivity): AccountHistoryFragment {
        tap(openMore(home), R.id.accountMenu)
        SignedInHome.settle()
        return home.supportFragmentManager.fragments.filterIsInstance<AccountHistoryFragment>().single()
    }

    /** A finger on the log's row at this position, scrolled into sight, and the sheet with this tag it opens. */
    private fun sheetOfRow(home: HomeActivity, screen: BaseFragment, position: Int, tag: String): Fragment {
        val list = screen.binding<FilterRecyclerBinding>().recyclerView
        list.scrollToPosition(position)
        SignedInHome.settle(1)
        SignedInHome.touch(list.findViewHolderForAdapterPosition(position)!!.itemView)
        SignedInHome.settle(1)
        return home.supportFragmentManager.findFragmentByTag(tag)!!
    }

    // On the phone screen AppStart shows the app on, where the filter sheet holds its chips and Apply.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun theLogFromMoreListsTheHistoryAndItsFilterDialogResets() {
        val home = SignedInHome.start()
        val screen = openLog(home)
        val all = shown(home)
        assertTrue(all.toString(), "PURCHASE" in all && all.toSet().size > 1)
        // An appointment's or a fitting's row shows no blank points line.
        assertEquals(emptyList<String>(), Screens.blankLines(screen.requireView()))

        tap(screen, R.id.filter)
        SignedInHome.settle(1)
        val dialog = home.supportFragmentManager.findFragmentByTag(AccountHistoryFilterDialog::class.java.simpleName)!!
        // The sheet names what it does (its title line stood blank under Apply).
        assertTrue(dialog.requireView().shows("Filter the points history") && Screens.blankLines(dialog.requireView()).isEmpty())
        SignedInHome.touch(dialog.requireView().findViewWithTag<View>("PURCHASE")!!)
        // Each filter chip (checked or not), Clear all and Apply show their own word, not the toggle's ON/OFF
        val words = dialog.requireView().allViews.filterIsInstance<TextView>().filter { it.isClickable }.map { it.text.toString() }.toList()
        assertTrue(words.toString(), words.size == 11 && words.distinct().size == 11 && words.none { it.isBlank() || it == "ON" || it == "OFF" })
        tap(dialog, R.id.dialog_button)
        SignedInHome.settle(1)
        assertEquals(listOf("PURCHASE"), shown(home).distinct())
        // Below the last row a finger reaches no row of More under the log (it opened Terms of use).
        assertFalse(LoginKit.reaches(home.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single().requireView().findViewById(R.id.tacMenu)!!))

        tap(screen, R.id.filter)
        SignedInHome.settle(1)
        val again = home.supportFragmentManager.findFragmentByTag(AccountHistoryFilterDialog::class.java.simpleName)!!
        assertEquals(listOf("PURCHASE"), history(home).selectedCategories.toList())
        tap(again, R.id.clear_all)
        tap(again, R.id.dialog_button)
        SignedInHome.settle(1)
        assertEquals(all, shown(home))
    }

    // Android's smallest normal phone: the filter sheet's chips and Apply scroll, Redemptions and Apply take a finger.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneTheFilterSheetScrollsToRedemptionsAndApply() {
        val home = SignedInHome.start()
        tap(openLog(home), R.id.filter)
        SignedInHome.settle(1)
        val dialog = home.supportFragmentManager.findFragmentByTag(AccountHistoryFilterDialog::class.java.simpleName)!!

        assertEquals(emptyList<String>(), Screens.cutOff(dialog.requireView()))
        SignedInHome.touch(dialog.requireView().findViewWithTag<View>("REDEMPTION")!!)
        tap(dialog, R.id.dialog_button)
        SignedInHome.settle(1)
        assertEquals(listOf("REDEMPTION"), history(home).selectedCategories.toList())
        assertFalse(dialog.isAdded)
    }

    // On a phone's screen, where the sheet's lines down to its points fit.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun aPresetPurchaseFilterShowsPurchasesAndARowOpensItsDetailSheet() {
        val home = SignedInHome.start()
        val screen = open(home, AccountHistoryFragment.newInstance(arrayListOf("PURCHASE")))
        assertEquals(listOf("PURCHASE"), shown(home).distinct())

        val sheet = sheetOfRow(home, screen, 0, PurchaseDetailFragment::class.java.simpleName)
        // The purchase's date shows: the sheet's bare divider no longer takes its height.
        val date = ArrayList<View>().also { sheet.requireView().findViewsWithText(it, "05 марта 2024", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(date.isShown && date.height > 0)
        // Its points say what they are (they read "Store appointment: 450").
        assertTrue(sheet.requireView().shows("+450 points") && sheet.requireView().shows("Points for this purchase"))
        // It names the store and shows its phone (both stood blank, among four more blank lines).
        assertTrue(sheet.requireView().shows("Оптика на Тверской") && sheet.requireView().shows("+7 (495) 111-00-01"))
        assertEquals(emptyList<String>(), Screens.blankLines(sheet.requireView()))
        tap(sheet, R.id.buttonSummaryContinue)
        SignedInHome.settle(1)
        assertNull(home.supportFragmentManager.findFragmentByTag(PurchaseDetailFragment::class.java.simpleName))
    }

    // On a phone's screen: the stand-in's account 79001230020 got points for a friend who entered its invitation code.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun aFriendsPromoCodeEntrysLearnMoreOpensTheInviteScreen() {
        val home = SignedInHome.start("79001230020")
        val sheet = sheetOfRow(home, openLog(home), 0, PointsDetailFragment::class.java.simpleName)
        // Learn more opens the invite screen over the log (it crashed: no view for id fragment_referral_details).
        tap(sheet, R.id.mSubmitButton)
        SignedInHome.settle(1)
        assertFalse(sheet.isAdded)
        assertTrue(home.supportFragmentManager.fragments.any { it is FriendsReferralFragment && it.isVisible })
    }

    // Android's smallest normal phone: a purchase's sheet opens whole and its column scrolls to the points it gave.
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneAPurchasesSheetScrollsToItsPoints() {
        val home = SignedInHome.start()
        val sheet = sheetOfRow(home, open(home, AccountHistoryFragment.newInstance(arrayListOf("PURCHASE"))), 0, PurchaseDetailFragment::class.java.simpleName)
        assertEquals(emptyList<String>(), Screens.cutOff(sheet.requireView()))
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onTheSmallestPhoneTheAppointmentSheetScrollsToItsCancel() {
        val home = SignedInHome.start()
        val screen = openLog(home)
        val sheet = sheetOfRow(home, screen, history(home).filteredLiveData.value!!.indexOfFirst { it.type == "APPOINTMENT" }, AppointmentFragment::class.java.simpleName)
        assertEquals(emptyList<String>(), Screens.cutOff(sheet.requireView()))

        SignedInHome.touch(sheet.requireView().findViewById(R.id.mCancelAppointmentButton)!!)
        SignedInHome.settle(1)

        // The confirmation asks first; its No keeps the shared account's appointment.
        val alert = home.supportFragmentManager.findFragmentByTag(MessageAlertDialog::class.java.name) as MessageAlertDialog
        SignedInHome.touch((alert.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
    }

    // A purchase stored while the log shows only purchases joins the list (the filter ran on the list stored before it).
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun aPurchaseStoredWhileTheLogIsFilteredJoinsIt() {
        val home = SignedInHome.start()
        open(home, AccountHistoryFragment.newInstance(arrayListOf("PURCHASE")))
        val before = shown(home).size
        SQLiteDatabase.openDatabase(home.getDatabasePath("application.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("CREATE TEMP TABLE copy AS SELECT * FROM AccountHistory WHERE category = 'PURCHASE' LIMIT 1")
            db.execSQL("UPDATE copy SET account_history_id = NULL")
            db.execSQL("INSERT INTO AccountHistory SELECT * FROM copy")
        }
        history(home).refreshHistory()
        SignedInHome.settle(1)
        assertEquals(List(before + 1) { "PURCHASE" }, shown(home))
    }

    // A phone's screen (the one AppStart shows the app on): the sheets open collapsed to their peek, their buttons within it.
    @Test
    @Config(qualifiers = "w393dp-h851dp-xhdpi")
    fun theLogsFittingAndAppointmentSheetsAnswerTheirButtons() {
        val home = SignedInHome.start()
        val screen = openLog(home)
        fun sheetOf(type: String, tag: String) = sheetOfRow(home, screen, history(home).filteredLiveData.value!!.indexOfFirst { it.type == type }, tag)

        // A marketing entry's sheet says what its date is (it read "Profile: 17.05.2030").
        val points = sheetOf("POINTS", PointsDetailFragment2::class.java.simpleName)
        assertTrue(points.requireView().shows("The points are valid until 17.05.2030"))
        assertEquals(emptyList<String>(), Screens.blankLines(points.requireView()))
        tap(points, R.id.buttonNegative)
        SignedInHome.settle(1)
        assertFalse(points.isAdded)

        val fitting = sheetOf("FITTING", FittedBrandsFragment::class.java.simpleName)
        assertEquals(emptyList<String>(), Screens.blankLines(fitting.requireView()))
        tap(fitting, R.id.mCloseButton)
        SignedInHome.settle(1)
        assertFalse(fitting.isAdded)

        val appointment = sheetOf("APPOINTMENT", AppointmentFragment::class.java.simpleName)
        // The sheet shows its appointment's date (the store's heading no longer writes over it).
        val date = ViewModelProvider(home, home.mViewModelFactory)[AppointmentViewModel::class.java].appointmentById.value!!.getAppointmentDateTimeAsString(home)
        assertTrue(date, ArrayList<View>().also { appointment.requireView().findViewsWithText(it, date, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown })
        // Its store's phone is a link: a finger on it dials the store.
        SignedInHome.touch(ArrayList<View>().also { appointment.requireView().findViewsWithText(it, "+7 (495) 111-00-03", View.FIND_VIEWS_WITH_TEXT) }.single())
        assertEquals("tel:+74951110003", shadowOf(home).nextStartedActivity?.dataString)
        tap(appointment, R.id.mCancelAppointmentButton)
        SignedInHome.settle(1)
        // The confirmation asks first; its No keeps the shared account's appointment.
        val alert = home.supportFragmentManager.findFragmentByTag(MessageAlertDialog::class.java.name) as MessageAlertDialog
        val dialog = alert.dialog as AlertDialog
        val words = listOf(dialog.findViewById<TextView>(android.R.id.message)!!, dialog.getButton(DialogInterface.BUTTON_POSITIVE), dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(listOf("Cancel this appointment?", "Yes", "No"), words.map { it.text.toString() })
        SignedInHome.touch(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))
        tap(appointment, R.id.mCloseButton)
        SignedInHome.settle(1)
        assertFalse(appointment.isAdded)
    }
}
