package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads eight store fields. The six strings share one adapter, and type and subtype use their own
 * response adapters. Any field not seen stays null.
 */
object StoreAdapter4 : b_2<CustomerQuery.Store1> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      CustomerQuery.Store1 {
    var displayName: String? = null
    var name: String? = null
    var address: String? = null
    var phone: String? = null
    var practicePhone: String? = null
    var workingHours: String? = null
    var storeType: StoreType? = null
    var storeSubType: StoreSubType? = null
    while (true) {
      // Branch numbers 0 to 7 follow RESPONSE_NAMES order, so 6 is "storeType". Inserting a name
      // into the list shifts every later index.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> displayName = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> name = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> address = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> phone = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> practicePhone = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> workingHours = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> storeType = d_2.b(StoreType_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        7 -> storeSubType = d_2.b(StoreSubType_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Store1(
        displayName = displayName,
        name = name,
        address = address,
        phone = phone,
        practicePhone = practicePhone,
        workingHours = workingHours,
        storeType = storeType,
        storeSubType = storeSubType
    )
  }

  /**
   * Always emits all eight keys in RESPONSE_NAMES order with the reading adapters, so a round trip
   * through fromJson restores the same store.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Store1,
  ) {
    writer.j0("displayName")
    d_2.i.toJson(writer, customScalarAdapters, value.displayName)
    writer.j0("name")
    d_2.i.toJson(writer, customScalarAdapters, value.name)
    writer.j0("address")
    d_2.i.toJson(writer, customScalarAdapters, value.address)
    writer.j0("phone")
    d_2.i.toJson(writer, customScalarAdapters, value.phone)
    writer.j0("practicePhone")
    d_2.i.toJson(writer, customScalarAdapters, value.practicePhone)
    writer.j0("workingHours")
    d_2.i.toJson(writer, customScalarAdapters, value.workingHours)
    writer.j0("storeType")
    d_2.b(StoreType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.storeType)
    writer.j0("storeSubType")
    d_2.b(StoreSubType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.storeSubType)
  }

  private val RESPONSE_NAMES =
      listOf("displayName", "name", "address", "phone", "practicePhone", "workingHours", "storeType",
          "storeSubType")
}
