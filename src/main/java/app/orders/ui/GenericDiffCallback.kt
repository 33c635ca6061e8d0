package app.orders.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Diff callback for list adapters whose items compare by equals, for identity and content alike. */
class GenericDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
