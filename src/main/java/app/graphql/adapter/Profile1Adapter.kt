/*
 * Converts a CustomerQuery.Profile1 (a first name, an active flag and a last name) between JSON
 * and its Kotlin object. ProductOwnerAdapter uses it for its profile field. fromJson reads fields
 * until selectName returns no listed index, then builds the object. toJson writes all three
 * fields, nulls included, in list order. Opening and closing the JSON object is left to the
 * caller, which for ProductOwnerAdapter is the obj() wrapper.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Profile1Adapter : Adapter<CustomerQuery.Profile1> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Profile1 {
    var firstName: String? = null
    // The type is Boolean? rather than Boolean, so a missing or null isActive stays null and is
    // kept distinct from false.
    var isActive: Boolean? = null
    var lastName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> firstName = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> isActive = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> lastName = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return CustomerQuery.Profile1(
        firstName = firstName,
        isActive = isActive,
        lastName = lastName,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Profile1) {
    writer.name("firstName")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.firstName,
    )
    writer.name("isActive")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.isActive,
    )
    writer.name("lastName")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.lastName,
    )
  }

  private val RESPONSE_NAMES = listOf("firstName", "isActive", "lastName")
}
