package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps a CustomerQuery.Store4 of nine fields. Branch numbers in fromJson follow the positions in
 * RESPONSE_NAMES.
 */
object StoreAdapter5 : b_2<CustomerQuery.Store4> {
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
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Store4 {
        // id is Any? and goes through a different adapter from the eight String fields.
        var id: Any? = null
        var name: String? = null
        var address: String? = null
        var workingHours: String? = null
        var phone: String? = null
        var practicePhone: String? = null
        var code: String? = null
        var latitude: String? = null
        var longitude: String? = null
        //Parse JSON
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> name = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> address = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> workingHours = d_2.i.fromJson(reader, customScalarAdapters)
                4 -> phone = d_2.i.fromJson(reader, customScalarAdapters)
                5 -> practicePhone = d_2.i.fromJson(reader, customScalarAdapters)
                6 -> code = d_2.i.fromJson(reader, customScalarAdapters)
                // latitude and longitude stay as String. Nothing in this adapter parses them to
                // numbers.
                7 -> latitude = d_2.i.fromJson(reader, customScalarAdapters)
                8 -> longitude = d_2.i.fromJson(reader, customScalarAdapters)
                else -> {
                    // Arguments are positional and eight are String?, so swapping two still
                    // compiles. Keep this order matching the constructor.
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
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Store4
    ) {
        writeData(writer,customScalarAdapters,value)
    }
    fun writeData(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Store4
    ) {
        // Same key order as RESPONSE_NAMES, with each field going through the adapter fromJson
        // used for it.
        writer.j0("id")
        d_2.m.toJson(writer,customScalarAdapters,value.id)
        writer.j0("name")
        d_2.i.toJson(writer,customScalarAdapters,value.name)
        writer.j0("address")
        d_2.i.toJson(writer,customScalarAdapters,value.address)
        writer.j0("workingHours")
        d_2.i.toJson(writer,customScalarAdapters,value.workingHours)
        writer.j0("phone")
        d_2.i.toJson(writer,customScalarAdapters,value.phone)
        writer.j0("practicePhone")
        d_2.i.toJson(writer,customScalarAdapters,value.practicePhone)
        writer.j0("code")
        d_2.i.toJson(writer,customScalarAdapters,value.code)
        writer.j0("latitude")
        d_2.i.toJson(writer,customScalarAdapters,value.latitude)
        writer.j0("longitude")
        d_2.i.toJson(writer,customScalarAdapters,value.longitude)
    }
}
