package listeners

/** Taps on the list panel's filter and done buttons. */
interface MapListFilterListener {
    fun onFilterClicked()
    fun onDoneClicked()
}
