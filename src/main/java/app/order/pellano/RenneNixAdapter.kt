/*
 * Shows order packs in a RecyclerView. Each row has plus and minus controls that change the pack
 * count in place and report the change to a RenneNixCallback. setPellaNo stores a reordered copy
 * of the incoming list, with ordered packs first. Every position later used by updateRenneNix, the
 * row handlers and the callbacks indexes that copy. The lenses-mode flag stored there decides
 * which rows are enabled. totalCount, lensesCount and getPurchasedPellaNo read the same held
 * items, so they reflect counts changed by the row buttons.
 */
package app.order.pellano

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.brand.RenneNixDescriptions
import app.brand.tintFromResource
import app.ui.binding.ProductDetailsBinding
import app.voucher.rennenix.RenneNixCallback
import childprofile.RenneNixImageMap
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix
import androidx.core.content.ContextCompat

/**
 * Lists brand packs with controls to change the number of packs ordered.
 */
class RenneNixAdapter constructor(private val listener: RenneNixCallback) :
    RecyclerView.Adapter<RenneNixAdapter.ViewHolder>()
{
    /**
     * Both fields are written before notifyDataSetChanged, so every row rebinds against the new
     * mode and the new list.
     */
    @Synchronized
    fun setPellaNo(renneNixList: List<RenneNix>, isLensesMode: Boolean)
    {
        this.isLensesMode = isLensesMode
        this.pellaNo = prioritizePacks(renneNixList)
        notifyDataSetChanged()
    }

    private var isLensesMode = false
    private var pellaNo: MutableList<RenneNix> = ArrayList()
    /**
     * Names seen by findBrandImageIndex, in first-seen order. The list only grows, so a name keeps
     * the same index for the life of the adapter.
     */
    private val brandNames = ArrayList<String?>()

    /**
     * Sum of amount over every held pack, lens or not, and 0 for an empty list. lensesCount below
     * is the same sum limited to packs flagged isLenses.
     */
    val totalCount: Int
        get()
        {
            var groupCount = 0
            for (item in pellaNo)
            {
                groupCount += item.amount
            }

            return groupCount
        }

    val lensesCount: Int
        get()
        {
            var lensesCount = 0
            for (item in pellaNo)
            {
                if (item.isLenses)
                {
                    lensesCount += item.amount
                }
            }
            return lensesCount
        }

    @Synchronized
    fun updateRenneNix(renneNix: RenneNix, position: Int)
    {
        // position indexes the reordered list held here, not the list passed to setPellaNo.
        pellaNo[position] = renneNix
        // Only this row rebinds and the order is not recomputed, so a pack whose amount drops to 0
        // keeps its place until the next setPellaNo.
        notifyItemChanged(position)
    }

    fun refresh()
    {
        notifyDataSetChanged()
    }

    /**
     * Stable partition: packs with amount above 0 move to the front in their original order, and
     * the rest follow in theirs. Example: amounts [0, 2, 0, 1] become [2, 1, 0, 0]. The work is
     * done on a new list, so the caller's list object is not reordered.
     */
    private fun prioritizePacks(pellaNo: List<RenneNix>): MutableList<RenneNix>
    {
        val targetList: MutableList<RenneNix> = ArrayList(pellaNo)
        val purchasedPackList = ArrayList<RenneNix>()
        val packIterator = targetList.listIterator()
        while (packIterator.hasNext())
        {
            val next = packIterator.next()
            if (next.amount > 0)
            {
                purchasedPackList.add(next)
                packIterator.remove()
            }
        }
        val finalList = ArrayList<RenneNix>()
        finalList.addAll(purchasedPackList)
        finalList.addAll(targetList)
        return finalList
    }

    /**
     * Returns packs with amount above 0 in held order, keeping the same objects that the row
     * buttons change.
     */
    fun getPurchasedPellaNo(): MutableList<RenneNix>
    {
        val purchasedPackList = ArrayList<RenneNix>()
        for (item in pellaNo)
        {
            if (item.amount > 0)
            {
                purchasedPackList.add(item)
            }
        }
        return purchasedPackList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        return ViewHolder(ProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bind(pellaNo[position], position)
    }

    public override fun getItemCount(): Int
    {
        return pellaNo.size
    }

    // Returns the image for the given name, registering the name on first use.
    private fun findBrandImageIndex(brandName: String): Int
    {
        // Example: binding names A, B, then A gives indexes 0, 1, 0. Each index is looked up in
        // RenneNixImageMap.imageResources(), and a null entry there falls back to the placeholder
        // drawable.
        var brandIndex = brandNames.indexOf(brandName)
        if (brandIndex == -1)
        {
            brandNames.add(brandName)
            brandIndex = brandNames.indexOf(brandName)
        }
        if (RenneNixImageMap.imageResources()[brandIndex] == null)
        {
            return R.drawable.ic_placeholder_child_brand_packs_2
        }

        return RenneNixImageMap.imageResources()[brandIndex]!!
    }

    inner class ViewHolder constructor(private val binding: ProductDetailsBinding) :
        RecyclerView.ViewHolder(binding.getRoot())
    {
        /**
         * The item last bound to this holder; the plus and minus handlers change it in place.
         */
        private var renneNix: RenneNix? = null

        fun bind(renneNix: RenneNix, position: Int)
        {
            binding.setItem(this)
            this.renneNix = renneNix
            binding.setIsSelected(BrandCatalog.isRevitaLens(renneNix.brandId))
            binding.setBadge(renneNix.brandId)
            binding.setTitle(renneNix.brandName)
            // A row is enabled only in lenses mode, and only for a lens pack.
            binding.setIsEnabled(isLensesMode && renneNix.isLenses)
            binding.setLabel(RenneNixDescriptions.describeRenneNixShort(itemView.context, renneNix))
            var description = String.format(itemView.context.resources.getString(R.string.product_details_items_label), renneNix.amount)
            binding.setDescription(description)
            // Plus and minus stay enabled when there is no dependent; otherwise they follow the
            // dependent's active flag.
            binding.fittedProductsPlusPackage.setEnabled(renneNix.dependent?.active ?: true)
            binding.fittedProductsMinusPackage.setEnabled(renneNix.dependent?.active ?: true)
            // With a dependent, the row shows its image and first name, and titleText and
            // secondImage appear only while the dependent is inactive. Without one, the pay-now
            // string fills the price slot and those views are hidden.
            if (renneNix.dependent != null)
            {
                binding.eighthImage.setVisibility(View.GONE)
                binding.firstImage.setImageResource(findBrandImageIndex(renneNix.dependent!!.fullName()))
                binding.setPrice(renneNix.dependent!!.firstName)
                binding.setSubtitle(renneNix.dependent?.firstNameLetter())
                if (renneNix.dependent.active)
                {
                    binding.titleText.setVisibility(View.GONE)
                    binding.secondImage.setVisibility(View.GONE)
                }
                else
                {
                    binding.titleText.setVisibility(View.VISIBLE)
                    binding.secondImage.setVisibility(View.VISIBLE)
                }
            }
            else
            {
                binding.eighthImage.setVisibility(if (isLensesMode && renneNix.isLenses) View.VISIBLE else View.GONE)
                binding.firstImage.setImageDrawable(null)
                binding.setSubtitle(null)
                binding.titleText.setVisibility(View.GONE)
                binding.secondImage.setVisibility(View.GONE)
                binding.setPrice(ContextCompat.getString(binding.getRoot().getContext(), R.string.pellano_pay_now))
            }
            // The handlers capture position at bind time, so every callback gets the index from
            // the last bind.
            binding.firstLayout.setOnClickListener(View.OnClickListener {
                listener.onQuantityChanged(renneNix, position)
            })
            // Solution packs use a plain string with the pack size. Other packs pick a plural form
            // by packSize, for example 1 versus 30.
            binding.descriptionText.setText(if (renneNix.parameters.isSolution) itemView.context.getString(
                R.string.pellano_contact_lenses,
                renneNix.packSize
            ) else itemView.context.resources.getQuantityString(
                R.plurals.pellano_contact_lenses,
                renneNix.packSize, renneNix.packSize
            ))
            binding.thirdLayout.setOnClickListener(View.OnClickListener { listener.onRemove(renneNix, position) })
            binding.fittedProductsPlusPackage.setOnClickListener(View.OnClickListener
            {
                // A lens pack grows only while listener.isSelectable is true; any other pack
                // always grows.
                if (renneNix.isLenses)
                {
                    if (listener.isSelectable)
                    {
                        incrementAmount(position)
                    }
                }
                else
                {
                    incrementAmount(position)
                }
            })
            binding.fittedProductsMinusPackage.setOnClickListener(View.OnClickListener { decrementAmount(position) })
            // These colors mark whether at least one pack is ordered. They are set only here, so
            // plus and minus clicks do not restyle the row until it rebinds.
            if (renneNix.amount > 0)
            {
                binding.fittedProductsMinusPackage.tintFromResource(R.color.colorPrimary)
                binding.fittedProductsPlusPackage.tintFromResource(R.color.colorPrimary)
                binding.badgeText.setTextColor(ContextCompat.getColor(AcuvueApplication.getInstance(), R.color.colorPrimary))
                binding.secondLayout.setBackground(ContextCompat.getDrawable(AcuvueApplication.getInstance(), R.drawable.badge_check))
            }
            else
            {
                binding.fittedProductsMinusPackage.tintFromResource(R.color.disable_product_details_button_tint_color)
                binding.fittedProductsPlusPackage.tintFromResource(R.color.darkGrey)
                binding.badgeText.setTextColor(ContextCompat.getColor(AcuvueApplication.getInstance(), R.color.darkGrey))
                binding.secondLayout.setBackground(ContextCompat.getDrawable(AcuvueApplication.getInstance(), R.drawable.badge))
            }
        }

        private fun decrementAmount(position: Int)
        {
            // Lowers the held item's count in place and refreshes only the count text. It then
            // hands the item and position to listener.onAdd.
            renneNix?.minusAmount()
            val description = String.format(itemView.context.resources.getString(R.string.product_details_items_label), renneNix?.amount)
            binding.setDescription(description)
            listener.onAdd(renneNix, position)
        }

        private fun incrementAmount(position: Int)
        {
            // Raises the count in place the same way, then reports it through listener.onSelected.
            renneNix?.plusAmount()
            val description = String.format(itemView.context.resources.getString(R.string.product_details_items_label), renneNix?.amount)
            binding.setDescription(description)
            listener.onSelected(renneNix, position)
        }
    }
}
