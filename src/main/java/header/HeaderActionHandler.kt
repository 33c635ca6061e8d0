package header

import android.view.View

/** Handles the taps of a collapsing header's back and share buttons (told apart by the view). */
fun interface HeaderActionHandler {
    fun onClick(view: View)
}
