package app.account.listeners

/** Told which history categories the user chose in the filter dialog. */
interface FilterSelectionListener {
    fun onFiltersApplied(appliedFilter: List<String>)
}
