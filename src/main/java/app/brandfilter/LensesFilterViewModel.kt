package app.brandfilter

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.databinding.ObservableArrayList

class LensesFilterViewModel(application: Application) : AndroidViewModel(application) {
    val selectedFilters = ObservableArrayList<String>()

    /**
     * Replaces the whole selection, so filters from an earlier call are never kept.
     */
    fun applyFilters(filters: ObservableArrayList<String>) {
        clearFilters() // first clear the already selected filters, then take over the new ones
        selectedFilters.addAll(filters)
    }

    fun clearFilters() {
        selectedFilters.clear()
    }

    fun hasFilters() : Boolean {
        return selectedFilters.isNotEmpty()
    }
}
