package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a LeftEye2 holding two optional strings, value and property.
 */
object ValuePropertyAdapter3 : Adapter<AvailableConsumerLensesByAuthIdQuery.LeftEye2> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [AvailableConsumerLensesByAuthIdQuery.LeftEye2]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.LeftEye2 {
    // Both fields stay null when their keys are absent.
    var value: String? = null
    var property: String? = null

    while(true) {
      // Result 0 is value and 1 is property, matching FIELD_NAMES, and any other result ends the
      // loop. A repeated key overwrites the earlier value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> property = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both arguments are String?, so swapping them would still compile.
    return AvailableConsumerLensesByAuthIdQuery.LeftEye2(value, property)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [AvailableConsumerLensesByAuthIdQuery.LeftEye2] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableConsumerLensesByAuthIdQuery.LeftEye2
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Writes both pairs, nulls included, into an object the caller has already begun.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableConsumerLensesByAuthIdQuery.LeftEye2
  ) {
    writer.name("value")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("property")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.property)
  }

  private val FIELD_NAMES = listOf("value", "property")
}
