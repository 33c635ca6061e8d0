/*
 * Converts the owner of an order product, OrderQuery.ProductOwner, to and from JSON. It holds a
 * nullable profile object handled by ProfileAdapter4 and a nullable type string. ProductAdapter7
 * calls it inside obj(), so fromJson only walks the fields of an object that is already open.
 * toJson likewise writes only the two name/value pairs, profile first and then type.
 */
package app.graphql.adapter

import app.graphql.operations.OrderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object ProductOwnerAdapter2 : Adapter<OrderQuery.ProductOwner> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): OrderQuery.ProductOwner {
    var profile: OrderQuery.Profile? = null

    var type: String? = null

    while(true) {
      when (reader.selectName(ProductOwnerAdapter2.RESPONSE_NAMES)) {
        // profile stays null both when the key is missing and when its value is JSON null.
        0 -> profile = ProfileAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OrderQuery.ProductOwner(
      profile = profile,
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderQuery.ProductOwner
  ) {
    writer.name("profile")
    ProfileAdapter4.obj().nullable().toJson(writer, customScalarAdapters,
        value.profile)

    writer.name("type")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  private val RESPONSE_NAMES: List<String> = listOf("profile", "type")}
