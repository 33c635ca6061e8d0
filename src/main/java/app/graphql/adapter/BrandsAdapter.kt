/*
 * Reads and writes BrandsQuery.Data, the top-level result holding a nullable list of brands, with
 * each element parsed and written by ProductAdapter3 as a BrandsQuery.Brand2 object.
 */
package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BrandsAdapter : Adapter<BrandsQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "brands"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandsQuery.Data {
        var brands: List<BrandsQuery.Brand2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for brands yields null, while an empty array yields an empty list. A
                // repeated brands key overwrites the earlier value.
                0 -> brands = ProductAdapter3.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Data(
            brands = brands
        )
    }

    /**
     * Writes the name and then the value, so a null brands list comes out as a JSON null rather
     * than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandsQuery.Data) {
        writer.name("brands")
        ProductAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brands)
    }
}
