package com.draledor.acuvue.consumer.ui.clicktocollect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.brandfilter.AgeRestrictionDialog
import app.brandfilter.BrandCatalogFragment
import app.brandfilter.LensesCatalogFragment
import app.brandfilter.LensesFilterFragment
import app.order.OrderDetailFragment
import app.order.dialogs.OrderDiscardDialog
import app.order.dialogs.OrderNotificationDialog
import app.order.dialogs.OrderResultDialog
import app.order.pellano.PellaNoFragment
import app.orders.BuyLensesFragment
import app.orders.OrderDialogFragment
import app.orders.ui.MyOrdersFragment
import app.orders.ui.ProductsFragment
import app.reminder.ChangeReminderFragment
import app.reminder.DailyReminderFragment
import app.reminder.LensInputFragment
import app.reminder.PurchaseDateFragment
import app.reminder.ReminderConfirmationFragment
import app.reminder.ReminderEditFragment
import app.reminder.ReminderFrequencyFragment
import app.reminder.ReminderNotificationFragment
import app.reminder.ReusableReminderFragment
import app.reminder.StartDateFragment
import app.rennenix.ui.RenneNixDialog
import app.rennenix.ui.RenneNixParamsDialog
import app.rennolix.RenneNixDetailDialog
import app.rennolix.RenneNixListDialog
import app.ui.results.EarnPointsFragment
import cart.OrderFlow
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.AddProductForDiscountDialog
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsFragment
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsReminderDialog
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.login.LoginKit.shown
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.simulator.SimulatorActivity
import com.draledor.acuvue.consumer.ui.visiontest.PreparationFragment
import com.draledor.acuvue.consumer.ui.visiontest.ResultFragment
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestActivity
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestState
import com.draledor.acuvue.consumer.ui.visiontest.VisionTestViewModel
import com.draledor.acuvue.consumer.ui.warmup.WarmUpActivity
import com.draledor.acuvue.consumer.ui.warmup.WarmUpFragment
import com.draledor.acuvue.consumer.ui.warmup.WarmUpViewState
import ordercancel.DiscardSurveyDialog
import ordercancel.OrderCancelDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Issue 4, orders part: each screen opens in the host the app shows it in, built as the app builds
 * it, with its own layout (null: a screen with no layout of its own, opening is its check).
 * Left out: app.brandfilter.AboutFragment (no layout; nothing shows it, only a type check names it).
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    @Before
    fun startBackend() = TestBackend.start()

    /**
     * Opens each screen (name to its layout and how it opens in the host), collecting every failure,
     * and fails once with the list; a failure leaves a fresh host for the next screen.
     */
    private fun <H> check(newHost: () -> H, cases: Map<String, Pair<String?, (H) -> View>>) {
        var host = newHost()
        val failures = cases.mapNotNull { (screen, case) ->
            runCatching { case.second(host).let { view -> case.first?.let { Screens.assertShows(view, it) } } }
                .exceptionOrNull()?.let { e -> e.printStackTrace(); host = newHost(); "$screen: $e" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    private fun screen(layout: String?, build: () -> Fragment) = layout to { host: FragmentActivity -> Screens.open(host, build()) }

    /** A dialog the app shows through its own factory on [fragment]'s managers. */
    private inline fun <reified T : DialogFragment> dialog(fragment: Fragment, show: () -> Unit): View {
        show()
        SignedInHome.settle(1)
        val tag = T::class.java.simpleName
        val shown = fragment.childFragmentManager.findFragmentByTag(tag) ?: fragment.parentFragmentManager.findFragmentByTag(tag)
        return (shown as T).requireDialog().window!!.decorView
    }

    private fun <T : Activity> activity(type: Class<T>, layout: String, intent: Intent = Intent(TestApp.app, type)) =
        layout to { _: Unit -> Robolectric.buildActivity(type, intent).setup().get().findViewById<View>(android.R.id.content)!! }

    private fun orderActivity(): C2COrderActivity {
        SampleAccount.signIn(C2COrderFlow.PHONE)
        val intent = Intent(TestApp.app, C2COrderActivity::class.java).putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)
        return Robolectric.buildActivity(C2COrderActivity::class.java, intent).setup().get().also { SignedInHome.settle() }
    }

    /** The reminder screens of a fitted lens whose reminder is set (the app then opens its edit screen). */
    private fun reminderActivity(brandId: String): ReminderActivity {
        val lenses = ConsumerLenses().apply {
            setId("cl-0001")
            setBrandId(brandId)
            setType("DAILY")
            setReminder(Reminder().apply {
                setAmountOfLenses(30)
                setFrequencyOfUsage(FrequencyOfUsage.EVERYDAY)
                setFirstNotification(FirstNotification.ONE_DAY)
                setSecondNotification(SecondNotification.ONE_DAY)
                setStartWearingAt("2026-12-01")
                setSetupAt("2026-12-01")
            })
        }
        val intent = ReminderActivity.createIntent(TestApp.app, lenses, false)
        return Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get().also { SignedInHome.settle(1) }
    }

    @Test
    fun activitiesShowTheirLayouts() {
        SampleAccount.signIn(C2COrderFlow.PHONE)
        check({}, mapOf(
            "C2COrderActivity" to activity(C2COrderActivity::class.java, "activity_clickt_to_colect",
                Intent(TestApp.app, C2COrderActivity::class.java).putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)),
            "ReminderActivity" to activity(ReminderActivity::class.java, "activity_reminder",
                ReminderActivity.createIntent(TestApp.app, ConsumerLenses().apply { setId("cl-0001"); setBrandId("1DAM"); setType("DAILY") }, false)),
            "VisionTestActivity" to activity(VisionTestActivity::class.java, "activity_vision_test"),
            "WarmUpActivity" to activity(WarmUpActivity::class.java, "activity_warm_up"),
        ))
    }

    @Test
    fun homeScreensShowTheirLayouts() = check({ SignedInHome.start() }, mapOf(
        "BuyLensesFragment" to screen("fragment_purchase") { BuyLensesFragment() },
        "ProductsFragment" to screen("fragment_my_products") { ProductsFragment.newInstance(0) },
        "MyOrdersFragment" to screen("fragment_my_orders") { MyOrdersFragment() },
        "FittedProductsFragment" to screen("fragment_fitted_products") { FittedProductsFragment() },
        "EarnPointsFragment" to screen("fragment_earn_points") { EarnPointsFragment() },
        "LensesCatalogFragment" to screen("fragment_lenses") { LensesCatalogFragment.newInstance(false) },
        "BrandCatalogFragment" to screen("fragment_solutions") { BrandCatalogFragment.newInstance(false) },
        "LensesFilterFragment" to screen("lenses_filter_bottom_sheet") { LensesFilterFragment() },
        "AgeRestrictionDialog" to screen(null) { AgeRestrictionDialog.newInstance(true) },
        "OrderDialogFragment" to screen("fragment_purchase_info") { OrderDialogFragment() },
        "FittedProductsReminderDialog" to screen("reminder_push_warning_bottom_sheet") { FittedProductsReminderDialog() },
        "OrderNotificationDialog" to screen("order_cancellation_bottom_sheet") {
            OrderNotificationDialog().apply { arguments = Bundle().apply { putString("KEY_ORDER_ID", "900048"); putString("KEY_NOTIFICATION_ID", "n-1") } }
        },
    ))

    @Test
    fun orderScreensShowTheirLayouts() = check(::orderActivity, mapOf(
        "PellaNoFragment" to ("fragment_c2c_create_order" to { host: C2COrderActivity -> host.shown<PellaNoFragment>().requireView() }),
        "C2CDiscountForOrderFragment" to screen("fragment_c2c_discount_for_order") { C2CDiscountForOrderFragment.newInstance(OrderFlow.MAIN) },
        "C2CCheckOrderFragment" to screen("fragment_c2c_check_order") { C2CCheckOrderFragment.newInstance(OrderFlow.MAIN) },
        "RenneNixListDialog" to cartDialog<RenneNixListDialog>("fragment_add_more_brand_packs_bottom_sheet") { RenneNixListDialog.show(it) },
        "RenneNixDetailDialog" to cartDialog<RenneNixDetailDialog>("fragment_c2c_cross_sale_assistant") { RenneNixDetailDialog.show(it, it.viewModel.findArlPack()) },
        "rennenix.ui.RenneNixDialog" to cartDialog<RenneNixDialog>("fragment_c2c_pack_size_list") { RenneNixDialog.newInstance(it, it.viewModel.pellaNoLiveData.value!!.first(), 0) },
        "RenneNixParamsDialog" to cartDialog<RenneNixParamsDialog>("fragment_c2c_pack_parameters_list") { RenneNixParamsDialog.newInstance(it, it.viewModel.pellaNoLiveData.value!!.first(), 1) },
        "order.dialogs.RenneNixDialog" to cartDialog<app.order.dialogs.RenneNixDialog>("layout_toolbar_binding2") { app.order.dialogs.RenneNixDialog.show(it) },
        "AddProductForDiscountDialog" to cartDialog<AddProductForDiscountDialog>("fragment_dialog_add_product_for_discount") { AddProductForDiscountDialog.show(it) },
        "OrderResultDialog" to cartDialog<OrderResultDialog>("solutions_overlimited_bottom_sheet") { OrderResultDialog.show(it) },
        "OrderDiscardDialog" to cartDialog<OrderDiscardDialog>("orders_leave_without_save_bottom_sheet") { OrderDiscardDialog.show(it) {} },
    ))

    /** A dialog the app shows from an order screen through its own factory, here from the cart the order activity opens with. */
    private inline fun <reified T : DialogFragment> cartDialog(layout: String, crossinline show: (PellaNoFragment) -> Unit) =
        layout to { host: C2COrderActivity -> host.shown<PellaNoFragment>().let { cart -> dialog<T>(cart) { show(cart) } } }

    /** The detail of an order just submitted, as the check screen opens it, and the cancel dialogs it shows. */
    @Test
    fun orderDetailScreensShowTheirLayouts() = check({
        C2COrderFlow.checked("1DAM", 1).also(C2COrderFlow::submit).requireActivity() as C2COrderActivity
    }, mapOf(
        "OrderDetailFragment" to ("fragment_order_detail" to { host: C2COrderActivity -> host.shown<OrderDetailFragment>().requireView() }),
        "OrderCancelDialog" to ("fragment_order_cancellation_confirmation" to { host: C2COrderActivity ->
            val detail = host.shown<OrderDetailFragment>()
            dialog<OrderCancelDialog>(detail) { OrderCancelDialog.show(detail) }
        }),
        "DiscardSurveyDialog" to ("fragment_order_cancellation_reason" to { host: C2COrderActivity ->
            val detail = host.shown<OrderDetailFragment>()
            dialog<DiscardSurveyDialog>(detail) { DiscardSurveyDialog.show(detail) }
        }),
    ))

    @Test
    fun reminderScreensShowTheirLayouts() = check({ reminderActivity("1DAM") }, mapOf(
        "ReminderEditFragment" to ("fragment_reminder_one_day_edit" to { host: ReminderActivity -> host.shown()!!.requireView() }),
        "LensInputFragment" to screen("fragment_reminder_lenses_quantity") { LensInputFragment() },
        "ReminderFrequencyFragment" to screen("fragment_reminder_wear_frequency") { ReminderFrequencyFragment() },
        "StartDateFragment" to screen("fragment_reminder_start_wearing_date") { StartDateFragment() },
        "PurchaseDateFragment" to screen("fragment_reminder_purchase_date") { PurchaseDateFragment() },
        "ChangeReminderFragment" to screen("fragment_reminder_change_lenses") { ChangeReminderFragment() },
        "DailyReminderFragment" to screen("fragment_reminder_first_notification") { DailyReminderFragment() },
        "ReminderNotificationFragment" to screen("fragment_reminder_second_notification") { ReminderNotificationFragment() },
        "ReminderConfirmationFragment" to screen("fragment_reminder_success") { ReminderConfirmationFragment.newInstance(false) },
    ))

    /** A reusable lens with a reminder: the app opens its two-week edit screen. */
    @Test
    fun reusableReminderScreenShowsItsLayout() = check({ reminderActivity("AOHfA") }, mapOf(
        "ReusableReminderFragment" to ("fragment_reminder_two_weeks_edit" to { host: ReminderActivity -> host.shown()!!.requireView() }),
    ))

    /** Steps the activity's own test flow on, a step at a time, to a step of type [T] (the activity then shows its screen) and gives that screen. */
    private inline fun <reified T : VisionTestState> VisionTestActivity.stepTo(): View {
        val flow = ViewModelProvider(this, mViewModelFactory)[VisionTestViewModel::class.java]
        repeat(10) { if (flow.currentStep.value !is T) flow.nextStep().also { SignedInHome.settle(1) } }
        return supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
    }

    @Test
    fun visionTestScreensShowTheirLayouts() = check({ Robolectric.buildActivity(VisionTestActivity::class.java).setup().get() }, mapOf(
        "PreparationFragment" to screen("fragment_vision_test_preparation") { PreparationFragment() },
        "VisionTestFragment" to ("fragment_vision_test_test" to { host: VisionTestActivity -> host.stepTo<VisionTestState.Test>() }),
        "ResultFragment" to ("fragment_vision_test_result" to { host: VisionTestActivity -> host.stepTo<VisionTestState.Result2>() }),
    ))

    /** The warm-up screen, one layout per state. */
    @Test
    fun warmUpScreensShowTheirLayouts() = check({ Robolectric.buildActivity(WarmUpActivity::class.java).setup().get() }, mapOf(
        "WarmUpFragment 1" to screen("fragment_warm_up_start_page") { WarmUpFragment.create(WarmUpViewState.Screen1State) },
        "WarmUpFragment 2" to screen("fragment_warm_up_first_page") { WarmUpFragment.create(WarmUpViewState.Screen2State(0)) },
        "WarmUpFragment 3" to screen("fragment_warm_up_second_page") { WarmUpFragment.create(WarmUpViewState.Screen3State(0)) },
        "WarmUpFragment 4" to screen("fragment_warm_up_third_page") { WarmUpFragment.create(WarmUpViewState.Screen4State) },
        "WarmUpFragment 5" to screen("fragment_warm_up_fourth_page") { WarmUpFragment.create(WarmUpViewState.Screen5State(0, 0)) },
        "WarmUpFragment 6" to screen("fragment_warm_up_end_page") { WarmUpFragment.create(WarmUpViewState.Screen6State) },
    ))

    /** The simulator activity started for a brand, as the app starts it, shows the brand's simulator screen. */
    private fun simulator(brand: String) = "fragment_simulator_for_lens_view" to { _: Unit ->
        val intent = Intent(TestApp.app, SimulatorActivity::class.java).putExtra("BRAND_SIMULATOR", brand).putExtra("TAB_POSITION_SIMULATOR", 0)
        Robolectric.buildActivity(SimulatorActivity::class.java, intent).setup().get().also { SignedInHome.settle(1) }.shown()!!.requireView()
    }

    @Test
    fun simulatorScreensShowTheirLayouts() = check({}, mapOf(
        "SimulatorFragment" to simulator("AOM1D"),
        "BrandSimulatorFragment" to simulator("AOH1DfA"),
    ))
}
