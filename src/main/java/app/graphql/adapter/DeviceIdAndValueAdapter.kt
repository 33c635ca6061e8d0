/*
 * Maps a JSON object with an id and a value to UpdateConsumerDeviceDataMutation.DeviceId and back.
 * The id goes through the generated DeviceIdName enum adapter, and the value is a nullable string.
 * Both directions expect the caller to open and close the surrounding object.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.type.DeviceIdName
import com.draledor.acuvue.consumer.type.adapter.DeviceIdName_ResponseAdapter

object DeviceIdAndValueAdapter : Adapter<UpdateConsumerDeviceDataMutation.DeviceId> {

    private val RESPONSE_NAMES = listOf(
        "id",
        "value"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateConsumerDeviceDataMutation.DeviceId {
        var id: DeviceIdName? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The enum adapter is wrapped in nullable(), so a JSON null becomes a null id
                // instead of being passed to the enum adapter.
                0 -> id =
                    DeviceIdName_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateConsumerDeviceDataMutation.DeviceId(
            id = id,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateConsumerDeviceDataMutation.DeviceId
    ) {
        // Both names are written even when their values are null, so the output always has an id
        // key and a value key.
        writer.name("id")
        DeviceIdName_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
