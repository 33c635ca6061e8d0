/*
 * Converts CreateAppointmentMutation.SalesforceStoreInfo, which holds only a nullable rating
 * string, to and from JSON. fromJson reads the rating key when present and returns once selectName
 * reports no further listed name. writeData writes the key back with NullableStringAdapter.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SalesforceStoreInfoAdapter4 : Adapter<CreateAppointmentMutation.SalesforceStoreInfo> {
    private val RESPONSE_NAMES = listOf(
        "rating"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation.SalesforceStoreInfo {
        // rating is kept as a string; a missing key or JSON null leaves it null.
        var rating: String? = null
        //Parse JSON
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rating = NullableStringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    return  CreateAppointmentMutation.SalesforceStoreInfo(
                        rating
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateAppointmentMutation.SalesforceStoreInfo
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateAppointmentMutation.SalesforceStoreInfo
    ) {
        // Emits the key even for a null rating, so the output has "rating": null rather than no
        // key.
        writer.name("rating")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.rating)
    }
}
