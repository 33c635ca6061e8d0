package app.common

import app.brand.BrandCatalog
import app.brand.LensFormatting
import com.draledor.acuvue.consumer.data.models.AvailableConsumerLenses
import com.draledor.acuvue.consumer.data.models.OrderVouchersAndPoints
import com.draledor.acuvue.consumer.data.models.Product

/**
 * Map lens [Product] using lens properties (base curve ,addition etc) to
 * [OrderVouchersAndPoints.RenneNixParameters]; a solution gets empty parameters
 */
fun toRenneNixParameters(product: Product): OrderVouchersAndPoints.RenneNixParameters {
    // Solutions have no eye parameters, so they get default parameters.
    return when (product.isSolution) {
        true -> OrderVouchersAndPoints.RenneNixParameters()
        // Here addition goes through additionLevelCaption; toPellaNo stores the raw ADDITION
        // value.
        false -> OrderVouchersAndPoints.RenneNixParameters(
            LensFormatting.formatDecimal(product.getEyePropertyValue("BASE_CURVE")),
            LensFormatting.formatDecimal(product.getEyePropertyValue("CYLINDER")),
            LensFormatting.formatDecimal(product.getEyePropertyValue("POWER")),
            product.getEyePropertyValue("AXIS"),
            LensFormatting.additionLevelCaption(product.getEyePropertyValue("ADDITION")),
            product.getEyePropertyValue("VARIANT")
        )
    }
}

/**
 * Map available lenses, each [AvailableConsumerLenses] holds the lenses
 * that fitted in left/right eye. Hence, it yields one brand pack per distinct
 * parameters of a fitted eye (or of a solution)
 */
fun toPellaNo(consumerLensesList: Iterable<AvailableConsumerLenses>): List<OrderVouchersAndPoints.RenneNix> {
    val result = mutableListOf<OrderVouchersAndPoints.RenneNix>()
    // A per-item set, so left and right eyes with equal parameters give one pack, as far as
    // RenneNixParameters equality treats them as equal.
    val renneNixGrouped = HashSet<OrderVouchersAndPoints.RenneNixParameters>()
    consumerLensesList.forEach {
        // An item with no fitted eye that is not a solution yields no pack.
        if (it.hasLeftEyeFitted()) {
            renneNixGrouped.add(
                OrderVouchersAndPoints.RenneNixParameters(
                    LensFormatting.formatDecimal(it.getLeftEyeRowValue("BASE_CURVE")),
                    LensFormatting.formatDecimal(it.getLeftEyeRowValue("CYLINDER")),
                    LensFormatting.formatDecimal(it.getLeftEyeRowValue("POWER")),
                    it.getLeftEyeRowValue("AXIS"),
                    it.getLeftEyeRowValue("ADDITION"),
                    it.getLeftEyeRowValue("VARIANT")
                )
            )
        }
        if (it.hasRightEyeFitted()) {
            renneNixGrouped.add(
                OrderVouchersAndPoints.RenneNixParameters(
                    LensFormatting.formatDecimal(it.getRightEyeRowValue("BASE_CURVE")),
                    LensFormatting.formatDecimal(it.getRightEyeRowValue("CYLINDER")),
                    LensFormatting.formatDecimal(it.getRightEyeRowValue("POWER")),
                    it.getRightEyeRowValue("AXIS"),
                    it.getRightEyeRowValue("ADDITION"),
                    it.getRightEyeRowValue("VARIANT")
                )
            )
        }
        if (it.isSolution()) {
            renneNixGrouped.add(
                OrderVouchersAndPoints.RenneNixParameters()
            )
        }

        // HashSet order is unspecified, so one item's packs come out in no fixed order.
        for (renneNix in renneNixGrouped) {
            // Any converted brand id containing 1DAD collapses to 1DAD; the !! throws if the id is
            // null.
            val brandId = when (it.getConvertedBrandId()!!.contains("1DAD")) {
                true -> "1DAD"
                else -> it.getConvertedBrandId()!!
            }
            result.add(
                OrderVouchersAndPoints.RenneNix(
                    brandId,
                    BrandCatalog.getBrandName(brandId),
                    BrandCatalog.getWearDays(brandId),
                    it.getBrandPoints(),
                    renneNix,
                    it.getDependent()
                )
            )
        }
        // Cleared per item, so equal parameters from different items still yield separate packs.
        renneNixGrouped.clear()
    }
    return result
}
