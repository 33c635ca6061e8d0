/*
 * Writes CancelAppointmentMutation's variables into an Apollo JSON writer: one "id" field,
 * string-encoded, inside the object the caller opens and closes.
 */
package adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CancelAppointmentMutation

object CancelAppointmentMutationAdapter {
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAppointmentMutation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
