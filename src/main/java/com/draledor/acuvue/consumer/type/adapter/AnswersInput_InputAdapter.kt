/*
 * Turns an AnswersInput into request JSON, and reading one back fails with IllegalStateException.
 * toJson walks nine fields in a fixed order and writes a key only for those whose Optional is
 * Present. Six Boolean flags, one string and the Int rate go through unwrappingPresent around a
 * nullable scalar adapter. additionalInfoAboutVisit is handed to
 * AdditionalInfoAboutVisitDTOInput_InputAdapter as a nested object.
 * IxriLioSurveyInput_InputAdapter uses this adapter for its answers field.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AnswersInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional

object AnswersInput_InputAdapter: Adapter<AnswersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw
      IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswersInput,
  ) {
    // Each block writes the key and then its value inside the same Present check. A key written
    // without a value after it would leave the JSON writer waiting for one, so the two calls must
    // stay together.
    if (value.enoughTime is Optional.Present) {
      
          writer.name("enoughTime")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.enoughTime)
    }

    if (value.additionalInfoAboutVisit is Optional.Present) {
      
          writer.name("additionalInfoAboutVisit")
          // The wrapping order matters. present() takes the value out of the Optional. nullable()
          // then writes JSON null for a null value without calling the inner adapter. obj() puts
          // the braces around the nested pairs.
          AdditionalInfoAboutVisitDTOInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.additionalInfoAboutVisit)
    }

    if (value.canPutOffLenses is Optional.Present) {
      
          writer.name("canPutOffLenses")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canPutOffLenses)
    }

    if (value.haveQuestions is Optional.Present) {
      
          writer.name("haveQuestions")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.haveQuestions)
    }

    if (value.haveQuestionsCustom is Optional.Present) {
      
          writer.name("haveQuestionsCustom")
          unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.haveQuestionsCustom)
    }

    if (value.canPutOnLenses is Optional.Present) {
      
          writer.name("canPutOnLenses")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canPutOnLenses)
    }

    if (value.gotInfo is Optional.Present) {
      
          writer.name("gotInfo")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gotInfo)
    }

    if (value.gotWhereToGetAdviseHowToUse is Optional.Present) {
      
          writer.name("gotWhereToGetAdviseHowToUse")
          unwrappingPresent(NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gotWhereToGetAdviseHowToUse)
    }

    if (value.rate is Optional.Present) {
      
          writer.name("rate")
          // rate is written as a JSON integer or null. No range is checked here, so any Int that
          // is set, for example 0 or -1, is sent as it is.
          unwrappingPresent(NullableIntAdapter).toJson(writer, customScalarAdapters, value.rate)
    }

  }
}
