/*
 * Maps the Configuration object of CustomerQuery to and from JSON, reading the three properties by
 * their position in FIELD_NAMES and writing them back in that same order. Both methods handle only
 * the properties inside the object, so the caller must already have opened it on the reader or
 * writer, as an obj() wrapper does.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.MobileConfigurationType
import com.draledor.acuvue.consumer.type.adapter.MobileConfigurationType_ResponseAdapter

object ConfigurationAdapter2 : Adapter<CustomerQuery.Configuration> {
  private val FIELD_NAMES: List<String> = listOf(
    "name",
    "type",
    "configuration"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Configuration {
    var name: String? = null
    var type: MobileConfigurationType? = null
    var configuration: String? = null
    while (true) {
      // selectName gives 0, 1 or 2 by position in FIELD_NAMES and skips names not in the list; at
      // the end of the object the else branch returns, so absent fields stay null and a repeated
      // name keeps its last value.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null type instead of handing it to
        // MobileConfigurationType_ResponseAdapter.
        1 -> type = MobileConfigurationType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> configuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else ->
          return CustomerQuery.Configuration(
            name = name,
            type = type,
            configuration = configuration
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Configuration,
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    MobileConfigurationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("configuration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.configuration)
  }
}
