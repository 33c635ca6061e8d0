package listeners

/** Taps on the map panel's filter, sort and done buttons. */
interface MapSortMapFilterListener {
    fun onFilterClicked()
    fun onSortClicked()
    fun onDoneClicked()
}
