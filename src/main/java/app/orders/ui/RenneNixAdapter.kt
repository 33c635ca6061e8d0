/*
 * Shows each RenneNix entry as a row with brand, pack size and price, and can also show the
 * dependent the lenses are for. onBindViewHolder takes the item, picks a child avatar from its
 * dependent's full name, and passes both with the adapter-wide showDependent flag to
 * PackViewHolder.bind. bind sets the texts and switches views on or off. fullNameKeys is shared by
 * all binds, so a name keeps the same avatar for the adapter's lifetime. Row changes are diffed by
 * GenericDiffCallback through ListAdapter.
 */
package app.orders.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.common.setHtmlResOrHide
import app.resources.ResourceText
import app.ui.binding.ProfileBinding2 as ProfileBinding
import childprofile.RenneNixImageMap
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints.RenneNix

/**
 * Binds RenneNix rows; every row click calls the same listener with no item or position passed.
 */
class RenneNixAdapter(private val itemClickListener: () -> Unit) :
    ListAdapter<RenneNix, RenneNixAdapter.PackViewHolder>(GenericDiffCallback()) {

    /**
     * Read in onBindViewHolder, so it applies to rows as they are bound.
     */
    private var showDependent = false
    /**
     * Insertion-ordered dependent full names; a name's position is its avatar index, and no entry
     * is ever removed.
     */
    private val fullNameKeys = ArrayList<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder {
        val binding: ProfileBinding = ProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        val pack = getItem(position)
        // A null dependent or null name gives the default avatar; a name not seen before is added
        // to fullNameKeys as a side effect of binding.
        holder.bind(pack, showDependent, getChildDrawable(getItem(position)?.dependent?.fullName()))
        holder.itemView.setOnClickListener { itemClickListener.invoke() }
    }

    fun setShowDependent(show: Boolean) {
        showDependent = show
    }

    class PackViewHolder(private val binding: ProfileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(renneNix: RenneNix, showDependent: Boolean, childResourceId: Int) {
            // Every row gets these texts whatever showDependent is: setDateText receives the brand
            // id and setAddressText the formatted pack price.
            binding.setDateText(renneNix.brandId)
            binding.setMode(this)
            binding.setAddressText(itemView.context.getString(R.string.brand_pack_pricing, renneNix.amount))

            // Fills the pack name pattern with the brand name and the size text from packSizeText.
            val fullName = String.format(
                itemView.context.resources.getString(R.string.brand_pack_name),
                renneNix.brandName, packSizeText(renneNix)
            )

            binding.setNameText(fullName)
            // The dependent section shows only for lens packs when the adapter flag is on;
            // otherwise the last branch hides all of it.
            if (showDependent && renneNix.isLenses) {
                if (renneNix.dependent != null) {
                    when {
                        // Deleted is checked before active: avatar, name and email views are
                        // hidden and only the removed-profile notice shows.
                        renneNix.dependent.deleted -> {
                            binding.avatarView.visibility = View.GONE
                            binding.nameView.visibility = View.GONE
                            binding.emailView.visibility = View.GONE
                            binding.customerEnactive.setHtmlResOrHide(R.string.orders_title_active_child_profile_removed)
                        }
                        // An active dependent shows the chosen avatar, first name and initial,
                        // with the notice and badge hidden.
                        renneNix.dependent.active -> {
                            binding.avatarView.setImageResource(childResourceId)
                            binding.setPhoneText(renneNix.dependent?.firstName)
                            binding.setEmailText(renneNix.dependent?.firstNameLetter())
                            binding.avatarView.visibility = View.VISIBLE
                            binding.nameView.visibility = View.VISIBLE
                            binding.emailView.visibility = View.VISIBLE
                            binding.customerEnactive.visibility = View.GONE
                            binding.badgeView.visibility = View.GONE
                        }
                        else -> {
                            // Inactive but not deleted: the badge and inactive notice show beside
                            // the name and initial; this branch does not set the avatar image
                            // resource.
                            binding.avatarView.visibility = View.VISIBLE
                            binding.badgeView.visibility = View.VISIBLE
                            binding.nameView.visibility = View.VISIBLE
                            binding.emailView.visibility = View.VISIBLE
                            binding.setPhoneText(renneNix.dependent?.firstName)
                            binding.setEmailText(renneNix.dependent?.firstNameLetter())
                            binding.customerEnactive.setHtmlResOrHide(R.string.orders_title_inactive_child_profile)
                        }
                    }
                    // Rows with a dependent never show the chevron.
                    binding.chevronView.visibility = View.GONE
                } else {
                    // showDependent is always true inside this branch, so the chevron becomes
                    // visible and the row is labelled with the my-profile subtitle.
                    binding.chevronView.visibility = if (showDependent) View.VISIBLE else View.GONE
                    binding.customerEnactive.visibility = View.GONE
                    binding.badgeView.visibility = View.GONE
                    binding.avatarView.visibility = View.VISIBLE
                    binding.setPhoneText(
                        ResourceText.getString(binding.root.context, R.string.orders_subtitle_my_profile)
                    )
                }
            } else {
                binding.chevronView.visibility = View.GONE
                binding.badgeView.visibility = View.GONE
                binding.avatarView.visibility = View.GONE
                binding.nameView.visibility = View.GONE
                binding.emailView.visibility = View.GONE
                binding.customerEnactive.visibility = View.GONE
            }
        }

        private fun packSizeText(pack: RenneNix): String {
            // Solution packs use a plain string with the size. Others use a plural resource with
            // packSize as both count and argument, so sizes such as 1 and 30 each get their
            // quantity form.
            return if (pack.parameters.isSolution)
                itemView.context.resources.getString(R.string.brand_pack_lquantity, pack.packSize)
            else
                itemView.context.resources.getQuantityString(
                    R.plurals.brand_pack_quantity, pack.packSize, pack.packSize
                )
        }
    }


    // Each distinct dependent name keeps a stable index into the child avatar drawables.
    fun getChildDrawable(fullName: String?): Int {
        // Rows without a dependent name use the first child avatar and add no key.
        if (fullName == null) {
            return R.drawable.ic_child_profile_1
        }

        var index = fullNameKeys.indexOf(fullName)
        // A new name is appended, so names arriving as A, B, A map to indexes 0, 1, 0.
        if (index == -1) {
            fullNameKeys.add(fullName)
            index = fullNameKeys.indexOf(fullName)
        }

        // When the image map yields null at this index, the first child avatar is used instead.
        return RenneNixImageMap.resIds()[index] ?: R.drawable.ic_child_profile_1
    }
}
