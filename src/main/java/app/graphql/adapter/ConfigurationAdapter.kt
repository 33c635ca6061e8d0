package app.graphql.adapter

import app.graphql.operations.ConfigurationQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Top-level payload of the configuration query: one list whose elements MobileConfigAdapter
 * handles.
 */
object ConfigurationAdapter : b_2<ConfigurationQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("configuration")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ConfigurationQuery.Data {
    var _configuration: List<ConfigurationQuery.Configuration2?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // Keep this adapter chain identical to the one in toJson, so both directions agree on the
        // list's shape.
        0 -> _configuration = d_2.b(d_2.a(d_2.b(d_2.d(MobileConfigAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ConfigurationQuery.Data(
      configuration = _configuration
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: ConfigurationQuery.Data,
  ) {
    writer.j0("configuration")
    d_2.b(d_2.a(d_2.b(d_2.d(MobileConfigAdapter, false)))).toJson(writer, customScalarAdapters, value.configuration)
  }
}
