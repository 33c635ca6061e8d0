/*
 * Reads and writes the store info type of CancelAppointmentMutation, which carries only a nullable
 * rating string, as fields of a JSON object opened by the caller.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object SalesforceStoreInfoAdapter : Adapter<CancelAppointmentMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("rating")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelAppointmentMutation.SalesforceStoreInfo {
        var rating: kotlin.String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // rating stays text. When the key is absent, rating remains null and the object is
                // still built.
                0 -> rating = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelAppointmentMutation.SalesforceStoreInfo(
            rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAppointmentMutation.SalesforceStoreInfo) {
        // A null rating is written as an explicit JSON null, not omitted.
        writer.name("rating")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.rating)
    }
}
