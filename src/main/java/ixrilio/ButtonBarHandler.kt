package ixrilio

import android.view.View

/** A sheet that takes the clicks of its button bar. */
interface ButtonBarHandler {
    fun onClick(v: View)
}
