/*
 * Maps a product entry to BrandsQuery.Brand2 and back. The entry has a `product` string, the
 * boolean flags `hidden` and `hiddenForC2C`, and a `labels` array whose elements are handed one by
 * one to LabelAdapter2. All four fields are nullable, so a key that is absent comes out as null,
 * with no default applied.
 */
package app.graphql.adapter

import app.graphql.operations.BrandsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes a product entry with its visibility flags and labels.
 */
object ProductAdapter3 : Adapter<BrandsQuery.Brand2> {
    /**
     * Branch numbers in fromJson index into this list: 0 product, 1 hidden, 2 hiddenForC2C, 3
     * labels. Reordering it without changing the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("product", "hidden", "hiddenForC2C", "labels")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrandsQuery.Brand2 {
        var product: String? = null
        // Null here means the flag was missing or JSON null, which differs from an explicit false;
        // this adapter does not fold the two together.
        var hidden: Boolean? = null
        var hiddenForC2C: Boolean? = null
        var labels: List<BrandsQuery.Label2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hidden = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hiddenForC2C = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // The elements are nullable LabelAdapter2 objects inside a nullable list. For
                // example, `[{...}, null]` yields a two-element list whose second entry is null,
                // and `"labels": null` yields a null list.
                3 -> labels = LabelAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BrandsQuery.Brand2(
            product = product,
            hidden = hidden,
            hiddenForC2C = hiddenForC2C,
            labels = labels
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandsQuery.Brand2
    ) {
        // All four keys are written in the same order as RESPONSE_NAMES, each null one as JSON
        // null.
        writer.name("product")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.product
        )
        writer.name("hidden")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hidden
        )
        writer.name("hiddenForC2C")
        NullableBooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.hiddenForC2C
        )
        writer.name("labels")
        // The labels go through the same element and list wrappers as in fromJson, so the element
        // shape stays consistent with reading.
        LabelAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
    }

}
