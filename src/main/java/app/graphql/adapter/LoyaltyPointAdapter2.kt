package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Decodes one loyalty point of the customer query. brandId and type are String, packSize and value
 * are Int, and any of them stays null when absent.
 */
object LoyaltyPointAdapter2 : r3.b_2<CustomerQuery.LoyaltyPoint> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CustomerQuery.LoyaltyPoint  {
        var _brandId: String? = null
        var _packSize: Int? = null
        var _type: String? = null
        var _value: Int? = null
        loop@ while (true) {
            // Branches 0 to 3 follow the RESPONSE_NAMES order brandId, packSize, type, value.
            // Swapping list entries would put values into the wrong fields.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _brandId = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _packSize = r3.d_2.k.fromJson(reader, customScalarAdapters)
                2 -> _type = r3.d_2.i.fromJson(reader, customScalarAdapters)
                3 -> _value = r3.d_2.k.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CustomerQuery.LoyaltyPoint(
            brandId = _brandId,
            packSize = _packSize,
            type = _type,
            value = _value,
        )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CustomerQuery.LoyaltyPoint) {
        writer.j0("brandId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.brandId)
        writer.j0("packSize")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.packSize)
        writer.j0("type")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.type)
        writer.j0("value")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("brandId", "packSize", "type", "value")
    const val STABILITY = 8
}
