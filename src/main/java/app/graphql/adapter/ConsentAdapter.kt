/*
 * Converts the Consent2 part of an UpdateDependentMutation response between JSON and its Kotlin
 * object: a consent string, a date kept as an untyped value, and a boolean. fromJson loops over
 * field names, stores each value in its variable and builds the object at the end. toJson writes
 * the three fields in the same order. Both methods expect the caller to open and close the
 * surrounding JSON object.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentAdapter : Adapter<UpdateDependentMutation.Consent2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDependentMutation.Consent2 {
    var consent: String? = null
    // date is Any? because it is read with NullableAnyAdapter, the same adapter the id and timestamp fields use
    // in AvailableLensesAdapter.
    var date: Any? = null
    // This shares its name with toJson's parameter, so in toJson the boolean is reached as
    // value.value.
    var value: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> consent = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> date = NullableAnyAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> value = NullableBooleanAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return UpdateDependentMutation.Consent2(
        consent = consent,
        date = date,
        value = value,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDependentMutation.Consent2) {
    writer.name("consent")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.consent,
    )
    writer.name("date")
    NullableAnyAdapter.toJson(
        writer,
        customScalarAdapters,
        value.date,
    )
    writer.name("value")
    NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.value,
    )
  }

  /**
   * Indexes 0 to 2 here are the branch numbers 0 to 2 in fromJson, so reordering this list swaps
   * which variable receives which field.
   */
  private val RESPONSE_NAMES = listOf("consent", "date", "value")
}
