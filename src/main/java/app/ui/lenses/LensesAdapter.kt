/*
 * Shows a list of ConsumerLenses as rows, each inflated from TextDetailBinding. Each row shows the
 * brand id as its title and the brand name from BrandCatalog as its description. It then shows up
 * to three pack-size and pack-value text pairs, based on loyaltyPackSize2Value. setLenses replaces
 * the whole list and redraws every row.
 */
package app.ui.lenses

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.ui.binding.TextDetailBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses

class LensesAdapter : RecyclerView.Adapter<LensesAdapter.BaseLensesViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setLenses is called.
     */
    private var items: List<ConsumerLenses> = emptyList()

    /**
     * The abstract base lets onBindViewHolder call bind without knowing which holder subclass it
     * has.
     */
    abstract class BaseLensesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(lenses: ConsumerLenses)
    }

    inner class LensesViewHolder(private val binding: TextDetailBinding)
        : BaseLensesViewHolder(binding.root) {

        override fun bind(lenses: ConsumerLenses) {
            binding.title = lenses.brandId
            binding.description =  BrandCatalog.getBrandName(lenses.brandId)

            val pack = lenses.loyaltyPackSize2Value
            // All six texts are hidden first because holders are reused. Without this reset, a row
            // with fewer packs would keep text from an earlier row. INVISIBLE keeps each view's
            // space in the layout. If the pack count is 0 or more than 3, no branch below matches
            // and everything stays hidden.
            binding.subtitleText.setVisibility(View.INVISIBLE)
            binding.captionText.setVisibility(View.INVISIBLE)
            binding.valueText.setVisibility(View.INVISIBLE)
            binding.footerText.setVisibility(View.INVISIBLE)
            binding.labelText.setVisibility(View.INVISIBLE)
            binding.badgeText.setVisibility(View.INVISIBLE)

            // R.string.pack_size_text: pack size text, R.string.pack_value_text: pack value text
            when (pack.size) {
                // With one pack, only the bottom pair, labelText and badgeText, is used.
                1 -> {
                    binding.labelText.setVisibility(View.VISIBLE)
                    binding.badgeText.setVisibility(View.VISIBLE)
                    // pack_size_text is formatted with the pack's packSize, and pack_value_text
                    // with its value.
                    binding.labelText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[0].packSize)
                    binding.badgeText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[0].value)
                }
                // With two packs, the first fills valueText/footerText and the second fills
                // labelText/badgeText, so the last pack always lands in the bottom pair.
                2 -> {
                    binding.valueText.setVisibility(View.VISIBLE)
                    binding.footerText.setVisibility(View.VISIBLE)
                    binding.labelText.setVisibility(View.VISIBLE)
                    binding.badgeText.setVisibility(View.VISIBLE)
                    binding.valueText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[0].packSize)
                    binding.footerText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[0].value)
                    binding.labelText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[1].packSize)
                    binding.badgeText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[1].value)
                }
                // With three packs, the pairs are filled from top to bottom: subtitle/caption,
                // value/footer, then label/badge.
                3 -> {
                    binding.subtitleText.setVisibility(View.VISIBLE)
                    binding.captionText.setVisibility(View.VISIBLE)
                    binding.valueText.setVisibility(View.VISIBLE)
                    binding.footerText.setVisibility(View.VISIBLE)
                    binding.labelText.setVisibility(View.VISIBLE)
                    binding.badgeText.setVisibility(View.VISIBLE)
                    binding.subtitleText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[0].packSize)
                    binding.captionText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[0].value)
                    binding.valueText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[1].packSize)
                    binding.footerText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[1].value)
                    binding.labelText.text =
                        itemView.context.getString(R.string.pack_size_text, pack[2].packSize)
                    binding.badgeText.text =
                        itemView.context.getString(R.string.pack_value_text, pack[2].value)
                }
            }

        }
    }

    /**
     * viewType is ignored because there is only one row layout. attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseLensesViewHolder {
        val binding = TextDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LensesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseLensesViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * A null list is treated as empty, which clears all rows.
     */
    fun setLenses(list: List<ConsumerLenses>?) {
        items = list.orEmpty()
        // Redraws every row without comparing the old and new lists.
        notifyDataSetChanged()
    }
}
