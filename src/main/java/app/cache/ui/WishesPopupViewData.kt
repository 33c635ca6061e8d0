package app.cache.ui

import androidx.annotation.StringRes
import kotlinx.collections.immutable.ImmutableList

/**
 * Screen data for the loaded state; the ids are string resources.
 */
data class WishesPopupViewData(
    val elements: ImmutableList<WishesPopupElement>,
    @StringRes val titleId: Int,
    @StringRes val subTitleId: Int,
    @StringRes val adTextId: Int,
    val isStartButtonVisible: Boolean
)
