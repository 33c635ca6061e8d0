package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

/**
 * Maps CustomerQuery.Label3 of three optional strings. The dates are passed through as raw
 * strings.
 */
object Label3Adapter : Adapter<CustomerQuery.Label3> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [CustomerQuery.Label3]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Label3 {
    // Missing keys leave these fields null.
    var name: String? = null
    var labelEndDate: String? = null
    var labelStartDate: String? = null

    while(true) {
      // Results 0 to 2 are positions in FIELD_NAMES, and any other result stops reading. A
      // duplicated key overwrites the earlier value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The arguments are positional, so swapping the two date variables would swap the start and
    // end dates silently.
    return CustomerQuery.Label3(name, labelEndDate, labelStartDate)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [CustomerQuery.Label3] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.Label3
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  /**
   * Always writes all three pairs, null as JSON null, inside an object the caller opened.
   */
  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Label3
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("labelEndDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
    writer.name("labelStartDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
  }

  /**
   * Keep this in step with the branch numbers in fromJson.
   */
  private val FIELD_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
