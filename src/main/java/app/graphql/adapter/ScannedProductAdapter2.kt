/*
 * Converts a ScannedProduct of CustomerQuery to and from JSON. The six fields, axis, baseCurve,
 * power, extraPower, cylinder and marketingName, are all kept as strings, so numeric-looking
 * values are not parsed into numbers here. fromJson gathers matching keys into locals and builds
 * the product after the loop. toJson writes all six keys in list order, null values included.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a scanned product of a purchase; every field is a nullable string.
 */
object ScannedProductAdapter2 : Adapter<CustomerQuery.ScannedProduct> {
    /**
     * Each name's position is the number matched in the when of fromJson: axis is 0 and
     * marketingName is 5.
     */
    private val RESPONSE_NAMES = listOf("axis", "baseCurve", "power", "extraPower", "cylinder", "marketingName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ScannedProduct {
        var axis: String? = null
        var baseCurve: String? = null
        var power: String? = null
        var extraPower: String? = null
        var cylinder: String? = null
        var marketingName: String? = null
        // The loop ends on the first selectName result outside 0 to 5. Keys that never appear
        // leave their variables null, so a response with only power gives a product whose other
        // five fields are null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> axis = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> baseCurve = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> power = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> extraPower = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> cylinder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> marketingName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.ScannedProduct(
            axis = axis,
            baseCurve = baseCurve,
            power = power,
            extraPower = extraPower,
            cylinder = cylinder,
            marketingName = marketingName
        )
    }

    /**
     * The key names here are separate literals from RESPONSE_NAMES, so renaming a key means
     * changing both places.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ScannedProduct) {
        writer.name("axis")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.axis)
        writer.name("baseCurve")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.baseCurve)
        writer.name("power")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.power)
        writer.name("extraPower")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.extraPower)
        writer.name("cylinder")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cylinder)
        writer.name("marketingName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketingName)
    }
}
