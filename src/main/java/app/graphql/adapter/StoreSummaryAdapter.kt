/*
 * Maps a six-field store summary JSON object, all strings, to CustomerQuery.Store3 and back.
 * fromJson matches incoming names against RESPONSE_NAMES and reads each value with
 * NullableStringAdapter. It then builds Store3 from the collected values. toJson writes the same
 * six names in list order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object StoreSummaryAdapter : Adapter<CustomerQuery.Store3> {
  /**
   * Index order matches the branch numbers, from displayName at 0 through workingHours at 5; all
   * six names also appear in StoreDetailAdapter's list.
   */
  private val RESPONSE_NAMES = listOf("displayName", "name", "address", "phone", "practicePhone", "workingHours")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Store3 {
    var displayName: String? = null
    var name: String? = null
    var address: String? = null
    var phone: String? = null
    var practicePhone: String? = null
    var workingHours: String? = null

    loop@ while (true) {
      // A JSON null for one of the six fields and a key that never appears both end up as null in
      // Store3, so callers cannot tell the two apart.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        1 -> {
          name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        2 -> {
          address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        3 -> {
          phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        4 -> {
          practicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        5 -> {
          workingHours = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break@loop
      }
    }

    return CustomerQuery.Store3(
      displayName = displayName,
      name = name,
      address = address,
      phone = phone,
      practicePhone = practicePhone,
      workingHours = workingHours
      )
  }

  /**
   * Writes name/value pairs only; the enclosing object must already be open on writer, as it is
   * under an obj() wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Store3) {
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
  }
}
