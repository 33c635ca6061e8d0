/*
 * Checks under Robolectric that each screen of the order, home, reminder, vision test, warm-up and
 * simulator parts inflates its expected layout when opened in the host the app uses. Each test
 * passes Screens.check a host factory and a list of Shown entries, each holding a screen name, a
 * layout name (or null) and a lambda that gets the screen's view from the host. shows wraps a
 * freshly built fragment, ownScreen takes what the host already shows, dialog and cartDialog go
 * through the app's own dialog factories, and activity and simulator build a separate activity
 * from its intent. The backend is started before every test, and the order hosts need the orders
 * account signed in before they are built.
 */
package com.draledor.acuvue.consumer.ui.clicktocollect

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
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
import com.draledor.acuvue.consumer.Screens.Shown
import com.draledor.acuvue.consumer.Screens.check
import com.draledor.acuvue.consumer.Screens.shows
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.shown
import com.draledor.acuvue.consumer.ui.clicktocollect.check.C2CCheckOrderFragment
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.AddProductForDiscountDialog
import com.draledor.acuvue.consumer.ui.clicktocollect.discount.C2CDiscountForOrderFragment
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsFragment
import com.draledor.acuvue.consumer.ui.fittedproducts.FittedProductsReminderDialog
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderActivity
import com.draledor.acuvue.consumer.ui.fittedproducts.ReminderScreens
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each screen opens in the host the app shows it in, built as the app builds
 * it, with its own layout.
 * Left out: app.brandfilter.AboutFragment (no layout; nothing shows it, only a type check names it).
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest {

    /**
     * Runs before every test, so each host and screen below is built with the backend already
     * started.
     */
    @Before
    fun startBackend() = TestBackend.start()

    /** A dialog the app shows through its own factory on [fragment]'s managers. */
    private inline fun <reified T : DialogFragment> dialog(fragment: Fragment, show: () -> Unit): View {
        // DialogFragment.show commits its transaction asynchronously, so settling after the
        // factory call lets the dialog be added before the tag lookup; without it the lookup could
        // still find nothing.
        show()
        SignedInHome.settle(1)
        // The tag is the dialog's simple class name, for example "OrderCancelDialog", so this
        // works only where the app's factory shows the dialog under that tag.
        val tag = T::class.java.simpleName
        // The child manager is searched first and the parent's second; the cast binds to the
        // parent lookup alone, so a dialog found in neither manager ends the test with an
        // exception rather than a null view.
        return Screens.view(fragment.childFragmentManager.findFragmentByTag(tag) ?: fragment.parentFragmentManager.findFragmentByTag(tag) as T)
    }

    /** A dialog the app shows from an order screen through its own factory, here from the cart the order activity opens with. */
    private inline fun <reified T : DialogFragment> cartDialog(layout: String, crossinline show: (PellaNoFragment) -> Unit) =
        Shown(T::class.java.simpleName, layout) { host -> (host as C2COrderActivity).shown<PellaNoFragment>().let { cart -> dialog<T>(cart) { show(cart) } } }

    /** An activity started with the intent the app starts it with. */
    private fun activity(layout: String, intent: Intent) = Shown(intent.component!!.shortClassName, layout) {
        // Class.forName gives a Class<*>, so the cast to Class<FragmentActivity> is unchecked; the
        // intent's component picks the class, and the returned content view covers the whole
        // layout the activity set.
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get().findViewById<View>(android.R.id.content)!!
    }

    /**
     * Builds the order activity for the main flow, the same way activitiesShowTheirLayouts starts
     * it.
     */
    private fun orderActivity(): C2COrderActivity {
        // Sign-in must come before setup(), which runs the activity's creation with this account's
        // session.
        SampleAccount.signIn(C2COrderFlow.PHONE)
        // The flow travels under the "ORDER_FLOW_KEY" extra; OrderFlow.MAIN is the value every
        // order entry here uses.
        val intent = Intent(TestApp.app, C2COrderActivity::class.java).putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)
        // Settles once setup() has returned, so the screens the activity shows at start are
        // present when ownScreen and cartDialog look up PellaNoFragment.
        return Robolectric.buildActivity(C2COrderActivity::class.java, intent).setup().get().also { SignedInHome.settle() }
    }


    /** The screen the host shows of its own. */
    private fun ownScreen(name: String, layout: String) = Shown(name, layout) { host -> host.shown()!!.requireView() }

    /** Each activity is its own host; the check's host is a plain one. */
    @Test
    fun activitiesShowTheirLayouts() {
        // Every activity entry builds its activity inside this signed-in state, so
        // C2COrderActivity opens for the orders account.
        SampleAccount.signIn(C2COrderFlow.PHONE)
        // The WarmUpActivity only serves as a host: each activity entry ignores it and builds its
        // own activity from its intent.
        check({ Robolectric.buildActivity(WarmUpActivity::class.java).setup().get() }, listOf(
            activity("activity_clickt_to_colect", Intent(TestApp.app, C2COrderActivity::class.java).putExtra("ORDER_FLOW_KEY", OrderFlow.MAIN)),
            activity("activity_reminder", ReminderActivity.createIntent(TestApp.app, ConsumerLenses().apply { setId("cl-0001"); setBrandId("1DAM"); setType("DAILY") }, false)),
            activity("activity_vision_test", Intent(TestApp.app, VisionTestActivity::class.java)),
            activity("activity_warm_up", Intent(TestApp.app, WarmUpActivity::class.java)),
        ))
    }

    /**
     * Each fragment entry is new and is opened in the signed-in home host; AgeRestrictionDialog is
     * opened directly with no layout to compare.
     */
    @Test
    fun homeScreensShowTheirLayouts() = check({ SignedInHome.start() }, listOf(
        shows("fragment_purchase") { BuyLensesFragment() },
        shows("fragment_my_products") { ProductsFragment.newInstance(0) },
        shows("fragment_my_orders") { MyOrdersFragment() },
        shows("fragment_fitted_products") { FittedProductsFragment() },
        shows("fragment_earn_points") { EarnPointsFragment() },
        shows("fragment_lenses") { LensesCatalogFragment.newInstance(false) },
        shows("fragment_solutions") { BrandCatalogFragment.newInstance(false) },
        shows("lenses_filter_bottom_sheet") { LensesFilterFragment() },
        // A web page built in code: no layout of its own.
        Shown("AgeRestrictionDialog", null) { Screens.open(it, AgeRestrictionDialog.newInstance(true)) },
        shows("fragment_purchase_info") { OrderDialogFragment() },
        shows("reminder_push_warning_bottom_sheet") { FittedProductsReminderDialog() },
        shows("order_cancellation_bottom_sheet") {
            // The order id "900048" and the notification id "n-1" are put in its arguments before
            // it is shown.
            OrderNotificationDialog().apply { arguments = bundleOf("KEY_ORDER_ID" to "900048", "KEY_NOTIFICATION_ID" to "n-1") }
        },
    ))

    /**
     * The cart is the activity's own start screen. The pack dialogs take data from the cart's
     * viewModel, and value!! with first() throws unless pellaNoLiveData already holds at least one
     * pack, which orderActivity's settle has to have loaded.
     */
    @Test
    fun orderScreensShowTheirLayouts() = check(::orderActivity, listOf(
        ownScreen("PellaNoFragment", "fragment_c2c_create_order"),
        shows("fragment_c2c_discount_for_order") { C2CDiscountForOrderFragment.newInstance(OrderFlow.MAIN) },
        shows("fragment_c2c_check_order") { C2CCheckOrderFragment.newInstance(OrderFlow.MAIN) },
        cartDialog<RenneNixListDialog>("fragment_add_more_brand_packs_bottom_sheet") { RenneNixListDialog.show(it) },
        cartDialog<RenneNixDetailDialog>("fragment_c2c_cross_sale_assistant") { RenneNixDetailDialog.show(it, it.viewModel.findArlPack()) },
        cartDialog<RenneNixDialog>("fragment_c2c_pack_size_list") { RenneNixDialog.newInstance(it, it.viewModel.pellaNoLiveData.value!!.first(), 0) },
        cartDialog<RenneNixParamsDialog>("fragment_c2c_pack_parameters_list") { RenneNixParamsDialog.newInstance(it, it.viewModel.pellaNoLiveData.value!!.first(), 1) },
        cartDialog<app.order.dialogs.RenneNixDialog>("layout_toolbar_binding2") { app.order.dialogs.RenneNixDialog.show(it) },
        cartDialog<AddProductForDiscountDialog>("fragment_dialog_add_product_for_discount") { AddProductForDiscountDialog.show(it) },
        cartDialog<OrderResultDialog>("solutions_overlimited_bottom_sheet") { OrderResultDialog.show(it) },
        cartDialog<OrderDiscardDialog>("orders_leave_without_save_bottom_sheet") { OrderDiscardDialog.show(it) {} },
    ))

    /** The detail of an order just submitted, as the check screen opens it, and the cancel dialogs it shows. */
    @Test
    fun orderDetailScreensShowTheirLayouts() = check({
        // Reaches the check step with one pack of "1DAM", which through opened() also starts the
        // backend and signs in the orders account. also(submit) places the order and still returns
        // the check fragment, whose activity then hosts the order detail.
        C2COrderFlow.checked("1DAM", 1).also(C2COrderFlow::submit).requireActivity() as C2COrderActivity
    }, listOf(
        ownScreen("OrderDetailFragment", "fragment_order_detail"),
        Shown("OrderCancelDialog", "fragment_order_cancellation_confirmation") { host ->
            val detail = (host as C2COrderActivity).shown<OrderDetailFragment>()
            // The cancel dialog is looked up against the detail fragment, first in its child
            // manager and then in its parent's.
            dialog<OrderCancelDialog>(detail) { OrderCancelDialog.show(detail) }
        },
        Shown("DiscardSurveyDialog", "fragment_order_cancellation_reason") { host ->
            val detail = (host as C2COrderActivity).shown<OrderDetailFragment>()
            // Uses the same lookup as the cancel confirmation, with "DiscardSurveyDialog" as the
            // tag.
            dialog<DiscardSurveyDialog>(detail) { DiscardSurveyDialog.show(detail) }
        },
    ))

    /**
     * A daily lens "1DAM" with a reminder opens the one-day edit screen as the host's own; each
     * step screen is then opened as a new fragment in that host.
     */
    @Test
    fun reminderScreensShowTheirLayouts() = check({ ReminderScreens.start("1DAM", ReminderScreens.reminder()) }, listOf(
        ownScreen("ReminderEditFragment", "fragment_reminder_one_day_edit"),
        shows("fragment_reminder_lenses_quantity") { LensInputFragment() },
        shows("fragment_reminder_wear_frequency") { ReminderFrequencyFragment() },
        shows("fragment_reminder_start_wearing_date") { StartDateFragment() },
        shows("fragment_reminder_purchase_date") { PurchaseDateFragment() },
        shows("fragment_reminder_change_lenses") { ChangeReminderFragment() },
        shows("fragment_reminder_first_notification") { DailyReminderFragment() },
        shows("fragment_reminder_second_notification") { ReminderNotificationFragment() },
        shows("fragment_reminder_success") { ReminderConfirmationFragment.newInstance(false) },
    ))

    /** A reusable lens with a reminder: the app opens its two-week edit screen. */
    @Test
    fun reusableReminderScreenShowsItsLayout() = check({ ReminderScreens.start("AOHfA", ReminderScreens.reminder()) }, listOf(
        ownScreen("ReusableReminderFragment", "fragment_reminder_two_weeks_edit"),
    ))

    /** Steps the activity's own test flow on, a step at a time, to a step of type [T] (the activity then shows its screen) and gives that screen. */
    private inline fun <reified T : VisionTestState> stepTo(name: String, layout: String) = Shown(name, layout) { host ->
        val flow = ViewModelProvider(host, (host as VisionTestActivity).mViewModelFactory)[VisionTestViewModel::class.java]
        // ViewModelProvider with the activity as owner returns the VisionTestViewModel instance
        // the activity already holds, so nextStep moves the activity's own flow. A step is taken
        // only while the current one is not T, so once T is reached the later passes do nothing.
        // If T is not reached within ten steps, the screen returned is the step the flow stopped
        // on.
        repeat(10) { if (flow.currentStep.value !is T) flow.nextStep().also { SignedInHome.settle(1) } }
        // Whatever fragment now sits in main_container gives the view this entry checks.
        host.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
    }

    /**
     * Preparation opens as a new fragment, while the test and result screens are only reached by
     * stepping the activity's flow from Test on to Result2.
     */
    @Test
    fun visionTestScreensShowTheirLayouts() = check({ Robolectric.buildActivity(VisionTestActivity::class.java).setup().get() }, listOf(
        shows("fragment_vision_test_preparation") { PreparationFragment() },
        stepTo<VisionTestState.Test>("VisionTestFragment", "fragment_vision_test_test"),
        stepTo<VisionTestState.Result2>("ResultFragment", "fragment_vision_test_result"),
    ))

    /** The warm-up screen, one layout per state. */
    @Test
    fun warmUpScreensShowTheirLayouts() = check({ Robolectric.buildActivity(WarmUpActivity::class.java).setup().get() }, listOf(
        shows("fragment_warm_up_start_page") { WarmUpFragment.create(WarmUpViewState.Screen1State) },
        shows("fragment_warm_up_first_page") { WarmUpFragment.create(WarmUpViewState.Screen2State(0)) },
        shows("fragment_warm_up_second_page") { WarmUpFragment.create(WarmUpViewState.Screen3State(0)) },
        shows("fragment_warm_up_third_page") { WarmUpFragment.create(WarmUpViewState.Screen4State) },
        shows("fragment_warm_up_fourth_page") { WarmUpFragment.create(WarmUpViewState.Screen5State(0, 0)) },
        shows("fragment_warm_up_end_page") { WarmUpFragment.create(WarmUpViewState.Screen6State) },
    ))

    /** The simulator activity started for a brand, as the app starts it, shows the brand's simulator screen. */
    private fun simulator(name: String, brand: String) = Shown(name, "fragment_simulator_for_lens_view") {
        // The brand goes under "BRAND_SIMULATOR" and tab 0 under "TAB_POSITION_SIMULATOR"; the
        // entries below pass "AOM1D" and "AOH1DfA".
        val intent = Intent(TestApp.app, SimulatorActivity::class.java).putExtra("BRAND_SIMULATOR", brand).putExtra("TAB_POSITION_SIMULATOR", 0)
        // The host given to the lambda is not used: the new activity is settled, and its own shown
        // screen gives the view.
        Robolectric.buildActivity(SimulatorActivity::class.java, intent).setup().get().also { SignedInHome.settle(1) }.shown()!!.requireView()
    }

    /**
     * This host is a simulator activity started with no extras; each entry builds its own, with
     * its brand set.
     */
    @Test
    fun simulatorScreensShowTheirLayouts() = check({ Robolectric.buildActivity(SimulatorActivity::class.java).setup().get() }, listOf(
        simulator("SimulatorFragment", "AOM1D"),
        simulator("BrandSimulatorFragment", "AOH1DfA"),
    ))
}
