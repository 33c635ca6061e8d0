package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.CreateOrderMutation

/**
 * Maps the store object in the CreateOrderMutation response to and from
 * CreateOrderMutation.OrderStore3.
 */
object StoreDetailsAdapter : b_2<CreateOrderMutation.Store2>{
    /**
     * The branch numbers in fromJson are positions in this list. Reordering or inserting a name
     * here means renumbering those branches to match.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "address", "workingHours", "phone", "practicePhone", "code", "latitude", "longitude")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateOrderMutation.Store2 {
        var id: Any? = null
        var name: String? = null
        var address: String? = null
        var workingHours: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var code: String? = null
        var latitude: String? = null
        var longitude: String? = null
        // Reads keys until a result outside 0..8 ends the loop. A field whose key never arrives
        // stays null, and a repeated key keeps its last value.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> address = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> workingHours = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> phone = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> practicePhone = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> code = d_2.i.fromJson(reader, customScalarAdapters)
                // Latitude and longitude are kept as String?, read the same way as the text
                // fields, not as numbers.
                7 -> latitude = d_2.i.fromJson(reader, customScalarAdapters)
                8 -> longitude = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CreateOrderMutation.Store2(id, name, address, workingHours, phone, practicePhone, code, latitude, longitude)
    }

    /**
     * Writes all nine fields in list order, every field whether null or not.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateOrderMutation.Store2) {
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("name")
        d_2.i.toJson(writer, customScalarAdapters, value.name)
        writer.j0("address")
        d_2.i.toJson(writer, customScalarAdapters, value.address)
        writer.j0("workingHours")
        d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
        writer.j0("phone")
        d_2.i.toJson(writer, customScalarAdapters, value.phone)
        writer.j0("practicePhone")
        d_2.i.toJson(writer, customScalarAdapters, value.practicePhone)
        writer.j0("code")
        d_2.i.toJson(writer, customScalarAdapters, value.code)
        writer.j0("latitude")
        d_2.i.toJson(writer, customScalarAdapters, value.latitude)
        writer.j0("longitude")
        d_2.i.toJson(writer, customScalarAdapters, value.longitude)
    }
}
