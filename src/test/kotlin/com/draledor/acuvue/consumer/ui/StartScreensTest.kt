/*
 * Robolectric checks that each activity, fragment and dialog of the splash, login, password
 * recovery and home flows opens in its host and shows the expected layout. Each screen test hands
 * Screens.check a function that starts the host, plus a list of Shown entries, each pairing a name
 * and layout with a function from the host to the view to check. The start helper builds and
 * settles an activity, and all flattens a fragment manager's tree. The shown helper returns the
 * view of the last fragment of a type. The shownFrom helper shows a screen through the app's own
 * show call on a host fragment, then finds it. The started helper launches an activity with the
 * given extras and returns its content view. Two further tests check that the holiday splash fits
 * a small screen and which result codes the points sheets' buttons report.
 */
package com.draledor.acuvue.consumer.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.biometry.BiometryEnrollFragment
import app.biometry.BiometryInfoDialog
import app.cannotenter.CanNotEnterFragment
import app.cannotenter.ForgotPasswordOneTimePinFragment
import app.cannotenter.ForgotPasswordPhoneNumberFragment
import app.cannotenter.PasswordRecoveryNewPasswordFragment
import app.home.AecPointsDialog
import app.home.ConfirmDialog
import app.home.CvPointsDialog
import app.home.EyeCheckDialog
import app.home.HomeFragment
import app.home.NotifPointsDialog
import app.home.OneDateDialog
import app.home.PurchaseInTimeDialog
import app.home.PurchaseInTimePopupDialog
import app.home.RewardPointsDialog
import app.home.RewardPointsDialogFragment
import app.home.SurveyResultDialogFragment
import app.login.LoginFragment
import app.login.PolicyFragment
import app.onboarding.OnboardingDialogFragment
import app.onboarding.RedirectDialog
import app.registration.RegistrationConsentFragment
import app.registration.RegistrationFormFragment
import app.registration.WearingDurationFragment
import app.ui.landing.LandingFragment
import app.ui.otp.OtpFragment
import app.ui.otp.PhoneEntryFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.Screens.Shown
import com.draledor.acuvue.consumer.Screens.check
import com.draledor.acuvue.consumer.Screens.shows
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.dialogs.LoginDialog
import com.draledor.acuvue.consumer.ui.dialogs.PointsDialog
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity
import com.draledor.acuvue.consumer.ui.ixrilio.IxriLioSurveyActivity
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.newyear.wishespage.WishesPageActivity
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import com.draledor.acuvue.consumer.ui.splash.SplashFragment
import com.draledor.acuvue.consumer.ui.splash.SplashViewState
import com.draledor.acuvue.consumer.ui.vp.ValdaRiaSurveyActivity
import onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each activity, fragment and dialog of the splash, login, password recovery and
 * home start opens in the host the app shows it in, built as the app builds it, with its own layout
 * ("": a platform alert or a composed screen, with no layout of its own).
 */
// Left out: base.BaseDialogFragment and app.registration.BaseInputFragment (concrete bases without a layout of their own, shown only as subclasses).
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    /**
     * setup() takes the activity through create, start, resume and visible before the settle. By
     * default the intent only names the class, with the test app as context.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(TestApp.app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { SignedInHome.settle(1) }

    /**
     * The frame that holds the activity's layout; !! fails if it is absent.
     */
    private fun Activity.content(): View = findViewById<View>(android.R.id.content)!!

    /**
     * Depth first: each fragment is followed by everything in its child manager, so a sheet shown
     * from a child manager is found too. For example, the activity holds HomeFragment, whose child
     * manager holds AecPointsDialog, giving [HomeFragment, AecPointsDialog].
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /** The view of the last screen of type T the host shows. */
    private inline fun <reified T : Fragment> FragmentActivity.shown(): View {
        // Settling first lets pending fragment transactions and show calls finish before the
        // search.
        SignedInHome.settle(1)
        // last() takes the last matching fragment in tree order and throws if none is attached.
        return Screens.view(supportFragmentManager.all().filterIsInstance<T>().last())
    }

    /** A screen the app shows through its own show call, made from the screen of type P the host shows. */
    private inline fun <reified T : Fragment, reified P : Fragment> shownFrom(layout: String, crossinline show: (P) -> Unit) =
        Shown(T::class.java.simpleName, layout) { host -> show(host.supportFragmentManager.all().filterIsInstance<P>().last()); host.shown<T>() }

    /** An activity started with the intent the app starts it with. */
    private fun <T : Activity> started(type: Class<T>, layout: String, extras: Intent.() -> Unit = {}) =
        Shown(type.simpleName, layout) { start(type, Intent(TestApp.app, type).apply(extras)).content() }

    @Test
    fun homeScreens() {
        // Built once because it is passed as an intent extra to the after-fitting survey activity
        // below.
        val survey = IxriLioSurvey("afs-0001", Answers(), "2030-12-31T23:59:59.000", 0L, null, 8, true, false)
        // Every entry runs against the host this lambda starts.
        check({ SignedInHome.start() }, listOf(
            Shown("HomeActivity", "activity_home") { it.content() },
            Shown("HomeFragment", "fragment_home") { it.shown<HomeFragment>() },
            shows("fragment_home") { OneDateDialog() },
            shownFrom<AecPointsDialog, HomeFragment>("annual_eye_check_bottom_sheet") { AecPointsDialog.show(it, 100, "2030-12-31", "n1") },
            shownFrom<ConfirmDialog, HomeFragment>("earn_more_points_bottom_sheet") { ConfirmDialog.show(it) },
            shownFrom<CvPointsDialog, HomeFragment>("control_visit_bottom_sheet") { CvPointsDialog.show(it, 100, "2030-12-31", "n1") },
            shownFrom<EyeCheckDialog, HomeFragment>("annual_eye_check_fittings_related_bottom_sheet") { EyeCheckDialog.show(it, 100, true, "n1") },
            shownFrom<NotifPointsDialog, HomeFragment>("control_visit_fittings_related_bottom_sheet") { NotifPointsDialog.show(it, 100, true, "n1") },
            shownFrom<PurchaseInTimeDialog, HomeFragment>("fragment_dialog_compliance_details") { PurchaseInTimeDialog.show(it) },
            shownFrom<PurchaseInTimePopupDialog, HomeFragment>("compliance_period_bottom_sheet") { PurchaseInTimePopupDialog.show(it) },
            shownFrom<RewardPointsDialog, HomeFragment>("cv_appointment_exists_warning_bottom_sheet") { RewardPointsDialog.show(it) },
            shownFrom<RewardPointsDialogFragment, HomeFragment>("aec_appointment_exists_warning_bottom_sheet") { RewardPointsDialogFragment.show(it) },
            shownFrom<SurveyResultDialogFragment, HomeFragment>("fitting_survey_start_bottom_sheet") { SurveyResultDialogFragment.showSurvey(it, 100, "Store", "store") },
            shownFrom<OnboardingDialogFragment, HomeFragment>("") { OnboardingDialogFragment.show(it.parentFragmentManager) },
            shownFrom<RedirectDialog, HomeFragment>("fragment_user_onboarding") { RedirectDialog.show(it) },
            shownFrom<OnboardingFragment, HomeFragment>("fragment_user_onboarding_present") {
                // Only FITTING is true among the three keys passed to the onboarding screen.
                OnboardingFragment.show(it, mapOf("FITTING" to true, "PURCHASE" to false, "CONTROL_VISIT" to false))
            },
            shows("fragment_html_policy") { PolicyFragment.newInstance(PolicyFragment.PolicyType.PRIVACY_POLICY) },
            started(WebViewActivity::class.java, "activity_web_view"),
            started(SimulatorActivity::class.java, "activity_simulator") { putExtra("BRAND_SIMULATOR", "AOM1D") },
            started(ValdaRiaSurveyActivity::class.java, "activity_vision_profile_survey") { putExtra("KEY_VISION_PROFILE", ValdaRia()) },
            started(IxriLioSurveyActivity::class.java, "activity_after_fitting_survey") { putExtra("KEY_AFTER_FITTING_SURVEY", survey) },
            Shown("WishesPageActivity", "") {
                // The layout is "", and the first child of the content frame is checked rather
                // than the frame itself.
                val intent = Intent(TestApp.app, WishesPageActivity::class.java).putExtra("key_wishes_page_source", "HOME")
                (start(WishesPageActivity::class.java, intent).content() as ViewGroup).getChildAt(0)
            },
        ))
    }

    @Test
    fun loginScreens() {
        // The login and recovery hosts start the backend inside the test, since this class has no
        // @Before.
        TestBackend.start()
        check({ start(LoginActivity::class.java) }, listOf(
            Shown("LoginActivity", "activity_login") { it.content() },
            shows("fragment_onboarding") { LandingFragment.newInstance() },
            shows("fragment_login_number") { PhoneEntryFragment.newInstance() },
            shows("fragment_login_code_number") { OtpFragment.newInstance() },
            shows("fragment_login_password_otp") { app.ui.otp.CreatePasswordFragment() },
            shows("fragment_login") { LoginFragment() },
            shows("fragment_enable_biometrics") { BiometryEnrollFragment() },
            shownFrom<BiometryInfoDialog, BiometryEnrollFragment>("fragment_dialog_biometric_info") { BiometryInfoDialog.show(it) },
            shows("fragment_register_first_last_name") { RegistrationFormFragment() },
            shows("fragment_register_wearing_experience") { WearingDurationFragment() },
            shows("fragment_register_email") { RegistrationConsentFragment() },
            shows("fragment_register_password") { app.registration.CreatePasswordFragment() },
            Shown("LoginDialog", "") { LoginDialog.show(it.supportFragmentManager, LoginDialog.LoginDialogType.LOGIN); it.shown<LoginDialog>() },
        ))
    }

    @Test
    fun passwordRecoveryScreens() {
        TestBackend.start()
        // Both recovery screens shown by the host and screens the test creates are checked in the
        // same host.
        check({ start(ForgotPasswordActivity::class.java) }, listOf(
            Shown("ForgotPasswordActivity", "activity_forgot_password") { it.content() },
            Shown("CanNotEnterFragment", "fragment_forgot_password_helper") { it.shown<CanNotEnterFragment>() },
            shows("fragment_forgot_password_phone_number") { ForgotPasswordPhoneNumberFragment() },
            shows("fragment_forgot_password_one_time_pin") { ForgotPasswordOneTimePinFragment.newInstance(false) },
            shows("fragment_forgot_password_new_password") { PasswordRecoveryNewPasswordFragment() },
        ))
    }

    /** On Android's smallest phone the holiday splash scrolls to its greeting under the countdown. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theHolidaySplashShowsItsGreetingOnTheSmallestPhone() {
        TestBackend.start()
        // Screens.open takes the started SplashActivity and the start-mode fragment; the @Config
        // qualifiers give a 320dp by 470dp screen.
        val splash = Screens.open(start(SplashActivity::class.java), SplashFragment.newInstance(SplashViewState.StartMode))
        // A longer settle than the other tests use, so the splash has time to lay out its
        // greeting.
        SignedInHome.settle(3)

        // Any text starting with the greeting passes, whatever follows it.
        assertTrue(Screens.texts(splash).any { it.startsWith("Wishing you") })
        // Comparing with an empty list makes a failure print the views that were cut off.
        assertEquals(emptyList<String>(), Screens.cutOff(splash))
    }

    @Test
    fun splashScreens() {
        TestBackend.start()
        // Feeds the CMS-page splash mode below; its image URL points at the local backend port.
        val banner = Banner("http://127.0.0.1:8089/banner.png", "", "2026-01-01T00:00:00", true)
        check({ start(SplashActivity::class.java) }, listOf(
            Shown("SplashActivity", "activity_splash") { it.content() },
            shows("fragment_splash_start") { SplashFragment.newInstance(SplashViewState.StartMode) },
            shows("fragment_splash_rhombus") { SplashFragment.newInstance(SplashViewState.RhombusMode) },
            shows("fragment_splash_infinity") { SplashFragment.newInstance(SplashViewState.InfiniteMode) },
            shows("fragment_splash_cms_page") { SplashFragment.newInstance(SplashViewState.CmsPageMode(banner)) },
        ))
    }

    @Test
    fun thePointsSheetsButtonsReportTheirCodesAndClose() {
        val home = SignedInHome.start()
        // Reset to -1 before each sheet, so an expected -1 means the home got no result at all.
        var code = -1
        // The listener sits on the activity's manager, so only results set there update code.
        home.supportFragmentManager.setFragmentResultListener("HOME_REQUEST_KEY", home) { _, bundle -> code = bundle.getInt("HOME_RESULT_KEY") }
        // single() requires exactly one HomeFragment directly in the activity's manager; the
        // sheets are shown from it.
        val homeScreen = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Each sheet as the home shows it, the button tapped and the code the home gets (none from the earn-points sheet).
        listOf<Triple<() -> Unit, Int, Int>>(
            Triple({ ConfirmDialog.show(homeScreen) }, R.id.btn_save, -1),
            Triple({ NotifPointsDialog.show(homeScreen, 100, true, "n1") }, R.id.name, 26),
            Triple({ AecPointsDialog.show(homeScreen, 100, "2030-12-31", "n1") }, R.id.iv_close, 36),
            Triple({ EyeCheckDialog.show(homeScreen, 100, true, "n1") }, R.id.btnTitle, 21),
            Triple({ CvPointsDialog.show(homeScreen, 100, "2030-12-31", "n1") }, R.id.buttonOne, 28),
            Triple({ PointsDialog().apply { arguments = bundleOf("POINTS_KEY" to "100") }.show(home.supportFragmentManager, null) }, R.id.primaryButton, 6),
            Triple({ SurveyResultDialogFragment.showSurvey(homeScreen, 100, "Store", "store") }, R.id.continue_action_footer, 23),
            Triple({ PurchaseInTimeDialog.show(homeScreen) }, R.id.article_close, -1),
        ).forEach { (show, button, expected) ->
            code = -1
            // For example, NotifPointsDialog shown from the home; after a tap on R.id.name the
            // home must get 26.
            show()
            SignedInHome.settle(1)
            // PointsDialog goes into the activity's manager while most sheets go through
            // homeScreen; both lists are searched, and the last DialogFragment is taken as the
            // sheet just shown.
            val sheet = (home.supportFragmentManager.fragments + homeScreen.childFragmentManager.fragments).filterIsInstance<DialogFragment>().last()

            // requireView throws if the sheet has no view, and !! fails when the button id is not
            // in the sheet's layout.
            sheet.requireView().findViewById<View>(button)!!.performClick()
            SignedInHome.settle(1)

            assertEquals(expected, code)
            // Every sheet must be removed after its button, whether or not it reported a code.
            assertFalse(sheet.isAdded)
        }
    }
}
