package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a Label2 of three optional strings. The two dates are kept exactly as the response gives
 * them, with no parsing here.
 */
object LabelFieldsAdapter : Adapter<AvailableConsumerLensesByAuthIdQuery.Label2> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [AvailableConsumerLensesByAuthIdQuery.Label2]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.Label2 {
    // Keys missing from the response leave these fields null.
    var name: String? = null
    var labelEndDate: String? = null
    var labelStartDate: String? = null

    while(true) {
      // Results 0, 1 and 2 are positions in FIELD_NAMES, and any other result ends the loop. A
      // repeated key overwrites the earlier value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are positional, so swapping the two date variables would silently swap the
    // start and end dates.
    return AvailableConsumerLensesByAuthIdQuery.Label2(name, labelEndDate, labelStartDate)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [AvailableConsumerLensesByAuthIdQuery.Label2] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AvailableConsumerLensesByAuthIdQuery.Label2
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Always writes all three pairs, nulls included, into an object the caller has already opened.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AvailableConsumerLensesByAuthIdQuery.Label2
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("labelEndDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
    writer.name("labelStartDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
  }

  /**
   * Label3Adapter reads the same three keys into CustomerQuery.Label3, so a change to the key set
   * belongs in both.
   */
  private val FIELD_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
