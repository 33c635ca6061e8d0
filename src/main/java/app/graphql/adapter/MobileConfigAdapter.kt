package app.graphql.adapter

import app.graphql.operations.ConfigurationQuery
import com.draledor.acuvue.consumer.type.MobileConfigurationType
import com.draledor.acuvue.consumer.type.adapter.MobileConfigurationType_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for one ConfigurationQuery entry, holding a name, a type and a configuration.
 */
@Suppress("unused", "DEPRECATION")
object MobileConfigAdapter : b_2<ConfigurationQuery.Configuration2> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): ConfigurationQuery.Configuration2 {
    var name: String? = null

    var type: MobileConfigurationType? = null

    var configuration: String? = null

    while(true) {
      when (reader.R0(MobileConfigAdapter.RESPONSE_NAMES)) {
        0 -> name = d_2.i.fromJson(reader, customScalarAdapters)
        // type is converted through MobileConfigurationType_ResponseAdapter, so it is held as a
        // MobileConfigurationType and not as a raw String.
        1 -> type = d_2.b(MobileConfigurationType_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        // configuration stays a plain String, and any structure inside it is not parsed here.
        2 -> configuration = d_2.i.fromJson(reader, customScalarAdapters)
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
    writer: g_2,
    customScalarAdapters: q_2,
    value: ConfigurationQuery.Configuration2
  ) {
    writer.j0("name")
    d_2.i.toJson(writer, customScalarAdapters, value.name)

    writer.j0("type")
    d_2.b(MobileConfigurationType_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.type)

    writer.j0("configuration")
    d_2.i.toJson(writer, customScalarAdapters, value.configuration)
  }

  private val RESPONSE_NAMES: List<String> = listOf("name", "type", "configuration")}
