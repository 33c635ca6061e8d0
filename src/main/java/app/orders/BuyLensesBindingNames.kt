package app.orders

import android.view.View
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import app.ui.binding.CardWithImageBinding
import app.ui.binding.PurchaseBaseBinding
import app.ui.binding.ScrollDetailBinding
import com.draledor.acuvue.consumer.R

/*
 * The buy-lenses cards' new-year banner, its button and the divider under the names the buy-lenses
 * screen uses; each card layout holds them under the same ids.
 */

val CardWithImageBinding.purchaseNewYearBanner: View get() = ViewCompat.requireViewById<View>(root, R.id.purchaseNewYearBanner)

val CardWithImageBinding.actionButton: Button get() = ViewCompat.requireViewById<Button>(root, R.id.purchaseNewYearBannerButton)

val PurchaseBaseBinding.purchaseNewYearBanner: View get() = ViewCompat.requireViewById<View>(root, R.id.purchaseNewYearBanner)

val PurchaseBaseBinding.actionButton: Button get() = ViewCompat.requireViewById<Button>(root, R.id.purchaseNewYearBannerButton)

val PurchaseBaseBinding.dividerBinding: ViewBinding get() = ViewBinding { ViewCompat.requireViewById<View>(root, R.id.purchaseDivider) }

val ScrollDetailBinding.purchaseNewYearBanner: View get() = ViewCompat.requireViewById<View>(root, R.id.purchaseNewYearBanner)

val ScrollDetailBinding.actionButton: Button get() = ViewCompat.requireViewById<Button>(root, R.id.purchaseNewYearBannerButton)
