/*
 * Lists RenneNix items in a RecyclerView through DetailBinding5 rows. setPellaNo supplies the
 * items and a lenses flag. onBindViewHolder passes each item to the holder, which fills its texts,
 * enabled and highlighted states, and click callback. Items with a dependent get an avatar from
 * findDrawableRes, whose name list is shared by every row of the adapter.
 */
package app.pellano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import childprofile.RenneNixImageMap
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import app.ui.binding.DetailBinding5
import androidx.core.content.ContextCompat

/**
 * Invoked with the exact RenneNix bound to the clicked row.
 */
class RenneNixAdapter(private val itemClickListener: (OrderVouchersAndPoints.RenneNix) -> Unit) : RecyclerView.Adapter<RenneNixAdapter.RenneNixViewHolder>() {

    // Keeps each dependent's name at a stable index so it always maps to the same avatar
    private val drawableKeys = ArrayList<String>()

    /**
     * Rows currently shown, replaced only by setPellaNo.
     */
    private var pellaNo: List<OrderVouchersAndPoints.RenneNix> = emptyList()

    /**
     * When true, items whose isLenses is set are highlighted and show the trailing icon.
     */
    private var lensesEnabled: Boolean = false

    /**
     * A new name gets the next index, so binding "A", "B", then "A" yields 0, 1, 0. The key list
     * is never cleared, so indices persist across setPellaNo calls. A null lookup falls back to a
     * fixed resource id.
     */
    private fun findDrawableRes(name: String): Int {
        var i = drawableKeys.indexOf(name)
        if (i == -1) {
            drawableKeys.add(name)
            i = drawableKeys.indexOf(name)
        }
        return RenneNixImageMap.drawables()[i] ?: 2131231467
    }

    override fun getItemCount(): Int = pellaNo.size

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RenneNixViewHolder =
            RenneNixBindingViewHolder(DetailBinding5.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: RenneNixViewHolder, position: Int) {
        viewHolder.bind(pellaNo[position])
    }

    /**
     * Replaces the list and the flag, then redraws every row, since no per-item change is
     * computed.
     */
    fun setPellaNo(pellaNo: List<OrderVouchersAndPoints.RenneNix>, lensesEnabled: Boolean) {
        this.lensesEnabled = lensesEnabled
        this.pellaNo = pellaNo
        notifyDataSetChanged()
    }

    abstract class RenneNixViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(renneNix: OrderVouchersAndPoints.RenneNix)
    }

    inner class RenneNixBindingViewHolder(private val binding: DetailBinding5) : RenneNixViewHolder(binding.root) {

        override fun bind(renneNix: OrderVouchersAndPoints.RenneNix) {
            binding.priceText = renneNix.brandId
            binding.titleText = renneNix.brandName
            binding.enabled = renneNix.parameters.isSolution
            binding.itemContainer.setOnClickListener { itemClickListener.invoke(renneNix) }
            binding.highlighted = lensesEnabled && renneNix.isLenses

            // Both branches set trailingIcon, leftIcon, dateText and subtitleText, so a recycled
            // row keeps no stale avatar or subtitle.
            renneNix.dependent?.also { dependent ->
                binding.trailingIcon.visibility = View.GONE
                binding.leftIcon.setImageResource(findDrawableRes(dependent.fullName()))
                binding.dateText = dependent.firstName
                binding.subtitleText = dependent.firstNameLetter()
            } ?: run {
                // The condition matches the highlighted state above.
                binding.trailingIcon.visibility = if (lensesEnabled && renneNix.isLenses) View.VISIBLE else View.GONE
                binding.leftIcon.setImageDrawable(null)
                binding.subtitleText = null
                binding.dateText = ContextCompat.getString(binding.root.context, R.string.pellano_activity_rennenix_dateText_default_value)
            }
        }
    }
}
