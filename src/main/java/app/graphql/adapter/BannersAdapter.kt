/*
 * Converts a JSON object holding an optional `banners` array into BannerQuery.Data and back. Each
 * array element is handed to CallToActionAdapter in both directions, so the shape of a single
 * banner is defined there and not here.
 */
package app.graphql.adapter

import app.graphql.operations.BannerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the `banners` list of the banner query response.
 */
object BannersAdapter : Adapter<BannerQuery.Data> {
    private val RESPONSE_NAMES = listOf("banners")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BannerQuery.Data {
        // Stays null when the `banners` key never appears, so a response without it still yields
        // Data, with a null list.
        var banners: List<BannerQuery.Banner2?>? = null
        while (true) {
            // The loop runs until selectName returns an index that is not in RESPONSE_NAMES, which
            // is how the end of the object is signalled.
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the chain from the inside out: each element is a nullable object parsed by
                // CallToActionAdapter, and the list itself is nullable. A JSON null at either
                // level becomes a Kotlin null.
                0 -> banners = CallToActionAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BannerQuery.Data(
            banners = banners
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BannerQuery.Data
    ) {
        writer.name("banners")
        // The same adapter chain as in fromJson, so a null list is written as JSON null.
        CallToActionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.banners)
    }

}
