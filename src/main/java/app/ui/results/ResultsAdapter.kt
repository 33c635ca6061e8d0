/*
 * Shows a list of earn-point items in a RecyclerView using three row layouts. Each item's type
 * value goes through getItemViewType into onCreateViewHolder, which picks a binding and the
 * matching holder; onBindViewHolder then hands the item to that holder's bind. Every holder routes
 * its clicks to the single itemClickListener given to the constructor, so the caller decides what
 * a tap does.
 */
package app.ui.results

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.common.setFormattedResOrHide
import app.common.setHtmlResOrHide
import app.ui.binding.ImagePairBinding
import app.ui.binding.PointsProgressBinding
import app.ui.binding.ProductCardBinding3 as ProductCardBinding
import app.ui.widgets.OnProgressClickListener

/**
 * These are readable aliases for the product card's generic text views; textFour and the image
 * views are accessed directly.
 */
private val ProductCardBinding.itemTitle get() = textOne
private val ProductCardBinding.itemSubtitle get() = textTwo
private val ProductCardBinding.itemBonusFirst get() = textThree
private val ProductCardBinding.itemBonusSecond get() = textFive

class ResultsAdapter(
    private val itemClickListener: (EarnPointItem) -> Unit,
) :
    RecyclerView.Adapter<ResultsAdapter.ItemViewHolder>() {
    /**
     * The list starts empty, so no rows show until setItems is called; positions index straight
     * into this list.
     */
    private var items: List<EarnPointItem> = emptyList()
    /**
     * Swaps in the new list reference and asks for a full redraw, because this method computes no
     * per-item differences.
     */
    fun setItems(list: List<EarnPointItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the item's own type value, which onCreateViewHolder then receives as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val i = LayoutInflater.from(parent.context)
        // An item whose type equals ItemType.PROGRESS.type gets the progress layout, and
        // POINTS_FROM_LENSES gets the image pair. Every other value, including unknown ones, falls
        // back to the product card.
        return when (viewType) {
            ItemType.PROGRESS.type -> {
                val view = PointsProgressBinding.inflate(i, parent, false)
                ProgressItemViewHolder(view)
            }
            ItemType.POINTS_FROM_LENSES.type -> {
                val view = ImagePairBinding.inflate(i, parent, false)
                PointsItemViewHolder(view)
            }
            else -> {
                val view = ProductCardBinding.inflate(i, parent, false)
                ResultItemViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: EarnPointItem)
    }

    inner class ProgressItemViewHolder(
        private val binding: PointsProgressBinding
    ) :
        ItemViewHolder(binding.root) {
        override fun bind(item: EarnPointItem) {
            // The root click is attached for any item, even one that is not a ProgressItem.
            binding.root.setOnClickListener { v ->
                handleItemClick(item, v)
            }
            val itemProgress = item as? EarnPointItem.ProgressItem
            if (itemProgress != null) {
                // Whatever position the progress card reports, the listener receives this same
                // progress item.
                binding.progressCard.setOnProgressItemClickListener(object : OnProgressClickListener {
                    override fun onProgressRequested(position: Int) {
                        itemClickListener.invoke(itemProgress)
                    }
                })
                binding.points = itemProgress.progress
            }
        }

        private fun handleItemClick(
            item: EarnPointItem,
            v: View?
        ) {
            itemClickListener.invoke(item)
        }
    }

    inner class PointsItemViewHolder(
        private val binding: ImagePairBinding
    ) :
        ItemViewHolder(binding.root) {
        override fun bind(item: EarnPointItem) {
            binding.root.setOnClickListener {v ->  handleItemClick(item, v)}
        }

        private fun handleItemClick(
            item: EarnPointItem,
            v: View
        ) {
            itemClickListener.invoke(item)
        }
    }

    inner class ResultItemViewHolder(
        private val binding: ProductCardBinding
    ) :
        ItemViewHolder(binding.root) {
        override fun bind(item: EarnPointItem) {
            // Only a PointItem is bound; for any other subtype this method changes nothing on the
            // card.
            val pointItem = item as? EarnPointItem.PointItem
            if (pointItem != null) {
                binding.imageOne.setOnClickListener { v -> handleItemClick(item, v) }
                binding.itemTitle.setHtmlResOrHide(pointItem.dailyLimit)
                // When maxTimes is present, bonusPoints goes to the formatting helper along with
                // maxTimes; otherwise it is passed alone to the HTML helper.
                if (pointItem.maxTimes != null) {
                    binding.itemSubtitle.setFormattedResOrHide(pointItem.bonusPoints, pointItem.maxTimes)
                } else {
                    binding.itemSubtitle.setHtmlResOrHide(pointItem.bonusPoints)
                }
                binding.itemBonusFirst.setHtmlResOrHide(pointItem.maxCount)
                binding.itemBonusSecond.setHtmlResOrHide(pointItem.stepCount)
                // textFour is hidden only when both values are null. When both are set,
                // rewardPoints is written last and replaces the progress text. For example,
                // completedCount 3 with rewardPoints null shows progress_text formatted with 3.
                if (pointItem.completedCount == null && pointItem.rewardPoints == null) {
                    binding.textFour.visibility = View.GONE
                } else {
                    binding.textFour.visibility = View.VISIBLE
                    if (pointItem.completedCount != null) {
                        binding.textFour.text = binding.root.resources.getString(
                            R.string.progress_text,
                            pointItem.completedCount
                        )
                    }
                    if (pointItem.rewardPoints != null) {
                        binding.textFour.text = binding.root.resources.getString(
                            pointItem.rewardPoints,
                        )
                    }
                }
                // pointAmount is used as a drawable resource id for the second image.
                binding.imageTwo.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        pointItem.pointAmount,
                    )
                )
            }
        }

        private fun handleItemClick(
            item: EarnPointItem,
            v: View,
        ) {
            itemClickListener.invoke(item)
        }
    }
}
