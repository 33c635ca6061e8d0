/*
 * Converts a store of the order-creation mutation, CreateOrderMutation.Store2, between JSON and
 * its data class. fromJson collects up to nine nullable fields as their names come from the reader
 * and constructs the store after the loop ends. toJson emits all nine keys in the order of
 * RESPONSE_NAMES. Apart from id, which goes through NullableAnyAdapter, every field, the
 * coordinates included, is read and written as nullable text.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.CreateOrderMutation

object StoreDetailsAdapter : Adapter<CreateOrderMutation.Store2>{
    /**
     * The when branches in fromJson depend on these positions, from id at 0 and name at 1 up to
     * longitude at 8. A new field therefore needs both a name here and a matching branch.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "address", "workingHours", "phone", "practicePhone", "code", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateOrderMutation.Store2 {
        // id is typed Any? because NullableAnyAdapter keeps whatever JSON value the response holds
        // rather than forcing it to text.
        var id: Any? = null
        var name: String? = null
        var address: String? = null
        var workingHours: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var code: String? = null
        // latitude and longitude are kept as text, so no numeric conversion happens in this
        // adapter.
        var latitude: String? = null
        var longitude: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Constructor arguments are passed by position and must keep the Store2 parameter order.
        return CreateOrderMutation.Store2(id, name, address, workingHours, phone, practicePhone, code, latitude, longitude)
    }

    /**
     * Null values are written as JSON null rather than skipped, so the output always has nine
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateOrderMutation.Store2) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("workingHours")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)
        writer.name("phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("practicePhone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.practicePhone)
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("latitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
