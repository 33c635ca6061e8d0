/*
 * Top-level data adapter for ConfigurationQuery. Its one field, configuration, is an optional list
 * whose non-null elements are objects parsed by MobileConfigAdapter. fromJson reads names until
 * selectName returns an index that is not listed and then returns the model, and toJson writes the
 * field with the matching chain.
 */
package app.graphql.adapter

import app.graphql.operations.ConfigurationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConfigurationAdapter : Adapter<ConfigurationQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("configuration")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ConfigurationQuery.Data {
    // Starts as null and stays null if the response omits configuration.
    var _configuration: List<ConfigurationQuery.Configuration2?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _configuration = MobileConfigAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConfigurationQuery.Data(
      configuration = _configuration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfigurationQuery.Data,
  ) {
    writer.name("configuration")
    MobileConfigAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.configuration)
  }
}
