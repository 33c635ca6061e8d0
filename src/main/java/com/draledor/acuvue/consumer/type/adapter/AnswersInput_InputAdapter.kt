package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.AnswersInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

/**
 * Each block runs independently, so keys appear in the order written here and only for fields that
 * are Present.
 */
object AnswersInput_InputAdapter: Adapter<AnswersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw
      IllegalStateException("Input type used in output position")

  // Only fields that were explicitly set are written.
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AnswersInput,
  ) {
    // Optional.Absent leaves the key out altogether. Present(null) sends the key with a JSON null,
    // which is not the same request.
    if (value.enoughTime is Optional.Present) {
      
          writer.name("enoughTime")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.enoughTime)
    }

    if (value.additionalInfoAboutVisit is Optional.Present) {
      
          writer.name("additionalInfoAboutVisit")
          // The nested input reuses AdditionalInfoAboutVisitDTOInput_InputAdapter inside an obj
          // wrapper that opens and closes its JSON object.
          Adapters.present(Adapters.nullable(Adapters.obj(AdditionalInfoAboutVisitDTOInput_InputAdapter))).toJson(writer, customScalarAdapters, value.additionalInfoAboutVisit)
    }

    if (value.canPutOffLenses is Optional.Present) {
      
          writer.name("canPutOffLenses")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canPutOffLenses)
    }

    if (value.haveQuestions is Optional.Present) {
      
          writer.name("haveQuestions")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.haveQuestions)
    }

    if (value.haveQuestionsCustom is Optional.Present) {
      
          writer.name("haveQuestionsCustom")
          // haveQuestionsCustom is written independently of haveQuestions, and neither requires
          // the other to be set.
          Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.haveQuestionsCustom)
    }

    if (value.canPutOnLenses is Optional.Present) {
      
          writer.name("canPutOnLenses")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.canPutOnLenses)
    }

    if (value.gotInfo is Optional.Present) {
      
          writer.name("gotInfo")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gotInfo)
    }

    if (value.gotWhereToGetAdviseHowToUse is Optional.Present) {
      
          writer.name("gotWhereToGetAdviseHowToUse")
          Adapters.present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.gotWhereToGetAdviseHowToUse)
    }

    if (value.rate is Optional.Present) {
      
          writer.name("rate")
          // Sent as a JSON integer, or null for Present(null). No range check happens here.
          Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.rate)
    }

  }
}
