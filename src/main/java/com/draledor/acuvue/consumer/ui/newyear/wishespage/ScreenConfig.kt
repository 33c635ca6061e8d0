/*
 * Holds the logo and ad id colors, an image drawable and the title and subtitle string resources
 * for one screen variant.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

internal data class ScreenConfig(
	val logoColor: Color,
	val adIdColor: Color,
	@DrawableRes val imageRes: Int,
	@StringRes val titleStringId: Int,
	@StringRes val subTitleStringId: Int,
	)
