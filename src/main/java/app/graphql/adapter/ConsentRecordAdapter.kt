/*
 * Converts one consent entry of the dependents query result between JSON and its Kotlin model.
 * fromJson reads "consent", "date" and "value" in whatever order they arrive, and toJson writes
 * them back in a fixed order. Neither method opens or closes a JSON object, so a caller has to do
 * that, for example by wrapping this adapter with obj().
 */
package app.graphql.adapter

import app.graphql.operations.GetDependentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentRecordAdapter: Adapter<GetDependentsQuery.GetDependentsConsent> {
  /**
   * selectName returns a position in this list, so the indices 0, 1 and 2 in fromJson must stay in
   * step with this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("consent", "date", "value")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDependentsQuery.GetDependentsConsent {
    var consent: String? = null
    var date: Any? = null
    var value: Boolean? = null
    while (true) {
	  // A field that never arrives leaves its variable null. If a name repeats, the later value
	  // replaces the earlier one.
	  when (reader.selectName(RESPONSE_NAMES)) {
        0 -> consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The date is kept as whatever NullableAnyAdapter produces from the JSON value, with no
        // conversion to a date type.
        1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetDependentsQuery.GetDependentsConsent(
		consent = consent,
		date = date,
		value = value
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDependentsQuery.GetDependentsConsent) {
    writer.name("consent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
    writer.name("date")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
