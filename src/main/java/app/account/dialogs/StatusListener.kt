package app.account.dialogs

interface StatusListener {
    /**
     * Triggered when the user correctly gets Registered or a Trial.
     *
     * @param status The user's status (REGISTERED or TRIALIST).
     */
    fun onStatusChanged(status: String)

    /**
     * Triggered when the user has a different status than the expected by the flow.
     *
     * @param status The returned status of the user.
     */
    fun onStatusOther(status: String)

    /**
     * Dispatches the view state to the listener.
     *
     * @param viewState The view state of the dialog.
     */
    fun dispatch(viewState: HiddenCatalogListener) {
        // Any view state other than these two subtypes is ignored, with no callback.
        when (viewState) {
            is HiddenCatalogListener.StatusChanged -> onStatusChanged(viewState.status)
            is HiddenCatalogListener.StatusOther -> onStatusOther(viewState.status)
        }
    }
}
