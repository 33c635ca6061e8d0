/*
 * Handles the Consent objects of UserProfileUpdateMutation: the same consent, date and value
 * fields as ConsentAdapter2, read into locals until the object ends and written back in list
 * order. The caller opens and closes the JSON object around both methods.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.UserProfileUpdateMutation

object UserProfileConsentAdapter : Adapter<UserProfileUpdateMutation.Consent> {
  private val FIELD_NAMES: List<String> = listOf(
    "consent",
    "date",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileUpdateMutation.Consent {
    var consent: String? = null
    var date: Any? = null
    var value: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter leaves date as the raw decoded JSON value, so code using it must
        // check its runtime type first.
        1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // value is read as a nullable Boolean, so a JSON null gives null, which is distinct from
        // false.
        2 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return UserProfileUpdateMutation.Consent(
            consent = consent,
            date = date,
            value = value
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileUpdateMutation.Consent) {
    writer.name("consent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
    writer.name("date")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
