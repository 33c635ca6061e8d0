package app.order

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.CardDetailBinding

/** The order pack row's views under the names the order pack adapter uses. */
val CardDetailBinding.icon: ImageView get() = leftIcon

val CardDetailBinding.secondaryIcon: TextView get() = subtitle

val CardDetailBinding.thirdIcon: TextView get() = price

val CardDetailBinding.customerEnactive: TextView get() = message

val CardDetailBinding.activeBadge: ImageView get() = badge

val CardDetailBinding.deleteButton: ImageView get() = divider
