package com.draledor.acuvue.consumer.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.home.HomeFragment
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.SampleAccount
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.clicktocollect.C2COrderFlow
import com.draledor.acuvue.consumer.ui.login.LoginKit
import com.draledor.acuvue.consumer.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The start path with an account's session stored (the sample account's by default): launcher → splash → the home activity it starts, on its home tab. */
object HomeStart {

    fun launch(phone: String = "79001234567"): HomeActivity {
        TestBackend.start()
        SampleAccount.signIn(phone)
        val home = fromLauncher()
        settle()
        return home as HomeActivity
    }

    /** Launcher → splash: the activity the splash starts, set up as the system would. */
    fun fromLauncher(): Activity {
        val app = TestApp.app
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(splash) as Class<Activity>, launcher.setClassName(app, splash)).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val next = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
    }

    /** The app opened from the intent (the launcher's, a push's or a notification's): the splash, then the home it starts. */
    fun homeFrom(intent: Intent): ActivityController<HomeActivity> {
        shadowOf(TestApp.app).clearNextStartedActivities()
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(TestApp.app).nextStartedActivity).setup()
    }

    fun feed(home: HomeActivity) = home.supportFragmentManager.findFragmentById(R.id.main_container) as HomeFragment

    /** The feed's first card of the view type, laid out as on screen, once the feed shows one. */
    fun card(home: HomeActivity, type: Int): View {
        val list = feed(home).binding.recyclerView
        val position = { (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == type } }
        LoginKit.idleUntil(120) { position() != null }
        list.scrollToPosition(position()!!)
        return C2COrderFlow.laidOut(list).findViewHolderForAdapterPosition(position()!!)!!.itemView
    }

    /** The feed's first card of the view type, scrolled into sight as a user scrolls to it, once the feed shows one. */
    fun shownCard(home: HomeActivity, type: Int): View {
        val list = feed(home).binding.recyclerView
        val position = { (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == type } }
        LoginKit.idleUntil(120) { position() != null }
        list.scrollToPosition(position()!!)
        settle(1)
        return list.findViewHolderForAdapterPosition(position()!!)!!.itemView
    }

    /** Lets the main looper and the app's background calls to the backend stand-in run. */
    fun settle(seconds: Int = 6) = repeat(seconds * 5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(200)
    }
}
