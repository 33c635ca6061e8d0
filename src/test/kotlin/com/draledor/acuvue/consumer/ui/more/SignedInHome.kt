package com.draledor.acuvue.consumer.ui.more

import android.os.Bundle
import android.os.Looper
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.draledor.acuvue.consumer.session.AppGraph
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Home started with the sample account's tokens stored, as after a login with its PIN. */
object SignedInHome {
    const val PHONE = "79001234567"

    /** synced: the account's user is loaded first (its id and flags into the preferences, its row into Room). */
    fun start(phone: String = PHONE, synced: Boolean = false): HomeActivity {
        TestBackend.start()
        val connection = URL("http://127.0.0.1:8089/oauth/token").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"username":"$phone","password":"123456"}""".toByteArray()) }
        val session = JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
        TestApp.preferences().apply {
            setAccessToken(session["access_token"].asString)
            setRefreshToken(session["refresh_token"].asString)
            setUserPhoneNumber(phone)
        }
        if (synced) runBlocking { AppGraph.get().account.run { loadUser().collect {}; updateUserDetails(false, false).collect {} } }
        // Restored state: the activity comes back without its home tab, whose screen belongs to job 4's tests.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup(Bundle()).get()
        settle()
        return home
    }

    /** Lets the main looper and the app's background calls to the backend stand-in run. */
    fun settle(seconds: Int = 3) {
        repeat(seconds * 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(200)
        }
    }
}
