/*
 * A card-style filter button that inflates its own layout and switches the label's start icon
 * between a filled and an outline filter drawable to show whether filtering is on.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.draledor.acuvue.consumer.R

class AccountHistoryFilterButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : androidx.cardview.widget.CardView(context, attrs) {

    private var filterLabel: TextView? = null

    init {
        val v = View.inflate(context, R.layout.view_account_history_filter_button, this)
        filterLabel = v.findViewById(R.id.filterLabel)
    }

    fun setFilteringActive(active: Boolean) {
        // Only the left drawable is set; 0 for top, right and bottom means no drawable on those
        // sides.
        filterLabel?.setCompoundDrawablesWithIntrinsicBounds(
                if (active) R.drawable.ic_filter_filled else R.drawable.ic_filter,
                0, 0, 0)
    }
}
