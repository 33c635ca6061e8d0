/*
 * Converts CreateOrderMutation.Product2 to and from JSON. brand and materialCode are strings,
 * packSize and productQuantity are integers, and eye is a nullable list of nullable objects
 * handled by PropertyValueAdapter. productOwner is one nullable object handled by
 * ProfileTypeAdapter, and productBelongsTo is an untyped value. Reading collects the seven fields
 * into locals before building Product2, and writing emits them in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter

object ProductDetailAdapter : Adapter<CreateOrderMutation.Product2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation.Product2  {
        var _brand: String? = null
        var _eye: List<CreateOrderMutation.Eye2?>? = null
        var _materialCode: String? = null
        var _packSize: Int? = null
        var _productQuantity: Int? = null
        var _productBelongsTo: Any? = null
        var _productOwner: CreateOrderMutation.ProductOwner? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _brand = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // eye is an array, so it needs list() between the two nullable() wrappers.
                // productOwner below is a single object and has no list() step.
                1 -> _eye = PropertyValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                2 -> _materialCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // packSize and productQuantity are both nullable integers, so a JSON null or a
                // missing key leaves either one null rather than zero.
                3 -> _packSize = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _productQuantity = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // productBelongsTo uses NullableAnyAdapter in both directions. Because its type is Any?,
                // nothing here checks its shape.
                5 -> _productBelongsTo = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> _productOwner = ProfileTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.Product2(
            brand = _brand,
            eye = _eye,
            materialCode = _materialCode,
            packSize = _packSize,
            productQuantity = _productQuantity,
            productBelongsTo = _productBelongsTo,
            productOwner = _productOwner,
        )
    }

    /**
     * Each of the seven names is written even when its value is null, and the caller must open and
     * close the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation.Product2) {
        writer.name("brand")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brand)
        writer.name("eye")
        PropertyValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.eye)
        writer.name("materialCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.materialCode)
        writer.name("packSize")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.packSize)
        writer.name("productQuantity")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.productQuantity)
        writer.name("productBelongsTo")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.productBelongsTo)
        writer.name("productOwner")
        ProfileTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productOwner)
    }

    /**
     * The branch numbers in fromJson refer to positions in this list, from 0 for brand through 6
     * for productOwner.
     */
    private val RESPONSE_NAMES = listOf("brand", "eye", "materialCode", "packSize", "productQuantity", "productBelongsTo", "productOwner")
    const val STABILITY = 8
}
