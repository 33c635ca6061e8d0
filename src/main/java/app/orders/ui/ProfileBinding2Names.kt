package app.orders.ui

import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.ProfileBinding2

/** The order pack row's views under the names the pack adapter uses. */
val ProfileBinding2.avatarView: ImageView get() = profileImage

val ProfileBinding2.nameView: TextView get() = userNameText

val ProfileBinding2.emailView: TextView get() = titleText

val ProfileBinding2.customerEnactive: TextView get() = badgeText

val ProfileBinding2.badgeView: ImageView get() = statusIcon

val ProfileBinding2.chevronView: ImageView get() = brandsImage
