package com.draledor.acuvue.consumer.ui.vp

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import androidx.recyclerview.widget.RecyclerView
import app.brand.DateTimes
import app.ui.binding.CardTextBinding
import app.ui.binding.ProductListBinding
import app.ui.binding.TextInputFormBinding2
import app.valdaria.ValdaRiaTimeOutsideFragment
import app.valdaria.WearFrequencyFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.ValdaRiaEdit
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URI
import java.util.Calendar

/** Job 59: the vision-profile survey resumed where the profile stops, and the birthday edit. */
@RunWith(RobolectricTestRunner::class)
class VisionProfileSurveyTest {

    private fun start(extras: Intent.() -> Unit): ValdaRiaSurveyActivity {
        val intent = Intent(TestApp.app, ValdaRiaSurveyActivity::class.java).apply(extras)
        val activity = Robolectric.buildActivity(ValdaRiaSurveyActivity::class.java, intent).setup().get()
        SignedInHome.settle(1)
        return activity
    }

    private fun ValdaRiaSurveyActivity.shown() = supportFragmentManager.fragments.last()

    private inline fun <reified T : ViewDataBinding> ValdaRiaSurveyActivity.form(): T =
        DataBindingUtil.getBinding(shown().requireView())!!

    @Test
    fun wearFrequencyWaitsForAnAnswerThenGoesOn() {
        logInSampleAccount()
        // The sample account's profile as far as its birth date: the survey resumes at the wear frequency.
        val profile = ValdaRia().apply { dateOfBirth = DateTimes.parseDateDotted("17.05.1990") }
        val activity = start { putExtra("KEY_VISION_PROFILE", profile) }
        assertTrue(activity.shown() is WearFrequencyFragment)
        val question = activity.form<ProductListBinding>()
        assertFalse(question.doneButton.isEnabled)

        // Every day of the week, the sample account's own answer, so the shared profile stays as it was.
        @Suppress("UNCHECKED_CAST")
        val options = question.recyclerList.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val everyDay = options.createViewHolder(question.recyclerList, 0).also { options.bindViewHolder(it, 4) }
        DataBindingUtil.getBinding<CardTextBinding>(everyDay.itemView)!!.card.performClick()
        assertTrue(question.doneButton.isEnabled)
        question.doneButton.performClick()
        SignedInHome.settle(2)

        assertTrue(activity.shown() is ValdaRiaTimeOutsideFragment)
    }

    @Test
    fun birthDate99YearsBackIsRefused() {
        signInNewAccount("79005550199")
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -99); add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
        val activity = start { putExtra("KEY_VISION_PROFILE_EDIT", ValdaRiaEdit(1, -1L)) }
        val birthday = activity.form<TextInputFormBinding2>()

        birthday.inputLayout.editText!!.setText(DateTimes.formatDateDotted(born))
        birthday.saveButton.performClick()
        SignedInHome.settle(1)

        assertEquals(activity.getString(R.string.error_card_birthday_taboo), birthday.inputLayout.error)
        assertFalse(activity.isFinishing)
    }

    companion object {
        /**
         * Logs the sample account in through the app's login view model, which stores the user in
         * the database; its id goes into the preferences as the app's loadUser would (nothing calls
         * it yet).
         */
        fun logInSampleAccount() {
            TestBackend.start()
            TestApp.preferences().setUserPhoneNumber("79001234567")
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            ViewModelProvider(login, login.mViewModelFactory)[LoginViewModel::class.java].loginWithPassword("123456")
            SignedInHome.settle(4)
            TestApp.preferences().setCurrentUserId("5a1f0c3e-0000-4000-8000-000000000001")
        }
    }

    /** Registers a new account at the backend stand-in (no vision profile yet) the way the app does, and signs it in. */
    private fun signInNewAccount(phone: String) {
        LoginKit.newAccount(phone)
        TestApp.preferences().setAccessToken(post("oauth/token", """{"phone":"$phone","password":"123456"}"""))
    }

    /** Posts JSON to the stand-in and returns the answer's access token, if any. */
    private fun post(path: String, body: String, token: String? = null): String {
        val connection = URI("http://127.0.0.1:8089/$path").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val answer = connection.inputStream.bufferedReader().readText()
        val json = if (answer.isBlank()) null else JsonParser.parseString(answer)
        return json?.takeIf { it.isJsonObject }?.asJsonObject?.get("access_token")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
    }
}
