/*
 * Decodes and encodes the top-level data of the onboarding-update mutation. Its single field,
 * "updateConsumerForOnboarding", is delegated to ConsumerAdapter2 through obj().nullable(). This
 * adapter only matches the field name and handles a null or missing result.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateConsumerForOnboardingAdapter: Adapter<UpdateConsumerForOnboardingMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("updateConsumerForOnboarding")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.Data {
    var updateConsumerForOnboarding: UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding?
    = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the consumer object around ConsumerAdapter2, and nullable() turns
        // a JSON null into a null field without calling that adapter.
        0 -> updateConsumerForOnboarding =
		ConsumerAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // When the key is absent the loop exits at once, and the data carries a null result.
    return UpdateConsumerForOnboardingMutation.Data(
		updateConsumerForOnboarding = updateConsumerForOnboarding
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.Data) {
    writer.name("updateConsumerForOnboarding")
    // Writing uses the same wrapper chain, so a null result is written as an explicit null under
    // this key.
    ConsumerAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.updateConsumerForOnboarding)
  }
}
