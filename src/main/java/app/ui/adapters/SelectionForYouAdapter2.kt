/*
 * Shows a list of SelectionForYou cards built once from the given time. Each row resolves its
 * caption text and icon from resource ids when bound, and a tap on the card passes the resolved
 * url string and the item's event name to the click callback.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectionForYouItemBinding
import app.valdaria.ValdaRiaUtils.buildVideoSelections
import com.draledor.acuvue.consumer.data.models.SelectionForYou
import org.joda.time.DateTime

class SelectionForYouAdapter2(
    time: DateTime?,
    private val itemClickListener: (String, String) -> Unit
) : RecyclerView.Adapter<SelectionForYouAdapter2.SelectionForYouViewHolder>() {
    /**
     * Built once at construction from a possibly null time and never reassigned in this adapter.
     */
    private val items = buildVideoSelections(time)

    override fun onBindViewHolder(holder: SelectionForYouViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectionForYouViewHolder(SelectionForYouItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    inner class SelectionForYouViewHolder(private val binding: SelectionForYouItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(selectionForYou: SelectionForYou) {
            binding.setCaption(itemView.context.getString(selectionForYou.descriptionTextRes))
            binding.leftIcon.setImageResource(selectionForYou.iconRes)
            // The url is looked up from its resource id only at tap time, so the callback receives
            // a string rather than the id.
            binding.cardView.setOnClickListener {
                itemClickListener(
                    itemView.context.getString(selectionForYou.urlRes),
                    selectionForYou.eventName
                )
            }
        }
    }
}
