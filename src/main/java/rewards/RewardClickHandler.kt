package rewards

import android.view.View

/** A screen that takes the clicks of its collapsing toolbar. */
interface RewardClickHandler {
    fun onClick(view: View)
}
