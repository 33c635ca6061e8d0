package com.draledor.acuvue.consumer.ui.ixrilio

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.Screens
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeStart
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import ixrilio.AddVisitTimeFragment
import ixrilio.AdviceSurveyFragment
import ixrilio.AfterFitSurveyQuestionsFragment
import ixrilio.AfterFitSurveyScoreFragment
import ixrilio.CurrentInfoSurveyFragment
import ixrilio.IxriLioSurveyFragment
import ixrilio.IxriLioSurveyViewModel
import ixrilio.NewcomerInfoSurveyFragment
import ixrilio.PutOffLensesFragment
import ixrilio.PutOnSurveyFragment
import ixrilio.QuestionsSurveyFragment
import ixrilio.SurveyCompleteDialogFragment
import ixrilio.ThankYouFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 60: the after-fitting survey, from its card on home through every step to its thanks. */
@RunWith(RobolectricTestRunner::class)
class AfterFittingSurveyTest {
    private companion object {
        /** Stand-in accounts with an open survey each: a current wearer's (afs-0060) and a newcomer's (afs-0062). */
        const val PHONE = "79001230060"
        const val NEWCOMER = "79001230062"
        /** A third open survey (afs-0064), left unanswered through its exit sheet. */
        const val LEAVER = "79001230064"
        /** Surveys left part-way and opened again from home: a current wearer's (afs-2902) and a newcomer's (afs-2901). */
        const val RETURNING = "79001232902"
        const val RETURNING_NEWCOMER = "79001232901"
    }

    private fun IxriLioSurveyActivity.shown() = supportFragmentManager.fragments.last()

    /** The view of the survey step now shown, once it is a [T]. */
    private inline fun <reified T : Fragment> IxriLioSurveyActivity.step(): View {
        LoginKit.idleUntil { shown() is T }
        assertTrue("${shown()}", shown() is T)
        return shown().requireView()
    }

    /** The first view of the tree, depth first, that matches. */
    private fun View.first(match: (View) -> Boolean): View? = if (match(this)) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).first(match) } }

    /** A finger's tap as a user can make it: only on an enabled view. */
    private fun View.tap() {
        assertTrue("${resources.getResourceEntryName(id)} is off", isEnabled)
        SignedInHome.touch(this)
    }

    /** Answers a step's yes/no question with the label and taps its button with the id, which is off until then. */
    private fun View.answer(label: Int, button: Int) {
        assertFalse(findViewById<View>(button)!!.isEnabled)
        SignedInHome.touch(first { it is TextView && it.text.toString() == context.getString(label) }!!)
        findViewById<View>(button)!!.tap()
    }

    /** The survey the account's card on home opens. */
    private fun surveyFromHome(phone: String): IxriLioSurveyActivity {
        val home = SignedInHome.start(phone)
        shadowOf(TestApp.app).clearNextStartedActivities()
        HomeStart.card(home, 6)
        // The feed laid out again in its window with the survey's card in sight, for a finger.
        val feed = HomeStart.feed(home).binding.recyclerView
        val position = (0 until feed.adapter!!.itemCount).first { feed.adapter!!.getItemViewType(it) == 6 }
        feed.requestLayout()
        feed.scrollToPosition(position)
        SignedInHome.settle(1)
        SignedInHome.touch(feed.findViewHolderForAdapterPosition(position)!!.itemView)
        return Robolectric.buildActivity(IxriLioSurveyActivity::class.java, shadowOf(TestApp.app).nextStartedActivity).setup().get()
    }

    /**
     * The account's survey opened again from home: it goes on at the step [T] where it was left, which has no step to go
     * back to, so the back button [back] is not shown. Its answer with the label and the button [next] leaves it at the step after.
     */
    private inline fun <reified T : Fragment> reopenedAt(phone: String, back: Int, label: Int, next: Int): IxriLioSurveyActivity {
        val survey = surveyFromHome(phone)
        val step = survey.step<T>()
        assertFalse(step.findViewById<View>(back)!!.isShown)
        step.answer(label, next)
        LoginKit.idleUntil { survey.shown() !is T }
        return survey
    }

    /** Gives the score step its stars with a finger near the right edge of the last, Submit being off until then, and submits. */
    private fun IxriLioSurveyActivity.score(stars: Int) {
        val score = step<AfterFitSurveyScoreFragment>()
        assertFalse(score.findViewById<View>(R.id.submitButton)!!.isEnabled)
        val bar = score.first { it is RatingBar } as RatingBar
        // A star's width: the bar measured with no limit is its stars side by side.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        val x = at[0] + bar.measuredWidth / bar.numStars * (stars - 0.1f)
        val y = at[1] + bar.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { bar.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        score.findViewById<View>(R.id.submitButton)!!.tap()
    }

    /** The answers the stand-in stored, as its last answer brought them back. */
    private val IxriLioSurveyActivity.answers get() = ViewModelProvider(this, mViewModelFactory)[IxriLioSurveyViewModel::class.java].surveyState.value.answers!!

    @Test
    fun theHomeCardRunsTheSurveyThroughEveryStepToItsThanks() {
        val survey = surveyFromHome(PHONE)

        survey.step<IxriLioSurveyFragment>().answer(R.string.afs_yes, R.id.btnSubmit)
        survey.step<CurrentInfoSurveyFragment>().answer(R.string.afs_yes, R.id.btn_next)
        survey.step<QuestionsSurveyFragment>().answer(R.string.afs_yes, R.id.btn_next)
        val question = survey.step<AfterFitSurveyQuestionsFragment>()
        assertFalse(question.findViewById<View>(R.id.submitButton)!!.isEnabled)
        // The step asks for the question above its field.
        assertTrue((question.first { it is TextView && it !is EditText && it !is Button } as TextView).text.isNotBlank())
        (question.first { it is EditText } as EditText).setText("Можно ли спать в линзах?")
        question.findViewById<View>(R.id.submitButton)!!.tap()
        survey.score(5)
        val thanks = survey.step<ThankYouFragment>()
        assertEquals(emptyList<String>(), Screens.blankLines(thanks))
        thanks.findViewById<View>(R.id.action_button)!!.tap()

        assertTrue(survey.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        val answers = survey.answers
        assertEquals(listOf(true, true, true, "Можно ли спать в линзах?", 5),
            listOf(answers.enoughTime, answers.gotInfo, answers.haveQuestions, answers.haveQuestionsCustom, answers.rate))
        assertEquals(100, TestBackend.graphQl("{ pointByAuthId { balance } }")["pointByAuthId"].asJsonObject["balance"].asInt)
    }

    @Test
    fun aNewcomersSurveyAsksItsOwnStepsAndItsThanksCloses() {
        val survey = surveyFromHome(NEWCOMER)

        // Not enough time at the fitting: the step asking what for, with no blank line.
        survey.step<IxriLioSurveyFragment>().answer(R.string.afs_no, R.id.btnSubmit)
        val time = survey.step<AddVisitTimeFragment>()
        assertEquals(emptyList<String>(), Screens.blankLines(time))
        (time.first { it is EditText } as EditText).setText("Как надевать линзы")
        time.findViewById<View>(R.id.submit_button)!!.tap()
        survey.step<PutOnSurveyFragment>().answer(R.string.afs_yes, R.id.action_button)
        survey.step<PutOffLensesFragment>().answer(R.string.afs_yes, R.id.submit_button)
        survey.step<NewcomerInfoSurveyFragment>().answer(R.string.afs_no, R.id.btn_next)
        survey.step<QuestionsSurveyFragment>().answer(R.string.afs_no, R.id.btn_next)
        survey.step<AdviceSurveyFragment>().answer(R.string.afs_yes, R.id.action_button)
        survey.score(4)
        survey.step<ThankYouFragment>().findViewById<View>(R.id.close)!!.tap()

        assertEquals(Activity.RESULT_OK, shadowOf(survey).resultCode)
        val answers = survey.answers
        assertEquals(listOf(true, true, false, false, true, 4),
            listOf(answers.canPutOnLenses, answers.canPutOffLenses, answers.gotInfo, answers.haveQuestions, answers.gotWhereToGetAdviseHowToUse, answers.rate))
    }

    @Test
    fun aSurveyLeftPartWayGoesOnFromHomeWhereItWasLeftWithNoWayBack() {
        val left = surveyFromHome(RETURNING)
        left.step<IxriLioSurveyFragment>().answer(R.string.afs_yes, R.id.btnSubmit)
        // The step reached from the one before it goes back to it.
        assertTrue(left.step<CurrentInfoSurveyFragment>().findViewById<View>(R.id.btn_back)!!.isShown)
        reopenedAt<CurrentInfoSurveyFragment>(RETURNING, R.id.btn_back, R.string.afs_yes, R.id.btn_next)

        val newcomer = surveyFromHome(RETURNING_NEWCOMER)
        newcomer.step<IxriLioSurveyFragment>().answer(R.string.afs_yes, R.id.btnSubmit)
        newcomer.step<PutOnSurveyFragment>().answer(R.string.afs_yes, R.id.action_button)
        newcomer.step<PutOffLensesFragment>()
        reopenedAt<PutOffLensesFragment>(RETURNING_NEWCOMER, R.id.back_button, R.string.afs_yes, R.id.submit_button)
        reopenedAt<NewcomerInfoSurveyFragment>(RETURNING_NEWCOMER, R.id.btn_back, R.string.afs_no, R.id.btn_next)
        reopenedAt<QuestionsSurveyFragment>(RETURNING_NEWCOMER, R.id.btn_back, R.string.afs_yes, R.id.btn_next)
        val question = surveyFromHome(RETURNING_NEWCOMER).step<AfterFitSurveyQuestionsFragment>()
        assertFalse(question.findViewById<View>(R.id.btnHamburgerMain)!!.isShown)
    }

    @Test
    fun theExitSheetsYesKeepsTheSurveyAndItsNoClosesIt() {
        val survey = surveyFromHome(LEAVER)
        survey.step<IxriLioSurveyFragment>()
        val first = survey.shown()
        fun exitSheet(): View {
            first.requireView().findViewById<View>(R.id.ivClose)!!.tap()
            LoginKit.idleUntil { first.childFragmentManager.fragments.any { it is SurveyCompleteDialogFragment } }
            return first.childFragmentManager.fragments.filterIsInstance<SurveyCompleteDialogFragment>().single().requireView()
        }

        val sheet = exitSheet()
        // The sheet's question and its line on the points both read words, neither a layout's name.
        val texts = (sheet as ViewGroup).let { group -> (0 until group.childCount).map(group::getChildAt) }
            .filter { it is TextView && it !is Button }.map { (it as TextView).text.toString() }
        assertTrue(texts.toString(), texts.size == 2 && texts.all { it.isNotBlank() && ':' !in it })
        sheet.findViewById<View>(R.id.btSurveyCompleteRefillRx)!!.tap()
        LoginKit.idleUntil { first.childFragmentManager.fragments.none { it is SurveyCompleteDialogFragment } }
        assertFalse(survey.isFinishing)
        exitSheet().findViewById<View>(R.id.btSurveyCompleteDone)!!.tap()

        assertTrue(survey.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(survey).resultCode)
    }

    /** Turning the phone keeps the survey open on its step (the rebuilt screen closed it as cancelled). */
    @Test
    fun turningThePhoneKeepsTheSurveyOnItsStep() {
        // The sample account's survey, which no other case answers.
        val opened = surveyFromHome(SignedInHome.PHONE)
        val survey = Robolectric.buildActivity(IxriLioSurveyActivity::class.java, opened.intent).setup()
        LoginKit.idleUntil { survey.get().supportFragmentManager.fragments.isNotEmpty() }
        val step = survey.get().shown().javaClass

        survey.recreate()
        SignedInHome.settle(1)

        assertFalse(survey.get().isFinishing)
        assertEquals(step, survey.get().shown().javaClass)
    }
}
