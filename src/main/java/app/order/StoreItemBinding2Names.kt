package app.order

import android.widget.TextView
import app.ui.binding.StoreItemBinding2

/** The order detail layout's views and handler variable under the names the order detail screen uses. */
val StoreItemBinding2.statusMessage: TextView get() = openText

val StoreItemBinding2.orderPotentialPointsText: TextView get() = extraText

var StoreItemBinding2.handler: OrderDetailFragment?
    get() = getViewModel()
    set(value) = setViewModel(value)
