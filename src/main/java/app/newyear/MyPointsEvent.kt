package app.newyear

import app.cache.ui.WishesPopupSource

/** One-off commands from the banner view model to its screen. */
sealed interface MyPointsEvent {
    /** Open the wishes popup for the screen the banner was tapped on. */
    data class ShareResultEvent(val result: WishesPopupSource) : MyPointsEvent {
        val data: WishesPopupSource get() = result
    }
}
