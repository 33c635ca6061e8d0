/*
 * Shows catalogue brands as cards in a RecyclerView, starting from the care or non-care catalogue
 * chosen at construction. setBrands narrows that catalogue to the products in the supplied Brand
 * list and makes the result the base for filtering, and applyFilters then narrows that base by
 * wear period and lens type. Each card is bound from a catalogue entry, with label text looked up
 * in the last supplied Brand list, and taps are passed to the CatalogueListener. brandRules holds
 * the rows on screen, so each change to it is followed by notifyDataSetChanged.
 */
package catalogue.brands

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.brand.BrandCatalog
import app.brand.CollectionUtils
import app.brand.LensFormatting
import app.brandfilter.CatalogueListener
import app.ui.binding.CardBinding
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Brand

class BrandListAdapter(nonCare: Boolean, private val listener: CatalogueListener) :
    RecyclerView.Adapter<BrandListAdapter.BrandViewHolder>() {
    /**
     * Rows currently displayed; replaced by setBrands and applyFilters, and read by position in
     * bindItem and getItemCount.
     */
    private var brandRules =
        if (nonCare) BrandCatalog.getNonCareBrands() else BrandCatalog.getCareBrands()
    /**
     * Full catalogue captured at construction; setBrands filters from this each time, so a later
     * call can bring back brands an earlier call dropped.
     */
    private val catalogRules = brandRules
    /**
     * Base list for applyFilters: the catalogue narrowed by the latest setBrands, or the whole
     * catalogue before any call.
     */
    private var availableBrandRules = brandRules
    /**
     * Brand data from setBrands, used only to find label state and text for a card by product
     * code.
     */
    private var brands: List<Brand> = emptyList()

    inner class BrandViewHolder(private val binding: CardBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(brandRule: BrandCatalog.Brand) {
            val product = brandRule.code
            binding.flagTwo = true
            binding.label = product
            binding.description = brandRule.name
            // Strings are resolved through the application instance, not the item view's context.
            val context: Context = AcuvueApplication.getInstance()
            binding.title = context.getString(getTypeNameRes(brandRule.code))
            // The footer format receives the joined wear-day options, so [1, 7] is passed as
            // "1/7".
            binding.footer = context.getString(
                getDescriptionRes(brandRule.code),
                formatPackSizes(brandRule.wearDayOptions)
            )
            binding.flagOne = hasLabels(brandRule.code)
            binding.subtitle = getLabelName2(brandRule.code)
            val type = BrandCatalog.getLensType(brandRule.code)
            // True only for care lenses, using the same type lookup that picks the care
            // description.
            binding.flagThree = type == BrandCatalog.LensType.CARE
            // The tap reports the entry's code, not its position, so it stays correct after
            // filtering reorders rows.
            binding.mCardView.setOnClickListener {
                listener.onBrandClicked(
                    product
                )
            }
            binding.mContentItem.infoButton.setOnClickListener { listener.onDetailsClicked() }
        }

        /**
         * Get proper lens label.
         *
         * @param product product code
         * @return lens label
         */
        private fun getLabelName2(product: String): String {
            // Linear scan where the first Brand whose product equals the code wins; an unmatched
            // code gives an empty subtitle.
            for (brand in CollectionUtils.orEmpty(brands)) {
                if (TextUtils.equals(brand.product, product)) {
                    return LensFormatting.getLabelName(itemView.context, brand.labels)
                }
            }
            return ""
        }

        /**
         * Get proper lens type.
         *
         * @param product product code
         * @return string resource of the lens type
         */
        private fun getTypeNameRes(product: String): Int {
            val type = BrandCatalog.getLensType(product)
            // Any type not listed here, SPHERICAL included, falls back to the spherical string.
            return when (type) {
                BrandCatalog.LensType.MULTIFOCAL -> R.string.brand_multifocal
                BrandCatalog.LensType.TORIC -> R.string.brand_toric
                BrandCatalog.LensType.CARE -> R.string.brand_care
                BrandCatalog.LensType.MYOPIA_CONTROL -> R.string.brand_MYOPIA_CONTROL
                BrandCatalog.LensType.BEAUTY -> R.string.brand_beauty
                else -> R.string.brand_spherical
            }
        }

        /**
         * Join pack sizes by '/'.
         *
         * @param packSizes array
         * @return joined array
         */
        private fun formatPackSizes(packSizes: IntArray): String {
            val builder = StringBuilder()
            // One size is written without a separator; for several, each is followed by '/' and
            // the last slash is cut, so [1, 7, 30] gives "1/7/30". An empty array gives an empty
            // string.
            if (packSizes.size == 1) {
                builder.append(packSizes[0])
            } else if (packSizes.size > 1) {
                for (size in packSizes) {
                    builder.append(size).append('/')
                }
                builder.setLength(builder.length - 1)
            }
            return builder.toString()
        }

        /**
         * Get proper brand description.
         *
         * @param product product
         * @return string resource
         */
        private fun getDescriptionRes(product: String): Int {
            val type = BrandCatalog.getLensType(product)
            return if (type == BrandCatalog.LensType.CARE) R.string.brand_care_description
            else R.string.brand_description
        }

        /**
         * Determine if the brand has labels.
         *
         * @param product product
         * @return should bind brand labels
         */
        private fun hasLabels(product: String): Boolean {
            // Only the first Brand with a matching product is checked; no match means the card
            // shows no labels.
            for (brand in brands) {
                if (TextUtils.equals(brand.product, product)) {
                    return LensFormatting.hasActiveLabel(brand.labels)
                }
            }
            return false
        }
    }

    /**
     * Keeps catalogue entries whose code appears among the given products, in catalogue order
     * rather than input order; products absent from the catalogue are ignored and repeated
     * products add nothing.
     */
    private fun filterBrands(brands: List<Brand>): List<BrandCatalog.Brand> {
        val result: MutableList<BrandCatalog.Brand> = ArrayList<BrandCatalog.Brand>()
        val allProducts: MutableList<String> = ArrayList<String>()
        for (brand in brands) {
            allProducts.add(brand.product)
        }
        for (rule in catalogRules) {
            if (allProducts.contains(rule.code)
            ) {
                result.add(rule)
            }
        }
        return result
    }

    /**
     * Position indexes the current brandRules, so it refers to the filtered list, not the full
     * catalogue.
     */
    fun bindItem(holder: BrandViewHolder, position: Int) {
        val item = brandRules[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val cardBinding = CardBinding.inflate(inflater, parent, false)
        return BrandViewHolder(cardBinding)
    }

    fun setBrands(brands: List<Brand>) {
        this.brands = brands
        // The new list replaces both the shown rows and the filter base, so filters applied before
        // this call are dropped.
        brandRules = filterBrands(brands)
        this.availableBrandRules = brandRules
        notifyDataSetChanged()
    }

    fun applyFilters(appliedFilters: List<String>) {
        val filteredBrandRules: MutableList<BrandCatalog.Brand> = ArrayList()
        val filteredByWearPeriod: MutableList<BrandCatalog.Brand> = ArrayList()
        val filteredByType: MutableList<BrandCatalog.Brand> = ArrayList()
        //If no filters were applied we need to display all available brands
        if (appliedFilters.isEmpty()) {
            filteredBrandRules.addAll(availableBrandRules)
            brandRules = filteredBrandRules
            notifyDataSetChanged()
            return
        }
        // Each rule has one wear flag and one type, so it enters each list at most once. SPHERICAL
        // also selects MYOPIA_CONTROL entries.
        for (rule in availableBrandRules) {
            if (appliedFilters.contains("TWO_WEEKS") && rule.isFrequentReplacement) {
                filteredByWearPeriod.add(rule)
            }
            if (appliedFilters.contains("ONE_DAY") && !rule.isFrequentReplacement) {
                filteredByWearPeriod.add(rule)
            }
            if (appliedFilters.contains("MULTIFOCAL") && rule.type == BrandCatalog.LensType.MULTIFOCAL) {
                filteredByType.add(rule)
            }
            if (appliedFilters.contains("SPHERICAL") && rule.type == BrandCatalog.LensType.SPHERICAL) {
                filteredByType.add(rule)
            }
            if (appliedFilters.contains("SPHERICAL") && rule.type == BrandCatalog.LensType.MYOPIA_CONTROL) {
                filteredByType.add(rule)
            }
            if (appliedFilters.contains("TORIC") && rule.type == BrandCatalog.LensType.TORIC) {
                filteredByType.add(rule)
            }
            if (appliedFilters.contains("BEAUTY") && rule.type == BrandCatalog.LensType.BEAUTY) {
                filteredByType.add(rule)
            }
        }
        // If only one kind of filter matched anything, its list is used as is. When both matched,
        // type matches are kept whose frequent-replacement flag equals whether TWO_WEEKS was
        // chosen: with ONE_DAY and TORIC, only toric rules with the flag false remain. Filters
        // that match nothing leave an empty list.
        if (filteredByWearPeriod.isEmpty()) {
            filteredBrandRules.addAll(filteredByType)
        } else if (filteredByType.isEmpty()) {
            filteredBrandRules.addAll(filteredByWearPeriod)
        } else {
            val wearPeriod = appliedFilters.contains("TWO_WEEKS")
            for (rule in filteredByType) {
                if (rule.isFrequentReplacement == wearPeriod) {
                    filteredBrandRules.add(rule)
                }
            }
        }
        brandRules = filteredBrandRules
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return brandRules?.size ?: 0
    }

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        // Binding is delegated to bindItem, which reads the entry at this position in brandRules.
        bindItem(holder, position)
    }
}
