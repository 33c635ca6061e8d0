/*
 * Display model for one popup card: image, lock state, points flag, source, image type.
 */
package app.cache.ui

import androidx.annotation.DrawableRes
import app.newyear.WishSource
import app.images.ImageType

data class WishesPopupElement(
    @DrawableRes val drawableId: Int,
    val isLocked: Boolean,
    val isPointsForThisCardGoingToBeReceived: Boolean,
    val wishSource: WishSource,
    val imageType: ImageType,
)
