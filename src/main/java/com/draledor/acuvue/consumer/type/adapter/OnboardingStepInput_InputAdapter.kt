/*
 * Serializes an OnboardingStepInput into JSON fields for a request and refuses to read one back.
 * Each field is written only when it is Optional.Present: onboardingStatus goes through the enum
 * adapter made nullable, and dateTime goes through the nullable string adapter.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OnboardingStepInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Optional

object OnboardingStepInput_InputAdapter : Adapter<OnboardingStepInput> {
  /**
   * Always throws, because this adapter only writes this type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStepInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnboardingStepInput
  ) {
    // An absent field emits neither a name nor a value, so it is left out of the JSON rather than
    // being sent as null.
    if (value.onboardingStatus is Optional.Present) {
      writer.name("onboardingStatus")
      unwrappingPresent(OnboardingStatusInput_ResponseAdapter.nullable()).toJson(writer,
          customScalarAdapters, value.onboardingStatus)
    }
    if (value.dateTime is Optional.Present) {
      writer.name("dateTime")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.dateTime)
    }
  }
}
