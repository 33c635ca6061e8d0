package com.draledor.acuvue.consumer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.draledor.acuvue.consumer.ui.more.SignedInHome
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Opens screens in a started host activity, as the app shows them, and checks that each shows its own layout. */
object Screens {

    /** A screen of a check: its name, its layout ("" for a composed screen or a platform alert, null for a view built in code) and how the app opens it in a host. */
    class Shown(val name: String, val layout: String?, val open: (FragmentActivity) -> View)

    inline fun <reified T : Fragment> shows(layout: String, noinline build: () -> T) =
        Shown(T::class.java.simpleName, layout) { open(it, build()) }

    /** Opens each screen in a host; after a failure the next screen gets a new host, as a failed transaction breaks its manager. */
    fun check(start: () -> FragmentActivity, screens: List<Shown>) {
        var host = start().also { SignedInHome.settle(1) }
        val failures = screens.mapNotNull { screen ->
            runCatching {
                val view = screen.open(host)
                if (screen.layout == "") assertTrue("not composed", view is ComposeView || view.findViewById<View>(android.R.id.message) != null)
                else screen.layout?.let { assertShows(view, it) }
            }.exceptionOrNull()
                ?.also { it.printStackTrace(); host = start().also { SignedInHome.settle(1) } }?.let { "${screen.name}: $it" }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** Shows [screen] (a dialog through show(), any other fragment added over the host's content) and gives its view. */
    fun open(host: FragmentActivity, screen: Fragment): View {
        if (screen is DialogFragment) screen.show(host.supportFragmentManager, screen.javaClass.simpleName)
        else host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commit()
        SignedInHome.settle(1)
        return view(screen)
    }

    /** The view a shown screen gives: its own, or for a dialog without one its window's. */
    fun view(screen: Fragment): View = screen.view ?: (screen as DialogFragment).requireDialog().window!!.decorView

    /** Fails unless [view]'s tree holds every id of layout [layout], or, for a layout without ids, a view bound by its binding. */
    fun assertShows(view: View, layout: String) {
        val context = view.context
        val res = context.resources.getIdentifier(layout, "layout", context.packageName)
        assertTrue("no layout $layout", res != 0)
        val fresh = LayoutInflater.from(context).inflate(res, FrameLayout(context), true)
        val expected = ids(fresh)
        if (expected.isEmpty()) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), res, FrameLayout(context), false)
            assertTrue("$layout not shown", views(view).any { DataBindingUtil.getBinding<ViewDataBinding>(it)?.javaClass == binding.javaClass })
        } else {
            val missing = expected - ids(view)
            assertTrue("$layout lacks ${missing.map(context.resources::getResourceEntryName)}", missing.isEmpty())
        }
    }

    /** The lines a screen shows that read nothing: shown TextViews (not fields and their frame's inside, not boxes with their label beside) with no text. */
    fun blankLines(view: View): List<String> = views(view).filter { it is TextView && it !is EditText && it !is CompoundButton && it.isShown && it.text.isBlank() }
        .filter { generateSequence(it.parent) { parent -> parent.parent }.none { parent -> parent is TextInputLayout } }
        .map { if (it.id > 0) it.resources.getResourceEntryName(it.id) else it.javaClass.simpleName }

    /** The window as it is drawn now (with native graphics, what a user sees), to read the colour under a text. */
    fun drawn(window: View): Bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }

    /** The texts a screen's shown TextViews read, blank ones included. */
    fun texts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * The lines and buttons of a screen (shown texts with words, shown clickable views) that a user can't see whole or
     * reach, even by scrolling: each is brought into sight as its scroll view does it, then is cut when it is 0 px, its
     * words are taller than its box, part of it lies outside its parents or window, or a finger at its centre reaches
     * something else first.
     */
    fun cutOff(view: View): List<String> =
        views(view).filter { it.isShown && (it.isClickable || it is TextView && it.text.isNotBlank()) }.filterNot { whole(it) }
            .map { if (it.id > 0) it.resources.getResourceEntryName(it.id) else "${it.javaClass.simpleName} ${(it as? TextView)?.text ?: ""}" }

    private fun whole(view: View): Boolean {
        if (view.width == 0 || view.height == 0) return false
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val text = (view as? TextView)?.layout
        if (text != null && text.getLineTop(minOf(text.lineCount, (view as TextView).maxLines.takeIf { it > 0 } ?: text.lineCount)) > view.height - view.compoundPaddingTop - view.compoundPaddingBottom + 1) return false
        val seen = Rect()
        val scrolled = generateSequence(view.parent as? View) { it.parent as? View }.firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) }
        if (!view.getGlobalVisibleRect(seen) || seen.width() < view.width - 1 || seen.height() < minOf(view.height, scrolled?.height ?: view.height) - 1) return false
        // The finger reaches the view when it or a view inside it takes the touch (listeners stand in for their clicks).
        var reached = false
        val inside = views(view).onEach { it.setOnTouchListener { _, _ -> reached = true; true } }
        val time = SystemClock.uptimeMillis()
        val (x, y) = seen.exactCenterX() to seen.exactCenterY()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, x, y, 0))
        inside.forEach { it.setOnTouchListener(null) }
        shadowOf(Looper.getMainLooper()).idle()
        return reached
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun ids(view: View): Set<Int> = views(view).map { it.id }.filter { it != View.NO_ID && it != android.R.id.content && it ushr 24 != 0 }.toSet()
}
