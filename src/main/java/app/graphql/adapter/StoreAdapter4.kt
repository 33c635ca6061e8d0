/*
 * Converts the Store1 object of CustomerQuery between JSON and Kotlin: six nullable text fields
 * plus two enum fields decoded by their generated response adapters. fromJson fills locals by
 * RESPONSE_NAMES index until selectName returns something outside 0 to 7, then builds Store1.
 * toJson writes all eight keys in the same order. The adapter handles only the object's fields, so
 * a caller that nests it supplies the braces through obj().
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.adapter.StoreSubType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.StoreType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StoreAdapter4 : Adapter<CustomerQuery.Store1> {
  /**
   * Trace: for an object with name "A" and storeType null, selectName returns 1 and then 6. name
   * becomes "A", and storeType becomes null through the nullable() wrapper without reaching
   * StoreType_ResponseAdapter. The other six locals stay null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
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
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> storeType = StoreType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        7 -> storeSubType = StoreSubType_ResponseAdapter.nullable().fromJson(reader,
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
   * Every key is written, including null ones, so writing the Store1 from the trace above produces
   * name "A" followed by seven explicit nulls.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Store1,
  ) {
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
    writer.name("phone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("practicePhone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.practicePhone)
    writer.name("workingHours")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.workingHours)
    writer.name("storeType")
    StoreType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.storeType)
    writer.name("storeSubType")
    StoreSubType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.storeSubType)
  }

  /**
   * Entries map to branch indices in fromJson: 0 is displayName, 6 is storeType and 7 is
   * storeSubType. Reordering this list without changing the when branches would store values in
   * the wrong locals.
   */
  private val RESPONSE_NAMES =
      listOf("displayName", "name", "address", "phone", "practicePhone", "workingHours", "storeType",
          "storeSubType")
}
