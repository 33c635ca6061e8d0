package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes a scanned product of a purchase; every field is a nullable string.
 */
object ScannedProductAdapter2 : b_2<CustomerQuery.ScannedProduct> {
    private val RESPONSE_NAMES = listOf("axis", "baseCurve", "power", "extraPower", "cylinder", "marketingName")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.ScannedProduct {
        var axis: String? = null
        var baseCurve: String? = null
        var power: String? = null
        var extraPower: String? = null
        var cylinder: String? = null
        var marketingName: String? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> axis = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> baseCurve = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> power = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> extraPower = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> cylinder = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> marketingName = d_2.i.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.ScannedProduct) {
        writer.j0("axis")
        d_2.i.toJson(writer, customScalarAdapters, value.axis)
        writer.j0("baseCurve")
        d_2.i.toJson(writer, customScalarAdapters, value.baseCurve)
        writer.j0("power")
        d_2.i.toJson(writer, customScalarAdapters, value.power)
        writer.j0("extraPower")
        d_2.i.toJson(writer, customScalarAdapters, value.extraPower)
        writer.j0("cylinder")
        d_2.i.toJson(writer, customScalarAdapters, value.cylinder)
        writer.j0("marketingName")
        d_2.i.toJson(writer, customScalarAdapters, value.marketingName)
    }
}
