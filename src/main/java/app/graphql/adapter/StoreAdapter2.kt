package app.graphql.adapter

import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

/**
 * Handles CancelAppointmentMutation.Store, which has fifteen fields, all nullable.
 */
object StoreAdapter2 : r3.b_2<CancelAppointmentMutation.Store> {
    /**
     * Branch numbers in fromJson index this list: "id" is 0, "specialties" 11, "longitude" 14.
     * Changing the order means renumbering every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "storeType", "storeSubType", "country", "city", "phone", "practicePhone", "workingHours", "address", "code", "specialties", "displayName", "latitude", "longitude")

    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CancelAppointmentMutation.Store {
        // id is Any?, so its runtime type is not fixed by this adapter.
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
        // specialties is a single Specialties value, not a list.
        var specialties: Specialties? = null
        var displayName: kotlin.String? = null
        // latitude and longitude are Strings. Numeric use needs parsing that also handles null or
        // non-numeric text.
        var latitude: kotlin.String? = null
        var longitude: kotlin.String? = null

        // Keys that never come up leave their field null, and the loop stops at the first result
        // with no branch.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = r3.d_2.m.fromJson(reader, customScalarAdapters)
                1 -> name = r3.d_2.i.fromJson(reader, customScalarAdapters)
                2 -> storeType = r3.d_2.b(StoreType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                3 -> storeSubType = r3.d_2.b(StoreSubType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                4 -> country = r3.d_2.i.fromJson(reader, customScalarAdapters)
                5 -> city = r3.d_2.i.fromJson(reader, customScalarAdapters)
                6 -> phone = r3.d_2.i.fromJson(reader, customScalarAdapters)
                7 -> practicePhone = r3.d_2.i.fromJson(reader, customScalarAdapters)
                8 -> workingHours = r3.d_2.i.fromJson(reader, customScalarAdapters)
                9 -> address = r3.d_2.i.fromJson(reader, customScalarAdapters)
                10 -> code = r3.d_2.i.fromJson(reader, customScalarAdapters)
                11 -> specialties = r3.d_2.b(Specialties_ResponseAdapter).fromJson(reader, customScalarAdapters)
                12 -> displayName = r3.d_2.i.fromJson(reader, customScalarAdapters)
                13 -> latitude = r3.d_2.i.fromJson(reader, customScalarAdapters)
                14 -> longitude = r3.d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All fields are passed by name and may be null, so an absent key never fails at
        // construction.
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

    /**
     * Keys are written in RESPONSE_NAMES order, each named even for a null value. Each key uses
     * the same adapter as in fromJson, so the output reads back the same.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CancelAppointmentMutation.Store) {
        writer.j0("id")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("name")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("storeType")
        r3.d_2.b(StoreType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeType)
        writer.j0("storeSubType")
        r3.d_2.b(StoreSubType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeSubType)
        writer.j0("country")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.country)
        writer.j0("city")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.city)
        writer.j0("phone")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.phone)
        writer.j0("practicePhone")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.practicePhone)
        writer.j0("workingHours")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
        writer.j0("address")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.address)
        writer.j0("code")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.code)
        writer.j0("specialties")
        r3.d_2.b(Specialties_ResponseAdapter).toJson(writer, customScalarAdapters, value.specialties)
        writer.j0("displayName")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.displayName)
        writer.j0("latitude")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.latitude)
        writer.j0("longitude")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.longitude)
    }
}
