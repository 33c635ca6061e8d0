/*
 * Launches the app's launcher activity under Robolectric, draws with native graphics at a fixed
 * screen size, and walks the chain of activities each one starts. For each activity it saves three
 * timed PNG shots through save(), which draws the window's decor view into a bitmap. The loop ends
 * when no new activity is started, or once eight or more shots exist: three activities give
 * 0→3→6→9, so the third still runs and nine files are written.
 */
package com.draledor.acuvue.consumer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (scripts/start.sh): launches the manifest's launcher activity with the backend
 * stand-in running, follows each activity it starts, and saves a PNG of every screen under
 * target/screens/. -Dstart.token=... starts with a stored access token.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication() as AcuvueApplication
        System.getProperty("start.token")?.let { TestApp.preferences().setAccessToken(it) }
        // Clears any earlier run's shots so the folder holds only this run's screens.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if the manifest declares no launcher activity for the package.
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        var intent: Intent? = launcher.setClassName(app, info.name)
        var shot = 0
        while (intent != null && shot < 8) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start and resume and makes it visible
            // before the first shot.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            repeat(3) {
                // Each shot follows 1.5 s of looper time, so three shots span 4.5 s of the fake
                // clock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
                save(activity, File(screens, "%02d-%s.png".format(++shot, type.simpleName)))
            }
            // A further 10 s of looper time lets posted delayed work run, which may start the next
            // activity.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Returns null when no activity was started, which ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, so an unlaid-out window still gets
        // a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
