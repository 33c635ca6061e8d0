/*
 * Lists suggestion rows that change through submitItems, which diffs the old and new lists so only
 * changed rows update; each bound row is told whether it is first or last and gets the shared
 * click logger.
 */
package storelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SpacedTextBinding

class SuggestAdapter(
    private val logClickEvent: () -> Unit = { },
) : RecyclerView.Adapter<SuggestViewHolder>() {
    private var items = listOf<SuggestHolderItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder {
        val binding = SpacedTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestViewHolder(binding)
    }

    fun submitItems(newItems: List<SuggestHolderItem>) {
        val diffCallback = SuggestDiffCallback(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The new list must be in place before dispatching, because the dispatched notifications
        // make the RecyclerView read the item count and bind rows from this list.
        this.items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        holder.bind(
            items[position],
            position == 0,
            position == items.size - 1,
            logClickEvent,
        )
    }
}
