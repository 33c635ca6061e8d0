/*
 * Robolectric tests of the app's session handling against a backend started before each test. They
 * check four cases: an expired access token is refreshed and the call retried; a refused refresh
 * ends on the login screen in a cleared task; an HTTP 426 from a second backend instance becomes
 * the update dialog through the app's error handler; and a wrong SMS code is refused with 400. The
 * logIn helper stores real tokens in preferences, which the tests then spoil or read back. Dialogs
 * and navigation run on the main looper, so each UI step is followed by idling it before anything
 * is checked.
 */
package com.draledor.acuvue.consumer.session

import android.content.Intent
import android.os.Looper
import android.app.AlertDialog
import app.recaptcha.BaseActivity
import com.draledor.acuvue.consumer.ui.dialogs.ConfirmationDialog
import com.draledor.acuvue.consumer.ui.WebViewActivity
import androidx.fragment.app.DialogFragment
import app.di.AppComponent2
import app.factories.AuthRepository
import app.common.FragmentNav
import app.profile.ProfileEditViewModel
import app.profile.ProfileFragment
import androidx.lifecycle.ViewModelProvider
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AuthToken
import com.draledor.acuvue.consumer.data.models.PhoneCode
import com.draledor.acuvue.consumer.data.models.PhoneNumber
import com.draledor.acuvue.consumer.data.models.UpdatePhoneRequest
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import backend.BackendServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import java.nio.file.Files
import java.nio.file.Path
import java.time.Duration

/** Job 12: the session's token refresh, forced logout and kill switch; and the SMS code check at login. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * One account number shared by the login helper and the SMS test, so the backend must know
     * this number.
     */
    private val phone = "79001234567"

    @Before
    fun startBackend() = startBackendWhenFree()

    /** Logs in with the sample account's PIN through the app's repository and stores the session as the app does. */
    private fun logIn(graph: AppGraph): AuthToken = runBlocking {
        // The cast throws ClassCastException if the repository answers with anything but a token,
        // so a failed login stops the test here rather than at a later assertion.
        val token = graph.account.sendPhoneCodeDirect(PhoneCode(phone, "123456")) as AuthToken
        // The tests overwrite and read these preferences afterwards, so the tokens must be stored
        // here and not only returned.
        graph.preferences.setAccessToken(token.accessToken)
        graph.preferences.setRefreshToken(token.refreshToken)
        graph.preferences.setUserPhoneNumber(phone)
        token
    }

    /**
     * Runs every main-looper task due within the given span of Robolectric's clock, without
     * waiting that long in real time.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * single() throws when no ConfirmationDialog or more than one is attached, so a missing or
     * doubled dialog fails the test here.
     */
    private fun shownDialog(activity: BaseActivity): DialogFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialog>().single()

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRetried() {
        val graph = AppGraph.get()
        val session = logIn(graph)
        // Only the access token is spoiled while the real refresh token stays, so the next call
        // has to go through a refresh.
        graph.preferences.setAccessToken("expired-access-token")

        // runBlocking waits for the first emission, which includes the refresh and the retried
        // call.
        val result = runBlocking { graph.account.updateUserDetails(false, true).first() }

        assertNotNull(result)
        val refreshed = graph.preferences.accessToken
        assertNotEquals("expired-access-token", refreshed)
        assertNotEquals(session.accessToken, refreshed)
        assertNotEquals(session.refreshToken, graph.preferences.refreshToken)
    }

    @Test
    fun aRefusedRefreshLeadsToTheLoginScreen() {
        val home = SignedInHome.start()
        FragmentNav.replaceWithDialog(home, R.id.dialog_container, ProfileFragment())
        SignedInHome.settle()
        // Both tokens are spoiled, so the save gets a 401 and the refresh that follows is refused
        // as well.
        TestApp.preferences().apply {
            setAccessToken("expired-access-token")
            setRefreshToken("refresh-token-the-backend-refuses")
        }

        // The settings screen saves the profile through the GraphQL client: 401, refresh refused.
        ViewModelProvider(home, home.mViewModelFactory)[ProfileEditViewModel::class.java].saveProfile()
        SignedInHome.settle()
        // The cast fails unless the confirmation dialog's window is a platform AlertDialog.
        val dialog = shownDialog(home).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle(1)

        // nextStartedActivity is the next intent started from the home; if none was started,
        // component!! throws.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Masking keeps only the two task bits, so extra flags on the intent still pass but a
        // missing one fails.
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        assertEquals(flags, next.flags and flags)
    }

    @Test
    fun upgradeRequiredShowsTheUpdateDialog() {
        // A second stand-in whose data file requires a newer app than this one.
        val data = Files.createTempFile("backend", ".json")
        // The regex finds the minimumAppVersion key with any spacing around its colon and any
        // quoted value, so the copy differs from the shared data file only in that value.
        Files.writeString(data, Files.readString(Path.of("stubs/backend/data.json"))
            .replace(Regex("\"minimumAppVersion\"\\s*:\\s*\"[^\"]*\""), "\"minimumAppVersion\": \"99.0.0\""))
        // Port 0 lets the system pick a free port, read back through port(), so this server does
        // not clash with the one started before the test.
        val server = BackendServer.start(0, data)
        try {
            val baseUrl = "http://127.0.0.1:${server.port()}/"
            val graph = AppGraph.get()
            // The OkHttp client, Retrofit and repository are wired by hand against the second
            // server, so the login-code call does not go through the graph's own account
            // repository.
            val wiring = AppComponent2()
            val client = wiring.provideEnvOkHttpClient(graph.preferences, baseUrl)
            val repository = AuthRepository(wiring.provideBackendServices(wiring.provideRetrofit(wiring.provideGson(), client, baseUrl)))
            graph.preferences.setAccessToken("any-access-token")
            // The error handler needs an activity to show its dialog in.
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            idle(2)

            // exceptionOrNull is null if the call succeeds, and the cast below then throws, so
            // success fails the test.
            val error = runCatching { runBlocking { repository.getLoginCode(PhoneNumber(phone)) } }.exceptionOrNull()
            assertEquals(426, (error as HttpException).code())
            graph.errorHandler.handleError(error, activity)
            idle(1)

            val dialog = shownDialog(activity).dialog as AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(activity.getString(R.string.enjoying_dialog_positive), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        val graph = AppGraph.get()
        graph.preferences.setAccessToken("")
        // The number lookup runs before the code check, and its first answer is awaited.
        runBlocking { graph.account.requestPhoneNumberLookup(phone).first() }

        try {
            runBlocking { graph.account.requestPhoneCode(phone, "00000") }
            // Reached only when the wrong code raises no exception.
            fail("a wrong code was accepted")
        } catch (e: HttpException) {
            assertEquals(400, e.code())
        }
        // Must still be the empty value set at the start: a refused code stores no token.
        assertEquals("", graph.preferences.accessToken)
    }
}
