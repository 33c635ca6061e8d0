package com.draledor.acuvue.consumer.ui.ixrilio

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.ui.binding.YesNoDialogBinding3
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Answers
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.ui.views.YesNoTwoButtons
import ixrilio.CurrentInfoSurveyFragment
import ixrilio.IxriLioSurveyFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 60: the after-fitting survey of the sample account's visit (afs-0001). */
@RunWith(RobolectricTestRunner::class)
class AfterFittingSurveyTest {

    @Before
    fun signIn() {
        TestBackend.start()
        SampleAccount.signIn()
    }

    private fun start(): IxriLioSurveyActivity {
        val survey = IxriLioSurvey("afs-0001", Answers(), "2030-12-31T23:59:59.000", 0L, null, 8, true, false)
        val intent = Intent(TestApp.app, IxriLioSurveyActivity::class.java).putExtra("KEY_AFTER_FITTING_SURVEY", survey)
        val activity = Robolectric.buildActivity(IxriLioSurveyActivity::class.java, intent).setup().get()
        SignedInHome.settle(1)
        return activity
    }

    private fun IxriLioSurveyActivity.shown() = supportFragmentManager.fragments.last()

    /** The first question's view: enough time at the visit, yes or no, and Next. */
    private fun IxriLioSurveyActivity.question(): YesNoDialogBinding3 =
        DataBindingUtil.getBinding((shown() as IxriLioSurveyFragment).requireView())!!

    @Test
    fun yesAndNextGoesToTheInformationQuestion() {
        val activity = start()
        val question = activity.question()

        question.yesNoButtons.setState(YesNoTwoButtons.ChoiceState.YES)
        question.actionButton.performClick()
        SignedInHome.settle(2)

        assertTrue(activity.shown() is CurrentInfoSurveyFragment)
    }

    @Test
    fun nextIsOffUntilYesOrNo() {
        val activity = start()

        assertFalse(activity.question().actionButton.isEnabled)
    }
}
