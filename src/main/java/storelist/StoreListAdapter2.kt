/*
 * Shows a list of stores followed by one footer row that inflates the loading sheet layout.
 * setItems replaces the list, the item count and view types put the footer after the last store,
 * and onBindViewHolder fills only store rows through StoreViewHolder.bind, which passes row clicks
 * to the constructor callback.
 */
package storelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Store
import app.ui.binding.StoreItemBinding

class StoreListAdapter2(
    private val onItemClick: (Store) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = listOf<Store>()

    fun setItems(newItems: List<Store>) {
        items = newItems
        // With no per-item diffing, the whole list is redrawn after every swap.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra slot is kept for the footer: three stores give a count of four, with the
        // footer at position 3, and an empty list still gives one footer row.
        return items.size + 1
    }

    // The position after the last store (or the only one, when empty) is the footer.
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty() && position != items.size) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_loading_sheet_item, parent, false)
            FooterViewHolder(view)
        } else {
            val binding = StoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StoreViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows have nothing to bind, and the position check also keeps items[position] from
        // being read at the footer slot.
        if (holder !is StoreViewHolder) return
        if (position >= items.size) return
        holder.bind(items[position], onItemClick)
    }

    class StoreViewHolder(
        private val binding: StoreItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each view is set in both branches on every call, because a recycled holder would
         * otherwise keep the previous store's text and visibility.
         */
        fun bind(
            item: Store,
            onItemClick: (Store) -> Unit,
        ) {
            binding.tvTitle.text = item.name

            if (item.rating > 0) {
                binding.ivStar.visibility = View.VISIBLE
                binding.tvRating.visibility = View.VISIBLE
                binding.tvRating.text = item.getStoreRateFormatted()
            } else {
                binding.ivStar.visibility = View.GONE
                binding.tvRating.visibility = View.GONE
            }

            binding.tvStoreType.text = ratingText(item)

            // The distance goes through Store's shared formatter before it is put into the
            // store_map_distance string.
            binding.tvDistance.text = binding.root.context.getString(
                R.string.store_map_distance,
                Store.distanceFormatter.format(item.distance),
            )

            binding.tvAddress.text = item.address

            // Hours show only when they are non-null and non-empty; both other cases hide the
            // view.
            item.openinghours?.let {
                if (it.isNotEmpty()) {
                    binding.tvEtaToStore.text = item.openinghours
                    binding.tvEtaToStore.visibility = View.VISIBLE
                } else {
                    binding.tvEtaToStore.visibility = View.GONE
                }
            } ?: run {
                binding.tvEtaToStore.visibility = View.GONE
            }

            // The listener is replaced on each bind so that it captures the store this holder
            // currently shows.
            binding.root.setOnClickListener {
                onItemClicked(onItemClick, item, it)
            }
        }

        /**
         * A store with a rating gets its type text wrapped in the store_rate_rating string, and a
         * store without one shows the bare type.
         */
        private fun ratingText(store: Store): String {
            val storeTypeText = store.storeTypeSingular()
            return if (store.rating > 0) {
                binding.root.context.getString(R.string.store_rate_rating, storeTypeText)
            } else {
                storeTypeText
            }
        }

        private fun onItemClicked(
            onClick: (Store) -> Unit,
            item: Store,
            view: View,
        ) {
            onClick.invoke(item)
        }
    }

    class FooterViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)
}
