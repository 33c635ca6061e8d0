/*
 * Holds the display state of the wishes page: image type, wish and caption strings, blur step, and
 * hint and loading flags.
 */
package com.draledor.acuvue.consumer.ui.newyear.wishespage

import androidx.annotation.StringRes
import app.mediasave.BlurLevel
import com.draledor.acuvue.consumer.R
import app.images.ImageType

data class WishesViewData(
	val imageType: ImageType,
	@StringRes val userWish: Int,
	@StringRes val caption: Int,
	val blurStep: BlurLevel,
	val isHintVisible: Boolean,
	val isLoading: Boolean,
	) {

	companion object {
		/**
		 * Both userWish and caption start on the same string resource, blur starts at level one,
		 * and neither the hint nor loading is shown.
		 */
		fun defaults() = WishesViewData(
			imageType = ImageType.COZY,
			userWish = R.string.text_wish_page_title_1,
			caption = R.string.text_wish_page_title_1,
			blurStep = BlurLevel.ONE,
			isHintVisible = false,
			isLoading = false,
		)
	}
}
