package app.store

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.data.models.Store
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Jobs 33 and 37: the store locator and the online shops, hosted in HomeActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {

    private lateinit var home: HomeActivity

    @Before
    fun startHome() {
        TestBackend.start()
        TestApp.preferences().setAccessToken(login())
        // A saved state keeps the home tab's screen from opening: only the screen under test is shown.
        home = Robolectric.buildActivity(HomeActivity::class.java).create(Bundle()).start().resume().visible().get()
        idle()
    }

    @Test
    fun fittingLocatorShowsTheBackendsFittersOnTheMap() {
        val locator = open(StoreMapFragment.newInstance(1))

        val names = locator.map.mapObjects.allPlacemarks().map { (it.userData as Store).name }.toSet()
        assertTrue("placemarks: $names", names.contains("Клиника зрения Арбат"))
        assertTrue("placemarks: $names", !names.contains("Линзы у метро"))
    }

    @Test
    fun onlineShopsListOpensTheShopsSite() {
        val shops = open(InternetStoreFragment())

        val list = lists(shops.requireView()).first()
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.getChildAt(0).performClick()

        val view = shadowOf(TestApp.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertTrue(view.dataString!!.endsWith(".example.invalid"))
    }

    private fun <T : app.recaptcha.BaseFragment> open(fragment: T): T = LocatorScreens.open(home, fragment)

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

    private fun lists(root: View): List<RecyclerView> = when (root) {
        is RecyclerView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { lists(root.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        /** An access token of an account of the backend stand-in (its sample account unless told). */
        fun login(phone: String = "79001234567"): String {
            val connection = URL("http://127.0.0.1:8089/oauth/token").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"username":"$phone","password":"123456"}""".toByteArray()) }
            val body = connection.inputStream.bufferedReader().readText()
            return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        }
    }
}
