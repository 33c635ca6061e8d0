package com.draledor.acuvue.consumer.ui.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.TestApp
import com.draledor.acuvue.consumer.TestBackend
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URI
import java.time.Duration

/**
 * What the login tests share: the SMS codes the backend stand-in prints, waiting for the app's
 * background calls, and accounts of their own (the sample account is changed by other test classes).
 */
object LoginKit {
    private val printed = ByteArrayOutputStream()

    init {
        val console = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { console.write(b); synchronized(printed) { printed.write(b) } }
        }, true))
    }

    /** The last SMS code the backend stand-in printed for the phone (11 digits). */
    fun smsCodeFor(phone: String): String? = synchronized(printed) {
        Regex("SMS code for $phone: (\\d+)").findAll(printed.toString()).lastOrNull()?.groupValues?.get(1)
    }

    fun idleUntil(seconds: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The device is online, as the app's error handling checks before it names an error (Robolectric's default network has no internet). */
    fun online() {
        val connectivity = TestApp.app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** The screen on top of the activity. */
    fun FragmentActivity.shown(): Fragment? =
        supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }

    /** Whether [top] is drawn over [under], as a ViewGroup orders what it draws: where their branches part, the higher z, then the later child. */
    fun drawnOver(top: View, under: View): Boolean {
        fun branch(view: View) = generateSequence(view) { it.parent as? View }.toList().asReversed()
        val (a, b) = branch(top) to branch(under)
        val part = a.indices.first { a[it] !== b.getOrNull(it) }
        return compareValuesBy(a[part], b[part], { it.z }, { (it.parent as ViewGroup).indexOfChild(it) }) > 0
    }

    /** Whether a finger on the centre of [under], a view of a step that another step lies over, reaches it through the window. */
    fun reaches(under: View): Boolean {
        var reached = false
        under.setOnTouchListener { _, _ -> reached = true; false }
        SignedInHome.touch(under)
        under.setOnTouchListener(null)
        return reached
    }

    /** Taps the digits on the screen's PIN keyboard with a finger. */
    fun Fragment.tapKeys(digits: String) {
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        digits.forEach { SignedInHome.tap(this, keys[it - '0']) }
    }

    /** The share of the screen's width the dialog's window takes: a floating dialog with no minimum width wraps its content, a few px wide. */
    fun DialogFragment.widthShare(): Double = dialog!!.window!!.decorView.width.toDouble() / resources.displayMetrics.widthPixels

    /** The screen's binding field, for the views its layout leaves without an id. */
    fun <T> Fragment.bound(name: String, field: String = "binding"): T {
        val binding = javaClass.getDeclaredField(field).apply { isAccessible = true }.get(this)
        @Suppress("UNCHECKED_CAST")
        return binding.javaClass.getField(name).get(binding) as T
    }

    /** Registers an account for the phone (11 digits) at the backend stand-in, as the app's registration does. */
    fun newAccount(phone: String, pin: String = "123456") {
        TestBackend.start()
        val otp = post("oauth/mobile/login", """{"phone":"$phone"}""")!!["access_token"].asString
        post("oauth/mobile/confirm", """{"phone":"$phone","code":"${smsCodeFor(phone)}","type":"REGISTER"}""", otp)
        post("consumer/registration", """{"firstName":"Мария","lastName":"Смирнова","email":"$phone@example.com","pin":"$pin"}""", otp)
    }

    private fun post(path: String, body: String, bearer: String? = null): JsonObject? {
        val connection = URI("http://127.0.0.1:8089/$path").toURL().openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        bearer?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        connection.outputStream.use { it.write(body.toByteArray()) }
        val text = connection.inputStream.reader().readText()
        return if (text.isBlank() || text == "null") null else JsonParser.parseString(text).asJsonObject
    }
}
