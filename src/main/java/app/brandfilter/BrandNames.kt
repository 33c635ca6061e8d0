/*
 * Builds a display name for a product code by putting a localized label before a fixed slug: the
 * code "ARL" gets the product label and every other code gets the brand label.
 */
package app.brandfilter

import android.content.Context
import com.draledor.acuvue.consumer.R

object BrandNames {

    private val BRAND_SLUGS = mapOf(
        "AOM1D" to "acuvue-oasys-max-1-day",
        "AOMAXMF" to "acuvue-oasys-max-1-day-multifocal",
        "AA1D" to "acuvue-abiliti-1-day",
        "AOH1DfA" to "acuvue-oasys-1-day-for-astigmatism",
        "AOH1D" to "acuvue-oasys-1-day",
        "AOHM" to "acuvue-oasys-multifocal",
        "1DAM" to "acuvue-moist-1-day",
        "1DAMfA" to "acuvue-moist-1-day-astigmatism",
        "1DAMM" to "acuvue-moist-multifocal",
        "AOH" to "acuvue-oasys-2-week",
        "AOHfA" to "acuvue-oasys-astigmatism",
        "ARL" to "revitalens-multi-purpose-disinfecting-contact-lens-solution"
    )

    @JvmStatic
    fun getBrandName(context: Context, brandId: String): String {
        val brandType : Int = if(brandId == "ARL") R.string.product else R.string.brand
        // The label and slug are joined with nothing between them, and a code missing from the map
        // falls back to "unknown", so an unmapped "XYZ" becomes the brand label followed directly
        // by unknown.
        return context.getString(brandType) + (BRAND_SLUGS[brandId] ?: "unknown")
    }
}
