/*
 * Converts UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData, which holds two tracking
 * identifiers and a nested device object, to and from JSON. The identifiers are nullable strings.
 * The device object is passed to PlatformDevicesAdapter, which obj() wraps so that its braces are
 * read and written around it. Reading accepts the fields in any order, while toJson always writes
 * appsflyerId, appmetricaDeviceId and then device.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object DeviceTrackingAdapter : Adapter<UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData> {

    /**
     * The order here must match the branch numbers 0, 1 and 2 in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "appsflyerId",
        "appmetricaDeviceId",
        "device"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData {
        var appsflyerId: String? = null
        var appmetricaDeviceId: String? = null
        var device: UpdateConsumerDeviceDataMutation.Device? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> appsflyerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> appmetricaDeviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() sits outside obj(), so a JSON null gives a null device without
                // entering the object. Otherwise obj() opens the object, PlatformDevicesAdapter
                // reads its fields, and obj() closes it.
                2 -> device = PlatformDevicesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData(
            appsflyerId = appsflyerId,
            appmetricaDeviceId = appmetricaDeviceId,
            device = device
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData
    ) {
        writer.name("appsflyerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appsflyerId)
        writer.name("appmetricaDeviceId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appmetricaDeviceId)
        writer.name("device")
        PlatformDevicesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.device)
    }
}
