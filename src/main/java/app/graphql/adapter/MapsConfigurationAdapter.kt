package app.graphql.adapter

import app.graphql.operations.GetMapsConfigurationQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the `mapsConfiguration` string of the maps configuration query response.
 */
object MapsConfigurationAdapter : b_2<GetMapsConfigurationQuery.GetMapsConfigurationData> {
    /**
     * Case 0 in fromJson is the position of this name.
     */
    private val RESPONSE_NAMES = listOf("mapsConfiguration")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): GetMapsConfigurationQuery.GetMapsConfigurationData {
        var mapsConfiguration: String? = null
        // Any result but 0 ends the loop; without the field, mapsConfiguration is null, not an
        // empty string.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> mapsConfiguration = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMapsConfigurationQuery.GetMapsConfigurationData(
            mapsConfiguration = mapsConfiguration
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: GetMapsConfigurationQuery.GetMapsConfigurationData
    ) {
        writer.j0("mapsConfiguration")
        // Written with the same adapter fromJson reads with, keeping both sides symmetric.
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.mapsConfiguration
        )
    }

}
