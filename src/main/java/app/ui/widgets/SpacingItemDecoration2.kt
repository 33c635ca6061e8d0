/*
 * Puts a fixed gap under every list item except the last one.
 */
package app.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(private val spacing: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount: Int = parent.adapter?.itemCount ?: 0

        val itemPosition = parent.getChildAdapterPosition(view);

        // With 5 items, positions 0 to 3 get the spacing and position 4 gets none.
        if(itemPosition != (itemCount - 1)) {
            outRect.bottom = spacing
        }
    }
}
