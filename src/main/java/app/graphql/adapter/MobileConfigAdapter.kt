/*
 * Reads and writes one mobile configuration entry of ConfigurationQuery as Configuration2, which
 * holds a name, a type and a configuration payload, each nullable. fromJson collects the three
 * fields by their RESPONSE_NAMES index in any order and builds the value. toJson writes them back
 * in the list's order and always includes all three keys, even when a value is null.
 */
package app.graphql.adapter

import app.graphql.operations.ConfigurationQuery
import com.draledor.acuvue.consumer.type.MobileConfigurationType
import com.draledor.acuvue.consumer.type.adapter.MobileConfigurationType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

@Suppress("unused", "DEPRECATION")
object MobileConfigAdapter : Adapter<ConfigurationQuery.Configuration2> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ConfigurationQuery.Configuration2 {
    var name: String? = null

    var type: MobileConfigurationType? = null

    var configuration: String? = null

    while(true) {
      when (reader.selectName(MobileConfigAdapter.RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // type goes straight through MobileConfigurationType_ResponseAdapter, with nullable() so
        // that a JSON null gives a null type.
        1 -> type = MobileConfigurationType_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // configuration is taken as a plain string. Nothing here parses any structure inside it;
        // that is left to whoever reads the value.
        2 -> configuration = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConfigurationQuery.Configuration2(
      name = name,
      type = type,
      configuration = configuration
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfigurationQuery.Configuration2
  ) {
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("type")
    MobileConfigurationType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.type)

    writer.name("configuration")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.configuration)
  }

  private val RESPONSE_NAMES: List<String> = listOf("name", "type", "configuration")}
