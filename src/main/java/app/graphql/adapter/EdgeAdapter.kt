/*
 * Reads and writes the single "node" field of a CustomerQuery.Edge, passing the node's own fields
 * to AppointmentNodeAdapter inside obj() and nullable() wrappers, so a JSON null node gives
 * Edge(node = null).
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object EdgeAdapter : Adapter<CustomerQuery.Edge> {
  private val RESPONSE_NAMES = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Edge {
    var node: CustomerQuery.Node? = null


    // selectName can only match index 0 here, for "node"; any other result ends the loop, and a
    // missing "node" leaves node as null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          node =
            AppointmentNodeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }


        else -> break@loop
      }
    }

    return CustomerQuery.Edge(
      node = node
      )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Edge) {
    writer.name("node")
    AppointmentNodeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
