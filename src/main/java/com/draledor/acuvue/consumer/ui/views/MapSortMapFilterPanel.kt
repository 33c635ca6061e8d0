/*
 * Map toolbar that inflates its layout into itself, relays taps on its filter, distance-sort and
 * done buttons to one optional listener, and swaps the filter label's left icon to show whether
 * filtering is on.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.draledor.acuvue.consumer.R
import listeners.MapSortMapFilterListener

class MapSortMapFilterPanel(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private var filterLabel: TextView? = null
    /**
     * Only one listener is held; setting a new one replaces the old, and null detaches it so taps
     * are dropped.
     */
    private var listener: MapSortMapFilterListener? = null

    init {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        // Inflating with this as root attaches the views to the panel itself, so each lookup
        // searches the panel's children.
        val rootView = inflate(context, R.layout.widget_map_sort_map_filter_panel, this);

        // Each !! makes construction throw if the layout lacks that button id.
        rootView.findViewById<View>(R.id.btnMapFilter)!!.setOnClickListener { handleFilterClick(this, it) }
        rootView.findViewById<View>(R.id.btnMapSortDistance)!!.setOnClickListener {
            handleSortClick(
                this,
                it
            )
        }
        rootView.findViewById<View>(R.id.btnDone)!!.setOnClickListener { handleDoneClick(this, it) }
        filterLabel = rootView.findViewById(R.id.labelFilter)
    }

    private fun handleFilterClick(panel: MapSortMapFilterPanel, view: View) {
        panel.onFilterClicked()
    }

    private fun handleSortClick(panel: MapSortMapFilterPanel, view: View) {
        panel.onSortClicked()
    }

    private fun handleDoneClick(panel: MapSortMapFilterPanel, view: View) {
        panel.onDoneClicked()
    }

    private fun onFilterClicked() {
        listener?.let { it.onFilterClicked() }
    }

    private fun onDoneClicked() {
        listener?.let { it.onDoneClicked() }
    }

    private fun onSortClicked() {
        listener?.let { it.onSortClicked()}
    }

    fun setFilteringActive(active: Boolean) {
        // Only the left drawable is set; the zeros clear any top, right or bottom drawable.
        filterLabel?.setCompoundDrawablesWithIntrinsicBounds(
            if (active) R.drawable.vector_drawable_filter_active else R.drawable.vector_drawable_filter,
            0,
            0,
            0
        )
    }

    fun setOnMapSortMapFilterListener(mapSortMapFilterListener: MapSortMapFilterListener?) {
        listener = mapSortMapFilterListener
    }
}
