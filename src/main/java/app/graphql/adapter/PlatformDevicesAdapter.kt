/*
 * Converts UpdateConsumerDeviceDataMutation.Device, a platform value plus a list of device ids, to
 * and from JSON. platform goes through Platform_ResponseAdapter made nullable, and deviceIds goes
 * through DeviceIdAndValueAdapter as a nullable list of nullable objects. Both directions handle
 * the two fields in the order platform, deviceIds.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation
import com.draledor.acuvue.consumer.type.Platform
import com.draledor.acuvue.consumer.type.adapter.Platform_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

object PlatformDevicesAdapter : Adapter<UpdateConsumerDeviceDataMutation.Device> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerDeviceDataMutation.Device {
        var _platform: Platform? = null
        var _deviceIds: List<UpdateConsumerDeviceDataMutation.DeviceId?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nullable() wrapper lets a JSON null give a null platform; the mapping of
                // non-null values to Platform happens inside Platform_ResponseAdapter.
                0 -> _platform = Platform_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> _deviceIds = DeviceIdAndValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateConsumerDeviceDataMutation.Device(
            platform = _platform,
            deviceIds = _deviceIds,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerDeviceDataMutation.Device) {
        // The order of writes here matches RESPONSE_NAMES, and both fields are written even when
        // their values are null.
        writer.name("platform")
        Platform_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.platform)
        writer.name("deviceIds")
        DeviceIdAndValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.deviceIds)
    }

    private val RESPONSE_NAMES = listOf("platform", "deviceIds")
    const val STABILITY = 8
}
