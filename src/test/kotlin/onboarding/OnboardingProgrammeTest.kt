package onboarding

import android.view.View
import androidx.core.view.isVisible
import app.home.CvPointsDialog
import app.onboarding.OnboardingDialogFragment
import app.onboarding.RedirectDialog
import app.store.StoreMapFragment
import app.ui.binding.ProgressDialogBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 16: the new-wearer programme from its banner on home; starting it marks it opened on the server's account, and a start the server refuses as not eligible ends in the not-eligible dialog. */
@RunWith(RobolectricTestRunner::class)
class OnboardingProgrammeTest {

    /** A current wearer eligible for the programme, whose state no other class changes. */
    private val PHONE = "79001230017"

    /** Taps the programme's banner on home and then the programme's start button, and waits until the start has [ended]. */
    private fun tapBannerAndStart(home: HomeActivity, ended: () -> Boolean): OnboardingFragment {
        val banner: View = HomeStart.feed(home).binding.bottomContent.getRoot()
        // The banner shows once the account's programme conditions have loaded.
        LoginKit.idleUntil(180) { banner.isVisible }
        assertTrue(banner.isVisible)

        SignedInHome.touch(banner)
        LoginKit.idleUntil { home.supportFragmentManager.fragments.any { it is OnboardingFragment } }
        val programme = home.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single()
        val binding = OnboardingFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(programme) as ProgressDialogBinding
        binding.button2.performClick()
        LoginKit.idleUntil(60, ended)
        return programme
    }

    @Test
    fun theHomeBannerOpensTheProgrammeAndStartStartsIt() {
        val home = HomeStart.launch(PHONE)
        // The banner shows the programme's card for an eligible wearer with no fitting yet: its title, note and progress.
        val banner = HomeStart.feed(home).binding.bottomContent
        LoginKit.idleUntil(180) { banner.getRoot().isVisible }
        assertEquals(listOf(home.getString(R.string.link_card_left_btn_title_fitting_none), home.getString(R.string.link_card_warn_fitting), "0/3"),
            listOf(banner.textView1, banner.textView6, banner.textView7).map { it.text.toString() })
        // No line of the banner stands blank.
        assertTrue(listOf(banner.textView1, banner.textView2, banner.textView3, banner.textView4, banner.textView5, banner.textView6, banner.textView7)
            .filter { it.isShown }.all { it.text.isNotBlank() })
        val programme = tapBannerAndStart(home) {
            !TestApp.preferences().isUserOnboardingNeverOpened() && home.supportFragmentManager.fragments.none { it is OnboardingFragment }
        }

        assertFalse(programme.isAdded)
        assertFalse(TestApp.preferences().isUserOnboardingNeverOpened())
        // The sheet named its three steps.
        val sheet = OnboardingFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(programme) as ProgressDialogBinding
        assertEquals(3, listOf(sheet.primaryButton, sheet.button3, sheet.cancelButton).map { it.text.toString() }.filter { it.isNotBlank() }.distinct().size)
        // The started programme hands over to its steps sheet, whose first step, a fitting, leads to the stores.
        val steps = HomeStart.feed(home).childFragmentManager
        LoginKit.idleUntil { steps.fragments.any { it is RedirectDialog } }
        val fitting = steps.fragments.filterIsInstance<RedirectDialog>().single().requireView().findViewById<View>(R.id.row1)!!
        LoginKit.idleUntil { fitting.isShown }
        SignedInHome.touch(fitting)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is StoreMapFragment })
    }

    /** A newcomer's underlined control-visit step opens the control visit's points sheet, whose Book opens the stores (it closed the steps and opened nothing). */
    @Test
    fun theNewcomersControlVisitStepOpensItsPointsSheetWhoseBookOpensTheStores() {
        val home = SignedInHome.start("79001230042")
        val steps = HomeStart.feed(home).childFragmentManager
        tapBannerAndStart(home) { steps.fragments.any { it is RedirectDialog } }
        val step = { ArrayList<View>().also { steps.fragments.filterIsInstance<RedirectDialog>().single().requireView()
            .findViewsWithText(it, home.getString(R.string.onboarding_control_visit_warn), View.FIND_VIEWS_WITH_TEXT) }.singleOrNull { it.isShown } }
        LoginKit.idleUntil { step() != null }
        SignedInHome.touch(step()!!)
        SignedInHome.settle(1)

        val sheet = Screens.view(home.supportFragmentManager.fragments.filterIsInstance<CvPointsDialog>().single())
        assertEquals(emptyList<String>(), Screens.blankLines(sheet))
        // With no control-visit date the sentence names none (it read "by  and").
        assertTrue(Screens.texts(sheet).toString(), Screens.texts(sheet).any { it.matches(Regex("Have your control visit and get \\d+ points")) })
        SignedInHome.touch(sheet.findViewById(R.id.buttonOne)!!)
        SignedInHome.settle(1)
        assertTrue(home.supportFragmentManager.fragments.any { it is StoreMapFragment })
    }

    @Test
    fun theSampleAccountsBannerShowsAndComesBackAfterAnotherTab() {
        // The sample account's user, appointments and fitting are stored before home opens, its booked visit among them.
        val home = SignedInHome.start()
        val banner = { HomeStart.feed(home).binding.bottomContent.getRoot() }
        LoginKit.idleUntil(60) { banner().isVisible }
        assertTrue(banner().isVisible)

        SignedInHome.openMore(home)
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.tab_home
        SignedInHome.settle(1)
        LoginKit.idleUntil(60) { banner().isVisible }
        SignedInHome.touch(banner())
        LoginKit.idleUntil { home.supportFragmentManager.fragments.any { it is OnboardingFragment } }

        assertTrue(home.supportFragmentManager.fragments.any { it is OnboardingFragment })
    }

    @Test
    fun aStartTheServerRefusesAsNotEligibleShowsTheNotEligibleDialog() {
        // 79001230016 is a newcomer whose account holds only the current wearers' programme.
        val home = SignedInHome.start("79001230016")

        tapBannerAndStart(home) { home.supportFragmentManager.fragments.any { it is OnboardingDialogFragment } }

        assertNotNull(home.supportFragmentManager.fragments.filterIsInstance<OnboardingDialogFragment>().singleOrNull())
        assertTrue(TestApp.preferences().isUserOnboardingNeverOpened())
    }
}
