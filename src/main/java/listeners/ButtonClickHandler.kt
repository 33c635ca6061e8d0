package listeners

import android.view.View

/** Receives the taps of a layout whose binding holds it as its view model. */
fun interface ButtonClickHandler {
    fun onClick(view: View)
}
