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
import java.time.Duration

/** Job 15: after login, CustomerQuery fills Room with the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest {

    @Before
    fun startBackend() = startBackendWhenFree()

    private fun query(sql: String, vararg args: String): String? {
        val file = TestApp.app.getDatabasePath("application.db")
        if (!file.exists()) return null
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery(sql, args).use { return if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    private fun count(table: String, userId: String): Int =
        query("SELECT COUNT(*) FROM `$table` WHERE user_id = ?", userId)!!.toInt()

    @Test
    fun afterLoginCustomerQuerySavesTheUserInRoom() {
        val graph = AppGraph.get()
        graph.preferences.setUserPhoneNumber("79001234567")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = ViewModelProvider(activity, activity.mViewModelFactory)[LoginViewModel::class.java]

        login.loginWithPassword("123456")
        var userId = ""
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            userId = runCatching { query("SELECT user_id FROM `User`") }.getOrNull() ?: ""
            if (userId.isNotEmpty()) break
        }

        assertTrue(graph.preferences.accessToken.isNotEmpty())
        assertEquals(1, count("User", userId))
    }
}
