/*
 * These tests open each dialog fragment inside a running host activity and check that its view
 * shows the expected layout. Each test builds a list of pairs: a factory that makes the fragment
 * from the host, and the layout name to check, or null. The failures method runs these pairs in
 * order against one host and catches each error, so one broken screen does not hide the rest. The
 * test then asserts that the list of failures is empty. The signed-in dialogs share one
 * SignedInHome activity, and the error dialogs share a LoginActivity built after
 * TestBackend.start.
 */
package com.draledor.acuvue.consumer.ui.dialogs

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.account.dialogs.AdvertisingState
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ContextualTutorials
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each dialog of ui.dialogs opens in the activity the app shows it in, built with the arguments its
 * callers put, and shows its own layout (an alert built in code: the alert layout of the platform or of AppCompat).
 * Left out: BaseAlertDialogFragment and StyledDialogFragment (concrete bases only subclasses use, no layout of their
 * own); C2cBonusDialog (nothing shows it, no view of its own); DialogModel (nothing shows it, and its binding DialogBinding3
 * has no concrete class nor mapper entry in the build); ExpirationReminderDialog (nothing shows it, and it opens only in
 * an activity implementing ExpirationReminderListener, which none does).
 */
@RunWith(RobolectricTestRunner::class)
class DialogScreensTest {

    /**
     * This is the layout name given to Screens.assertShows for dialogs built as platform alerts.
     * The "android:" prefix names a framework resource, not one of the app's own.
     */
    private val alert = "android:alert_dialog_material"
    // AppCompat's alert layout loses its scroll indicator views at run time (API 23+): its button bar is checked.
    private val compatAlert = "abc_alert_dialog_button_bar_material"

    /** Opens each screen in [host] and gives the failures, screen name and message; a null layout: its view is made in code. */
    private fun failures(host: FragmentActivity, screens: List<Pair<(FragmentActivity) -> Fragment, String?>>): List<String> =
        screens.mapNotNull { (build, layout) ->
            var name = "?"
            // This records the fragments present before the screen opens. After a failure, only
            // the fragments this screen added are removed, including any helper fragment its
            // factory opened.
            val before = host.supportFragmentManager.fragments.toSet()
            // runCatching catches any Throwable, assertion errors included, so the mapping goes on
            // to the next pair.
            runCatching {
                // The name is set before the screen opens, so an error in Screens.open still
                // reports the class. If the factory itself throws, the name stays "?".
                val screen = build(host).also { name = it.javaClass.simpleName + (layout?.let { " ($it)" } ?: "") }
                // Screens.open attaches the fragment to the host and gives back the view that
                // assertShows checks.
                val view = Screens.open(host, screen)
                // With a null layout the screen only has to open without throwing.
                if (layout != null) Screens.assertShows(view, layout)
            }.exceptionOrNull()?.let { failure ->
                // A screen that failed leaves the host's manager: the next ones open on their own.
                runCatching { host.supportFragmentManager.run { beginTransaction().apply { (fragments - before).forEach(::remove) }.commitNowAllowingStateLoss() } }
                // The full trace goes to the test output, while the returned line keeps only the
                // exception's toString after the screen's name.
                failure.printStackTrace()
                "$name: $failure"
            }
        }

    /**
     * Every dialog shown from the signed-in home opens in the same SignedInHome activity, one
     * after another.
     */
    @Test
    fun dialogsOfTheSignedInHomeShowTheirLayouts() {
        // Gson builds the Order put under "ORDER" for OrderDetailFragment, with a store whose
        // name, street, opening hours and phone number are filled.
        val order = Gson().fromJson(
            """{"orderNumber":"900001","orderId":"o-1","userId":"u-1","status":"CONTACT_PATIENT","deliveryDate":"","products":[],
               "store":{"name":"Store","street":"Street 1","openinghours":"10-20","phonenumber":"79001234567"}}""",
            Order::class.java,
        )
        // Only two factories use their host. CallBackBottomSheet's opens a HelpDialogFragment
        // first and sets it as the sheet's target fragment. ConfirmationDialog's reads its texts
        // from the host's resources. ContextualTutorialDialog is listed twice, once for each
        // tutorial type.
        val screens: List<Pair<(FragmentActivity) -> Fragment, String?>> = listOf(
            { _: FragmentActivity -> ActionButton() } to null,
            { _: FragmentActivity -> ActionConfirmDialog() } to alert,
            { _: FragmentActivity -> ActionDialogFragment() } to "fragment_dialog_push_notification",
            { _: FragmentActivity -> AnEyeCheckFragment().apply { arguments = bundleOf("SCREEN_KEY" to "HOME") } } to "fragment_dialog_annual_eye_check",
            { _: FragmentActivity -> BirthdayBannerDialog().apply { arguments = bundleOf("SCREEN_KEY" to "HOME") } } to "birthday_dialog",
            { host: FragmentActivity -> CallBackBottomSheet().apply { setTargetFragment(HelpDialogFragment().also { Screens.open(host, it) }, 0) } } to "fragment_dialog_call_back",
            { _: FragmentActivity -> ConfirmDialogFragment() } to alert,
            { host: FragmentActivity ->
                ConfirmationDialog().apply {
                    // The title, message and positive label come from the app's string resources,
                    // so the dialog gets real text under each key.
                    arguments = bundleOf("dialog_title" to host.getString(com.draledor.acuvue.consumer.R.string.confirmation_dialog_title),
                        "dialog_message" to host.getString(com.draledor.acuvue.consumer.R.string.confirmation_dialog_message),
                        "dialog_positive" to host.getString(com.draledor.acuvue.consumer.R.string.global_continue))
                }
            } to alert,
            { _: FragmentActivity -> ConfirmationDialog2() } to alert,
            { _: FragmentActivity -> ConfirmationPromptDialog() } to alert,
            { _: FragmentActivity -> ContactLensHelpDialog() } to "bonus_dialog",
            { _: FragmentActivity -> ContactOptionsDialogFragment().apply { arguments = bundleOf("HIDE_BUTTON_KEY" to false, "SCREEN_KEY" to "MY_LENSES") } } to "fragment_dialog_control_visit",
            { _: FragmentActivity -> ContextualTutorialDialog().apply { arguments = bundleOf("TYPE_KEY" to ContextualTutorials.Type.ALL_ABOUT_CL) } } to "fragment_dialog_contextual_tutorial_all_about_cl",
            { _: FragmentActivity -> ContextualTutorialDialog().apply { arguments = bundleOf("TYPE_KEY" to ContextualTutorials.Type.MY_LENSES) } } to "fragment_dialog_contextual_tutorial_my_lenses",
            { _: FragmentActivity -> DeleteActiveOrdersDialog() } to compatAlert,
            { _: FragmentActivity -> DeleteConfirmDialogFragment() } to alert,
            { _: FragmentActivity -> DetailDialog() } to compatAlert,
            { _: FragmentActivity -> HelpContactSheet() } to "fragment_dialog_no_true_eye_oasys",
            { _: FragmentActivity -> HelpDialogFragment() } to "help_dialog",
            { _: FragmentActivity -> ItemDialog() } to alert,
            { _: FragmentActivity -> LensesDescriptionFragment() } to "fragment_lenses_tru_eye_description",
            { _: FragmentActivity -> LensesDialogFragment().apply { arguments = bundleOf("BRAND_ID_KEY" to "AOH1D") } } to "fragment_lenses_description",
            { _: FragmentActivity -> MessageAlertDialog() } to alert,
            { _: FragmentActivity -> MonthYearPickerDialog().apply { arguments = bundleOf("KEY_MIN_YEAR" to 1990) } } to alert,
            { _: FragmentActivity -> NextPurchaseReminderFragment().apply { arguments = bundleOf("BRAND_ID_KEY" to "AOH1D") } } to "fragment_dialog_next_purchase_reminder",
            { _: FragmentActivity -> OrderDetailFragment().apply { arguments = bundleOf("ORDER" to order) } } to "fragment_dialog_confirm_order",
            { _: FragmentActivity -> OrderLensesDialog() } to "fragment_dialog_contextual_lenses_order_availability",
            { _: FragmentActivity -> PointsDialog().apply { arguments = bundleOf("POINTS_KEY" to "100") } } to "fragment_dialog_vp_birthday_points",
            { _: FragmentActivity -> ProfileDialog().apply { arguments = bundleOf("REUSABLE" to true) } } to alert,
            { _: FragmentActivity -> PromoCodesFragment() } to "lenses_packs_limitations_bottom_sheet",
            { _: FragmentActivity -> ReferFriendDialog.newInstance(DialogViewState.INITIAL) } to "fragment_dialog_refer_friend_service",
            { _: FragmentActivity -> RewardPointsDialogFragment.create(PromoTabViewState.LoggedFreshFromPromoTabMode(AdvertisingState.NoAdvertising)) } to "dialog_reward_points",
            { _: FragmentActivity -> ScreenPopupDialog().apply { arguments = bundleOf("SCREEN_TYPE" to "HOME") } } to "birth_day_bottom_sheet",
            { _: FragmentActivity -> SharedPrefs() } to alert,
            { _: FragmentActivity -> SimpleDialog() } to alert,
            { _: FragmentActivity -> TrackedDialog().apply { arguments = bundleOf("HAS_CHANGES" to true) } } to "fragment_dialog_changes_confirmation",
        )
        // An empty list means every pair opened and, where a layout was given, showed it.
        val failed = failures(SignedInHome.start(), screens)
        // joinToString puts the count as a prefix and one failure per line. For example, two
        // failures read "2 screens failed:\nA: x\nB: y".
        assertTrue(failed.joinToString("\n", "${failed.size} screens failed:\n"), failed.isEmpty())
    }

    /**
     * The error dialogs of the sign-in screens open in a LoginActivity rather than in the
     * signed-in home.
     */
    @Test
    fun errorDialogsOfTheSignInScreensShowTheirLayouts() {
        // TestBackend is started before LoginActivity is built.
        TestBackend.start()
        // setup() takes the activity through create, start and resume.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Idling the main looper runs the work the activity posted before any dialog opens over
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        // All three dialogs are expected to show the platform alert layout.
        val failed = failures(login, listOf(
            { _: FragmentActivity -> AlertDialogFragment() } to alert,
            { _: FragmentActivity -> AnalyticsDialog().apply { arguments = bundleOf("SCREEN_NAME" to "Registration") } } to alert,
            { _: FragmentActivity -> ContentDialog() } to alert,
        ))
        // The message has the same format as in the signed-in test: the count, then one failure
        // per line.
        assertTrue(failed.joinToString("\n", "${failed.size} screens failed:\n"), failed.isEmpty())
    }
}
