/*
 * Binds Store values to PhotoItemBinding rows through ListAdapter. Its diffing uses SAME_SHOP,
 * which matches shops by website and name. The click handler is set separately and read only when
 * a tap happens, so setting it after rows are bound still takes effect.
 */
package storelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.links.UrlOpener
import app.ui.binding.PhotoItemBinding
import com.draledor.acuvue.consumer.data.models.Store

/** The online shops, one row each with the shop's name; a tap opens the shop's site. */
class StoreListAdapter : ListAdapter<Store, StoreListAdapter.ViewHolder>(SAME_SHOP) {

    /**
     * This stays null until setClickHandler is called, and taps before then do nothing.
     */
    private var clickHandler: UrlOpener? = null

    fun setClickHandler(clickHandler: UrlOpener) {
        this.clickHandler = clickHandler
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = getItem(position)
        holder.binding.setData(ItemData(store))
        // Falls back to name when displayName is null. For example, displayName null and name "X"
        // shows "X".
        holder.binding.label.text = store.displayName ?: store.name
        holder.binding.root.setOnClickListener {
            // A shop with no website ignores the tap.
            store.website?.let { url -> clickHandler?.openUrl(url) }
        }
    }

    /** The shop a row shows, as its binding's variable. */
    data class ItemData(val store: Store)

    class ViewHolder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val SAME_SHOP = object : DiffUtil.ItemCallback<Store>() {
            // Two shops that differ only in displayName count as the same item, so the row is
            // rebound in place.
            override fun areItemsTheSame(oldItem: Store, newItem: Store) = oldItem.website == newItem.website && oldItem.name == newItem.name

            // Changes to any Store field other than website, name and displayName go unnoticed, so
            // such a row is not rebound.
            override fun areContentsTheSame(oldItem: Store, newItem: Store) = areItemsTheSame(oldItem, newItem) && oldItem.displayName == newItem.displayName
        }
    }
}
