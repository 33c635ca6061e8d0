/*
 * Checks that a ViewPager has adapter items, counting a missing adapter as none, and sets view
 * widths.
 */
package views

import android.view.View
import androidx.viewpager.widget.ViewPager

fun ViewPager.hasAdapterItems(): Boolean =
    (adapter?.count ?: 0) > 0

fun View.setViewWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}
