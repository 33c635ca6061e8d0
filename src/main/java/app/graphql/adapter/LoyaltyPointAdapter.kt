package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery.LoyaltyPoint1
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for LoyaltyPoint1. packSize and value are Int? and share one adapter, while brandId and
 * type are String? and share another.
 */
object LoyaltyPointAdapter : b_2<LoyaltyPoint1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): LoyaltyPoint1 {
        var brandId: String? = null
        var packSize: Int? = null
        var type: String? = null
        var value: Int? = null

        while (true) {
            // Branches 0 to 3 follow RESPONSE_NAMES. Since packSize and value go through the same
            // adapter, mixing up indexes 1 and 3 would still compile but read the wrong fields.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> brandId = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> packSize = d_2.k.fromJson(reader, customScalarAdapters)
                2 -> type = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> value = d_2.k.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoyaltyPoint1(
          brandId = brandId,
          packSize = packSize,
          type = type,
          value = value
        )
    }

    /**
     * Here value.value is the point's Int field, taken from the parameter named value.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: LoyaltyPoint1) {
        writer.j0("brandId")
        d_2.i.toJson(writer, customScalarAdapters, value.brandId)
        writer.j0("packSize")
        d_2.k.toJson(writer, customScalarAdapters, value.packSize)
        writer.j0("type")
        d_2.i.toJson(writer, customScalarAdapters, value.type)
        writer.j0("value")
        d_2.k.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES: List<String> = listOf("brandId", "packSize", "type", "value")
}
