package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

/**
 * Same fifteen fields as CustomerStoreAdapter, but displayName sits at index 12 here rather than
 * 2, so branch numbers cannot be copied between the two.
 */
object CreateAppointmentStoreAdapter : Adapter<CreateAppointmentMutation.Store> {
    /**
     * Each name's position is its branch number in fromJson: "id" is 0, "specialties" 11,
     * "longitude" 14. Adding or moving a name requires renumbering every later branch.
     */
    private val CREATE_APPOINTMENT_STORE_FIELDS = listOf("id","name","storeType","storeSubType","country","city","phone","practicePhone","workingHours","address","code","specialties","displayName","latitude","longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation.Store {
        // id is read with NullableAnyAdapter and kept as the raw JSON value rather than a typed
        // identifier.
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
        // storeType, storeSubType and specialties go through their enum response adapters, wrapped
        // in Adapters.nullable so a JSON null becomes null instead of reaching the enum adapter.
        var specialties: Specialties? = null
        var displayName: String? = null
        var latitude: String? = null
        var longitude: String? = null

        // Stops once selectName returns an index with no branch; any listed field the response
        // omits stays null.
        loop@while (true) {
            when (reader.selectName(CREATE_APPOINTMENT_STORE_FIELDS)) {
                0 -> id = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> storeType = Adapters.nullable(StoreType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                3 -> storeSubType = Adapters.nullable(StoreSubType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                4 -> country = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> practicePhone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> workingHours = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> address = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> specialties = Adapters.nullable(Specialties_ResponseAdapter).fromJson(reader, customScalarAdapters)
                12 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> latitude = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> longitude = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is checked for presence, so an empty JSON object yields a Store with every
        // property null.
        return CreateAppointmentMutation.Store(id = id, name = name, storeType = storeType, storeSubType = storeSubType, country = country, city = city, phone = phone, practicePhone = practicePhone, workingHours = workingHours, address = address, code = code, specialties = specialties, displayName = displayName, latitude = latitude, longitude = longitude)
    }

    /**
     * Writes all fifteen names in list order, each followed by its value or an explicit null; the
     * caller wraps them in the object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAppointmentMutation.Store) {
        writer.name("id")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("storeType")
        Adapters.nullable(StoreType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeType)

        writer.name("storeSubType")
        Adapters.nullable(StoreSubType_ResponseAdapter).toJson(writer, customScalarAdapters, value.storeSubType)

        writer.name("country")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

        writer.name("city")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

        writer.name("phone")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)

        writer.name("practicePhone")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.practicePhone)

        writer.name("workingHours")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)

        writer.name("address")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)

        writer.name("code")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("specialties")
        Adapters.nullable(Specialties_ResponseAdapter).toJson(writer, customScalarAdapters, value.specialties)

        writer.name("displayName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

        writer.name("latitude")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
