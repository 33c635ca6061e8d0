/*
 * Converts a CustomerQuery.ProductOwner between JSON and its Kotlin object, which holds a nested
 * profile and a type string. The profile is delegated to Profile1Adapter wrapped in obj(), which
 * opens and closes the nested object, and in nullable(), which accepts JSON null. This adapter
 * opens no object of its own, so its own caller must do so.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProductOwnerAdapter : Adapter<CustomerQuery.ProductOwner> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.ProductOwner {
    var profile: CustomerQuery.Profile1? = null
    // type stays null whether the field is absent or sent as JSON null, and the resulting object
    // does not tell these two cases apart.
    var type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profile = Profile1Adapter.obj().nullable().fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> type = NullableStringAdapter.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return CustomerQuery.ProductOwner(
        profile = profile,
        type = type,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.ProductOwner) {
    writer.name("profile")
    Profile1Adapter.obj().nullable().toJson(
        writer,
        customScalarAdapters,
        value.profile,
    )
    writer.name("type")
    NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.type,
    )
  }

  private val RESPONSE_NAMES = listOf("profile", "type")
}
