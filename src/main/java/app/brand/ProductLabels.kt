package app.brand

import android.content.Context
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Product
import com.draledor.acuvue.consumer.data.models.Purchase

object ProductLabels {

    /**
     * Returns the product label to display a [product] to the user.
     * For ARL products it shows the pack size, for all others the lens parameters.
     */
    @JvmStatic
    fun getProductLabel(context: Context, product: Product): String {
        return if (product.productCode == "ARL") {
            context.getString(R.string.arl_and_pack_details, product.packSize)
        } else {
            RenneNixDescriptions.describeParameters(
                context,
                product.baseCurve,
                product.power,
                product.cylinder,
                product.axis,
                product.extraPower,
                product.variant
            )
        }
    }

    /**
     * Returns the product category label for a purchase: no ARL products, only ARL products, or a mix.
     */
    @JvmStatic
    fun getPurchaseLabel(context: Context, purchase: Purchase): String {
        var arlCount = 0
        for (product in purchase.products) {
            if (product.productCode == "ARL") {
                arlCount++
            }
        }

        if (arlCount == 0)
            return context.getString(R.string.brand)
        if (arlCount == purchase.products.size)
            return context.getString(R.string.brand_generic_plural)
        else
            return context.getString(R.string.brand_mixed)

    }
}
