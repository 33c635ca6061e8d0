/*
 * Converts ResponseQuery.EnoughTime, a flat object of four nullable Booleans and one nullable
 * String, to and from JSON. fromJson loops over the object's properties, assigns each to the local
 * whose index selectName reports, and returns the object when selectName signals the end; toJson
 * writes all five keys in list order, with nulls written as JSON null. Neither method opens or
 * closes the object, leaving that to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ResponseQuery

object EnoughTimeAdapter : Adapter<ResponseQuery.EnoughTime> {
  /**
   * Order matters: the when branches 0 to 4 in fromJson are positions in this list, so inserting a
   * name means renumbering those branches.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "enoughTimeCareExplanation",
    "enoughTimeCustom",
    "enoughTimeEyeCheck",
    "enoughTimeSuitableSelection",
    "enoughTimeUseTraining"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseQuery.EnoughTime {
    var enoughTimeCareExplanation: Boolean? = null
    var enoughTimeCustom: String? = null
    var enoughTimeEyeCheck: Boolean? = null
    var enoughTimeSuitableSelection: Boolean? = null
    var enoughTimeUseTraining: Boolean? = null
    while (true) {
      // For input {"enoughTimeEyeCheck": true, "extra": 1}, selectName returns 2, skips extra,
      // then signals the end, giving an EnoughTime with only enoughTimeEyeCheck = true and the
      // other four null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> enoughTimeCareExplanation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // enoughTimeCustom is the only String property here; it uses the string adapter while the
        // other four read Booleans.
        1 -> enoughTimeCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> enoughTimeEyeCheck = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> enoughTimeSuitableSelection = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> enoughTimeUseTraining = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return ResponseQuery.EnoughTime(
            enoughTimeCareExplanation = enoughTimeCareExplanation,
            enoughTimeCustom = enoughTimeCustom,
            enoughTimeEyeCheck = enoughTimeEyeCheck,
            enoughTimeSuitableSelection = enoughTimeSuitableSelection,
            enoughTimeUseTraining = enoughTimeUseTraining
          )
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseQuery.EnoughTime) {
    writer.name("enoughTimeCareExplanation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeCareExplanation)
    writer.name("enoughTimeCustom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.enoughTimeCustom)
    writer.name("enoughTimeEyeCheck")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeEyeCheck)
    writer.name("enoughTimeSuitableSelection")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeSuitableSelection)
    writer.name("enoughTimeUseTraining")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enoughTimeUseTraining)
  }
}
