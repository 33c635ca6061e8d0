package com.draledor.acuvue.consumer.ui

import android.app.Activity
import android.content.Intent
import android.view.View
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
import app.home.NotifPointsDialog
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
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.ui.dialogs.LoginDialog
import com.draledor.acuvue.consumer.ui.forgotpassword.ForgotPasswordActivity
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.home.HomeStart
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Issue 4, start part: each activity, fragment and dialog of the splash, login, password recovery and
 * home start opens in the host the app shows it in, built as the app builds it, with its own layout
 * (null: a platform alert or a composed screen, with no layout of its own; only its opening is checked).
 */
// Left out: base.BaseDialogFragment and app.registration.BaseInputFragment (concrete bases without a layout of their own, shown only as subclasses).
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {

    private class Screen(val name: String, val layout: String?, val open: () -> View)

    /** Opens each screen in turn and fails once with every screen that didn't open with its layout. */
    private fun check(vararg screens: Screen) {
        val failures = screens.mapNotNull { screen ->
            try {
                val view = screen.open()
                if (screen.layout == null) assertTrue("not shown", view.isAttachedToWindow) else Screens.assertShows(view, screen.layout)
                null
            } catch (e: Throwable) {
                "${screen.name}: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(TestApp.app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { SignedInHome.settle(1) }

    private fun Activity.content(): View = findViewById<View>(android.R.id.content)!!

    /** Runs the app's own show call and gives the view of the screen it shows. */
    private inline fun <reified T : Fragment> FragmentActivity.shown(show: () -> Unit = {}): View {
        show()
        SignedInHome.settle(1)
        return Screens.view(supportFragmentManager.all().filterIsInstance<T>().last())
    }

    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    @Test
    fun homeScreens() {
        val home = SignedInHome.start()
        val feed = HomeStart.feed(home)
        val survey = IxriLioSurvey("afs-0001", Answers(), "2030-12-31T23:59:59.000", 0L, null, 8, true, false)
        check(
            Screen("HomeActivity", "activity_home") { home.content() },
            Screen("HomeFragment", "fragment_home") { home.shown<app.home.HomeFragment>() },
            Screen("OneDateDialog", "fragment_home") { Screens.open(home, app.home.OneDateDialog()) },
            Screen("AecPointsDialog", "annual_eye_check_bottom_sheet") { home.shown<AecPointsDialog> { AecPointsDialog.show(feed, 100, "2030-12-31", "n1") } },
            Screen("ConfirmDialog", "earn_more_points_bottom_sheet") { home.shown<ConfirmDialog> { ConfirmDialog.show(feed) } },
            Screen("CvPointsDialog", "control_visit_bottom_sheet") { home.shown<CvPointsDialog> { CvPointsDialog.show(feed, 100, "2030-12-31", "n1") } },
            Screen("EyeCheckDialog", "annual_eye_check_fittings_related_bottom_sheet") { home.shown<EyeCheckDialog> { EyeCheckDialog.show(feed, 100, true, "n1") } },
            Screen("NotifPointsDialog", "control_visit_fittings_related_bottom_sheet") { home.shown<NotifPointsDialog> { NotifPointsDialog.show(feed, 100, true, "n1") } },
            Screen("PurchaseInTimeDialog", "fragment_dialog_compliance_details") { home.shown<PurchaseInTimeDialog> { PurchaseInTimeDialog.show(feed) } },
            Screen("PurchaseInTimePopupDialog", "compliance_period_bottom_sheet") { home.shown<PurchaseInTimePopupDialog> { PurchaseInTimePopupDialog.show(feed) } },
            Screen("RewardPointsDialog", "cv_appointment_exists_warning_bottom_sheet") { home.shown<RewardPointsDialog> { RewardPointsDialog.show(feed) } },
            Screen("RewardPointsDialogFragment", "aec_appointment_exists_warning_bottom_sheet") { home.shown<RewardPointsDialogFragment> { RewardPointsDialogFragment.show(feed) } },
            Screen("SurveyResultDialogFragment", "fitting_survey_start_bottom_sheet") { home.shown<SurveyResultDialogFragment> { SurveyResultDialogFragment.showSurvey(feed, 100, "Store", "store") } },
            Screen("OnboardingDialogFragment", null) { home.shown<OnboardingDialogFragment> { OnboardingDialogFragment.show(feed.parentFragmentManager) } },
            Screen("RedirectDialog", "fragment_user_onboarding") { home.shown<RedirectDialog> { RedirectDialog.show(feed) } },
            Screen("OnboardingFragment", "fragment_user_onboarding_present") { home.shown<OnboardingFragment> { OnboardingFragment.show(feed, mapOf("FITTING" to true, "PURCHASE" to false, "CONTROL_VISIT" to false)) } },
            Screen("PolicyFragment", "fragment_html_policy") { Screens.open(home, PolicyFragment.newInstance(PolicyFragment.PolicyType.PRIVACY_POLICY)) },
            Screen("WebViewActivity", "activity_web_view") { start(WebViewActivity::class.java).content() },
            Screen("SimulatorActivity", "activity_simulator") { start(SimulatorActivity::class.java, Intent(TestApp.app, SimulatorActivity::class.java).putExtra("BRAND_SIMULATOR", "AOM1D")).content() },
            Screen("ValdaRiaSurveyActivity", "activity_vision_profile_survey") { start(ValdaRiaSurveyActivity::class.java, Intent(TestApp.app, ValdaRiaSurveyActivity::class.java).putExtra("KEY_VISION_PROFILE", ValdaRia())).content() },
            Screen("IxriLioSurveyActivity", "activity_after_fitting_survey") { start(IxriLioSurveyActivity::class.java, Intent(TestApp.app, IxriLioSurveyActivity::class.java).putExtra("KEY_AFTER_FITTING_SURVEY", survey)).content() },
            Screen("WishesPageActivity", null) { start(WishesPageActivity::class.java, Intent(TestApp.app, WishesPageActivity::class.java).putExtra("key_wishes_page_source", "HOME")).content() },
        )
    }

    @Test
    fun loginScreens() {
        TestBackend.start()
        val login = start(LoginActivity::class.java)
        val enroll = BiometryEnrollFragment()
        check(
            Screen("LoginActivity", "activity_login") { login.content() },
            Screen("LandingFragment", "fragment_onboarding") { Screens.open(login, LandingFragment.newInstance()) },
            Screen("PhoneEntryFragment", "fragment_login_number") { Screens.open(login, PhoneEntryFragment.newInstance()) },
            Screen("OtpFragment", "fragment_login_code_number") { Screens.open(login, OtpFragment.newInstance()) },
            Screen("otp.CreatePasswordFragment", "fragment_login_password_otp") { Screens.open(login, app.ui.otp.CreatePasswordFragment()) },
            Screen("LoginFragment", "fragment_login") { Screens.open(login, LoginFragment()) },
            Screen("BiometryEnrollFragment", "fragment_enable_biometrics") { Screens.open(login, enroll) },
            Screen("BiometryInfoDialog", "fragment_dialog_biometric_info") { login.shown<BiometryInfoDialog> { BiometryInfoDialog.show(enroll) } },
            Screen("RegistrationFormFragment", "fragment_register_first_last_name") { Screens.open(login, RegistrationFormFragment()) },
            Screen("WearingDurationFragment", "fragment_register_wearing_experience") { Screens.open(login, WearingDurationFragment()) },
            Screen("RegistrationConsentFragment", "fragment_register_email") { Screens.open(login, RegistrationConsentFragment()) },
            Screen("registration.CreatePasswordFragment", "fragment_register_password") { Screens.open(login, app.registration.CreatePasswordFragment()) },
            Screen("LoginDialog", null) { login.shown<LoginDialog> { LoginDialog.show(login.supportFragmentManager, LoginDialog.LoginDialogType.LOGIN) } },
        )
    }

    @Test
    fun passwordRecoveryScreens() {
        TestBackend.start()
        val recovery = start(ForgotPasswordActivity::class.java)
        check(
            Screen("ForgotPasswordActivity", "activity_forgot_password") { recovery.content() },
            Screen("CanNotEnterFragment", "fragment_forgot_password_helper") { recovery.shown<CanNotEnterFragment>() },
            Screen("ForgotPasswordPhoneNumberFragment", "fragment_forgot_password_phone_number") { Screens.open(recovery, ForgotPasswordPhoneNumberFragment()) },
            Screen("ForgotPasswordOneTimePinFragment", "fragment_forgot_password_one_time_pin") { Screens.open(recovery, ForgotPasswordOneTimePinFragment.newInstance(false)) },
            Screen("PasswordRecoveryNewPasswordFragment", "fragment_forgot_password_new_password") { Screens.open(recovery, PasswordRecoveryNewPasswordFragment()) },
        )
    }

    @Test
    fun splashScreens() {
        TestBackend.start()
        val splash = start(SplashActivity::class.java)
        val banner = Banner("http://127.0.0.1:8089/banner.png", "", "2026-01-01T00:00:00", true)
        check(
            Screen("SplashActivity", "activity_splash") { splash.content() },
            Screen("SplashFragment start", "fragment_splash_start") { Screens.open(splash, SplashFragment.newInstance(SplashViewState.StartMode)) },
            Screen("SplashFragment rhombus", "fragment_splash_rhombus") { Screens.open(splash, SplashFragment.newInstance(SplashViewState.RhombusMode)) },
            Screen("SplashFragment infinite", "fragment_splash_infinity") { Screens.open(splash, SplashFragment.newInstance(SplashViewState.InfiniteMode)) },
            Screen("SplashFragment banner", "fragment_splash_cms_page") { Screens.open(splash, SplashFragment.newInstance(SplashViewState.CmsPageMode(banner))) },
        )
    }
}
