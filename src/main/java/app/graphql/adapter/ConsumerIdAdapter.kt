/*
 * Maps the single-key ConsumerId object of ReminderRequest to and from JSON. fromJson stops at the
 * first selectName result other than 0, and a missing key yields ConsumerId(id = null).
 */
package app.graphql.adapter

import app.graphql.operations.ReminderRequest
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsumerIdAdapter : Adapter<ReminderRequest.ConsumerId> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderRequest.ConsumerId {
        var _id: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is Any?, so whatever JSON value appears is stored as decoded, without
                // conversion.
                0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return ReminderRequest.ConsumerId(
            id = _id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReminderRequest.ConsumerId) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    private val RESPONSE_NAMES = listOf("id")
}
