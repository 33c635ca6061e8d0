package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Turns the HTML of a string resource into styled text; flags are HtmlCompat's. */
object HtmlFormatter {

    @JvmStatic
    fun format(html: String, flags: Int): Spanned = HtmlCompat.fromHtml(html, flags)

    @JvmStatic
    fun fromHtml(html: String, flags: Int): Spanned = HtmlCompat.fromHtml(html, flags)
}
