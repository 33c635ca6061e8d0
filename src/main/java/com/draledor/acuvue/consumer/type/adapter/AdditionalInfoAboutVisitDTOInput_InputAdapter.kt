/*
 * Turns an AdditionalInfoAboutVisitDTOInput into request JSON and never reads one back. toJson
 * writes a name/value pair for each of its five fields whose Optional is Present and skips Absent
 * ones, so their keys never appear. It writes no braces itself. AnswersInput_InputAdapter reaches
 * it through .obj().nullable().present(), and obj() opens and closes the object around these
 * pairs.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AdditionalInfoAboutVisitDTOInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional

object AdditionalInfoAboutVisitDTOInput_InputAdapter: Adapter<AdditionalInfoAboutVisitDTOInput> {
  /**
   * Input objects only travel from client to server, so any attempt to read one from a response
   * ends in IllegalStateException instead of data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw
      IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AdditionalInfoAboutVisitDTOInput,
  ) {
    // Absent and Present(null) differ: Absent writes nothing, while Present(null) writes
    // "enoughTimeCareExplanation": null through the nullable Boolean adapter.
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

    // This is the only string field here. Present("text") writes "enoughTimeCustom": "text", while
    // the other four fields write true, false or null.
    if (value.enoughTimeCustom is Optional.Present) {
      
          writer.name("enoughTimeCustom")
          NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeCustom)
    }

    if (value.enoughTimeUseTraining is Optional.Present) {
      
          writer.name("enoughTimeUseTraining")
          NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enoughTimeUseTraining)
    }

  }
}
