package app.store

import com.google.android.material.tabs.TabLayout

// Tab listener with empty default implementations of two of its callbacks
interface TabSelectionListener : TabLayout.d_2 {

    /**
     * Empty defaults let implementers override only the remaining callback.
     */
    override fun a(tab: TabLayout.g_2) {
    }

    override fun b(tab: TabLayout.g_2) {
    }
}
