/*
 * Converts the Brand3 part of CustomerQuery between JSON and its model. The only field, points, is
 * a nullable list of nullable point objects, each handled by CustomerPointAdapter. Both directions
 * use the same adapter chain, so a change to one must be matched in the other.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object Brand3Adapter : Adapter<CustomerQuery.Brand3> {
  private val RESPONSE_NAMES: List<String> = listOf("points")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Brand3 {
    // Stays null when the object has no points key, so a missing field and an explicit JSON null
    // give the same result.
    var _points: List<CustomerQuery.Point?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _points = CustomerPointAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand3(
      points = _points
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.Brand3,
  ) {
    writer.name("points")
    CustomerPointAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.points)
  }
}
