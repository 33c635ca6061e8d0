/*
 * Robolectric tests that log in through LoginActivity's LoginViewModel, then read the app's SQLite
 * file directly to see what the account sync saved. query opens application.db read-only and
 * returns the first column of the first row, or null while the file does not exist; count and
 * unfilled build on it to list the tables and AccountHistory types that still have no row for the
 * user. Login and sync finish off the test thread, so both tests poll, idling the main looper and
 * sleeping in turns, up to a cap. The second test deletes the account over HTTP during the sync
 * and checks that the login keeps its credentials.
 */
package com.draledor.acuvue.consumer.sync

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.login.LoginViewModel
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.session.AppGraph
import com.draledor.acuvue.consumer.session.startBackendWhenFree
import com.draledor.acuvue.consumer.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/** Job 15: after login, CustomerQuery fills Room with the signed-in user and the user's data. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {

    @Before
    fun startBackend() = startBackendWhenFree()

    private fun query(sql: String, vararg args: String): String? {
        val file = TestApp.app.getDatabasePath("application.db")
        if (!file.exists()) return null
        // use closes the database and the cursor even when the return leaves from inside the
        // block.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { return if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    /**
     * The table name cannot be a bound parameter, so it is put in backticks in the SQL text. The
     * !! throws while the database file is missing.
     */
    private fun count(table: String, userId: String): Int =
        query("SELECT COUNT(*) FROM `$table` WHERE user_id = ?", userId)!!.toInt()

    /** The tables (and account history types) still without a row for the user. */
    private fun unfilled(userId: String): List<String> =
        listOf("Voucher", "Fitting", "Appointment", "Notification").filter { count(it, userId) == 0 } +
            listOf("POINTS", "FITTING", "APPOINTMENT").filter {
                // COUNT comes back as text, so it is compared with the string "0".
                query("SELECT COUNT(*) FROM AccountHistory WHERE user_id = ? AND type = ?", userId, it) == "0"
            }

    @Test
    fun afterLoginCustomerQuerySavesTheUserInRoom() {
        val graph = AppGraph.get()
        graph.preferences.setUserPhoneNumber("79001234567")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = ViewModelProvider(activity, activity.mViewModelFactory)[LoginViewModel::class.java]

        login.loginWithPassword("123456")
        // Stays empty until a User row appears; the assertions below then fail if the loop ran
        // out.
        var userId = ""
        // At most 150 rounds of 100 ms looper time plus 100 ms real sleep, about 15 s of real
        // waiting.
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            // runCatching turns errors from tables not yet created into an empty id, so polling
            // goes on.
            userId = runCatching { query("SELECT user_id FROM `User`") }.getOrNull() ?: ""
            // The loop ends early only when the user row exists and every listed table and history
            // type has a row for that user.
            if (userId.isNotEmpty() && runCatching { unfilled(userId).isEmpty() }.getOrDefault(false)) break
        }

        assertTrue(graph.preferences.accessToken.isNotEmpty())
        // Exactly one User row for the id, so a duplicate save fails.
        assertEquals(1, count("User", userId))
        assertEquals(emptyList<String>(), unfilled(userId))
    }

    @Test
    fun aFailingCustomerQueryStillLetsLoginSucceed() {
        // An account of its own in the stand-in's data, deleted (as from another device) right after it signs in.
        val graph = AppGraph.get()
        // A separate account, so deleting it does not affect the account the other tests use.
        graph.preferences.setUserPhoneNumber("79001234599")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = ViewModelProvider(activity, activity.mViewModelFactory)[LoginViewModel::class.java]

        login.loginWithPassword("123456")
        // The stand-in's token answer waits on the main looper, which runs the account sync after it.
        Thread.sleep(3000)
        // Goes to the fixed local port directly, outside the app's client.
        val delete = URI("http://127.0.0.1:8089/consumer/disable").toURL().openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        delete.setRequestProperty("Authorization", "5a1f0c3e-0000-4000-8000-000000000002")
        // The delete must succeed before the sync's failure is awaited.
        assertEquals(200, delete.responseCode)
        // Searches Robolectric's captured log for a message ending in the tracking line for the
        // event.
        val tracked = { event: String -> ShadowLog.getLogs().any { it.msg.endsWith("sendTrackingWithEvent: $event") } }
        // At most 100 rounds of 100 ms looper time plus 100 ms sleep, ending once the error event
        // is logged.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            if (tracked("CustomerQuery_Error")) break
        }

        assertTrue(tracked("CustomerQuery_Error"))
        // Login still holds its access token and stored credentials after the sync failed.
        assertTrue(graph.preferences.accessToken.isNotEmpty())
        assertTrue(graph.preferences.hasUserCredentials())
    }
}
