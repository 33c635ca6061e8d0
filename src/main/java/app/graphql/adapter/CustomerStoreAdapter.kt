package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

/**
 * Reads and writes the members of a CustomerQuery.Store; the enclosing braces come from the
 * Adapters.obj wrapper in FittingAdapter.
 */
object CustomerStoreAdapter : Adapter<CustomerQuery.Store> {
    /**
     * Position in this list is the branch number in fromJson: "displayName" is 2 and "longitude"
     * 14. This order differs from CreateAppointmentStoreAdapter, where displayName is 12, so the
     * two lists and their branches must not be swapped or shared.
     */
    private val STORE_FIELDS = listOf("id","name","displayName","storeType","storeSubType","country","city","phone","practicePhone","workingHours","address","code","specialties","latitude","longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store {
        // id is read with NullableAnyAdapter, so it holds the raw JSON value rather than a typed
        // identifier.
        var id: kotlin.Any? = null
        var name: String? = null
        var displayName: String? = null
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
        // latitude and longitude are held as strings, not numbers; callers have to parse them.
        var latitude: String? = null
        var longitude: String? = null

        // Ends when selectName gives an index with no branch; a listed field missing from the
        // response stays null, and a repeated one keeps its last value.
        loop@while (true) {
            when (reader.selectName(STORE_FIELDS)) {
                0 -> id = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.nullable lets a JSON null through as null before the enum adapter is
                // reached.
                3 -> storeType = Adapters.nullable(StoreType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                4 -> storeSubType = Adapters.nullable(StoreSubType_ResponseAdapter).fromJson(reader, customScalarAdapters)
                5 -> country = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> city = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> phone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> practicePhone = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> workingHours = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> address = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> code = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> specialties = Adapters.nullable(Specialties_ResponseAdapter).fromJson(reader, customScalarAdapters)
                13 -> latitude = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> longitude = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // No field is checked for presence, so an empty object yields a Store with all fifteen
        // properties null.
        return CustomerQuery.Store(id = id, name = name, displayName = displayName, storeType = storeType, storeSubType = storeSubType, country = country, city = city, phone = phone, practicePhone = practicePhone, workingHours = workingHours, address = address, code = code, specialties = specialties, latitude = latitude, longitude = longitude)
    }

    /**
     * Writes every field in list order, nulls included as explicit JSON nulls, so output always
     * carries all fifteen names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Store) {
        writer.name("id")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("displayName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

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

        writer.name("latitude")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
