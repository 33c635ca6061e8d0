/*
 * Serializable product record with optional prescription-style string fields and an eye property
 * list, plus derived values. getConvertedBrandId calls getVariantSpecificBrandId only for code
 * 1DAD and otherwise falls back to the plain code. Property lookups scan eyeList and skip empty
 * values.
 */
package com.draledor.acuvue.consumer.data.models

import android.text.TextUtils
import java.io.Serializable

data class Product(
        var dependent: Dependent? = null,
        @JvmField var productCode: String? = null,
        @JvmField var axis: String? = null,
        @JvmField var baseCurve: String? = null,
        @JvmField var power: String? = null,
        @JvmField var extraPower: String? = null,
        @JvmField var cylinder: String? = null,
        @JvmField var marketingName: String? = null,
        var bonusPoints: Int = 0,
        @JvmField var eyeList: List<Eye>? = null,
        @JvmField var price: Double? = null,
        @JvmField var packSize: Int = 0,
        @JvmField var productQuantity: Int = 0
) : Serializable {

    /**
     * Example: code 1DAD with a VARIANT entry of value X gives "1DAD_X", and without one gives
     * "1DAD". A null productCode gives "", so despite the nullable type the result is never null.
     */
    fun getConvertedBrandId(): String? {
        // Every other code skips the variant lookup and goes straight to the fallback.
        var brandId = if (productCode == "1DAD") getVariantSpecificBrandId() else null
        if (TextUtils.isEmpty(brandId)) {
            brandId = productCode ?: ""
        }
        return brandId
    }

    private fun getVariantSpecificBrandId(): String? {
        // The first VARIANT entry with a non-empty value wins, and later entries are ignored.
        val variantEye = eyeList?.firstOrNull { it.property == "VARIANT" && !TextUtils.isEmpty(it.value) }
        // A null eyeList or no matching entry returns null, which triggers the caller's fallback.
        val variantValue = variantEye?.value ?: return null
        return "1DAD_$variantValue"
    }

    /**
     * Returns the first matching non-empty value, so an empty match is skipped and a later
     * duplicate can win. Returns "" when eyeList is null or nothing matches.
     */
    fun getEyePropertyValue(property: String): String {
        eyeList?.forEach {
            if (property == it.property &&
                    !TextUtils.isEmpty(it.value))
                return it.value
        }
        return ""
    }

    /**
     * Case-sensitive substring tests run in the order BLUE, GRAYZEL, GREEN, ROSE, so a name
     * containing two of them yields the earlier one. A null name or no match gives "".
     */
    val variant: String
        get() {
            if (marketingName != null && marketingName!!.contains(BLUE)) {
                return BLUE
            } else if (marketingName != null && marketingName!!.contains(GRAYZEL)) {
                return GRAYZEL
            } else if (marketingName != null && marketingName!!.contains(GREEN)) {
                return GREEN
            } else if (marketingName != null && marketingName!!.contains(ROSE)) {
                return ROSE
            }
            return ""
        }

    val isSolution: Boolean
        get() = "ARL" == productCode

    /**
     * Lists every field except dependent.
     */
    override fun toString(): String {
        return "Product{" +
                "productCode='" + productCode + '\'' +
                ", axis='" + axis + '\'' +
                ", baseCurve='" + baseCurve + '\'' +
                ", power='" + power + '\'' +
                ", extraPower='" + extraPower + '\'' +
                ", cylinder='" + cylinder + '\'' +
                ", marketingName='" + marketingName + '\'' +
                ", bonusPoints=" + bonusPoints +
                ", eyeList=" + eyeList +
                ", price=" + price +
                ", packSize=" + packSize +
                ", productQuantity=" + productQuantity +
                '}'
    }

    companion object {
        private val BLUE = "BLUE"
        private val GRAYZEL = "GRAYZEL"
        private val GREEN = "GREEN"
        private val ROSE = "ROSE"
    }
}
