package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation

// Adapter for data in UpdateConsumerDeviceDataMutation
object UpdateConsumerDeviceDataAdapter : r3.b_2<UpdateConsumerDeviceDataMutation.Data2> {
    /**
     * Any result other than 0 ends the loop, so a response without "updateConsumerDeviceData"
     * yields Data2 holding null instead of failing.
     */
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): UpdateConsumerDeviceDataMutation.Data2  {
        var _updateConsumerDeviceData: UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _updateConsumerDeviceData = r3.d_2.b(r3.d_2.d(DeviceTrackingAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateConsumerDeviceDataMutation.Data2(_updateConsumerDeviceData)
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: UpdateConsumerDeviceDataMutation.Data2) {
        writer.j0("updateConsumerDeviceData")
        // The adapter chain here matches the one in fromJson, so what is written reads back
        // through the same path.
        r3.d_2.b(r3.d_2.d(DeviceTrackingAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.updateConsumerDeviceData)
    }

    private val RESPONSE_NAMES = listOf("updateConsumerDeviceData")
    const val STABILITY = 8
}
