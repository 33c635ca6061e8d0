/*
 * Turns a nullable list of LensesItem into rows of two kinds, picked by each item's type: FOOTER
 * items get the footer-note layout and every other type gets the order-item layout. Binding sets
 * text and images only from non-zero resource ids, and shows the description and optional details
 * only while the item is expanded. A tap flips isExpanded on the item itself and rebinds that row,
 * so the expanded state stays with the data rather than with the recycled view.
 */
package catalogue.brands

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LensesFooterNoteBinding
import app.ui.binding.OrderItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.LensesItem

/**
 * Lists the lens types of one catalogue section: each item shows its title and image, and a tap
 * expands it to its description and optional details; a FOOTER item shows the footer note.
 */
class LensesAdapter(private val items: List<LensesItem>?) : RecyclerView.Adapter<LensesAdapter.LensesViewHolder>() {

    class LensesViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With a null list getItemCount gives 0, so RecyclerView never asks for a type and this !!
     * only runs on a non-null list.
     */
    override fun getItemViewType(position: Int): Int = items!![position].type

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LensesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LensesViewHolder(
            if (viewType == LensesItem.FOOTER) {
                DataBindingUtil.inflate<LensesFooterNoteBinding>(inflater, R.layout.lenses_footer_note, parent, false)
            } else {
                OrderItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: LensesViewHolder, position: Int) {
        val item = items!![position]
        // Footer rows hold a LensesFooterNoteBinding, so the safe cast gives null and nothing is
        // bound per item for them.
        val binding = holder.binding as? OrderItemBinding ?: return
        if (item.title != 0) binding.orderNumberText.setText(item.title)
        if (item.description != 0) binding.dateText.setText(item.description)
        if (item.image != 0) binding.statusIcon.setImageResource(item.image)
        // Optional details use -1 for none, not 0 as the other fields do.
        if (item.optionalDetails != -1) binding.totalText.setText(item.optionalDetails)
        val expandedVisibility = if (item.isExpanded) View.VISIBLE else View.GONE
        binding.dateText.visibility = expandedVisibility
        // For example, an expanded item with optionalDetails -1 shows dateText and hides
        // totalText.
        binding.totalText.visibility = if (item.optionalDetails != -1) expandedVisibility else View.GONE
        binding.root.setOnClickListener {
            item.isExpanded = !item.isExpanded
            // The position is read when the tap happens, not captured at bind time.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }
}
