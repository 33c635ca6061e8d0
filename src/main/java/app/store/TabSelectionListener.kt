package app.store

import com.google.android.material.tabs.TabLayout

// Tab listener with empty default implementations of two of its callbacks
interface TabSelectionListener : TabLayout.OnTabSelectedListener {

    /**
     * Empty defaults let implementers override only the remaining callback.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }
}
