package com.draledor.acuvue.consumer.ui.newyear.wishespage

import androidx.annotation.StringRes
import app.mediasave.BlurLevel
import com.draledor.acuvue.consumer.R
import wishimage.ImageType

data class WishesViewData(
	val imageType: ImageType,
	@StringRes val titleId: Int,
	@StringRes val subtitleId: Int,
	val blurStep: BlurLevel,
	val isHintVisible: Boolean,
	val isShowLoadingInDownloadButton: Boolean,
	) {

	companion object {
		/**
		 * Starting state: cozy image, first blur level, no hint and a download button that is not
		 * loading.
		 */
		fun defaultViewData() = WishesViewData(
			imageType = ImageType.COZY,
			titleId = R.string.text_wish_page_title_1,
			subtitleId = R.string.text_wish_page_title_1,
			blurStep = BlurLevel.ONE,
			isHintVisible = false,
			isShowLoadingInDownloadButton = false,
		)
	}
}
