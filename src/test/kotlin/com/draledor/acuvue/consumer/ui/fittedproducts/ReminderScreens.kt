package com.draledor.acuvue.consumer.ui.fittedproducts

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.orders.ui.ProductsFragment
import app.ui.binding.LottieDetailBinding
import app.ui.binding.RefreshListBinding
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Reminder
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.laidOut
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome.binding
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The reminder screens of a fitted lens, as the app starts them. */
object ReminderScreens {

    /** With a reminder set the app opens its edit screen. */
    fun start(brandId: String = "1DAM", reminder: Reminder? = null): ReminderActivity = opened(brandId, reminder).get()

    /** As [start], for the lenses of the given id, with the controller that turns the phone. */
    fun opened(brandId: String = "1DAM", reminder: Reminder? = null, id: String = "cl-0001"): ActivityController<ReminderActivity> {
        val lenses = ConsumerLenses().apply {
            setId(id)
            setBrandId(brandId)
            setType("DAILY")
            reminder?.let { setReminder(it) }
        }
        val intent = ReminderActivity.createIntent(TestApp.app, lenses, false)
        val screen = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return screen
    }

    /** A set reminder: 30 lenses worn every day, both notifications a day ahead. */
    fun reminder() = Reminder().apply {
        setAmountOfLenses(30)
        setFrequencyOfUsage(FrequencyOfUsage.EVERYDAY)
        setFirstNotification(FirstNotification.ONE_DAY)
        setSecondNotification(SecondNotification.ONE_DAY)
        setStartWearingAt("2026-12-01")
        setSetupAt("2026-12-01")
    }

    /** My lenses as a user opens it: the launcher with the account's session stored, then home's lenses card. */
    fun myLenses(phone: String): FittedProductsFragment {
        val home = HomeStart.launch(phone)
        val feed = laidOut(HomeStart.feed(home).binding.recyclerView)
        (0 until feed.childCount).map { feed.getChildAt(it)!! }.first { feed.getChildViewHolder(it).itemViewType == 2 }.performClick()
        HomeStart.settle(1)
        val products = home.supportFragmentManager.fragments.filterIsInstance<ProductsFragment>().single()
        return products.childFragmentManager.fragments.filterIsInstance<FittedProductsFragment>().single()
    }

    /** A tap on the reminder button of the brand's fitted card, once the card shows (and, if [reads] is given, its button reads it). */
    fun tapReminder(fitted: FittedProductsFragment, brandId: String, reads: String? = null) {
        var button: TextView? = null
        LoginKit.idleUntil {
            val cards = laidOut(fitted.binding<RefreshListBinding>().list)
            button = (0 until cards.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(cards.getChildAt(it)!!) as? LottieDetailBinding }
                // The card's binding keeps the brand id it is given as its label.
                .firstOrNull { it.label == brandId }?.priceText?.takeIf { reads == null || it.text.toString() == reads }
            button != null
        }
        button!!.performClick()
    }

    /** The brand's fitted card as the list shows it. */
    fun card(fitted: FittedProductsFragment, brandId: String): View {
        val cards = laidOut(fitted.binding<RefreshListBinding>().list)
        return (0 until cards.childCount).map { cards.getChildAt(it)!! }.first { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? LottieDetailBinding)?.label == brandId }
    }

    /** The reminder activity the app started last. */
    fun started(): ReminderActivity {
        val intent = generateSequence { shadowOf(TestApp.app).nextStartedActivity }.last { it.component?.className == ReminderActivity::class.java.name }
        val activity = Robolectric.buildActivity(ReminderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** A step done as a user does it, once it is seen to show no blank line: its first option tapped (on steps that list options), then its button. */
    fun step(activity: ReminderActivity, button: Int, options: Int? = null) {
        val screen = activity.supportFragmentManager.fragments.last().requireView()
        check(Screens.blankLines(screen).isEmpty()) { "blank: ${Screens.blankLines(screen)}" }
        options?.let { laidOut(screen.findViewById(it)!!).getChildAt(0)!!.performClick() }
        check(screen.findViewById<View>(button)!!.performClick())
        LoginKit.idleUntil { activity.supportFragmentManager.fragments.none { it.view === screen } }
    }

    /** The lens amount of each of the account's lenses' reminder the stand-in holds (null: none). */
    fun heldReminders(): Map<String, Int?> =
        TestBackend.graphQl("{ consumerLensesByAuthID { brandId reminder { amountOfLenses } } }")["consumerLensesByAuthID"].asJsonArray
            .map { it.asJsonObject }.associate { lens ->
                lens["brandId"].asString to lens["reminder"].asJsonArray.firstOrNull()?.asJsonObject?.get("amountOfLenses")?.asInt
            }
}
