/*
 * Converts AvailableVouchersByOrderQuery.Brand2 to and from a JSON object of seventeen fields: ten
 * nullable strings, five nullable booleans, a productType and a list of labels. The scalars go
 * through the library's nullable adapters. productType goes through ProductType_ResponseAdapter,
 * and labels goes through LabelDatesAdapter as a nullable list of nullable objects. fromJson
 * collects each value in a local and builds Brand2 at the end, and toJson writes the keys in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery
import com.draledor.acuvue.consumer.type.ProductType
import com.draledor.acuvue.consumer.type.adapter.ProductType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter

object ProductAdapter : Adapter<AvailableVouchersByOrderQuery.Brand2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableVouchersByOrderQuery.Brand2  {
        // Each local starts null and stays null unless its key is read, so every Brand2 property
        // can come out null. alternativeBrands is held as a single nullable string.
        var _alternativeBrands: String? = null
        var _archived: Boolean? = null
        var _category: String? = null
        var _condition: String? = null
        var _fullName: String? = null
        var _hidden: Boolean? = null
        var _hiddenForC2C: Boolean? = null
        var _id: String? = null
        var _isNew: Boolean? = null
        var _jnjId: String? = null
        var _newProductEndDate: String? = null
        var _product: String? = null
        var _productType: ProductType? = null
        var _requiresFitting: Boolean? = null
        var _schedule: String? = null
        var _shortName: String? = null
        var _labels: List<AvailableVouchersByOrderQuery.Label2?>? = null
        // Each pass asks the reader for the next key found in RESPONSE_NAMES and stores its value
        // in the matching local. Any result without a branch ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each branch number must equal its key's index in RESPONSE_NAMES: for example, 6
                // is hiddenForC2C, the seventh name, and 16 is labels, the last one.
                0 -> _alternativeBrands = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _archived = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _condition = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _hidden = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> _hiddenForC2C = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> _isNew = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> _jnjId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // newProductEndDate is kept as the raw string from the JSON, and no date parsing
                // happens here.
                10 -> _newProductEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> _product = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // productType is the one field typed as ProductType. Its conversion is delegated
                // to ProductType_ResponseAdapter, and nullable() lets a JSON null pass through as
                // null.
                12 -> _productType = ProductType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                13 -> _requiresFitting = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                14 -> _schedule = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> _shortName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // labels reads an array in which both the array and each element may be null. An
                // object wrapper around LabelDatesAdapter parses each non-null element.
                16 -> _labels = LabelDatesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All seventeen values are passed by name, so the argument order here does not have to
        // follow RESPONSE_NAMES.
        return AvailableVouchersByOrderQuery.Brand2(
            alternativeBrands = _alternativeBrands ,
            archived = _archived ,
            category = _category ,
            condition = _condition ,
            fullName = _fullName ,
            hidden = _hidden ,
            hiddenForC2C = _hiddenForC2C ,
            id = _id,
            isNew = _isNew ,
            jnjId = _jnjId ,
            newProductEndDate = _newProductEndDate ,
            product = _product,
            productType = _productType,
            requiresFitting = _requiresFitting ,
            schedule = _schedule,
            shortName = _shortName,
            labels = _labels,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableVouchersByOrderQuery.Brand2) {
        // Keys are written unconditionally in RESPONSE_NAMES order, and nulls are written as JSON
        // null, so the output always has all seventeen keys. The caller must begin and end the
        // enclosing object.
        writer.name("alternativeBrands")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeBrands)
        writer.name("archived")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.archived)
        writer.name("category")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
        writer.name("condition")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.condition)
        writer.name("fullName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullName)
        writer.name("hidden")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
        writer.name("hiddenForC2C")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hiddenForC2C)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isNew")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)
        writer.name("jnjId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.jnjId)
        writer.name("newProductEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.newProductEndDate)
        writer.name("product")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.product)
        writer.name("productType")
        ProductType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.productType)
        writer.name("requiresFitting")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.requiresFitting)
        writer.name("schedule")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.schedule)
        writer.name("shortName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("labels")
        // The same wrapper chain as on the read side, so labels round-trip with the same null
        // handling.
        LabelDatesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.labels)
    }

    /**
     * Adding a field means appending its name here and adding a fromJson branch with the next
     * index, a constructor argument and a write in toJson.
     */
    private val RESPONSE_NAMES = listOf("alternativeBrands", "archived", "category", "condition", "fullName", "hidden", "hiddenForC2C", "id", "isNew", "jnjId", "newProductEndDate", "product", "productType", "requiresFitting", "schedule", "shortName", "labels")
    const val STABILITY = 8
}
