package listeners

import android.view.View

/** Receives the taps of a layout whose binding holds it as its model. */
fun interface OnClickHandler {
    fun onClick(view: View)
}
