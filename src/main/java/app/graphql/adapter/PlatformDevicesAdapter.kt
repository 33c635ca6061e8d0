package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation
import com.draledor.acuvue.consumer.type.Platform
import com.draledor.acuvue.consumer.type.adapter.Platform_ResponseAdapter

/**
 * Decodes a device entry of the device-data mutation: a platform value and a device id list. The
 * list and each of its elements may be null.
 */
object PlatformDevicesAdapter : r3.b_2<UpdateConsumerDeviceDataMutation.Device> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): UpdateConsumerDeviceDataMutation.Device {
        var _platform: Platform? = null
        var _deviceIds: List<UpdateConsumerDeviceDataMutation.DeviceId?>? = null
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // The platform goes through Platform_ResponseAdapter on both read and write, so
                // both directions share one mapping.
                0 -> _platform = r3.d_2.b(Platform_ResponseAdapter).fromJson(reader, customScalarAdapters)
                1 -> _deviceIds = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(DeviceIdAndValueAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateConsumerDeviceDataMutation.Device(
            platform = _platform,
            deviceIds = _deviceIds,
        )
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: UpdateConsumerDeviceDataMutation.Device) {
        writer.j0("platform")
        r3.d_2.b(Platform_ResponseAdapter).toJson(writer, customScalarAdapters, value.platform)
        writer.j0("deviceIds")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(DeviceIdAndValueAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.deviceIds)
    }

    /**
     * Positions 0 and 1 here must match the branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("platform", "deviceIds")
    const val STABILITY = 8
}
