/*
 * Whole popup content: the card list, title, body and start-button strings, and close-icon
 * visibility.
 */
package app.cache.ui

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

data class WishesPopupViewData(
    val items: ImmutableList<WishesPopupElement>,
    @StringRes val titleId: Int,
    @StringRes val textId: Int,
    @StringRes val startButtonStringId: Int,
    val shouldCloseIconBeVisible: Boolean
)
