package app.order.pellano

import android.widget.ImageView
import app.ui.binding.ProductDetailsBinding

/** The cart row's plus and minus buttons under the names the cart adapter uses. */
val ProductDetailsBinding.fittedProductsPlusPackage: ImageView get() = sixthImage

val ProductDetailsBinding.fittedProductsMinusPackage: ImageView get() = seventhImage
