/*
 * setRenneNix loads the pack and the brand's size list from BrandCatalog.getWearDays, works out
 * the selected index and redraws. Each row takes its label and selected state from that shared
 * state. A tap writes the new size into the pack, moves the selection and reports both positions.
 */
package app.rennenix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.ui.binding.TextItemBinding
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix

/**
 * The pack sizes (or solution volumes) a brand is sold in, the pack's current size selected.
 * Tapping a size sets it on the pack itself (the one the cart lists) and hands that pack back,
 * with the old and new positions.
 */
class PackSizeAdapter(
    private val onPackSizeSelected: (renneNix: RenneNix, oldPosition: Int, position: Int) -> Unit
) : RecyclerView.Adapter<PackSizeAdapter.PackSizeViewHolder>() {

    private var renneNix: RenneNix? = null
    private var packSizes: IntArray = IntArray(0)
    private var selectedPosition = -1

    fun setRenneNix(renneNix: RenneNix?) {
        this.renneNix = renneNix
        packSizes = renneNix?.let { BrandCatalog.getWearDays(it.brandId) } ?: IntArray(0)
        // indexOf gives -1 when no pack is set or its size is not in the list, so no row shows
        // selected; sizes [30, 90] with packSize 90 give 1.
        selectedPosition = packSizes.indexOf(renneNix?.packSize ?: -1)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = packSizes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackSizeViewHolder =
        PackSizeViewHolder(TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PackSizeViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class PackSizeViewHolder(private val binding: TextItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val size = packSizes[position]
            val resources = itemView.resources
            // The layout calls this holder's onClick through data binding.
            binding.setViewModel(this)
            // A solution shows its volume in a single string; lenses use the plural form, chosen
            // by the count.
            binding.setText(
                if (renneNix?.parameters?.isSolution == true) resources.getString(R.string.label_brand_solution, size)
                else resources.getQuantityString(R.plurals.pellano_contact_lenses, size, size)
            )
            binding.textView.isSelected = position == selectedPosition
            binding.executePendingBindings()
        }

        fun onClick(view: View) {
            val pack = renneNix ?: return
            val position = bindingAdapterPosition
            // During a pending layout change the position is NO_POSITION; the tap is dropped
            // rather than indexing with it.
            if (position == RecyclerView.NO_POSITION) return
            // Read before the overwrite, and -1 if nothing was selected before.
            val oldPosition = selectedPosition
            pack.packSize = packSizes[position]
            selectedPosition = position
            // A full redraw clears the old row's selected state and sets the new one.
            notifyDataSetChanged()
            onPackSizeSelected(pack, oldPosition, position)
        }
    }
}
