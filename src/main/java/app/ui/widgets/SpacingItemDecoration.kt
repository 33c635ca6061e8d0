package app.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A gap after each list item, below it in a vertical list and to its right in a horizontal one.
 * The last item gets the gap only when includeLast is set.
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val includeLast: Boolean = false
) : RecyclerView.ItemDecoration() {

    /** The gap is given in dp and turned into pixels for the context's display. */
    @JvmOverloads
    constructor(context: Context, orientation: Int, spacingDp: Int, includeLast: Boolean = false) :
        this((spacingDp * context.resources.displayMetrics.density).toInt(), orientation, includeLast)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || (!includeLast && position == itemCount - 1)) return
        if (orientation == RecyclerView.HORIZONTAL) outRect.right = spacing else outRect.bottom = spacing
    }
}
