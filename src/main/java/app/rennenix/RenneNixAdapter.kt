/*
 * Backs a RecyclerView of order items. Each row shows a product's brand, pack label and amount,
 * and for lens items the dependent it is ordered for. updatePellaNo replaces the whole list and
 * the editable flag, onBindViewHolder fills each row through the inner view holder, and
 * replaceRenneNix swaps one item in place. The holder's plus and minus buttons change the item's
 * amount directly and report to the click listener, which also decides whether a lens may be added
 * or an item removed.
 */
package app.rennenix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.brand.RenneNixDescriptions
import app.brand.tintFromResource
import app.ui.binding.RenneNixItemBinding
import childprofile.RenneNixImageMap
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints

class RenneNixAdapter(
    renneNixRecyclerViewClickListener: RenneNixClickListener
) : RecyclerView.Adapter<RenneNixAdapter.RenneNixViewHolder>() {

    private val listener = renneNixRecyclerViewClickListener
    /**
     * Holds the items currently shown; each row binds the object at its position, so amount
     * changes made by the buttons land on these same objects.
     */
    private var pellaNo: MutableList<OrderVouchersAndPoints.RenneNix> = mutableListOf()
    /**
     * Applies to every row, but only lens items become editable when it is set.
     */
    private var editable: Boolean = false
    /**
     * Grows with each new dependent name seen and is never cleared, so a name keeps its image slot
     * across list updates.
     */
    private val dependentNames = arrayListOf<String>()

    /**
     * Sums amounts of lens items only: with lens amounts 2 and 3 and a non-lens item of 1, this
     * returns 5 while getTotalAmount returns 6.
     */
    fun countLenses(): Int = pellaNo.filter { it.isLenses }.sumOf { it.amount }

    fun getTotalAmount(): Int = pellaNo.sumOf { it.amount }

    override fun onBindViewHolder(holder: RenneNixViewHolder, position: Int) {
        bindRenneNixHolder(holder, position)
    }

    fun bindRenneNixHolder(holder: RenneNixViewHolder, position: Int) {
        val renneNix = pellaNo[position]
        holder.bind(renneNix)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenneNixViewHolder {
        val binding = RenneNixItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RenneNixViewHolder(binding)
    }

    fun updatePellaNo(pellaNo: List<OrderVouchersAndPoints.RenneNix>, editable: Boolean) {
        this.editable = editable
        // toMutableList copies the incoming list, so replaceRenneNix can assign into it without
        // touching the caller's list; the items themselves are shared.
        this.pellaNo = pellaNo.toMutableList()

        // A full refresh is used because the editable flag affects every row, not just changed
        // items.
        notifyDataSetChanged()
    }

    @Synchronized
    fun replaceRenneNix(renneNix: OrderVouchersAndPoints.RenneNix) {
        // Items are matched by hashCodeForOneMore, not by position; a matching item must already
        // be present, since a result of -1 makes the assignment throw.
        val indexToReplace: Int = this.pellaNo.indexOfFirst { it.hashCodeForOneMore() == renneNix.hashCodeForOneMore() }
        this.pellaNo[indexToReplace] = renneNix
        // Only that row rebinds, which also refreshes its colors after an amount change.
        this.notifyItemChanged(indexToReplace)
    }

    inner class RenneNixViewHolder(
        itemBinding: RenneNixItemBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        private val binding = itemBinding

        fun bind(renneNix: OrderVouchersAndPoints.RenneNix) {
            binding.brandId = renneNix.brandId
            // The spoken label pairs the brand with a pack description: solutions use a plain
            // string, other products a plural chosen by packSize.
            binding.accessibilityLabel = renneNix.brandName + ", " +
                    if (renneNix.parameters.isSolution) {
                        itemView.context.getString(R.string.accessibility_description_solution, renneNix.packSize)
                    } else {
                        itemView.context.resources.getQuantityString(R.plurals.accessibility_description, renneNix.packSize, renneNix.packSize)
                    }
            binding.isSolution = renneNix.parameters.isSolution
            // Uses the same condition as the dependent chooser below, so non-lens rows never offer
            // editing.
            binding.editable = editable && renneNix.isLenses

            val dependent = renneNix.dependent

            if (dependent != null) {
                // With a dependent already chosen, the chooser group is hidden and the dependent's
                // image and name are shown instead.
                binding.dependentGroup.visibility = View.GONE
                binding.dependentImage.setImageResource(findImageResource(dependent.fullName()))
                binding.firstName = dependent.firstName
                binding.firstNameLetter = dependent.firstNameLetter()

                // An inactive dependent gets a badge and hint, and further down its card and both
                // amount buttons are disabled.
                if (!dependent.active) {
                    binding.dependentBadge.visibility = View.VISIBLE
                    binding.dependentHint.visibility = View.VISIBLE
                } else {
                    binding.dependentBadge.visibility = View.GONE
                    binding.dependentHint.visibility = View.GONE
                }

            } else {
                binding.dependentGroup.visibility = if (editable && renneNix.isLenses) View.VISIBLE else View.GONE
                binding.dependentImage.setImageDrawable(null)
                binding.firstNameLetter = null
                binding.dependentBadge.visibility = View.GONE
                binding.dependentHint.visibility = View.GONE
                // With no dependent, the row shows the dependent_me string, and the chooser
                // appears only for editable lens rows.
                binding.firstName = ContextCompat.getString(binding.root.context, R.string.dependent_me)
            }

            binding.description = RenneNixDescriptions.describeRenneNixShort(
                itemView.context,
                renneNix,
            )
            val amountFormatted = String.format(itemView.context.resources.getString(R.string.amount_units), renneNix.amount)

            binding.amountText = amountFormatted
            binding.description = formatPackLabel(renneNix)
            binding.packCard.setOnClickListener { listener.onRemove(renneNix) }
            // A null dependent counts as active, so rows without one stay enabled.
            binding.packCard.isEnabled = dependent?.active ?: true
            binding.fittedProductsPlusPackage.isEnabled = dependent?.active ?: true
            binding.fittedProductsMinusPackage.isEnabled = dependent?.active ?: true

            binding.fittedProductsPlusPackage.setOnClickListener {
                // Lens increments are gated by canAddLens; other products always increment.
                if (renneNix.isLenses) {
                    if (listener.canAddLens()) {
                        incrementAmount(renneNix)
                    }
                } else {
                    incrementAmount(renneNix)
                }
            }

            binding.fittedProductsMinusPackage.setOnClickListener {
                if (listener.canRemove(renneNix)) {
                    decrementAmount(renneNix)
                }
            }

            // Colors follow the amount at bind time; the button handlers update only the text, so
            // colors change once the row is rebound.
            if (renneNix.amount > 0) {
                binding.fittedProductsMinusPackage.tintFromResource(R.color.secondary_active)
                binding.fittedProductsPlusPackage.tintFromResource(R.color.secondary_active)
                binding.amountView.setTextColor(ContextCompat.getColor(AcuvueApplication.instance, R.color.secondary_active))
                binding.amountBackground.background = ContextCompat.getDrawable(AcuvueApplication.instance, R.drawable.amount_bg)
            } else {
                binding.fittedProductsMinusPackage.tintFromResource(R.color.iconPassive)
                binding.fittedProductsPlusPackage.tintFromResource(R.color.primaryColor)
                binding.amountView.setTextColor(ContextCompat.getColor(AcuvueApplication.instance, R.color.primaryColor))
                binding.amountBackground.background = ContextCompat.getDrawable(AcuvueApplication.instance, R.drawable.amount_default_bg)
            }
        }

        private fun formatPackLabel(renneNix: OrderVouchersAndPoints.RenneNix): String {
            return if (renneNix.parameters.isSolution) {
                itemView.context.getString(R.string.label_brand_solution, renneNix.packSize)
            } else {
                RenneNixDescriptions.describeRenneNixShort(itemView.context, renneNix)
            }
        }

        /**
         * Mutates the item in place, refreshes the amount text, then reports the new state to the
         * listener.
         */
        private fun incrementAmount(renneNix: OrderVouchersAndPoints.RenneNix) {
            renneNix.plusAmount()
            val amountFormatted = String.format(itemView.context.resources.getString(R.string.amount_units), renneNix.amount)
            binding.amountText = amountFormatted
            listener.onIncrement(renneNix)
        }

        private fun decrementAmount(renneNix: OrderVouchersAndPoints.RenneNix) {
            renneNix.minusAmount()
            val amountFormatted = String.format(itemView.context.resources.getString(R.string.amount_units), renneNix.amount)
            binding.amountText = amountFormatted
            listener.onDecrement(renneNix)
        }
    }

    override fun getItemCount(): Int = pellaNo.size

    // Each distinct dependent name keeps a stable slot in the image list
    private fun findImageResource(source: String): Int {
        // Example: names A then B get slots 0 and 1, and A seen again returns 0; a null lookup for
        // the slot falls back to ic_dep_dog.
        var index = dependentNames.indexOf(source)
        if (index == -1) {
            dependentNames.add(source)
            index = dependentNames.indexOf(source)
        }
        return RenneNixImageMap.imageResources()[index] ?: R.drawable.ic_dep_dog
    }
}
