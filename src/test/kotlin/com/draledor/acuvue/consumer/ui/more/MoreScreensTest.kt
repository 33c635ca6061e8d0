/*
 * Checks that every screen reachable from the More tab opens inside a signed-in HomeActivity and
 * shows its expected layout. The test starts the home with SignedInHome.start and gives
 * Screens.check a list of Screens.Shown entries built by screen(). Each entry runs its opening
 * lambda on the home and waits about a second. It then searches the fragment tree for the newest
 * fragment of the expected type and passes that fragment's view to Screens.view. Dialogs that need
 * a caller get one from host(). host() reuses a caller of that type if one is already in the tree
 * and otherwise opens one, so consecutive entries can share a caller screen.
 */
package com.draledor.acuvue.consumer.ui.more

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.account.dialogs.AccountHistoryFilterDialog
import app.account.dialogs.AccountHistoryFragment
import app.account.dialogs.AppointmentFragment
import app.account.dialogs.ExpiryDialogFragment
import app.account.dialogs.FittedBrandsFragment
import app.account.dialogs.FriendReferralDialog
import app.account.dialogs.FriendsReferralFragment
import app.account.dialogs.InviteFriendsFragment
import app.account.dialogs.MoreFragment
import app.account.dialogs.PointsDetailDialog
import app.account.dialogs.PointsDetailFragment
import app.account.dialogs.PointsDetailFragment2
import app.account.dialogs.PromoCodeFragment
import app.account.dialogs.PromoFragment
import app.account.dialogs.PurchaseDetailFragment
import app.account.dialogs.RedemptionDetailFragment
import app.account.dialogs.ReferralLinkDialog
import app.account.dialogs.ReferralQrDialog
import app.account.dialogs.WebPageFragment
import app.faq.HelpFeedbackFragment
import app.faq.HelpFragment
import app.feed.ItemListFragment
import app.main.ContainerFragment
import app.notification.center.NotificationCenterFragment
import app.notification.center.NotificationsFragment
import app.pages.PageFragment
import app.profile.ChangePhoneNumberFragment
import app.profile.ChangePinFragment
import app.profile.ProfileFragment
import app.profile.ProfileFragment2
import app.profile.VerifyChangedPhoneNumberFragment
import app.rewards.BrandPurchaseDialogFragment
import app.rewards.MyPointsFragment
import app.rewards.NormalScreenDialogFragment
import app.rewards.PointsDialogFragment
import app.rewards.VoucherDetailFragment
import app.rewards.VoucherListFragment
import app.recaptcha.BaseFragment
import app.rewards.RewardsDialogFragment
import app.success.SuccessDialog
import barcode.BarcodeDialogFragment
import barcode.ScreenTagResolver
import childprofile.AddChildProfileFragment
import childprofile.AddKidDialogFragment
import childprofile.BirthDateDialog
import childprofile.ChildProfileFragment
import childprofile.ContactLensExperienceDialog
import childprofile.KidsListFragment
import childprofile.SimpleInfoDialog
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Dependent
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.ui.more.SignedInHome.open
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pricedetails.PriceDetailsFragment
import profiledialog.AboutChildProfileDialog
import profiledialog.DeactivationDialog
import kotlin.reflect.KClass

/**
 * Each screen of the More tab's area opens in the signed-in home as the app opens it (its factory, its
 * caller's arguments, its caller as host) and shows its own layout ("" a platform alert, null a view the screen builds in code).
 * Left out: BaseBottomSheetFragment (a base of bottom sheets, no layout of its own).
 */
@RunWith(RobolectricTestRunner::class)
class MoreScreensTest {

    /**
     * Entries lean on host() reuse. For example, AccountHistoryFilterDialog.show(history()) shows
     * over the AccountHistoryFragment already in the manager if there is one, instead of opening a
     * second history screen.
     */
    @Test
    fun screensOpenInTheSignedInHomeWithTheirOwnLayouts() {
        // Builds one account-history row of a given type and category, with every other field
        // filled with fixed sample values. Category defaults to null, which is what the
        // APPOINTMENT and FITTING entries below get, since they pass only a type.
        fun entry(type: String, category: String? = null) = AccountHistory().apply {
            // dateRaw is an ISO-8601 UTC timestamp with milliseconds. points and subText both
            // carry 100, so the number and its text form agree.
            this.type = type; this.category = category; this.dateRaw = "2025-01-10T10:00:00.000Z"; this.points = 100
            // store gets an empty Store() rather than staying unset, and fittedBrands gets an
            // empty list.
            subText = "100"; fittedBrands = emptyList(); appointmentId = "a-0001"; sourceObjectId = "p-0001"; store = Store()
        }
        // name, fullName and title all hold the same word, so VoucherDetailFragment shows the same
        // text whichever of them it reads.
        val voucher = Voucher().apply { name = "DISCOUNT"; fullName = "DISCOUNT"; title = "DISCOUNT" }
        // Each entry pairs a screen type's simple name with its expected layout. PromoFragment and
        // NotificationCenterFragment open a different class (PromoCodeFragment,
        // NotificationsFragment) and still expect their own type. This works because shown() also
        // walks child fragment managers, so a screen nested inside the opened one is found.
        Screens.check({ SignedInHome.start() }, listOf(
            screen(MoreFragment::class, "fragment_more_new") { SignedInHome.openMore(this) },
            screen(AccountHistoryFragment::class, "fragment_account_history") { history() },
            screen(AccountHistoryFilterDialog::class, "account_history_filter_bottom_sheet") { AccountHistoryFilterDialog.show(history()) },
            screen(AppointmentFragment::class, "appointment_bottom_sheet") { AppointmentFragment.newInstanceFromHistory(history(), entry("APPOINTMENT")) },
            screen(FittedBrandsFragment::class, "fitting_service_bottom_sheet") { FittedBrandsFragment.newInstanceFromHistory(history(), entry("FITTING")) },
            screen(PurchaseDetailFragment::class, "purchase_bottom_sheet") { PurchaseDetailFragment.show(history(), entry("POINTS", "PURCHASE")) },
            screen(PointsDetailFragment::class, "layout_scroll_binding") { PointsDetailFragment.showPointsDetail(history(), entry("POINTS", "PROMO_CODE")) },
            screen(RedemptionDetailFragment::class, "redemption_bottom_sheet") { RedemptionDetailFragment.show(history(), entry("POINTS", "REDEMPTION")) },
            screen(PointsDetailDialog::class, "vending_purchases_bottom_sheet") { PointsDetailDialog.show(history(), entry("POINTS", "VENDING_PURCHASE")) },
            screen(PointsDetailFragment2::class, "goodwill_points_bottom_sheet") { PointsDetailFragment2.show(history(), entry("POINTS", "MARKETING")) },
            // Nothing opens this one; its arguments are optional.
            screen(ExpiryDialogFragment::class, "fragment_points_detail") { open(this, ExpiryDialogFragment()) },
            screen(FriendsReferralFragment::class, "fragment_invite_friends") { referral() },
            screen(InviteFriendsFragment::class, "layout_quiz_question_binding") { InviteFriendsFragment.show(referral()) },
            screen(ReferralLinkDialog::class, "invite_friend_link_bottom_sheet") { ReferralLinkDialog.show(referral()) },
            screen(ReferralQrDialog::class, "invite_friend_qr_code_bottom_sheet") { ReferralQrDialog.show(referral()) },
            // Nothing calls its factory.
            screen(FriendReferralDialog::class, "fragment_invited_friend_welcome") { FriendReferralDialog.show(referral(), "Маша", "f-0001") },
            screen(PromoCodeFragment::class, "fragment_promocodes") { open(this, PromoCodeFragment.newInstance("")) },
            screen(PromoFragment::class, null) { open(this, PromoCodeFragment.newInstance("")) },
            screen(MyPointsFragment::class, "fragment_my_points") { points() },
            screen(PointsDialogFragment::class, "fragment_dialog_discount_1_purchase") { PointsDialogFragment.show(points(), 500, "DISCOUNT", true) },
            screen(VoucherDetailFragment::class, "fragment_voucher_about") { VoucherDetailFragment.show(points(), voucher, false) },
            screen(NormalScreenDialogFragment::class, "layout_dialog_buttons_binding") { NormalScreenDialogFragment.show(points()) },
            screen(BrandPurchaseDialogFragment::class, "fragment_bonus_pack_details") { BrandPurchaseDialogFragment.show(points(), "1DAM", true) },
            screen(BarcodeDialogFragment::class, "fragment_dialog_barcode_in_app_otp") {
                // The barcode dialog comes from ScreenTagResolver by its tag. It is shown directly
                // on the activity's supportFragmentManager under its class name as tag, not
                // through open() or a caller screen.
                ScreenTagResolver.createFragment("MyPoints_Barcode").let { it.show(supportFragmentManager, it.javaClass.name) }
            },
            screen(RewardsDialogFragment::class, "fragment_bonus_points_info") { RewardsDialogFragment.show(points(), 2, 100, 50) },
            // Nothing opens this one; it needs no arguments.
            screen(VoucherListFragment::class, "fragment_bonus_pack") { open(this, VoucherListFragment()) },
            screen(HelpFragment::class, "fragment_help") { open(this, HelpFragment()) },
            screen(HelpFeedbackFragment::class, "help_feedback_bottom_sheet") {
                // HelpFeedbackFragment needs a HelpFragment caller. host() takes the HelpFragment
                // that the previous entry opened if it is still in the tree, and otherwise opens a
                // new one first.
                HelpFeedbackFragment.show(host(HelpFragment::class) { HelpFragment() })
            },
            screen(WebPageFragment::class, "fragment_web_view") { open(this, WebPageFragment.newInstance("http://127.0.0.1:8089/", R.string.faq_help_pages_title)) },
            screen(PageFragment::class, "fragment_page") { open(this, PageFragment.newInstance("http://127.0.0.1:8089/", R.string.valdaRiaTitle)) },
            screen(ItemListFragment::class, "fragment_lens_selection") { open(this, ItemListFragment()) },
            screen(NotificationsFragment::class, "fragment_notification_center") { open(this, NotificationsFragment()) },
            screen(NotificationCenterFragment::class, "fragment_notification_center_category") { open(this, NotificationsFragment()) },
            screen(ProfileFragment::class, "fragment_profile_notifications") { open(this, ProfileFragment.newInstance()) },
            screen(ProfileFragment2::class, "fragment_profile") { open(this, ProfileFragment2()) },
            screen(ChangePhoneNumberFragment::class, "fragment_change_phone_number") { open(this, ChangePhoneNumberFragment()) },
            screen(VerifyChangedPhoneNumberFragment::class, "fragment_verify_changed_phone_number") {
                // newInstance takes a single Boolean here, passed as false. The screen is then
                // opened over the tabs like the other standalone screens.
                open(this, VerifyChangedPhoneNumberFragment.newInstance(false))
            },
            screen(ChangePinFragment::class, "fragment_change_password") { open(this, ChangePinFragment()) },
            screen(PriceDetailsFragment::class, "fragment_how_to_know_price") { open(this, PriceDetailsFragment()) },
            screen(AddChildProfileFragment::class, "add_child_profile_form") { addChild() },
            screen(BirthDateDialog::class, "child_profile_birth_day_bottom_sheet") { BirthDateDialog.show(addChild()) },
            screen(ContactLensExperienceDialog::class, "child_profile_cl_experience_bottom_sheet") { ContactLensExperienceDialog.show(addChild(), 0) },
            screen(AboutChildProfileDialog::class, "fragment_about_children_profile") {
                // The ADD profile screen goes with the add-child caller that addChild() supplies.
                // The last argument is passed as false.
                AboutChildProfileDialog.show(addChild(), AboutChildProfileDialog.ProfileScreen.ADD, false)
            },
            screen(AddKidDialogFragment::class, "") { AddKidDialogFragment.show(addChild()) },
            screen(SuccessDialog::class, null) { open(this, SuccessDialog.factory.create(1)) },
            screen(KidsListFragment::class, null) { open(this, KidsListFragment()) },
            screen(ChildProfileFragment::class, "fragment_edit_child_profile") { child() },
            screen(DeactivationDialog::class, "what_next_info_bottom_sheet") { DeactivationDialog.show(child()) },
            // Nothing shows these two; neither needs data.
            screen(SimpleInfoDialog::class, "child_profile_limit_warning_bottom_sheet") { Screens.open(this, SimpleInfoDialog()) },
            screen(ContainerFragment::class, null) { Screens.open(this, ContainerFragment()) },
        ))
    }

    /**
     * A sample dependent with fixed ids, birth date, names, clExperience and no consents. child()
     * hands it to ChildProfileFragment.newInstance, so the edit screen and DeactivationDialog have
     * a child to work with.
     */
    private val kid = Dependent(
        id = "d-0001", consumerId = "5a1f0c3e-0000-4000-8000-000000000001", dateOfBirth = "2018-09-01",
        firstName = "Маша", lastName = "Иванова", clExperience = "NEWWEAR", consents = emptyList(),
    )

    /** A screen as the app opens it in the signed-in home ([open]), found among the shown screens by its type. */
    private fun <T : Fragment> screen(type: KClass<T>, layout: String?, open: HomeActivity.() -> Unit) = Screens.Shown(type.java.simpleName, layout) {
        (it as HomeActivity).open()
        // settle(1) runs five rounds of 200 ms looper idling plus a 200 ms sleep, about one
        // second. This lets the opening transaction and any backend calls it starts finish before
        // the lookup.
        SignedInHome.settle(1)
        // shown() searches the newest fragments first. A miss throws IllegalStateException("not
        // shown") through error(), which fails this entry instead of passing a null view on.
        Screens.view(shown(it.supportFragmentManager, type.java) ?: error("not shown"))
    }

    /** A caller screen that hosts dialogs: the one shown, or opened as the app opens it. */
    private fun <T : BaseFragment> HomeActivity.host(type: KClass<T>, make: () -> T): T =
        type.java.cast(shown(supportFragmentManager, type.java)) ?: open(this, make())

    /**
     * These helpers each give a dialog's caller screen of one type. A new AccountHistoryFragment
     * needs no arguments.
     */
    private fun HomeActivity.history() = host(AccountHistoryFragment::class) { AccountHistoryFragment() }
    /**
     * A new referral caller comes from the factory with no arguments. It is shared by the invite,
     * link, QR and welcome dialogs below.
     */
    private fun HomeActivity.referral() = host(FriendsReferralFragment::class) { FriendsReferralFragment.newInstance() }
    /**
     * A new MyPointsFragment is built through its factory with a null argument. It hosts all the
     * points, voucher, bonus-pack and rewards dialogs listed above.
     */
    private fun HomeActivity.points() = host(MyPointsFragment::class) { MyPointsFragment.newInstance(null) }
    /**
     * The add-child form is built directly. It hosts the birth-date, lens-experience, about and
     * add-kid dialogs.
     */
    private fun HomeActivity.addChild() = host(AddChildProfileFragment::class) { AddChildProfileFragment() }
    /**
     * newInstance's declared return type is not ChildProfileFragment, so the cast is needed for
     * host()'s T. The sample kid is the only data the edit screen gets.
     */
    private fun HomeActivity.child() = host(ChildProfileFragment::class) { ChildProfileFragment.newInstance(kid) as ChildProfileFragment }

    /** The last shown screen of this type, in the manager or in its screens' own managers. */
    private fun shown(manager: FragmentManager, type: Class<*>): Fragment? =
        manager.fragments.reversed().firstNotNullOfOrNull { if (type.isInstance(it)) it else shown(it.childFragmentManager, type) }
}
