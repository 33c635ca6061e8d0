/*
 * Exercises ValdaRiaSurveyActivity under Robolectric. Each test signs an account in against
 * TestBackend, then opens the survey with either a KEY_VISION_PROFILE extra, whose filled fields
 * decide the first step, or a KEY_VISION_PROFILE_EDIT extra, which opens a single form. The
 * helpers take the fragment added last as the step on screen and read its data binding, its
 * TextViews and its option rows. Screen changes are awaited with SignedInHome.settle or
 * LoginKit.idleUntil, and saved answers are read back through TestBackend.graphQl queries.
 */
package com.draledor.acuvue.consumer.ui.vp

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import androidx.recyclerview.widget.RecyclerView
import app.account.dialogs.MoreFragment
import app.brand.DateTimes
import app.ui.binding.CardTextBinding
import app.ui.binding.FilterSheetBinding
import app.ui.binding.ListBinding3
import app.ui.binding.ProgressListBinding2
import app.ui.binding.ProductListBinding
import app.ui.binding.TextInputFormBinding2
import app.ui.binding.ToggleBinding3
import android.app.Activity
import app.valdaria.ActivitiesFragment
import app.valdaria.FullScreenDialog
import app.valdaria.GadgetsUseDurationFragment
import app.valdaria.LastVisionCheckFragment
import com.draledor.acuvue.consumer.ui.dialogs.MonthYearPickerDialog
import app.valdaria.MyLifeHubTest
import app.valdaria.NormalScreenDialog
import app.valdaria.ValdaRiaTimeOutsideFragment
import app.valdaria.ValdaRiaViewModel
import app.valdaria.WearFrequencyFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URI
import java.util.Calendar

/** Job 59: the vision-profile intro, the survey resumed where the profile stops, the birthday and activities edits. */
@RunWith(RobolectricTestRunner::class)
class VisionProfileSurveyTest {

    /**
     * extras runs on the intent before the activity is built, so each test picks the profile or
     * edit it opens with; settle(1) lets the first step load.
     */
    private fun start(extras: Intent.() -> Unit): ValdaRiaSurveyActivity {
        val intent = Intent(TestApp.app, ValdaRiaSurveyActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, intent).setup().get()
        SignedInHome.settle(1)
        return activity
    }

    /**
     * The last entry of the manager's fragment list counts as the shown step; a fragment added
     * later at activity level would be returned instead.
     */
    private fun ValdaRiaSurveyActivity.shown() = supportFragmentManager.fragments.last()

    /**
     * The reified type picks the binding class; getBinding returns null, and !! throws, when the
     * step's view was not inflated through data binding.
     */
    private inline fun <reified T : ViewDataBinding> ValdaRiaSurveyActivity.form(): T =
        DataBindingUtil.getBinding(shown().requireView())!!

    /**
     * A depth-first walk collecting every TextView, Buttons and EditTexts included since they
     * extend it; a view that is neither TextView nor ViewGroup yields an empty list.
     */
    private fun View.texts(): List<TextView> =
        (this as? TextView)?.let(::listOf) ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } }.orEmpty()

    /** Whether the step now shown asks the question: one of its texts reads it. */
    private fun ValdaRiaSurveyActivity.asks(question: Int) = shown().requireView().texts().any { it.isShown && it.text.toString() == getString(question) }

    @Test
    fun wearFrequencyWaitsForAnAnswerThenGoesOn() {
        logInSampleAccount()
        // The sample account's profile as far as its birth date: the survey resumes at the wear frequency.
        val profile = ValdaRia().apply { dateOfBirth = DateTimes.parseDateDotted("17.05.1990") }
        // The profile extra carries only the birth date here, and the test expects the
        // wear-frequency step first.
        val activity = start { putExtra("KEY_VISION_PROFILE", profile) }
        assertTrue(activity.shown() is WearFrequencyFragment)
        assertTrue(activity.asks(R.string.survey_question_wear_frequency))
        val question = activity.form<ProductListBinding>()
        // Done stays disabled until an option is picked.
        assertFalse(question.doneButton.isEnabled)

        // Every day of the week, the sample account's own answer, so the shared profile stays as it was.
        @Suppress("UNCHECKED_CAST")
        val options = question.recyclerList.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Position 4 is bound into a newly created holder of view type 0, not a laid-out row;
        // clicking its card changes the adapter's choice, which marks then reads back from fresh
        // rows.
        val everyDay = options.createViewHolder(question.recyclerList, 0).also { options.bindViewHolder(it, 4) }
        // Five options, none marked before the pick.
        assertEquals(List(5) { R.drawable.choice_deselected }, marks(question.recyclerList))
        DataBindingUtil.getBinding<CardTextBinding>(everyDay.itemView)!!.card.performClick()
        // After the click only the fifth row shows the selected drawable.
        assertEquals(List(4) { R.drawable.choice_deselected } + R.drawable.choice_selected, marks(question.recyclerList))
        assertTrue(question.doneButton.isEnabled)
        SignedInHome.touch(question.doneButton)
        // settle(2) gives the step change time to complete before the next fragment is checked.
        SignedInHome.settle(2)

        assertTrue(activity.shown() is ValdaRiaTimeOutsideFragment)
    }

    /** A turn of the device recreates the screen and the survey stays on its step, not closed as cancelled. */
    @Test
    fun aTurnOfTheDeviceKeepsTheSurveyStep() {
        logInSampleAccount()
        val profile = ValdaRia().apply { dateOfBirth = DateTimes.parseDateDotted("17.05.1990") }
        val intent = Intent(TestApp.app, ValdaRiaSurveyActivity::class.java).putExtra("KEY_VISION_PROFILE", profile)
        // recreate() destroys and rebuilds the activity after setup, as a configuration change
        // does; the survey must come back on the same step rather than finish.
        val activity = Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, intent).setup().recreate().get()
        SignedInHome.settle(1)

        assertFalse(activity.isFinishing)
        assertTrue(activity.shown() is WearFrequencyFragment)
    }

    /** The picture each option of a question shows for its choice, on rows as the question's list binds them. */
    private fun marks(options: RecyclerView): List<Int?> {
        @Suppress("UNCHECKED_CAST")
        val adapter = options.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { position ->
            val row = adapter.createViewHolder(options, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
            val option = DataBindingUtil.getBinding<CardTextBinding>(row.itemView)!!.apply { executePendingBindings() }
            // createdFromResId is Robolectric's record of the resource a drawable was loaded from;
            // a row without an image drawable maps to null.
            option.image.drawable?.let { shadowOf(it).createdFromResId }
        }
    }

    /** Ticks a question's first option as a tap on its card does, then taps the step's button with the id. */
    private fun ValdaRiaSurveyActivity.answerFirst(options: RecyclerView, button: Int) {
        // findViewHolderForAdapterPosition returns only laid-out rows, so the list must have laid
        // out row 0 first.
        SignedInHome.touch(DataBindingUtil.getBinding<CardTextBinding>(options.findViewHolderForAdapterPosition(0)!!.itemView)!!.card)
        SignedInHome.settle(1)
        // The button is looked up in the step shown after the pick has settled.
        SignedInHome.tap(shown(), button)
        SignedInHome.settle(2)
    }

    @Test
    fun timeOutsideAndGadgetsSaveAndGoOnAndTheLastCheckClosesTheSurvey() {
        LoginKit.newAccount("79005550459")
        SignedInHome.start("79005550459")
        // With birth date and wear frequency filled, the test expects the time-outside question
        // first.
        val profile = ValdaRia().apply { dateOfBirth = DateTimes.parseDateDotted("17.05.1990"); wearFrequency = WearFrequency.FROM_5_TO_6_DAYS_A_WEEK }
        val activity = start { putExtra("KEY_VISION_PROFILE", profile) }

        assertTrue(activity.asks(R.string.survey_question_time_outside))
        // The time-outside step is bound as ListBinding3 and moved on with actionButton.
        activity.answerFirst(activity.form<ListBinding3>().list, R.id.actionButton)
        assertTrue(activity.shown() is GadgetsUseDurationFragment)
        assertTrue(activity.asks(R.string.survey_question_gadgets))
        // Next under the Save moves on only once an answer is picked.
        SignedInHome.touch(activity.form<ProgressListBinding2>().messageText)
        SignedInHome.settle(1)
        assertTrue(activity.shown() is GadgetsUseDurationFragment)
        // On the gadgets step retryButton is the button that moves on.
        activity.answerFirst(activity.form<ProgressListBinding2>().list, R.id.retryButton)
        assertTrue(activity.shown() is ActivitiesFragment)
        assertTrue(activity.asks(R.string.survey_question_activities))
        val choices = activity.form<FilterSheetBinding>().chipContainer
        // The eleven choices wrap over several rows, each as wide as its word.
        assertTrue(choices.flexLines.size > 1)
        SignedInHome.touch(DataBindingUtil.getBinding<ToggleBinding3>(choices.getChildAt(0))!!.toggleButton)
        SignedInHome.tap(activity.shown(), R.id.saveButton)
        // Saving goes through the backend, so the test polls until the last-check step shows
        // rather than settling a fixed count.
        LoginKit.idleUntil { activity.shown() is LastVisionCheckFragment }
        val lastCheck = activity.shown()
        assertTrue(activity.asks(R.string.survey_question_last_check))
        SignedInHome.tap(lastCheck, R.id.editDate)
        SignedInHome.settle(1)
        // editDate opens the month-year picker in the last-check fragment's child manager, not the
        // activity's.
        assertTrue(lastCheck.childFragmentManager.fragments.any { it is MonthYearPickerDialog })
        // view_18f ends the survey, which finishes with RESULT_CANCELED.
        SignedInHome.tap(lastCheck, R.id.view_18f)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        val saved = TestBackend.graphQl("{ valdaRia { timeOutsideDuration gadgetsUseDuration } }")["valdaRia"].toString()
        // Both durations must be stored; the raw JSON is the failure message, so a failure shows
        // which field is null.
        assertFalse(saved, "null" in saved)
    }

    @Test
    fun gadgetsChangedFromTheHubAreSavedByTheEditsSave() {
        LoginKit.newAccount("79005550461")
        SignedInHome.start("79005550461")
        // The edit extra opens a form bound as ProgressListBinding2 directly, without the steps
        // before it.
        val activity = start { putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(4, -1)) }
        val form = activity.form<ProgressListBinding2>()
        SignedInHome.touch(DataBindingUtil.getBinding<CardTextBinding>(form.list.findViewHolderForAdapterPosition(0)!!.itemView)!!.card)
        SignedInHome.settle(1)
        // An edit hides the survey's button and shows its own Save.
        assertFalse(form.retryButton.isShown)
        assertEquals(activity.getString(R.string.text_7f130a6e), form.messageText.text.toString())
        SignedInHome.touch(form.messageText)
        // Saving is asynchronous, so the test waits for the activity to finish before checking
        // RESULT_OK.
        LoginKit.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse("null" in TestBackend.graphQl("{ valdaRia { gadgetsUseDuration } }")["valdaRia"].toString())
    }

    /** On Android's smallest phone the activities step scrolls, so a finger picks its last choice. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theActivitiesStepScrollsToItsLastChoiceOnTheSmallestPhone() {
        // The w320dp-h470dp qualifiers give the small screen on which the chips exceed the step's
        // height.
        signInNewAccount("79005550517")
        val activity = start { putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(5, -1L)) }
        val choices = activity.form<FilterSheetBinding>().chipContainer
        // Chips are added after the step loads, so the test waits for at least one before taking
        // the last.
        LoginKit.idleUntil { choices.childCount > 0 }
        val last = DataBindingUtil.getBinding<ToggleBinding3>(choices.getChildAt(choices.childCount - 1))!!.toggleButton

        SignedInHome.touch(last)

        // The last chip must be the one reading playing_with_children, and the touch must check
        // it.
        assertEquals(activity.getString(R.string.playing_with_children), last.text.toString())
        assertTrue(last.isChecked)
        // Screens.cutOff must report no clipped view on the step.
        assertEquals(emptyList<String>(), Screens.cutOff(activity.shown().requireView()))
    }

    @Test
    fun birthDate99YearsBackIsRefused() {
        signInNewAccount("79005550199")
        // The birth date is 99 years and one more day before now on the device calendar, so it
        // falls just past the 99-year mark.
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -99); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        val activity = start { putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(1, -1L)) }
        val birthday = activity.form<TextInputFormBinding2>()
        assertTrue(activity.asks(R.string.survey_question_birthday))

        // The date is typed in the dotted form that DateTimes formats.
        birthday.inputLayout.editText!!.setText(DateTimes.formatDateDotted(born))
        SignedInHome.touch(birthday.saveButton)
        SignedInHome.settle(1)

        // The refusal shows as the input layout's error, and the activity stays open.
        assertEquals(activity.getString(R.string.error_card_birthday_taboo), birthday.inputLayout.error)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aBirthDateSetOnceIsExplainedAndOkClosesTheNotice() {
        logInSampleAccount()
        val activity = start { putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(1, -1L)) }

        // Saving the sample account's unchanged birth date brings up the notice in the step's
        // child manager; single() fails if there is none or more than one.
        SignedInHome.touch(activity.form<TextInputFormBinding2>().saveButton)
        SignedInHome.settle(1)
        val notice = activity.shown().childFragmentManager.fragments.filterIsInstance<NormalScreenDialog>().single()
        assertTrue(notice.requireView().texts().any { it.isShown && it.text.isNotBlank() })
        SignedInHome.tap(notice, R.id.btn_ok)
        SignedInHome.settle(1)

        assertFalse(notice.isAdded)
    }

    /**
     * Home of a new account (no vision profile yet) opened by a link to MyACUVUE Life: More shows
     * the profile's intro, which a tap on its button with the id closes.
     */
    private fun tapTheIntro(phone: String, button: Int) {
        LoginKit.newAccount(phone)
        // The deep link is set before home starts, so home opens More with the intro.
        TestApp.app.setDeepLink("myacuvue://screens/myacuvuelife")
        val sheets = SignedInHome.start(phone).supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single().childFragmentManager
        // The intro is added to More's child manager after loading, so the test waits for it.
        LoginKit.idleUntil { sheets.fragments.any { it is FullScreenDialog } }
        val intro = sheets.fragments.filterIsInstance<FullScreenDialog>().single()
        // Every line of the intro reads words.
        assertTrue(intro.requireView().texts().all { it.text.isNotBlank() })
        // Clears recorded starts, so the later check sees only what the intro's button started.
        shadowOf(TestApp.app).clearNextStartedActivities()

        SignedInHome.tap(intro, button)
        LoginKit.idleUntil { !intro.isAdded }
        assertFalse(intro.isAdded)
    }

    @Test
    fun theIntrosButtonStartsTheSurvey() {
        // btn_discard is the button expected to start the survey.
        tapTheIntro("79005550259", R.id.btn_discard)

        assertEquals(ValdaRiaSurveyActivity::class.java.name, shadowOf(TestApp.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theIntrosCloseOnlyClosesIt() {
        // btn_save is expected to close the intro without starting anything.
        tapTheIntro("79005550359", R.id.btn_save)

        // nextStartedActivity is null when nothing was started after the clear.
        assertNull(shadowOf(TestApp.app).nextStartedActivity)
    }

    @Test
    fun activitiesTickedFromTheHubAreSavedAtTheServer() {
        val phone = "79005550159"
        LoginKit.newAccount(phone)
        val hub = MyLifeHubTest.openHub(SignedInHome.start(phone))
        shadowOf(TestApp.app).clearNextStartedActivities()
        SignedInHome.tap(hub, R.id.edit_layout)
        // Robolectric only records the intent that edit_layout starts, so the test builds the
        // survey activity itself from it.
        val survey = Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, shadowOf(TestApp.app).nextStartedActivity).setup().get()
        val options = survey.form<FilterSheetBinding>().chipContainer
        // The options are rebuilt from the stored profile once it has loaded.
        val profile = ViewModelProvider(survey, survey.mViewModelFactory)[ValdaRiaViewModel::class.java].valdaRiaFlow
        // Waits for both the loaded profile (userId set) and the chips, so the pick lands on the
        // rebuilt options.
        LoginKit.idleUntil { profile.value.userId != null && options.childCount > 0 }

        // The first option, running, then Save.
        SignedInHome.touch(DataBindingUtil.getBinding<ToggleBinding3>(options.getChildAt(0))!!.toggleButton)
        SignedInHome.tap(survey.shown(), R.id.saveButton)

        // Kept as a lambda so that each poll queries the backend again.
        val saved = { TestBackend.graphQl("{ valdaRia { whatDoYouLikePredefined } }")["valdaRia"].toString() }
        LoginKit.idleUntil { "RUNNING" in saved() }
        assertTrue(saved(), "RUNNING" in saved())
    }

    /** Words typed into the activities edit's own-activity field are saved with the ticked chip and show when it opens again. */
    @Test
    fun ownActivityWordsTypedInTheHubsEditAreSavedAndShownAgain() {
        val phone = "79005550161"
        LoginKit.newAccount(phone)
        val hub = MyLifeHubTest.openHub(SignedInHome.start(phone))
        // Each call clears the recorded starts, taps edit on the hub and builds a new survey from
        // the recorded intent.
        val edit = {
            shadowOf(TestApp.app).clearNextStartedActivities()
            SignedInHome.tap(hub, R.id.edit_layout)
            Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, shadowOf(TestApp.app).nextStartedActivity).setup().get()
        }
        val survey = edit()
        val form = survey.form<FilterSheetBinding>()
        val profile = ViewModelProvider(survey, survey.mViewModelFactory)[ValdaRiaViewModel::class.java].valdaRiaFlow
        LoginKit.idleUntil { profile.value.userId != null && form.chipContainer.childCount > 0 }
        SignedInHome.touch(DataBindingUtil.getBinding<ToggleBinding3>(form.chipContainer.getChildAt(0))!!.toggleButton)
        // The keyboard types into the field a finger has focused.
        SignedInHome.touch(form.searchInput)
        // commitText on the field's input connection types as a keyboard would, into the field the
        // touch has just focused.
        form.searchInput.onCreateInputConnection(EditorInfo())!!.commitText("Yoga", 1)
        SignedInHome.tap(survey.shown(), R.id.saveButton)

        val saved = { TestBackend.graphQl("{ valdaRia { whatDoYouLikeCustom whatDoYouLikePredefined } }")["valdaRia"].toString() }
        LoginKit.idleUntil { survey.isFinishing }
        // The exact JSON fixes both field names and their order as the backend returns them.
        assertEquals("""{"whatDoYouLikeCustom":"Yoga","whatDoYouLikePredefined":["RUNNING"]}""", saved())
        // Opening the edit a second time must prefill the custom text from the stored profile.
        val again = edit().form<FilterSheetBinding>().searchInput
        LoginKit.idleUntil { again.text.toString() == "Yoga" }
        assertEquals("Yoga", again.text.toString())
    }

    companion object {
        /**
         * Logs the sample account in through the app's login view model, which stores the user in
         * the database; its id goes into the preferences as the app's loadUser would (nothing calls
         * it yet).
         */
        fun logInSampleAccount() {
            // Starts the backend itself, so callers from other classes need not.
            TestBackend.start()
            TestApp.preferences().setUserPhoneNumber("79001234567")
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            // The login runs asynchronously; settle(4) gives it time to store the user before the
            // id is set.
            ViewModelProvider(login, login.mViewModelFactory)[LoginViewModel::class.java].loginWithPassword("123456")
            SignedInHome.settle(4)
            TestApp.preferences().setCurrentUserId("5a1f0c3e-0000-4000-8000-000000000001")
        }
    }

    /** Registers a new account at the backend stand-in (no vision profile yet) the way the app does, and signs it in. */
    private fun signInNewAccount(phone: String) {
        LoginKit.newAccount(phone)
        // Stores the token from oauth/token as the access token; an answer with no token leaves it
        // empty.
        TestApp.preferences().setAccessToken(post("oauth/token", """{"phone":"$phone","password":"123456"}"""))
    }

    /** Posts JSON to the stand-in and returns the answer's access token, if any. */
    private fun post(path: String, body: String, token: String? = null): String {
        // The backend is reached on a fixed local port.
        val connection = URI("http://127.0.0.1:8089/$path").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        // The Authorization header is sent only when a token is passed.
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading inputStream throws for an error status, so a refused request fails the test
        // here.
        val answer = connection.inputStream.bufferedReader().readText()
        val json = if (answer.isBlank()) null else JsonParser.parseString(answer)
        // A blank answer, a non-object answer, a missing token or {"access_token":null} all return
        // an empty string.
        return json?.takeIf { it.isJsonObject }?.asJsonObject?.get("access_token")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    }
}
