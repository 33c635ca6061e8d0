/*
 * Maps the store object returned by the appointment-creation mutation to and from JSON, covering
 * fifteen nullable fields. fromJson starts every field at null and fills each one the reader
 * names. It builds the Store once the object has no listed names left, so fields absent from the
 * response stay null. toJson writes all fifteen names unconditionally, emitting JSON null for
 * empty ones, in the same order as the field list. Enum-typed fields go through their generated
 * response adapters wrapped in nullable(), and the rest use Apollo's built-in nullable scalar
 * adapters.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

object CreateAppointmentStoreAdapter : Adapter<CreateAppointmentMutation.Store> {
    /**
     * Each name's index is the when branch that handles it; for example, "specialties" sits at
     * position 11 and is read by branch 11. This order differs from CustomerStoreAdapter, where
     * displayName is at 2 rather than 12, so the two lists cannot be shared.
     */
    private val CREATE_APPOINTMENT_STORE_FIELDS = listOf("id","name","storeType","storeSubType","country","city","phone","practicePhone","workingHours","address","code","specialties","displayName","latitude","longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation.Store {
        // id is held as Any?, so whatever JSON value the server sends is kept as read by
        // NullableAnyAdapter and written back unchanged.
        var id: kotlin.Any? = null
        var name: String? = null
        var storeType: StoreType? = null
        var storeSubType: StoreSubType? = null
        var country: String? = null
        var city: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var workingHours: String? = null
        var address: String? = null
        var code: String? = null
        var specialties: Specialties? = null
        var displayName: String? = null
        var latitude: String? = null
        var longitude: String? = null

        // selectName returns the list position of the next field, and any other result, such as -1
        // at the end of the object, breaks out of the loop. A field that appears twice is
        // overwritten by its later value.
        loop@while (true) {
            when (reader.selectName(CREATE_APPOINTMENT_STORE_FIELDS)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null pass through as null instead of handing it to the
                // enum adapter.
                2 -> storeType = StoreType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> specialties = Specialties_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // latitude and longitude are kept as strings, not numbers, so callers must parse
                // them before doing any arithmetic.
                13 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CreateAppointmentMutation.Store(id = id, name = name, storeType = storeType, storeSubType = storeSubType, country = country, city = city, phone = phone, practicePhone = practicePhone, workingHours = workingHours, address = address, code = code, specialties = specialties, displayName = displayName, latitude = latitude, longitude = longitude)
    }

    /**
     * This method writes only name/value pairs and leaves the opening and closing braces to the
     * caller, so it must run inside an object already begun on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAppointmentMutation.Store) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("storeType")
        StoreType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeType)

        writer.name("storeSubType")
        StoreSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.storeSubType)

        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

        writer.name("practicePhone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.practicePhone)

        writer.name("workingHours")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)

        writer.name("address")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("specialties")
        Specialties_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.specialties)

        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("latitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
