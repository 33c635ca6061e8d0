package cards

import android.view.View

/** A screen that takes the clicks of the card layout it binds. */
interface CardModel {
    fun onClick(v: View?)
}
