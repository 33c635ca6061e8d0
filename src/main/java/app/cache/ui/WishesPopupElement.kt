package app.cache.ui

import androidx.annotation.DrawableRes
import app.newyear.WishSource
import image.ImageType

/**
 * One card in the popup; source identifies it in CardClick.
 */
data class WishesPopupElement(
    @DrawableRes val imageRes: Int,
    val isLocked: Boolean,
    val shouldShowHint: Boolean,
    val source: WishSource,
    val imageType: ImageType,
)
