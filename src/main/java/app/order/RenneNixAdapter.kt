/*
 * Shows the items of an order as cards in a list. setOrder builds the row list from an order and
 * the consumer's lenses through BrandCatalog.buildPellaNo, and it stores whether edit controls may
 * be shown. Each ViewHolder.bind fills the card's texts and then picks which icons, badge, notice
 * and delete button are visible. That choice depends on that flag and on the row's dependent. Each
 * distinct dependent full name gets a slot index in iconNames, which RenneNixImageMap maps to a
 * drawable.
 */
package app.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.brand.RenneNixDescriptions
import app.common.setHtmlResOrHide
import androidx.core.content.ContextCompat
import childprofile.RenneNixImageMap
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import app.ui.binding.CardDetailBinding

class RenneNixAdapter : RecyclerView.Adapter<RenneNixAdapter.RenneNixViewHolder>() {
    /**
     * May hold null, but onBindViewHolder and getTotalQuantity assert it with !!, while
     * getItemCount counts null as zero rows.
     */
    private var items: List<OrderVouchersAndPoints.RenneNix>? = emptyList()
    private var editable = false
    /**
     * Holds names in the order they were first seen. setOrder never clears it, so a name keeps its
     * slot across order updates for the adapter's whole life.
     */
    private val iconNames = ArrayList<String>()

    /**
     * Gives a name its slot index, adding the name on first use. For example, "A", "B", "A" give
     * 0, 1, 0. If the image map has no entry at that index, a fixed fallback resource id is
     * returned.
     */
    private fun getIconResourceId(name: String): Int {
        var index = iconNames.indexOf(name)
        if (index == -1) {
            iconNames.add(name)
            index = iconNames.indexOf(name)
        }
        val icon = RenneNixImageMap.iconResIds().get(index) ?: return 2131231467
        return (icon as Number).toInt()
    }

    fun setOrder(order: Order?, pellaNo: List<ConsumerLenses>?, showEditIcons: Boolean) {
        editable = showEditIcons
        val orderVouchersAndPoints = BrandCatalog.buildPellaNo(order, pellaNo)
        items = orderVouchersAndPoints
    }

    /**
     * Counts only positive amounts. For example, amounts 2, 0, -1 and 3 give 5, and an empty list
     * gives 0.
     */
    fun getTotalQuantity(): Int {
        return items!!.filter { it.amount > 0 }.sumOf { it.amount  }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RenneNixViewHolder {
        val from = LayoutInflater.from(parent.context)
        val inflate = CardDetailBinding.inflate(from, parent, false)
        return RenneNixViewHolder(inflate)
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RenneNixViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    inner class RenneNixViewHolder(private val binding: CardDetailBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Views are recycled, so texts are set on every bind and each branch below sets the
         * visibility of the views it controls.
         */
        fun bind(item: OrderVouchersAndPoints.RenneNix) {
            binding.note = item.brandId
            binding.setTitle(buildTitle(item))
            binding.status = buildSubtitle(item)
            // Quantity prefix, so an amount of 3 shows "3 X ".
            binding.setDate("${item.amount} X ")
            // Dependent controls apply only to lens rows while editing. Every other row takes the
            // last branch, which hides all of them.
            if (editable && item.isLenses) {
                val dependent = item.dependent
                if (dependent != null) {
                    // A deleted dependent hides every icon and the badge, and shows an HTML notice
                    // in their place.
                    if (dependent.deleted) {
                        binding.icon.visibility = View.GONE
                        binding.secondaryIcon.visibility = View.GONE
                        binding.thirdIcon.visibility = View.GONE
                        binding.customerEnactive.setHtmlResOrHide(2131952110)
                        binding.activeBadge.visibility = View.GONE
                    } else if (dependent.active) {
                        // The icon is keyed on the full name, so the same person gets the same
                        // icon on every row.
                        binding.icon.setImageResource(getIconResourceId(dependent.fullName()))
                        binding.setSubtitle(dependent.firstName)
                        binding.setPrice(dependent.firstNameLetter())
                        binding.icon.visibility = View.VISIBLE
                        binding.secondaryIcon.visibility = View.VISIBLE
                        binding.thirdIcon.visibility = View.VISIBLE
                        binding.customerEnactive.visibility = View.GONE
                        binding.activeBadge.visibility = View.GONE
                    } else {
                        // Inactive dependent: the badge is shown and a different HTML notice is
                        // set.
                        binding.activeBadge.visibility = View.VISIBLE
                        binding.setSubtitle(dependent.firstName)
                        binding.setPrice(dependent.firstNameLetter())
                        binding.customerEnactive.setHtmlResOrHide(2131952114)
                    }
                    // Rows that have a dependent never offer delete.
                    binding.deleteButton.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                    binding.secondaryIcon.visibility = View.GONE
                    binding.thirdIcon.visibility = View.GONE
                    binding.customerEnactive.visibility = View.GONE
                    binding.activeBadge.visibility = View.GONE
                    // editable is already true in this branch, so the delete button ends up
                    // visible.
                    binding.deleteButton.visibility = if (editable) View.VISIBLE else View.GONE
                    binding.setSubtitle(
                        ContextCompat.getString(binding.root.context, 2131952117))
                }
            } else {
                binding.deleteButton.visibility = View.GONE
                binding.icon.visibility = View.GONE
                binding.secondaryIcon.visibility = View.GONE
                binding.thirdIcon.visibility = View.GONE
                binding.customerEnactive.visibility = View.GONE
                binding.activeBadge.visibility = View.GONE
            }
        }

        /**
         * Solutions show the brand plus a pack-size string. Other items go through a format string
         * with the brand and a plural lens count, where the quantity picks the plural form, so
         * packSize 1 and 30 read differently.
         */
        private fun buildTitle(pack: OrderVouchersAndPoints.RenneNix) =
            when {
                pack.parameters.isSolution == true ->
                    "${pack.brandName}, ${itemView.context.resources.getString(2131954044, pack.packSize)}"

                else ->
                    String.format(
                        itemView.context.resources.getString(2131953440),
                        pack.brandName,
                        itemView.context.resources.getQuantityString(
                            R.plurals.pack_lens_count,
                            pack.packSize,
                            pack.packSize
                        )
                    )
            }


        /**
         * Solutions get no subtitle. Other items use the short description, and the !! asserts
         * that it is not null.
         */
        private fun buildSubtitle(pack: OrderVouchersAndPoints.RenneNix) = with(pack) {
            when {
                parameters.isSolution -> ""
                else -> RenneNixDescriptions.describeRenneNixShort(itemView.context, pack)!!
            }
        }
    }


}
