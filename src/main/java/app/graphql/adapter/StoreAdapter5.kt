/*
 * Converts CustomerQuery.Store4, a store record of nine fields, between JSON and Kotlin. fromJson
 * dispatches each key by its index in RESPONSE_NAMES, reading id as an untyped value and the other
 * eight as nullable strings. It builds Store4 once selectName reports no further listed name.
 * writeData writes all nine keys in list order, each through the same adapter used to read it.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreAdapter5 : Adapter<CustomerQuery.Store4> {
    /**
     * List positions 0 to 8 are the branch numbers in fromJson; adding or moving a name means
     * renumbering every branch after it.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "address",
        "workingHours",
        "phone",
        "practicePhone",
        "code",
        "latitude",
        "longitude"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store4 {
        // id is the only field read with NullableAnyAdapter, so its Kotlin type is Any? and no
        // conversion is applied.
        var id: Any? = null
        var name: String? = null
        var address: String? = null
        var workingHours: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var code: String? = null
        // latitude and longitude are read with NullableStringAdapter and kept as String?, with no
        // numeric parsing here.
        var latitude: String? = null
        var longitude: String? = null
        //Parse JSON
        while (true) {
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
                else -> {
                    // Arguments are positional. name through longitude are all String?, so a swap
                    // in this order would compile yet put values in the wrong fields.
                    return CustomerQuery.Store4(
                        id,
                        name,
                        address,
                        workingHours,
                        phone,
                        practicePhone,
                        code,
                        latitude,
                        longitude
                    )
                }
            }
        }
    }
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Store4
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Store4
    ) {
        // Every key is written, null or not, so a Store4 with only id set still yields all nine
        // keys, eight of them null.
        writer.name("id")
        NullableAnyAdapter.toJson(writer,customScalarAdapters,value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.name)
        writer.name("address")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.address)
        writer.name("workingHours")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.workingHours)
        writer.name("phone")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.phone)
        writer.name("practicePhone")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.practicePhone)
        writer.name("code")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.code)
        writer.name("latitude")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.latitude)
        writer.name("longitude")
        NullableStringAdapter.toJson(writer,customScalarAdapters,value.longitude)
    }
}
