package com.draledor.acuvue.consumer.ui.more

import android.view.View
import app.account.dialogs.AccountHistoryFragment
import app.account.dialogs.MoreFragment
import app.account.dialogs.PointsDetailFragment
import app.account.dialogs.PromoCodeCheckState
import app.account.dialogs.PromoCodeFragment
import app.account.dialogs.PromoCodeViewModel
import app.common.FragmentNav
import app.login.PolicyFragment
import app.profile.ChangePinFragment
import app.profile.ProfileFragment
import app.profile.ProfileFragment2
import app.ui.binding.FilterRecyclerBinding
import app.ui.binding.SettingsFormBinding
import app.ui.binding.TextInputFormBinding
import app.login.LoginFragment
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.tapKeys
import org.robolectric.Robolectric
import app.recaptcha.BaseFragment
import app.rewards.MyPointsFragment
import app.ui.binding.DetailBinding2
import app.brand.DateTimes
import childprofile.AddChildProfileFragment
import childprofile.BirthDateDialog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult
import com.draledor.acuvue.consumer.ui.dialogs.DetailDialog
import com.draledor.acuvue.consumer.ui.dialogs.ReferFriendDialog
import com.draledor.acuvue.consumer.ui.dialogs.RewardPointsDialogFragment
import com.draledor.acuvue.consumer.ui.login.LoginKit.bound
import com.draledor.acuvue.consumer.ui.login.LoginKit.widthShare
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import android.widget.EditText
import android.widget.TextView
import app.ui.binding.TabPagerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import com.draledor.acuvue.consumer.ui.more.SignedInHome.open
import com.draledor.acuvue.consumer.ui.more.SignedInHome.openMore
import com.draledor.acuvue.consumer.ui.more.SignedInHome.tap
import com.draledor.acuvue.consumer.ui.more.SignedInHome.shows
import com.draledor.acuvue.consumer.ui.more.SignedInHome.view

/** Jobs 17, 22 (from the profile), 24, 28: the More tab and the screens it opens, signed in to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @Test
    fun moreTabOpensTheMenuAndItsTermsPage() {
        val home = SignedInHome.start()
        val more = openMore(home)
        assertTrue(more.isVisible)
        // Each row the menu's onClick tells apart shows its word.
        for (row in listOf(R.id.notificationsButton, R.id.referFriendBanner, R.id.vpProfileMenu, R.id.kidsListCard, R.id.profileMenu,
                R.id.inviteFriendsMenu, R.id.addKidButton, R.id.tacMenu, R.id.signoutMenu, R.id.privacyPolicyMenu, R.id.accountMenu)) {
            assertTrue(home.resources.getResourceEntryName(row), more.requireView().findViewById<TextView>(row)!!.text.isNotBlank())
        }
        // The version line says what its numbers are (it read "Details: 4.3.1 539").
        assertEquals("Version 4.3.1 (build 539)", more.binding<DetailBinding2>().labelFour.text.toString())
        // No line stands blank (four did: binding_6, fieldSix, fieldFour, fieldTwo).
        assertEquals(emptyList<String>(), Screens.blankLines(more.requireView()))

        tap(more, R.id.tacMenu)
        SignedInHome.settle()

        assertNotNull(home.supportFragmentManager.fragments.filterIsInstance<PolicyFragment>().singleOrNull())
    }

    @Test
    fun aSixthChildIsRefusedWithTheLimitDialog() {
        val home = SignedInHome.start()
        val more = openMore(home)
        TestApp.preferences().setDependentsCounter(5)

        tap(more, R.id.addKidButton)
        SignedInHome.settle()

        assertNotNull(more.parentFragmentManager.findFragmentByTag(DetailDialog::class.java.simpleName))
        assertTrue(home.supportFragmentManager.fragments.none { it is AddChildProfileFragment })
    }

    @Test
    fun aNewPinIsRefusedOnAMismatchThenTakenAndTheNextLoginUsesIt() {
        LoginKit.newAccount("79005550220")
        val home = SignedInHome.start("79005550220")
        tap(openMore(home), R.id.profileMenu)
        SignedInHome.settle()
        SignedInHome.touch(home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment2>().single().binding<SettingsFormBinding>().errorLabel)
        SignedInHome.settle(1)
        val screen = home.supportFragmentManager.fragments.filterIsInstance<ChangePinFragment>().single()
        val form = screen.binding<TextInputFormBinding>()

        // New PIN, current PIN, the new one again: each needs six digits.
        form.mFirstInput.setText("111111")
        form.mSecondInput.setText("123456")
        form.mThirdInput.setText("11111")
        assertFalse(form.mSubmitButton.isEnabled)
        form.mThirdInput.setText("111112")
        SignedInHome.settle(1)
        tap(screen, R.id.mSubmit)
        SignedInHome.settle()
        assertEquals(home.getString(R.string.common_error_password), form.mThirdLayout.error)
        assertTrue(home.supportFragmentManager.fragments.contains(screen))

        form.mThirdInput.setText("111111")
        SignedInHome.settle(1)
        tap(screen, R.id.mSubmit)
        SignedInHome.settle()
        assertFalse(home.supportFragmentManager.fragments.contains(screen))

        val token = TestApp.preferences().accessToken
        LoginKit.online()
        TestApp.preferences().setFirstStart(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        LoginKit.idleUntil(2) { false }
        (login.shown() as LoginFragment).tapKeys("111111")
        LoginKit.idleUntil { login.isFinishing }
        assertTrue(login.isFinishing)
        assertNotEquals(token, TestApp.preferences().accessToken)
    }

    @Test
    fun aLatinChildNameIsRefused() {
        val home = SignedInHome.start()
        val screen = open(home, AddChildProfileFragment())
        val binding = screen.binding<Any>()

        binding.view<EditText>("firstNameInput").setText("Masha")

        assertEquals(home.getString(R.string.error_email), binding.view<TextInputLayout>("firstNameLayout").error)
    }

    @Test
    fun theBirthDateSheetSubmitsYesterdayAtTheLatest() {
        val home = SignedInHome.start()
        val screen = open(home, AddChildProfileFragment())
        tap(screen, R.id.birth_date_input)
        SignedInHome.settle(1)
        val sheet = screen.parentFragmentManager.findFragmentByTag(BirthDateDialog::class.java.simpleName) as BirthDateDialog
        // No bare button that nothing answers shows beside its close (a grey back button did); its lines read.
        assertFalse(sheet.bound<View>("backButton").isShown)
        assertTrue(sheet.requireView().shows("Your child must be under 18"))

        tap(sheet, R.id.submit_button)
        SignedInHome.settle(1)

        val yesterday = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        assertEquals(DateTimes.formatDateDotted(yesterday), screen.binding<Any>().view<EditText>("birthDateInput").text.toString())
    }

    /** Taps More's promo-code button, whose branch the account's status decides. */
    private fun tapPromoCodes(home: HomeActivity): MoreFragment {
        val more = openMore(home)
        SignedInHome.touch(more.binding<DetailBinding2>().actionButton)
        SignedInHome.settle()
        return more
    }

    @Test
    fun aValidPromoCodeIsAcceptedAndTheFieldCleared() {
        // The stand-in's REGISTERED account: More's promo-code button opens the promo-code screen.
        val home = SignedInHome.start("79001230028")
        val more = tapPromoCodes(home)
        val screen = home.supportFragmentManager.fragments.filterIsInstance<PromoCodeFragment>().single()
        // A finger on the promo-code screen reaches no More's Promo codes under it.
        assertFalse(LoginKit.reaches(more.binding<DetailBinding2>().actionButton))
        val binding = screen.binding<Any>()

        binding.view<EditText>("editText").setText("NEWYEAR")
        tap(screen, R.id.apply_code)
        SignedInHome.settle()

        val viewModel = screen.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }.get(screen) as PromoCodeViewModel
        val result = (viewModel.checkResult.value as PromoCodeCheckState.CodeCheckResultState).state
        assertTrue(result is PromoCodeCheckResult.Valid)
        assertEquals("", binding.view<EditText>("editText").text.toString())
        // The active code shows the day it is valid until (a code valid until 2030 read "Last day today").
        assertTrue(screen.requireView().shows(home.getString(R.string.promo_start_date, "31.12.2030")))
        assertFalse(screen.requireView().shows(home.getString(R.string.program_rules_last_day)))
        // The success dialog is about as wide as the screen (it was 48 px, its button 0 px high); its button opens the code's details.
        val success = home.supportFragmentManager.findFragmentByTag(ReferFriendDialog::class.java.simpleName) as ReferFriendDialog
        assertTrue(success.widthShare() > 0.8)
        // Neither the code's row nor the dialog shows a blank line (the row's footerText_70b and the dialog's mSecondText did).
        assertEquals(emptyList<String>(), Screens.blankLines(screen.requireView()) + Screens.blankLines(success.requireView()))
        SignedInHome.touch(success.bound<View>("mActionButton"))
        SignedInHome.settle(1)
        val details = home.supportFragmentManager.fragments.filterIsInstance<RewardPointsDialogFragment>().single()
        tap(details, R.id.closeButton)
        SignedInHome.settle(1)
        assertFalse(details.isAdded)
        // Push is off: the popup it leaves says what it asks and its button what it does (a blank title over a bare button, and
        // "You got 1000 points for inviting a friend") ...
        val offer = home.supportFragmentManager.fragments.filterIsInstance<ReferFriendDialog>().single()
        assertEquals(listOf("Turn on notifications so you don't miss your points", "Open notification settings", "We will tell you when you receive your 1000 points"),
            Screens.texts(offer.requireView()))
        // ... and the button opens the notification settings over the screen (they opened inside the bottom bar's Profile cell).
        SignedInHome.touch(offer.bound<View>("mActionButton"))
        SignedInHome.settle(1)
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single().requireView()
        val container = home.findViewById<android.view.ViewGroup>(R.id.navigation_profile)!!
        assertTrue(profile.parent == container && profile.isShown && profile.height > container.rootView.height / 2)
        assertEquals(container, (container.parent as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) })
        // A finger on the bottom bar's Profile item still opens its tab in the settings' stead.
        SignedInHome.touch(home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.findViewById<View>(R.id.navigation_profile)!!)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.let { screens -> screens.none { it is ProfileFragment } && screens.any { it is MoreFragment && it.isVisible } })

        // On the next start, the log of promo-code points (as the points push opens it): the code's row opens a sheet that reads its points (it showed only blank lines).
        val next = SignedInHome.start("79001230028")
        val log = open(next, AccountHistoryFragment.newInstance(arrayListOf("PROMO_CODE"))).binding<FilterRecyclerBinding>().recyclerView
        SignedInHome.touch(log.findViewHolderForAdapterPosition(0)!!.itemView)
        SignedInHome.settle(1)
        val sheet = next.supportFragmentManager.findFragmentByTag(PointsDetailFragment::class.java.simpleName)!!.requireView()
        assertTrue(sheet.shows("Promo code") && sheet.shows("+500"))
        assertEquals(emptyList<String>(), Screens.blankLines(sheet))
    }

    @Test
    fun anActiveAccountIsOfferedToReferAFriendInstead() {
        val more = tapPromoCodes(SignedInHome.start())

        val offer = more.parentFragmentManager.findFragmentByTag(ReferFriendDialog::class.java.simpleName) as ReferFriendDialog
        assertTrue(more.parentFragmentManager.fragments.none { it is PromoCodeFragment })
        // The dialog is about as wide as the screen (it was 48 px wide); "Invite later", which only a pending invitation
        // offers, doesn't show; its button opens the invite screen.
        assertTrue(offer.widthShare() > 0.8)
        assertFalse(offer.bound<View>("mFirstText").isShown)
        SignedInHome.touch(offer.bound<View>("mActionButton"))
        SignedInHome.settle(1)
        assertFalse(offer.isAdded)
        assertTrue(more.parentFragmentManager.fragments.any { it is app.account.dialogs.FriendsReferralFragment && it.isVisible })
    }

    @Test
    fun anExpiredOrUnknownPromoCodeIsRefusedWithItsOwnWords() {
        val home = SignedInHome.start()
        val screen = open(home, PromoCodeFragment.newInstance(""))
        val binding = screen.binding<Any>()
        // The screen shows the user's id code.
        val code = screen.binding<TabPagerBinding>().searchQuery!!
        assertTrue(code.isNotEmpty())
        assertEquals(code, binding.view<TextView>("titleView").text.toString())

        binding.view<EditText>("editText").setText("OLDCODE")
        tap(screen, R.id.apply_code)
        SignedInHome.settle()

        val viewModel = screen.javaClass.getDeclaredField("viewModel").apply { isAccessible = true }.get(screen) as PromoCodeViewModel
        assertEquals(PromoCodeCheckState.CodeCheckResultState(PromoCodeCheckResult.CodeIsExpired), viewModel.checkResult.value)
        assertEquals(home.getString(R.string.text_7f130792), binding.view<TextInputLayout>("inputLayout").error)

        // A code the backend doesn't know is refused with words of its own.
        binding.view<EditText>("editText").setText("NOSUCHCODE")
        tap(screen, R.id.apply_code)
        SignedInHome.settle()
        assertEquals("There is no such promo code", binding.view<TextInputLayout>("inputLayout").error)
    }
}
