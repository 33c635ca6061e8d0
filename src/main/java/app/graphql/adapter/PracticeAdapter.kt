/*
 * Reads and writes OrderQuery.Store2, a record of nine fields: an id of any JSON type and eight
 * nullable strings. fromJson fills one local per name as selectName reports its index, then builds
 * the Store2 after the last listed name. writePractice emits all nine names in RESPONSE_NAMES
 * order, and toJson forwards to it. Like the other adapters here, it works inside an object that
 * someone else opens and closes.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PracticeAdapter : Adapter<OrderQuery.Store2> {
    /**
     * The index order drives the when in fromJson, from 0 for "id" to 8 for "longitude". Inserting
     * a name in the middle without renumbering shifts every later field. For example, a new entry
     * at 2 moves "address" to 3, and branch 3 would store it in workingHours.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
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

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): OrderQuery.Store2 {
        // Read with NullableAnyAdapter, so it holds whatever JSON value was sent, whether a
        // number, a string or something else, without a type check.
        var id: Any? = null
        var name: String? = null
        var address: String? = null
        var workingHours: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var code: String? = null
        // Latitude and longitude are kept as strings here, so any numeric use needs parsing by
        // whoever consumes the Store2.
        var latitude: String? = null
        var longitude: String? = null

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
                else ->
                    return OrderQuery.Store2(
                        id = id,
                        name = name,
                        address = address,
                        workingHours = workingHours,
                        phone = phone,
                        practicePhone = practicePhone,
                        code = code,
                        latitude = latitude,
                        longitude = longitude
                    )
            }
        }
    }

    public fun writePractice(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderQuery.Store2
    ) {
        // Every field is written even when null, so the output always carries all nine names in
        // list order.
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OrderQuery.Store2
    ) {
        writePractice(writer, customScalarAdapters, value)
    }
}
