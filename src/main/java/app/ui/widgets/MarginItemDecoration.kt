/*
 * Adds a vertical margin above and below list items while keeping the divider drawing inherited
 * from its parent class.
 */
package app.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(private val margin: Int, context: Context, orientation: Int) : DividerItemDecoration(context, orientation) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemCount: Int = parent.adapter?.itemCount ?: 0

        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition != itemCount) {
            // Top and bottom get the same value, so two neighbouring items end up twice the margin
            // apart.
            outRect.top = margin
            outRect.bottom = margin
        }
    }
}
