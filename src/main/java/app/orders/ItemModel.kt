package app.orders

import android.view.View

/** Click target the buy-lenses cards and their option rows share. */
fun interface ItemModel {
    fun onClick(view: View)
}
