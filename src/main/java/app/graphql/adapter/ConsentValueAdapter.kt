/*
 * Maps the consent entry of the onboarding-update mutation result (Consent2) to and from JSON,
 * with the same three fields as the dependents-query consent. The reader must already be inside
 * the object, and fromJson fills in each recognised field until selectName reports none left.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConsentValueAdapter: Adapter<UpdateConsumerForOnboardingMutation.Consent2> {
  /**
   * The branch numbers in fromJson are positions in this list, so reordering it without the
   * branches would put values in the wrong variables.
   */
  private val RESPONSE_NAMES: List<String> = listOf("consent", "date", "value")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.Consent2 {
    var consent: String? = null
    var date: Any? = null
    var value: Boolean? = null
    while (true) {
      // The loop ends on any index other than 0, 1 or 2. Fields that never appeared stay null in
      // the returned Consent2.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> consent = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateConsumerForOnboardingMutation.Consent2(
		consent = consent,
		date = date,
		value = value
    )
  }

  /**
   * All three names are always written, so a null field comes out as an explicit JSON null rather
   * than being omitted.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.Consent2) {
    writer.name("consent")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.consent)
    writer.name("date")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("value")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
