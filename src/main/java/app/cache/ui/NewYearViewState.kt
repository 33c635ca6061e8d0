package app.cache.ui

/** The wishes popup: nothing yet, or the cards and texts to show. */
sealed interface NewYearViewState {
    data object Idle : NewYearViewState
    data class Popup(val viewData: WishesPopupViewData) : NewYearViewState
}
