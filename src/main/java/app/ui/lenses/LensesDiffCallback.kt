package app.ui.lenses

import androidx.recyclerview.widget.DiffUtil
import com.draledor.acuvue.consumer.ui.home.adapters.HomeItem

/**
 * DiffUtil.Callback implementation for RecyclerView adapter
 * 
 * @param oldItems List of items before update
 * @param newItems List of items after update
 */
class LensesDiffCallback(
    private val oldItems: List<HomeItem>,
    private val newItems: List<HomeItem>
) : DiffUtil.Callback() {

    /**
     * Returns the size of the old list
     */
    override fun getOldListSize(): Int = oldItems.size

    /**
     * Returns the size of the new list
     */
    override fun getNewListSize(): Int = newItems.size

    /**
     * Called by the DiffUtil to decide whether two object represent the same Item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is decided by runtime class alone, so any two items of the same class are
        // paired. Only areContentsTheSame then tells them apart.
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        
        // Items are the same if they are of the same class
        return oldItem.javaClass == newItem.javaClass
    }

    /**
     * Called by the DiffUtil when the two items represent the same Item.
     * Typically a call to .equals() on the two object.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on HomeItem equals. A paired item counts as changed only when equals reports a
        // difference.
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        
        // Compare the content of the items
        return oldItem == newItem
    }
}
