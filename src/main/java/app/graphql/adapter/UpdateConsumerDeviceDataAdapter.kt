/*
 * Reads and writes the updateConsumerDeviceData field of the mutation result, delegating its
 * contents to DeviceTrackingAdapter wrapped as a nullable object.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerDeviceDataMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

// Adapter for data in UpdateConsumerDeviceDataMutation
object UpdateConsumerDeviceDataAdapter : Adapter<UpdateConsumerDeviceDataMutation.Data2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerDeviceDataMutation.Data2  {
        var _updateConsumerDeviceData: UpdateConsumerDeviceDataMutation.UpdateConsumerDeviceData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null, or a response with no updateConsumerDeviceData key, leaves the
                // field null in Data2.
                0 -> _updateConsumerDeviceData = DeviceTrackingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateConsumerDeviceDataMutation.Data2(_updateConsumerDeviceData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerDeviceDataMutation.Data2) {
        // Only this single name/value pair is written, and the enclosing object comes from the
        // caller. A null field is written as JSON null.
        writer.name("updateConsumerDeviceData")
        DeviceTrackingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateConsumerDeviceData)
    }

    private val RESPONSE_NAMES = listOf("updateConsumerDeviceData")
    const val STABILITY = 8
}
