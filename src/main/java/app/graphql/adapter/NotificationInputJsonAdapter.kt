/*
 * Writes the acknowledge-notifications mutation's variables as JSON members and refuses to read
 * them back: fromJson always throws, while toJson emits only the members whose Optional is
 * Present.
 */
package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import com.draledor.acuvue.consumer.type.adapter.CategoryInput_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NotificationInputJsonAdapter: Adapter<AcknowledgeNotificationsMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AcknowledgeNotificationsMutation {
        // Decoding is never supported here; every call throws, whatever the reader holds.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AcknowledgeNotificationsMutation
    ) {
        // Only values that are present get written
        if (value.notificationId is Optional.Present) {
            writer.name("notificationId")
            // present() unwraps the Optional, so Present(null) still writes the name followed by a
            // JSON null, while Absent leaves the name out entirely. The JSON therefore keeps an
            // explicit null distinct from an omitted member.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notificationId)
        }
        if (value.category is Optional.Present) {
            writer.name("category")
            CategoryInput_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.category)
        }
    }
}
