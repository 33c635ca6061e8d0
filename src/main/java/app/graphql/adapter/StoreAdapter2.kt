/*
 * Converts the store returned by CancelAppointmentMutation between JSON and
 * CancelAppointmentMutation.Store. fromJson sends each of fifteen known names to a nullable local
 * by its index in RESPONSE_NAMES, so field order in the JSON does not matter and absent fields
 * stay null. Enum-typed fields go through generated response adapters, the rest through the
 * library's string or untyped adapters. toJson writes all fifteen names back in list order, using
 * the same adapter for each field, inside an object the caller must already have opened.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object StoreAdapter2 : Adapter<CancelAppointmentMutation.Store> {
    /**
     * Indices 0 through 14 must line up with the when branches in fromJson. For example, latitude
     * is the fourteenth name and is read by branch 13, so inserting a name shifts every later
     * branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "storeType", "storeSubType", "country", "city", "phone", "practicePhone", "workingHours", "address", "code", "specialties", "displayName", "latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelAppointmentMutation.Store {
        var id: kotlin.Any? = null
        var name: kotlin.String? = null
        var storeType: StoreType? = null
        var storeSubType: StoreSubType? = null
        var country: kotlin.String? = null
        var city: kotlin.String? = null
        var phone: kotlin.String? = null
        var practicePhone: kotlin.String? = null
        var workingHours: kotlin.String? = null
        var address: kotlin.String? = null
        var code: kotlin.String? = null
        var specialties: Specialties? = null
        var displayName: kotlin.String? = null
        var latitude: kotlin.String? = null
        var longitude: kotlin.String? = null

        while (true) {
            // Any index outside 0..14, such as the -1 at the end of the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is kept as an untyped JSON value, not converted to a string or number.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The enum adapters are wrapped in nullable(), so a JSON null gives a null field
                // instead of reaching the enum adapter.
                2 -> storeType = StoreType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // specialties is read as a single enum value, not as a list.
                11 -> specialties = Specialties_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // latitude and longitude are kept as strings; no numeric parsing happens here.
                13 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // With every field nullable, a store object with none of the listed names still yields a
        // Store whose fields are all null.
        return CancelAppointmentMutation.Store(
            id = id,
            name = name,
            storeType = storeType,
            storeSubType = storeSubType,
            country = country,
            city = city,
            phone = phone,
            practicePhone = practicePhone,
            workingHours = workingHours,
            address = address,
            code = code,
            specialties = specialties,
            displayName = displayName,
            latitude = latitude,
            longitude = longitude
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAppointmentMutation.Store) {
        // All fifteen keys are written every time, with JSON null for null fields. No beginObject
        // or endObject is called here.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("storeType")
        // Writing uses the same nullable enum adapters as reading, so a null storeType or
        // storeSubType is written as null.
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
        // specialties is written as a single value, mirroring how it is read.
        Specialties_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.specialties)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("latitude")
        // The coordinates go out as the same strings that were read, with no formatting applied.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
