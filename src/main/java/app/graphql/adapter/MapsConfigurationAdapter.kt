/*
 * Maps a response object with a single `mapsConfiguration` string to
 * GetMapsConfigurationQuery.GetMapsConfigurationData and back. The configuration is carried as an
 * opaque string, and nothing here parses its content.
 */
package app.graphql.adapter

import app.graphql.operations.GetMapsConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the `mapsConfiguration` string of the maps configuration query response.
 */
object MapsConfigurationAdapter : Adapter<GetMapsConfigurationQuery.GetMapsConfigurationData> {
    private val RESPONSE_NAMES = listOf("mapsConfiguration")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMapsConfigurationQuery.GetMapsConfigurationData {
        // Left null when the key is missing or its value is JSON null.
        var mapsConfiguration: String? = null
        while (true) {
            // Other keys in the object do not match index 0, and the loop stops once selectName
            // reports something outside RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mapsConfiguration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMapsConfigurationQuery.GetMapsConfigurationData(
            mapsConfiguration = mapsConfiguration
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMapsConfigurationQuery.GetMapsConfigurationData
    ) {
        // Always writes the key, so a null configuration appears as `"mapsConfiguration": null` in
        // the output.
        writer.name("mapsConfiguration")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.mapsConfiguration
        )
    }

}
