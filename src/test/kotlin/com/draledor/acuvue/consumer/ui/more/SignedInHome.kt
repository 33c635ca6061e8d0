package com.draledor.acuvue.consumer.ui.more

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.account.dialogs.MoreFragment
import app.common.FragmentNav
import app.recaptcha.BaseFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.session.AppGraph
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.draledor.acuvue.consumer.ui.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Home started with the sample account's tokens stored and its user synced, as after a login with its PIN. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
object SignedInHome {
    const val PHONE = "79001234567"

    /** Home signed in as the sample account, or as another account of the backend stand-in's data (PIN 123456). */
    fun start(phone: String = PHONE): HomeActivity {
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
        // The sync a login runs once it holds the tokens: the user and its id into the app's database.
        val account = AppGraph.get().account
        val sync = GlobalScope.launch(Dispatchers.IO) { account.updateUserDetails(true, false).collect {} }
        repeat(60) { if (sync.isActive) settle(1) }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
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

    /** Selects the More tab of the bottom navigation and gives its screen. */
    fun openMore(home: HomeActivity): MoreFragment {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navigation_profile
        settle()
        return home.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
    }

    /** Opens a screen over the tabs the way the app's screens open one another. */
    fun <T : BaseFragment> open(home: HomeActivity, screen: T): T {
        FragmentNav.replaceWithDialog(home, R.id.dialog_container, screen)
        settle()
        return screen
    }

    /** A finger's tap on the screen's view with this id (see [touch]). */
    fun tap(screen: Fragment, id: Int) =
        touch(checkNotNull(screen.requireView().findViewById<View>(id)) { "${screen.resources.getResourceEntryName(id)} not shown" })

    /**
     * A finger on the view's centre, through its window, once the view is scrolled into sight: fails unless the view is
     * shown with a size inside its window and something at that point takes the touch.
     */
    fun touch(view: View) {
        val name = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
        check(view.isShown && view.width > 0 && view.height > 0) { "$name not shown or 0 px" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        check(x < window.width && y < window.height) { "$name outside its window" }
        val time = SystemClock.uptimeMillis()
        val down = window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        check(down) { "nothing takes a touch on $name" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a view of this tree shows these words to a user (shown, with a height). */
    fun View.shows(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown && it.height > 0 }

    /** The screen's binding, held in its private `binding` field. */
    @Suppress("UNCHECKED_CAST")
    fun <T> BaseFragment.binding(): T = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

    /** A public view field of a binding. */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.view(name: String): T = javaClass.getField(name).get(this) as T
}
