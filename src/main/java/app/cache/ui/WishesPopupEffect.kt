/*
 * One-shot commands: close the popup or open the wishes page.
 */
package app.cache.ui

import app.newyear.WishSource

sealed interface WishesPopupEffect {
    data class GoToWishesPage(val picture: WishSource) : WishesPopupEffect
    data object Dismiss : WishesPopupEffect
}
