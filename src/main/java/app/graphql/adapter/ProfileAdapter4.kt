/*
 * Converts the Profile object of OrderQuery to and from JSON, carrying firstName and lastName as
 * optional strings and isActive as an optional boolean. All three are scalars handled by the
 * library's built-in nullable adapters, so no nested adapters or obj wrappers are involved.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter4 : Adapter<OrderQuery.Profile> {
  /**
   * Indices 0, 1 and 2 map to firstName, isActive and lastName in the when below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("firstName", "isActive", "lastName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderQuery.Profile {
    var _firstName: String? = null
    var _isActive: Boolean? = null
    var _lastName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.Profile(
      firstName = _firstName,
      isActive = _isActive,
      lastName = _lastName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderQuery.Profile,
  ) {
    // Writes each key even when its value is null, so the output always has three entries.
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("isActive")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
  }
}
