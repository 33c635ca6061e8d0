/*
 * Feeds a heterogeneous list into a RecyclerView. Each item's type.type integer is returned by
 * getItemViewType, picks a data-binding layout and holder in onCreateViewHolder, and is then bound
 * through BaseViewHolder.bind. Holders using as? set their binding variable to null when the item
 * is not the expected subtype, while holders using is leave the binding untouched. Clicks from the
 * text and button rows go to the constructor's listener with the whole item. The list is replaced
 * only through setItems.
 */
package app.feed

import app.ui.binding.RatingItemBinding
import app.ui.binding.FeedButtonBinding
import app.ui.binding.ItemBinding
import app.ui.binding.ImageTextBinding
import app.ui.binding.BannerItemBinding
import app.ui.binding.SimpleTextBinding
import app.ui.binding.IconTextBinding

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ItemAdapter(private val itemClickListener: (FeedItem) -> Unit) :
        androidx.recyclerview.widget.RecyclerView.Adapter<ItemAdapter.BaseViewHolder>() {

    /**
     * Empty until setItems is called, so getItemCount is 0 and nothing is bound before then.
     */
    private var items: List<FeedItem> = emptyList()

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(dataItem: FeedItem)
    }

    /**
     * Fallback holder for any type integer not matched in onCreateViewHolder. Only the icon view
     * is clickable, not the whole row.
     */
    inner class TextViewHolder(private val binding: IconTextBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            binding.itemModel = dataItem as? FeedItem.Entry
            binding.icon.setOnClickListener {
                itemClickListener(dataItem)
            }
        }
    }

    inner class TitleViewHolder(private val binding: SimpleTextBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            if (dataItem is FeedItem.ValueHolder) {
                binding.viewModel = dataItem
                // dimen is a dimension resource id; getDimension already converts it to pixels, so
                // the text size is set in PX to avoid scaling it a second time.
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        binding.root.resources.getDimension(dataItem.dimen))
            }
        }
    }

    inner class ImportantViewHolder(private val binding: ImageTextBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            if (dataItem is FeedItem.ItemState) binding.itemState = dataItem
        }
    }

    inner class BigImageViewHolder(private val binding: RatingItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            binding.item = dataItem as? FeedItem.Rating
        }
    }

    inner class ImageTextViewHolder(private val binding: BannerItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            binding.promo = dataItem as? FeedItem.PromoItem
        }
    }

    inner class DoctorViewHolder(private val binding: ItemBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            if (dataItem is FeedItem.ItemHandler) binding.handler = dataItem
        }
    }

    /**
     * Binds no item data; the button forwards the whole item to the listener.
     */
    inner class ButtonViewHolder(private val binding: FeedButtonBinding) : BaseViewHolder(binding.root) {
        override fun bind(dataItem: FeedItem) {
            binding.actionButton.setOnClickListener {
                itemClickListener(dataItem)
            }
        }
    }

    /**
     * Stores the given list reference and refreshes every visible row, with no diffing or item
     * animations.
     */
    fun setItems(newItems: List<FeedItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch compares against a FeedItemType's integer, so those integers must be
        // distinct; any other value falls to the else branch.
        return when (viewType) {
            FeedItemType.TITLE.type -> {
                TitleViewHolder(SimpleTextBinding.inflate(inflater, parent, false))
            }
            FeedItemType.IMPORTANT.type -> {
                ImportantViewHolder(ImageTextBinding.inflate(inflater, parent, false))
            }
            FeedItemType.BIG_IMAGE.type -> {
                BigImageViewHolder(RatingItemBinding.inflate(inflater, parent, false))
            }
            FeedItemType.IMAGE_TEXT.type -> {
                ImageTextViewHolder(BannerItemBinding.inflate(inflater, parent, false))
            }
            FeedItemType.DOCTOR.type -> {
                DoctorViewHolder(ItemBinding.inflate(inflater, parent, false))
            }
            FeedItemType.BUTTON.type -> {
                ButtonViewHolder(FeedButtonBinding.inflate(inflater, parent, false))
            }
            else -> {
                TextViewHolder(IconTextBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * This value is the viewType that onCreateViewHolder later receives for this position.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type.type
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
