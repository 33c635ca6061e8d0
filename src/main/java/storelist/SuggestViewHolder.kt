/*
 * Renders one suggestion row, with the title in the secondary text and the optional subtitle in
 * the primary text, or a grey not-detected message when the title is null. A click runs the logger
 * first and then the item's own action.
 */
package storelist

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.draledor.acuvue.consumer.R
import app.ui.binding.SpacedTextBinding

class SuggestViewHolder(
    private val binding: SpacedTextBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * These colours are captured at construction, before any bind recolours the view, so a row
     * recycled after showing the placeholder can get its original colours back.
     */
    private val defaultSecondaryColors = binding.secondary.textColors

    fun bind(
        item: SuggestHolderItem,
        isFirst: Boolean,
        isLast: Boolean,
        logClickEvent: () -> Unit,
    ) {
        // A list with a single item is both first and last, so both spaces show.
        binding.bottomSpace.visibility = if (isFirst) View.VISIBLE else View.GONE
        binding.topSpace.visibility = if (isLast) View.VISIBLE else View.GONE

        val title = item.title
        if (title != null) {
            binding.secondary.text = title.text
            binding.secondary.setTextColor(defaultSecondaryColors)
            val subtitle = item.subtitle
            if (subtitle != null) {
                binding.primary.text = subtitle.text
                binding.primary.visibility = View.VISIBLE
            } else {
                binding.primary.visibility = View.GONE
            }
        } else {
            // The placeholder hides the primary line and recolours the secondary one, and the
            // title branch above undoes both for recycled rows.
            binding.secondary.text = binding.root.context.getString(R.string.not_detected)
            binding.secondary.setTextColor(ResourcesCompat.getColor(binding.root.context.resources, R.color.black_25, null))
            binding.primary.visibility = View.GONE
        }

        binding.root.setOnClickListener {
            onItemClicked(logClickEvent, item, it)
        }
    }

    private fun onItemClicked(
        logClickEvent: () -> Unit,
        item: SuggestHolderItem,
        view: View,
    ) {
        logClickEvent.invoke()
        item.onClick.invoke()
    }
}
