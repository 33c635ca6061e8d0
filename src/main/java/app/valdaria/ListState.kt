package app.valdaria

import android.view.View

/** A screen that takes the clicks of the views its layout binds. */
interface ListState {
    fun onClick(v: View)
}
