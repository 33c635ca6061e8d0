/*
 * Converts the visit's additional-info object, four Boolean flags and one free-text String,
 * between JSON and VisitFeedbackQuery.VisitAdditionalInfo. fromJson matches each member name
 * against FIELD_NAMES and reads it with the Boolean or String adapter its slot needs. toJson hands
 * off to writeValue, which writes the same five names back in list order. Neither method opens or
 * closes the surrounding JSON object.
 */
package app.graphql.adapter

import app.graphql.operations.VisitFeedbackQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EnoughTimeAdapter2 : Adapter<VisitFeedbackQuery.VisitAdditionalInfo> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [VisitFeedbackQuery.VisitAdditionalInfo]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VisitFeedbackQuery.VisitAdditionalInfo {
    // Slots default to null, so a flag the response leaves out reads as null, not false.
    var enoughTimeCareExplanation: Boolean? = null
    var enoughTimeCustom: String? = null
    var enoughTimeEyeCheck: Boolean? = null
    var enoughTimeSuitableSelection: Boolean? = null
    var enoughTimeUseTraining: Boolean? = null

    while(true) {
      // The branch number is the name's position in FIELD_NAMES. Index 1 is the only String member
      // and the rest are Boolean, and anything outside 0..4 ends the loop. Example:
      // {"enoughTimeEyeCheck":true,"enoughTimeCustom":"ok"} gives 2 then 1, so the eye-check flag
      // is true, the custom text is "ok" and the other three stay null.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> enoughTimeCareExplanation = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> enoughTimeCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> enoughTimeEyeCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> enoughTimeSuitableSelection = NullableBooleanAdapter.fromJson(reader,
            customScalarAdapters)
        4 -> enoughTimeUseTraining = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Constructor arguments are positional, so their order must match the class, whatever the
    // order in FIELD_NAMES or in the JSON.
    return VisitFeedbackQuery.VisitAdditionalInfo(enoughTimeCareExplanation, enoughTimeCustom, enoughTimeEyeCheck,
        enoughTimeSuitableSelection, enoughTimeUseTraining)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [VisitFeedbackQuery.VisitAdditionalInfo] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: VisitFeedbackQuery.VisitAdditionalInfo
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VisitFeedbackQuery.VisitAdditionalInfo
  ) {
    // All five names are written, null values too, so a flag that was missing on input comes back
    // out as an explicit null.
    writer.name("enoughTimeCareExplanation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.enoughTimeCareExplanation)
    writer.name("enoughTimeCustom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.enoughTimeCustom)
    writer.name("enoughTimeEyeCheck")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeEyeCheck)
    writer.name("enoughTimeSuitableSelection")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters,
        value.enoughTimeSuitableSelection)
    writer.name("enoughTimeUseTraining")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeUseTraining)
  }

  /**
   * Changing this order changes which branch in fromJson each name reaches.
   */
  private val FIELD_NAMES = listOf("enoughTimeCareExplanation", "enoughTimeCustom",
      "enoughTimeEyeCheck", "enoughTimeSuitableSelection", "enoughTimeUseTraining")
}
