package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AdditionalInfoAboutVisitInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present


object AdditionalInfoAboutVisitInput_InputAdapter : Adapter<AdditionalInfoAboutVisitInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AdditionalInfoAboutVisitInput {
    // Only writing is supported; reading this type back always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in this order; a field is included only when its value is an Optional.Present.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalInfoAboutVisitInput,
  ) {
    // Any other Optional, which may include the default, leaves the key out of the JSON entirely.
    if (value.enoughTimeCareExplanation is Optional.Present) {
      writer.name("enoughTimeCareExplanation")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeCareExplanation)
    }
    if (value.enoughTimeSuitableSelection is Optional.Present) {
      writer.name("enoughTimeSuitableSelection")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeSuitableSelection)
    }
    if (value.enoughTimeEyeCheck is Optional.Present) {
      writer.name("enoughTimeEyeCheck")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeEyeCheck)
    }
    if (value.enoughTimeCustom is Optional.Present) {
      writer.name("enoughTimeCustom")
      // This field uses NullableStringAdapter where the other four use NullableBooleanAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeCustom)
    }
    if (value.enoughTimeUseTraining is Optional.Present) {
      writer.name("enoughTimeUseTraining")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeUseTraining)
    }
  }
}
