package app.rewards

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.brandfilter.AgeRestrictionDialog
import app.pages.PageFragment
import app.store.StoreMapFragment
import app.ui.binding.ActionDialogBinding
import app.ui.binding.CollapsingHeaderBinding2
import app.ui.binding.OtpVerificationBinding
import barcode.BarcodeDialogFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.ui.WebViewActivity
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.login.LoginKit.widthShare
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.open
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import voucher.ItemType

/** Jobs 29, 30 and 26: My points, its discounts, a voucher's details and the ID barcode it opens, signed in to the backend stand-in, on the phone screen AppStart shows the app on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class MyPointsTest {

    private fun openMyPoints(home: HomeActivity): Pair<MyPointsFragment, CollapsingHeaderBinding2> {
        val screen = open(home, MyPointsFragment())
        return screen to screen.binding()
    }

    private fun voucher() = Voucher().apply {
        name = "discount300"
        title = "Скидка 300 ₽"
        type = "campaign"
        value = 300
        count = 1
        startDate = "2024-01-01"
        endDate = "2030-12-31"
        externalLink = "https://content.example.invalid/rules/discount300"
    }

    private fun showVoucher(home: HomeActivity, points: MyPointsFragment, fittingNeeded: Boolean): ActionDialogBinding {
        VoucherDetailFragment.show(points, voucher(), fittingNeeded)
        SignedInHome.settle(1)
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<VoucherDetailFragment>().single()
        return sheet.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as ActionDialogBinding
    }

    @Test
    fun myPointsShowsTheBalanceAndItsButtonsOpenTheirPages() {
        val home = SignedInHome.start()
        val (screen, binding) = openMyPoints(home)

        val published = screen.javaClass.getDeclaredField("myPointsViewModel").apply { isAccessible = true }
            .get(screen) as VouchersViewModel
        assertEquals(published.vouchers.value.balance.toString(), binding.pointsText.text.toString())
        // The sample account has a fitting: its free packs show instead of the no-fittings placeholder.
        assertTrue(published.vouchers.value.isHasFittings)
        assertEquals(View.GONE, binding.freepacksSection.noFittingsPlaceholder.root.visibility)
        assertEquals(View.VISIBLE, binding.freepacksSection.freepacksList.visibility)
        // Its free packs are listed under their title (the list was 0 px high, the title blank).
        val packs = binding.freepacksSection.freepacksList as RecyclerView
        LoginKit.idleUntil { packs.childCount > 0 }
        assertEquals(home.getString(R.string.my_points_free_packs_title), binding.freepacksSection.freepacksTitle.text.toString())
        assertTrue((packs.getChildAt(0) as TextView).let { it.isShown && it.height > 0 && it.text.isNotBlank() })
        // Its vouchers list: the welcome voucher and the points discount.
        val offers = binding.recyclerView.adapter!!
        val shown = (0 until offers.itemCount).map { offers.getItemViewType(it) }
        assertTrue("$shown", shown.containsAll(listOf(ItemType.PROMOTION.type, ItemType.DISCOUNT.type)))
        // Its header names the screen and the balance, and no line stands blank (three header lines did).
        assertTrue(binding.root.shows("My points") && binding.root.shows("Your points"))
        assertEquals(emptyList<String>(), Screens.blankLines(binding.root))
        // The collect-points tip and the New Year banner say what they are (they showed only their closes, the banner's a
        // full-width Close outside it); the banner's Close shuts it and goes with it.
        assertTrue(Screens.texts(binding.cardView).any { it.isNotBlank() } && binding.heroContainer.shows(home.getString(R.string.invite_new_year_banner)))
        SignedInHome.tap(screen, R.id.btnClose)
        assertFalse(binding.heroContainer.isShown || binding.root.findViewById<View>(R.id.btnClose)!!.isShown)

        // The collect-points card's close hides the card with itself; the buttons below it take a finger.
        SignedInHome.tap(screen, R.id.dismiss_onboarding)
        assertEquals(View.GONE, binding.cardView.visibility)
        assertFalse(binding.root.findViewById<View>(R.id.dismiss_onboarding)!!.isShown)
        SignedInHome.tap(screen, R.id.how_redeem_btn)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is PageFragment })

        home.supportFragmentManager.popBackStackImmediate()
        SignedInHome.settle(1)
        SignedInHome.tap(screen, R.id.tagBtn)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is AgeRestrictionDialog })
    }

    /** Taps the barcode button, on a validated connection unless offline, where the code is made on the device; waits for [shown] where given. */
    private fun openBarcode(home: HomeActivity, binding: CollapsingHeaderBinding2, offline: Boolean = false, shown: String? = null): String {
        val screen = home.supportFragmentManager.fragments.filterIsInstance<MyPointsFragment>().single()
        val connectivity = home.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (!offline) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        SignedInHome.tap(screen, R.id.vouchers_barcode)
        SignedInHome.settle(1)

        val dialog = home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name) as BarcodeDialogFragment
        val pinView = (dialog.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(dialog) as OtpVerificationBinding).pinView
        // The code comes from the backend stand-in (after a token refresh where the session expired): wait for it.
        LoginKit.idleUntil { pinView.text.toString().let { it.isNotBlank() && (shown == null || it == shown) } }
        // The field has a box for each digit of the code (a 4-digit code stood in 6 boxes).
        assertEquals(pinView.text.toString().length, pinView.itemCount)
        return pinView.text.toString()
    }

    @Test
    fun theBarcodeButtonShowsTheWholeInStoreCodeAndItsCrossClosesIt() {
        val home = SignedInHome.start()
        val (_, binding) = openMyPoints(home)
        // A new code at the stand-in, good for five minutes: the one from sign-in may expire mid-test, and the sheet shows the stored code until its own call lands.
        val given = TestBackend.post("consumer/in-app-otp", JsonObject().apply { addProperty("force", true) })["code"].asString

        val code = openBarcode(home, binding, shown = given)
        // The whole code the stand-in gave, the app's own code's length.
        assertEquals(given, code)
        assertTrue(code, code.matches(Regex("\\d{4}")))
        // The barcode spans the sheet (it was drawn 122 x 100 px in a corner).
        val barcode = home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name)!!.bound<ImageView>("logoImage")
        assertTrue(barcode.isShown && barcode.width > barcode.rootView.width * 0.8)
        assertTrue(barcode.rootView.shows("Your code for the store"))
        // The sample account's ID number shows once (firstText and titleText_0ce both read it).
        assertEquals(1, Screens.texts(barcode.rootView).count { it.startsWith("10000001") })

        SignedInHome.tap(home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name)!!, R.id.closeImage_0d2)
        SignedInHome.settle(1)
        assertNull(home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name))
    }

    // A common phone's size, with the New Year banner and the tip shown: the column scrolls to Contact us and Show barcode.
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun onASmallerPhoneEveryButtonIsReachedByScrolling() {
        val home = SignedInHome.start()
        val (screen, binding) = openMyPoints(home)
        assertTrue(binding.heroContainer.isShown && binding.cardView.isShown)

        assertEquals(emptyList<String>(), Screens.cutOff(screen.requireView()))
        assertTrue(openBarcode(home, binding).matches(Regex("\\d{4}")))
        (home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name) as BarcodeDialogFragment).dismissNow()
        SignedInHome.tap(screen, R.id.tagBtn)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is AgeRestrictionDialog })
    }

    @Test
    fun offlineTheCodeIsMadeOnTheDevice() {
        val home = SignedInHome.start()
        val (_, binding) = openMyPoints(home)

        val code = openBarcode(home, binding, offline = true)

        assertTrue(code, code.matches(Regex("\\d{4,8}")))
    }

    @Test
    fun anExpiredSessionIsRefreshedBeforeTheCodeIsShown() {
        val home = SignedInHome.start()
        val (_, binding) = openMyPoints(home)
        TestApp.preferences().setAccessToken("expired")

        val code = openBarcode(home, binding)

        assertTrue(code, code.matches(Regex("\\d{4,8}")))
        assertTrue(TestApp.preferences().accessToken != "expired")
    }

    @Test
    fun aVoucherOpensTheStoreMapAndItsRules() {
        val home = SignedInHome.start()
        val (screen, _) = openMyPoints(home)

        val sheet = showVoucher(home, screen, fittingNeeded = false)
        assertEquals(View.VISIBLE, sheet.primaryButton.visibility)
        // No line stands blank among its details (five did, and captionText under Find a store).
        assertEquals(emptyList<String>(), Screens.blankLines(sheet.root))
        SignedInHome.touch(sheet.root.findViewById<View>(R.id.external_link)!!)
        val rules = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rules.action)
        assertEquals(voucher().externalLink, rules.dataString)

        SignedInHome.touch(sheet.primaryButton)
        SignedInHome.settle()
        assertNotNull(home.supportFragmentManager.fragments.filterIsInstance<StoreMapFragment>().singleOrNull())
    }

    @Test
    fun aVoucherThatNeedsAFittingOffersTheFittingButton() {
        val home = SignedInHome.start()
        val (screen, _) = openMyPoints(home)

        val sheet = showVoucher(home, screen, fittingNeeded = true)

        assertEquals(View.VISIBLE, sheet.secondaryButton.visibility)
        assertEquals(View.GONE, sheet.primaryButton.visibility)
    }

    @Test
    fun aReachableDiscountShowsItsTitleAndPointsAndItsFittingButtonClosesIt() {
        val home = SignedInHome.start()
        val (screen, binding) = openMyPoints(home)
        val list = binding.recyclerView
        val title = "Скидка 300 ₽ за баллы"

        SignedInHome.touch((0 until list.childCount).map(list::getChildAt)
            .first { row -> ArrayList<View>().also { row.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() })
        SignedInHome.settle(1)
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<PointsDialogFragment>().single()
        assertEquals(title, dialog.bound<TextView>("titleText").text.toString())
        // The dialog is about as wide as the screen (it was 112 px, its words one letter column).
        assertTrue(dialog.widthShare() > 0.8)
        assertEquals("300", dialog.bound<TextView>("valueText").text.toString())
        // It says the points are enough and what Fitting does (its two lines were blank).
        assertTrue(dialog.requireView().shows("points"))
        assertEquals(emptyList<String>(), Screens.blankLines(dialog.requireView()))
        // The fitting button takes a tap for an account with fittings only.
        assertTrue(dialog.requireView().findViewById<View>(R.id.fitting)!!.isEnabled)
        PointsDialogFragment.show(screen, 300, title, false)
        SignedInHome.settle(1)
        val unfitted = home.supportFragmentManager.fragments.filterIsInstance<PointsDialogFragment>().last()
        assertFalse(unfitted.requireView().findViewById<View>(R.id.fitting)!!.isEnabled)
        unfitted.dismiss()

        SignedInHome.tap(dialog, R.id.fitting)
        SignedInHome.settle(1)

        // Fitting closes the dialog and opens the store map (it closed the dialog only).
        assertTrue(home.supportFragmentManager.fragments.none { it is PointsDialogFragment })
        assertTrue(home.supportFragmentManager.fragments.any { it is StoreMapFragment && it.isVisible })
    }

    @Test
    fun aFreePacksSheetAndTheInfoSheetAnswerTheirButtons() {
        val home = SignedInHome.start()
        val (_, binding) = openMyPoints(home)
        // The free packs' first row, as a finger reaches it.
        val packs = binding.freepacksSection.freepacksList as RecyclerView
        LoginKit.idleUntil { packs.childCount > 0 }
        fun openPack(): BrandPurchaseDialogFragment {
            SignedInHome.touch(packs.getChildAt(0))
            SignedInHome.settle(1)
            return home.supportFragmentManager.fragments.filterIsInstance<BrandPurchaseDialogFragment>().single()
        }
        // The sheet is about as wide as the screen (it was 112 px, its Buy 0 px high): Buy and close take a finger.
        val pack = openPack()
        assertTrue(pack.widthShare() > 0.8)
        // It names what it is (its title line was blank).
        assertTrue(pack.requireView().shows(home.getString(R.string.bonus_pack_sheet_title)))
        assertEquals(emptyList<String>(), Screens.blankLines(pack.requireView()))
        SignedInHome.tap(pack, R.id.buy_button)
        SignedInHome.settle(1)
        assertFalse(pack.isAdded)
        val again = openPack()
        SignedInHome.tap(again, R.id.close_button)
        SignedInHome.settle(1)
        assertFalse(again.isAdded)

        SignedInHome.tap(home.supportFragmentManager.fragments.filterIsInstance<MyPointsFragment>().single(), R.id.info_button)
        SignedInHome.settle(1)
        val info = home.supportFragmentManager.fragments.filterIsInstance<NormalScreenDialogFragment>().single()
        shadowOf(TestApp.app).clearNextStartedActivities()
        SignedInHome.tap(info, R.id.secondaryButton)
        SignedInHome.settle(1)
        assertEquals(WebViewActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
        SignedInHome.tap(info, R.id.closeImage)
        SignedInHome.settle(1)
        assertFalse(info.isAdded)
        assertTrue(home.supportFragmentManager.fragments.any { it is StoreMapFragment })
    }

    /** The points info sheet reads its title, "About points", on its top line (the title and its text were swapped). */
    @Test
    fun thePointsInfoSheetReadsItsTitleOnTop() {
        val home = SignedInHome.start()
        val (screen, _) = openMyPoints(home)

        SignedInHome.tap(screen, R.id.info_button)
        SignedInHome.settle(1)
        val info = home.supportFragmentManager.fragments.filterIsInstance<NormalScreenDialogFragment>().single()

        assertEquals(home.getString(R.string.option_three_dialog_title), Screens.texts(info.requireView()).first())
    }

    /** Offline, the code made on the device shows its countdown as an online code does (the timer stayed hidden as if a code still loaded). */
    @Test
    fun offlineTheCodeMadeOnTheDeviceShowsItsCountdown() {
        val home = SignedInHome.start()
        val (_, binding) = openMyPoints(home)

        openBarcode(home, binding, offline = true)

        assertTrue(home.supportFragmentManager.findFragmentByTag(BarcodeDialogFragment::class.java.name)!!.bound<View>("timerButton").isShown)
    }

    @Test
    fun aVoucherLinkForAnAccountWithoutVouchersLeavesNoSpinnerOver() {
        val home = SignedInHome.start("79001234599")
        val screen = open(home, MyPointsFragment.newInstance("discount_300"))
        SignedInHome.settle()

        // The loading cover goes once the account's (empty) vouchers are read (it stayed over the screen for good).
        assertEquals(View.GONE, screen.binding<CollapsingHeaderBinding2>().progressBar.visibility)
    }

    @Test
    fun theClosedCollectPointsTipStaysClosedWhenMyPointsOpensAgain() {
        val home = SignedInHome.start()
        val (screen, _) = openMyPoints(home)
        SignedInHome.tap(screen, R.id.dismiss_onboarding)
        home.supportFragmentManager.popBackStackImmediate()
        SignedInHome.settle(1)

        val (_, again) = openMyPoints(home)

        // The tip the user closed stays away (the free-packs switch of the configuration showed it again).
        assertEquals(View.GONE, again.cardView.visibility)
    }
}
