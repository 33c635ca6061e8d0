package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation

/**
 * Decodes a potential points entry of a created order. pointsType is a String and value an Int,
 * and either is null when its branch never runs.
 */
object PointsTypeValueAdapter : r3.b_2<CreateOrderMutation.PotentialPoint> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CreateOrderMutation.PotentialPoint  {
        var _pointsType: String? = null
        var _value: Int? = null
        loop@ while (true) {
            // Branch 0 is "pointsType" and 1 is "value", matching RESPONSE_NAMES positions. Any
            // other result stops reading.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _pointsType = r3.d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _value = r3.d_2.k.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.PotentialPoint(
            pointsType = _pointsType,
            value = _value,
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CreateOrderMutation.PotentialPoint) {
        writer.j0("pointsType")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.pointsType)
        writer.j0("value")
        r3.d_2.k.toJson(writer, customScalarAdapters, value.value)
    }

    private val RESPONSE_NAMES = listOf("pointsType", "value")
    const val STABILITY = 8
}
