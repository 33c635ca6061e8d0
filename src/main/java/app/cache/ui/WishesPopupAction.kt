/*
 * Sealed set of popup inputs: a card tap with its source, close, start.
 */
package app.cache.ui

import app.newyear.WishSource

sealed interface WishesPopupAction {
    data class CardClick(val source: WishSource) : WishesPopupAction
    data object CloseClick : WishesPopupAction
    data object StartClick : WishesPopupAction
}
