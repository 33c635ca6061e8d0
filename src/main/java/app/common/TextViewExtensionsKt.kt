/*
 * TextView helpers that set text and make the view visible, or hide it when the input is null.
 * Most use GONE, so no space is kept; setTextOrInvisible uses INVISIBLE, so the layout keeps its
 * space.
 */
package app.common

import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * The string is read as HTML in legacy mode, so its tags become spans.
 */
fun TextView.setHtmlResOrHide(@StringRes resId: Int?) {
    resId?.let {
        val text = Html.fromHtml(resources.getString(it), Html.FROM_HTML_MODE_LEGACY)
        this.text = text
        this.visibility = View.VISIBLE
    } ?: run {
        this.visibility = View.GONE
    }

}

/**
 * Both resId and arg must be present; arg fills the string's format placeholder, for example %d
 * with 3 gives 3.
 */
fun TextView.setFormattedResOrHide(@StringRes resId: Int?, arg: Int?) {
    if (arg != null && resId != null) {
        val text = resources.getString(resId, arg)
        this.text = text
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

fun TextView.setTextOrHide(text: String?) {
    if (text != null) {
        this.text = text
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.GONE
    }
}

/** A null resId hides the view, like a null text. */
fun TextView.setTextOrHide(@StringRes resId: Int?) = setTextOrHide(resId?.let { resources.getString(it) })

/**
 * INVISIBLE keeps the view's space, so the layout around it does not shift.
 */
fun TextView.setTextOrInvisible(text: String?) {
    if (text != null) {
        this.text = text
        this.visibility = View.VISIBLE
    } else {
        this.visibility = View.INVISIBLE
    }
}
