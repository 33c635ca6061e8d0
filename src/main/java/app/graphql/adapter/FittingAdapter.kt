/*
 * Translates a customer's fitting record between JSON and CustomerQuery.Fitting, combining scalar
 * fields with two nested objects and a list of objects. Scalars and the fit-type enum use direct
 * adapters. Nested objects are delegated to other adapters in this package, each wrapped by
 * obj(false) to handle its braces and by nullable() to allow JSON null. fromJson and toJson walk
 * the eight fields in the same order as FITTING_FIELDS.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.FitType
import com.draledor.acuvue.consumer.type.adapter.FitType_ResponseAdapter

object FittingAdapter : Adapter<CustomerQuery.Fitting> {
    /**
     * Each name's position equals its branch number, for example "fittedBrands" is 5 and "store"
     * is 7, so any edit here needs matching edits to the when branches.
     */
    private val FITTING_FIELDS = listOf("id","isAutoFitted","appointmentId","createdDateTime","fitType","fittedBrands","salesforceStoreInfo","store")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Fitting {
        var id: kotlin.Any? = null
        var isAutoFitted: Boolean? = null
        // appointmentId and createdDateTime are held as untyped values, so no date or id parsing
        // happens here and callers receive whatever JSON value was read.
        var appointmentId: kotlin.Any? = null
        var createdDateTime: kotlin.Any? = null
        var fitType: FitType? = null
        var fittedBrands:  List<CustomerQuery.FittedBrand?>? = null
        var salesforceStoreInfo: CustomerQuery.SalesforceStoreInfo? = null
        var store: CustomerQuery.Store? = null

        loop@ while (true) {
            when (reader.selectName(FITTING_FIELDS)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> isAutoFitted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> appointmentId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> fitType = FitType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // The adapters compose inside-out: FittedBrandAdapter reads one object, obj(false)
                // handles its braces, nullable() allows a null element, list() reads the array,
                // and the outer nullable() allows the whole array to be null. For [{...}, null]
                // this yields a two-element list whose second entry is null.
                5 -> fittedBrands = FittedBrandAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> salesforceStoreInfo = SalesforceStoreInfoAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // The nested store is decoded by CustomerStoreAdapter from this package, so
                // changes to that adapter's fields show up here.
                7 -> store = CustomerStoreAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }

        return CustomerQuery.Fitting(
            id = id,
            isAutoFitted = isAutoFitted,
            appointmentId = appointmentId,
            createdDateTime = createdDateTime,
            fitType = fitType,
            fittedBrands = fittedBrands,
            salesforceStoreInfo = salesforceStoreInfo,
            store = store
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Fitting) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("isAutoFitted")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoFitted)

        writer.name("appointmentId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.appointmentId)

        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)

        writer.name("fitType")
        FitType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fitType)

        writer.name("fittedBrands")
        // This wrapper chain must mirror the one in fromJson so that a list written here reads
        // back in the same shape.
        FittedBrandAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fittedBrands)

        writer.name("salesforceStoreInfo")
        SalesforceStoreInfoAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.salesforceStoreInfo)

        writer.name("store")
        CustomerStoreAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.store)
    }
}
