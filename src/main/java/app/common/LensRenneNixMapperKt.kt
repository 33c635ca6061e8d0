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
    return when (product.isSolution()) {
        true -> OrderVouchersAndPoints.RenneNixParameters()
        // Here addition goes through additionLevelCaption; toPellaNo stores the raw ADDITION
        // value.
        false -> OrderVouchersAndPoints.RenneNixParameters(
            baseCurve = LensFormatting.formatDecimal(product.getEyePropertyValue("BASE_CURVE")),
            cylinder = LensFormatting.formatDecimal(product.getEyePropertyValue("CYLINDER")),
            diopters = LensFormatting.formatDecimal(product.getEyePropertyValue("POWER")),
            axisNumber = product.getEyePropertyValue("AXIS"),
            addition = LensFormatting.additionLevelCaption(product.getEyePropertyValue("ADDITION")),
            lensVariant = product.getEyePropertyValue("VARIANT")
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
                    baseCurve = LensFormatting.formatDecimal(it.getLeftEyeRowValue("BASE_CURVE")),
                    cylinder = LensFormatting.formatDecimal(it.getLeftEyeRowValue("CYLINDER")),
                    diopters = LensFormatting.formatDecimal(it.getLeftEyeRowValue("POWER")),
                    axisNumber = it.getLeftEyeRowValue("AXIS"),
                    addition = it.getLeftEyeRowValue("ADDITION"),
                    lensVariant = it.getLeftEyeRowValue("VARIANT")
                )
            )
        }
        if (it.hasRightEyeFitted()) {
            renneNixGrouped.add(
                OrderVouchersAndPoints.RenneNixParameters(
                    baseCurve = LensFormatting.formatDecimal(it.getRightEyeRowValue("BASE_CURVE")),
                    cylinder = LensFormatting.formatDecimal(it.getRightEyeRowValue("CYLINDER")),
                    diopters = LensFormatting.formatDecimal(it.getRightEyeRowValue("POWER")),
                    axisNumber = it.getRightEyeRowValue("AXIS"),
                    addition = it.getRightEyeRowValue("ADDITION"),
                    lensVariant = it.getRightEyeRowValue("VARIANT")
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
                    uid = brandId,
                    packName = BrandCatalog.getBrandName(brandId),
                    periodName = BrandCatalog.getWearDays(brandId),
                    points = it.getBrandPoints(),
                    lensParameters = renneNix,
                    dependent = it.getDependent()
                )
            )
        }
        // Cleared per item, so equal parameters from different items still yield separate packs.
        renneNixGrouped.clear()
    }
    return result
}
