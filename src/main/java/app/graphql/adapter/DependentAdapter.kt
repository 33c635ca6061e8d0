/*
 * Maps a Dependent of CustomerQuery to and from JSON through a single untyped id field that
 * NullableAnyAdapter reads and writes.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads only "id". When selectName never returns 0, the Dependent is built with a null id.
 */
object DependentAdapter : Adapter<CustomerQuery.Dependent> {
  /**
   * The loop stops at the first selectName result other than 0; opening and closing the
   * surrounding object is left to the caller.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Dependent {
    var id: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Dependent(
        id = id
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Dependent,
  ) {
    // The id key is written even for a null id, giving an explicit JSON null.
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  private val RESPONSE_NAMES = listOf("id")
}
