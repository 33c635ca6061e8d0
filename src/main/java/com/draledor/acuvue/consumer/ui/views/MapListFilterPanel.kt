/*
 * Filter bar that inflates its layout into itself, relays taps on its filter and done buttons to
 * one optional listener, and swaps the label's left icon to show whether filtering is on.
 */
package com.draledor.acuvue.consumer.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.draledor.acuvue.consumer.R
import listeners.MapListFilterListener

class MapListFilterPanel(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(
    context,
    attrs
) {
    private var filterLabel: TextView? = null
    private var listener: MapListFilterListener? = null

    init {
        inflateLayout(context)
    }


    private fun inflateLayout(context: Context) {
        // Passing this as root attaches the inflated views to the panel and returns the panel, so
        // the lookups below search its children.
        val rootView = inflate(context, R.layout.widget_map_list_filter_panel, this);

        // The !! makes construction throw if the layout lacks either button id.
        rootView.findViewById<View>(R.id.btnFilter)!!.setOnClickListener { handleFilterClick(this, it) }
        rootView.findViewById<View>(R.id.btnDone)!!.setOnClickListener { handleDoneClick(this, it) }
        filterLabel = rootView.findViewById(R.id.labelFilter)

    }

    private fun handleFilterClick(panel: MapListFilterPanel, view: View) {
        panel.onFilterClicked()
    }

    private fun handleDoneClick(panel: MapListFilterPanel, view: View) {
        panel.onDoneClicked()
    }

    private fun onFilterClicked() {
        // Taps that arrive before a listener is set, or after it is cleared with null, are
        // dropped.
        listener?.let { it.onFilterClicked() }
    }

    private fun onDoneClicked() {
        listener?.let { it.onDoneClicked() }
    }

    fun setFilteringActive(active: Boolean) {
        filterLabel?.setCompoundDrawablesWithIntrinsicBounds(
            if (active) R.drawable.vector_drawable_filter_active else R.drawable.vector_drawable_filter,
            0,
            0,
            0
        )
    }

    fun setOnMapListFilterListener(mapListFilterListener: MapListFilterListener?) {
        listener = mapListFilterListener
    }
}
