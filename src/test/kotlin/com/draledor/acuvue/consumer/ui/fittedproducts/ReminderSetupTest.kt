package com.draledor.acuvue.consumer.ui.fittedproducts

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker2
import app.profile.ProfileFragment
import app.reminder.ChangeReminderFragment
import app.reminder.LensInputFragment
import app.reminder.PurchaseDateFragment
import app.reminder.ReminderConfirmationFragment
import app.reminder.ReminderEditFragment
import app.reminder.ReminderLabelRes
import com.draledor.acuvue.consumer.type.FirstNotification
import app.reminder.ReminderFrequencyFragment
import app.reminder.ReusableReminderFragment
import app.reminder.StartDateFragment
import app.ui.binding.CalendarBinding5
import app.ui.binding.CalendarBinding7
import app.ui.binding.MainListBinding
import app.ui.binding.ProductDetailBinding3
import app.ui.binding.SignUpFormBinding2
import app.ui.binding.CardImageBinding
import app.ui.binding.FormInputBinding
import app.ui.binding.LottieDetailBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow.laidOut
import com.draledor.acuvue.consumer.ui.dialogs.ProfileDialog
import com.draledor.acuvue.consumer.ui.dialogs.TrackedDialog
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import org.joda.time.DateTime

/**
 * Job 43: from My lenses a daily and a two-week lens each get a reminder, step by step, which the
 * backend holds; without push the card's reminder button asks first. A reminder starts with its
 * quantity, which takes 1..360 only; a set reminder is edited row by row.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderSetupTest {

    @Before
    fun startBackend() = TestBackend.start()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun shown(activity: ReminderActivity) = activity.supportFragmentManager.fragments.last()

    @Test
    fun aDailyAndATwoWeekLensGetTheirRemindersFromMyLenses() {
        val fitted = ReminderScreens.myLenses("79001230043")

        ReminderScreens.tapReminder(fitted, "1DAM")
        val daily = ReminderScreens.started()
        ReminderScreens.step(daily, R.id.next_button)
        ReminderScreens.step(daily, R.id.nextButton, R.id.list_7cd)
        val purchase = DataBindingUtil.getBinding<CalendarBinding5>(shown(daily).requireView())!!.caption!!
        // The new reminder's purchase-date step goes on with Next and offers no Save.
        assertFalse(shown(daily).requireView().findViewById<View>(R.id.save)!!.isShown)
        ReminderScreens.step(daily, R.id.next_button)
        ReminderScreens.step(daily, R.id.view_1d4, R.id.optionList)
        ReminderScreens.step(daily, R.id.nextButton, R.id.optionList)
        assertTrue(shown(daily) is ReminderConfirmationFragment)
        // The success screen shows its subtitle.
        val owner = DataBindingUtil.getBinding<ProductDetailBinding3>(shown(daily).requireView())!!.dateText
        assertTrue(owner.isShown)
        assertEquals(daily.getString(R.string.date_invoice_not_yet), owner.text.toString())
        assertTrue(DataBindingUtil.getBinding<ProductDetailBinding3>(shown(daily).requireView())!!.titleText.text.isNotBlank())
        assertEquals(emptyList<String>(), Screens.blankLines(shown(daily).requireView()))

        ReminderScreens.tapReminder(fitted, "AOH")
        val twoWeek = ReminderScreens.started()
        ReminderScreens.step(twoWeek, R.id.next_button)
        // The start date step shows the month of its date, the reminder step the date it counts from.
        val start = DataBindingUtil.getBinding<CalendarBinding7>(shown(twoWeek).requireView())!!
        assertEquals(start.endText!!, start.monthText.text.toString())
        // A new reminder's steps go on with Next: none offers Save before the reminder is whole.
        assertFalse(start.confirmButton.isShown)
        // The lenses were put in two days ago, as picked on the calendar.
        val started = DateTime.now().minusDays(2)
        (shown(twoWeek) as StartDateFragment).onDateChanged(start.calendar, started.year, started.monthOfYear - 1, started.dayOfMonth)
        ReminderScreens.step(twoWeek, R.id.nextButton)
        val change = DataBindingUtil.getBinding<MainListBinding>(shown(twoWeek).requireView())!!
        assertEquals(change.title!!, change.titleText.text.toString())
        assertFalse(change.submitButton.isShown)
        ReminderScreens.step(twoWeek, R.id.view_1d4, R.id.itemList)
        ReminderScreens.step(twoWeek, R.id.next_button)
        ReminderScreens.step(twoWeek, R.id.nextButton, R.id.optionList)
        assertTrue(shown(twoWeek) is ReminderConfirmationFragment)

        val held = ReminderScreens.heldReminders()
        assertEquals(30, held["1DAM"])
        assertNotNull(held["AOH"])

        // The cards now offer to change the reminders, and the change screens read back what was saved.
        fitted.onResume()
        ReminderScreens.tapReminder(fitted, "1DAM", daily.getString(R.string.reminder_change))
        val dailyRows = DataBindingUtil.getBinding<FormInputBinding>(shown(ReminderScreens.started()).requireView())!!
        assertEquals("30", dailyRows.helperText.text.toString())
        assertEquals(purchase, dailyRows.phoneLabel.text.toString())
        val card = DataBindingUtil.getBinding<LottieDetailBinding>(ReminderScreens.card(fitted, "1DAM"))!!
        assertTrue(card.websiteText.isShown && card.websiteText.text.endsWith(purchase))
        ReminderScreens.tapReminder(fitted, "AOH", daily.getString(R.string.reminder_change))
        val twoWeekRows = DataBindingUtil.getBinding<SignUpFormBinding2>(shown(ReminderScreens.started()).requireView())!!
        assertEquals(held["AOH"].toString(), twoWeekRows.emailInput.text.toString())
        assertEquals(started.toString("dd.MM.yyyy"), twoWeekRows.passwordInput.text.toString())
    }

    /** On a phone's height, where the step's Next is in sight. */
    @Test
    @Config(qualifiers = "h851dp")
    fun anEmptyCountKeepsNextOff() {
        val activity = ReminderScreens.start()
        activity.findViewById<EditText>(R.id.inputField)!!.setText("")

        SignedInHome.touch(activity.findViewById(R.id.next_button)!!)
        idle()

        assertTrue(shown(activity) is LensInputFragment)
    }

    /** On a phone's height, where the step's Close is in sight. */
    @Test
    @Config(qualifiers = "h851dp")
    fun closingANewReminderAsksBeforeLeaving() {
        val activity = ReminderScreens.start()

        // The count step shows no blank line, and each of its buttons acts.
        val step = shown(activity).requireView()
        assertEquals(emptyList<String>(), Screens.blankLines(step))
        assertTrue(step.touchables.filter { it is Button || it is ImageButton }.all { it.hasOnClickListeners() })
        SignedInHome.touch(activity.findViewById(R.id.close)!!)
        idle()

        val sheet = activity.supportFragmentManager.findFragmentByTag(TrackedDialog::class.java.simpleName)!!
        assertTrue(ArrayList<View>().also { sheet.requireView().findViewsWithText(it, activity.getString(R.string.reminder_leave_question), View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        SignedInHome.tap(sheet, R.id.button_leave)
        assertTrue(activity.isFinishing)
    }

    /** Turning the phone while the leave question of a new reminder is open: its Leave still leaves. */
    @Test
    @Config(qualifiers = "h851dp")
    fun leaveAfterTurningThePhoneStillLeavesTheNewReminder() {
        val screen = ReminderScreens.opened()
        SignedInHome.touch(screen.get().findViewById(R.id.close)!!)
        idle()

        val turned = screen.recreate().get()
        idle()
        SignedInHome.tap(turned.supportFragmentManager.findFragmentByTag(TrackedDialog::class.java.simpleName)!!, R.id.button_leave)

        assertTrue(turned.isFinishing)
    }

    /** On Android's smallest phone both date steps of a two-week lens's new reminder scroll: each line and button is reached, and Back by finger goes back. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theDateStepsScrollOnTheSmallestPhone() {
        val activity = ReminderScreens.start("AOH")
        ReminderScreens.step(activity, R.id.next_button)
        assertTrue(shown(activity) is StartDateFragment)
        assertEquals(emptyList<String>(), Screens.cutOff(shown(activity).requireView()))
        SignedInHome.touch(activity.findViewById(R.id.close)!!)
        SignedInHome.touch(activity.findViewById(R.id.nextButton)!!)
        idle()
        ReminderScreens.step(activity, R.id.view_1d4, R.id.itemList)
        assertTrue(shown(activity) is PurchaseDateFragment)
        assertEquals(emptyList<String>(), Screens.cutOff(shown(activity).requireView()))

        SignedInHome.touch(activity.findViewById(R.id.back)!!)
        idle()

        assertTrue(shown(activity) is ChangeReminderFragment)
    }

    /** A two-week lens's new reminder, on its start-date step: Close asks first as on the purchase-date step, and the back arrow goes back as the Back key does; the step logs both. */
    @Test
    fun theStartDateStepsCloseAsksFirstAndItsArrowGoesBack() {
        ReminderScreens.tapReminder(ReminderScreens.myLenses("79001230043"), "AOH")
        val activity = ReminderScreens.started()
        ReminderScreens.step(activity, R.id.next_button)
        val step = shown(activity) as StartDateFragment
        val events = ArrayList<String>().also { events -> step.logger = object : AnalyticsTracker2 { override fun trackEventWithValue(eventName: String, value: Any?) { events += eventName } } }
        val buttons = DataBindingUtil.getBinding<CalendarBinding7>(step.requireView())!!

        SignedInHome.touch(buttons.cancelButton)
        idle()
        SignedInHome.tap(activity.supportFragmentManager.findFragmentByTag(TrackedDialog::class.java.simpleName)!!, R.id.close_button)
        idle()
        SignedInHome.touch(buttons.prevButton)
        idle()

        assertTrue(shown(activity) is LensInputFragment)
        assertEquals(listOf("RemindCreateReusStartDateClose", "RemindCreateReusStartDateBack"), events)
    }

    /** The words of the options the step on screen lists. */
    private fun options(activity: ReminderActivity, list: Int): List<String> {
        val rows = laidOut(shown(activity).requireView().findViewById<RecyclerView>(list)!!)
        return (0 until rows.childCount).map { DataBindingUtil.getBinding<CardImageBinding>(rows.getChildAt(it)!!)!!.titleText.text.toString() }
    }

    /** Drawn natively, so that the rows' placeholder images give their colours. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachStepsOptionsReadDifferently() {
        val daily = ReminderScreens.start()
        daily.findViewById<EditText>(R.id.inputField)!!.setText("30")
        ReminderScreens.step(daily, R.id.next_button)
        // A finger picks the first frequency: its mark and the ground under its words differ from the second row's, and each row's words read on its ground.
        val rows = { (0..1).map { DataBindingUtil.getBinding<CardImageBinding>(shown(daily).requireView().findViewById<RecyclerView>(R.id.list_7cd)!!.getChildAt(it)!!)!! } }
        SignedInHome.touch(rows()[0].titleText)
        idle()
        val looks = rows().map { row -> listOf(row.image.drawable, (row.titleText.parent as View).background).map { (it as BitmapDrawable).bitmap.getPixel(0, 0) }
            .also { assertTrue(ColorUtils.calculateContrast(row.titleText.currentTextColor, it[1]) >= 4.5) } }
        assertTrue(looks.toString(), looks[0][0] != looks[1][0] && looks[0][1] != looks[1][1])
        val frequencies = options(daily, R.id.list_7cd)
        ReminderScreens.step(daily, R.id.nextButton, R.id.list_7cd)
        ReminderScreens.step(daily, R.id.next_button)
        val firstReminders = options(daily, R.id.optionList)
        ReminderScreens.step(daily, R.id.view_1d4, R.id.optionList)
        val secondReminders = options(daily, R.id.optionList)

        assertEquals("Every day", frequencies.first())
        for (step in listOf(frequencies, firstReminders, secondReminders)) assertEquals(step.toString(), step.size, step.toSet().size)
        assertEquals("Remind me 5 days before", firstReminders.first())
    }

    @Test
    fun withoutPushTheReminderSheetClosesOnLaterAndOpensTheProfileOnRemindMe() {
        val fitted = ReminderScreens.myLenses("79001230044")
        val sheet = { fitted.parentFragmentManager.findFragmentByTag(FittedProductsReminderDialog::class.java.simpleName) }

        ReminderScreens.tapReminder(fitted, "1DAM")
        idle()
        // The sheet says why it asks, above its button.
        assertTrue(sheet()!!.requireView().findViewById<TextView>(R.id.titleText_1b2)!!.run { isShown && text.isNotBlank() })
        assertTrue(sheet()!!.requireView().findViewById<View>(R.id.later_button)!!.performClick())
        idle()
        assertNull(sheet())

        ReminderScreens.tapReminder(fitted, "1DAM")
        idle()
        assertTrue(sheet()!!.requireView().findViewById<View>(R.id.remind_me_button)!!.performClick())
        idle()
        assertTrue(fitted.requireActivity().supportFragmentManager.fragments.any { it is ProfileFragment })
    }

    @Test
    fun aDailyReminderEditsItsFrequencyThroughItsRow() {
        val activity = ReminderScreens.start(reminder = ReminderScreens.reminder())
        val rows = DataBindingUtil.getBinding<FormInputBinding>(shown(activity).requireView())!!
        assertEquals("Every day", rows.emailInput.text.toString())
        // The first notification's row names what it reminds of, and no line stands blank.
        assertTrue(activity.getString(R.string.reminder_run_out_reminder) in Screens.texts(rows.root))
        assertEquals(emptyList<String>(), Screens.blankLines(rows.root))

        // One finger on the frequency, which sits in its row, opens the row's step.
        SignedInHome.touch(rows.emailInput)
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun aReusableLensReminderChangesItsLensThroughItsRow() {
        val activity = ReminderScreens.start("AOHfA", ReminderScreens.reminder())
        assertTrue(shown(activity) is ReusableReminderFragment)

        SignedInHome.touch(activity.findViewById(R.id.changeLens)!!)
        idle()

        assertTrue(shown(activity) is LensInputFragment)
    }

    @Test
    fun aReusableLensRemindersDateAndReminderStepsSaveTheEdit() {
        val activity = ReminderScreens.start("AOHfA", ReminderScreens.reminder())
        // Each of these steps of an edit offers Save, not Next on into the steps of a new reminder.
        for ((row, next, save) in listOf(Triple(R.id.setStartDate, R.id.nextButton, R.id.saveButton), Triple(R.id.setPurchaseDate, R.id.next_button, R.id.save),
                Triple(R.id.changeReminder, R.id.view_1d4, R.id.view_617))) {
            SignedInHome.touch(activity.findViewById(row)!!)
            idle()
            val step = shown(activity).requireView()
            assertTrue(step.findViewById<View>(save)!!.isShown && !step.findViewById<View>(next)!!.isShown)
            activity.supportFragmentManager.popBackStackImmediate()
            idle()
        }
    }

    @Test
    fun aReusableLensRemindersDeleteAsksFirst() {
        val activity = ReminderScreens.start("AOHfA", ReminderScreens.reminder())
        val edit = shown(activity) as ReusableReminderFragment
        // The edit shows whose reminder it is and its rows the reminder's values.
        val rows = DataBindingUtil.getBinding<SignUpFormBinding2>(edit.requireView())!!
        assertEquals(activity.getString(R.string.your), rows.passwordLabel.text.toString())
        assertEquals(activity.getString(ReminderLabelRes.getFirstNotificationTitleRes(FirstNotification.ONE_DAY)), rows.zipInput.text.toString())
        // The purchase date shows once.
        val date = rows.confirmInput.text.toString()
        assertEquals(1, ArrayList<View>().also { edit.requireView().findViewsWithText(it, date, View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown })
        assertEquals(emptyList<String>(), Screens.blankLines(edit.requireView()))

        SignedInHome.tap(edit, R.id.delete)
        idle()
        val confirm = edit.childFragmentManager.findFragmentByTag(ProfileDialog::class.java.simpleName) as ProfileDialog
        // It asks what it deletes.
        assertEquals(activity.getString(R.string.reminder_delete_question), shadowOf(confirm.dialog as android.app.AlertDialog).title.toString())
    }

    /** Turning the phone while the delete question is open: its OK still deletes the reminder. */
    @Test
    fun deleteAfterTurningThePhoneStillDeletesTheReminder() {
        SampleAccount.signIn("79001230045")
        TestBackend.graphQl("""mutation { setupReminder(consumerLensesId: "cl-00450", reminder: {amountOfLenses: 30}) { id } }""")
        val screen = ReminderScreens.opened("AOHfA", ReminderScreens.reminder(), "cl-00450")
        SignedInHome.tap(shown(screen.get()), R.id.delete)
        idle()

        screen.recreate()
        idle()
        SignedInHome.touch(ShadowAlertDialog.getLatestAlertDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE))
        SignedInHome.settle()

        assertNull(ReminderScreens.heldReminders()["1DAM"])
    }

    @Test
    fun quantityThirtyLeadsToTheFrequencyStep() {
        val activity = ReminderScreens.start()
        assertTrue(shown(activity) is LensInputFragment)

        activity.findViewById<EditText>(R.id.inputField)!!.setText("30")
        activity.findViewById<View>(R.id.next_button)!!.performClick()
        idle()

        assertTrue(shown(activity) is ReminderFrequencyFragment)
    }

    @Test
    fun quantityZeroIsRefused() {
        val activity = ReminderScreens.start()
        val quantity = activity.findViewById<EditText>(R.id.inputField)!!

        quantity.setText("0")

        assertEquals("", quantity.text.toString())
    }

    @Test
    fun aNewRemindTimeTappedTwiceStillAsksBeforeLeaving() {
        val activity = ReminderScreens.start("AOHfA", ReminderScreens.reminder())
        SignedInHome.touch(activity.findViewById(R.id.changeReminder)!!)
        idle()
        val list = laidOut(DataBindingUtil.getBinding<MainListBinding>(shown(activity).requireView())!!.itemList)
        // A time other than the one the reminder holds.
        val row = (0 until list.childCount).first { !DataBindingUtil.getBinding<CardImageBinding>(list.getChildAt(it)!!)!!.selected }

        repeat(2) {
            DataBindingUtil.getBinding<CardImageBinding>(laidOut(list).findViewHolderForAdapterPosition(row)!!.itemView)!!.card.performClick()
            idle()
        }
        activity.onBackPressed()
        idle()

        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TrackedDialog::class.java.simpleName))
        assertTrue(activity.supportFragmentManager.fragments.any { it is ChangeReminderFragment })
    }
}
