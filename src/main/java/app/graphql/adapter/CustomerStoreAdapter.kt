/*
 * Converts the store nested in a customer fitting to and from JSON. FittingAdapter reaches it
 * through CustomerStoreAdapter.obj(false).nullable(), which supplies the surrounding object braces
 * and the null check. It carries the same fifteen nullable fields as the appointment-creation
 * store, but it targets CustomerQuery.Store and lists displayName third. fromJson collects
 * whichever fields the reader yields and defaults the rest to null, while toJson emits all fifteen
 * in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.Specialties_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter

object CustomerStoreAdapter : Adapter<CustomerQuery.Store> {
    /**
     * Branch numbers in fromJson follow these positions: "displayName" is index 2, "specialties"
     * is 12 and "longitude" is 14. Moving a name without renumbering its branch would store that
     * value in the wrong variable or parse it with the wrong adapter.
     */
    private val STORE_FIELDS = listOf("id","name","displayName","storeType","storeSubType","country","city","phone","practicePhone","workingHours","address","code","specialties","latitude","longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store {
        // All locals start at null, so a field missing from the JSON object yields null in the
        // built Store.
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
        var latitude: String? = null
        var longitude: String? = null

        // The loop reads until selectName gives a value outside 0..14, which means no more listed
        // fields remain in this object; it then falls through to construction.
        loop@while (true) {
            when (reader.selectName(STORE_FIELDS)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Enum fields go through their generated response adapters, and nullable()
                // intercepts a JSON null before the enum adapter sees it.
                3 -> storeType = StoreType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                4 -> storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // specialties uses its own generated adapter, wrapped the same way, so a missing
                // or null value remains null.
                12 -> specialties = Specialties_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                13 -> latitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> longitude = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Named arguments keep this constructor call independent of the order in which the fields
        // were read.
        return CustomerQuery.Store(id = id, name = name, displayName = displayName, storeType = storeType, storeSubType = storeSubType, country = country, city = city, phone = phone, practicePhone = practicePhone, workingHours = workingHours, address = address, code = code, specialties = specialties, latitude = latitude, longitude = longitude)
    }

    /**
     * Every field is written even when null, so the produced object has all fifteen keys. The
     * caller must already have opened the object on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Store) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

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

        writer.name("latitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.latitude)

        writer.name("longitude")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
