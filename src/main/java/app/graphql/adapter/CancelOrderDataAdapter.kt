/*
 * Maps the response data of CancelOrderMutation, which holds one nullable cancelOrder object, to
 * and from CancelOrderMutationData. The nested object goes to IdOnlyAdapter wrapped in obj() and
 * nullable(). obj() opens and closes the inner JSON object around IdOnlyAdapter's field loop.
 * nullable() turns a JSON null into a null cancelOrder before it reaches IdOnlyAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object CancelOrderDataAdapter : Adapter<CancelOrderMutation.CancelOrderMutationData> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CancelOrderMutation.CancelOrderMutationData {
    var cancelOrder: CancelOrderMutation.CancelOrder? = null

    while(true) {
      when (reader.selectName(CancelOrderDataAdapter.RESPONSE_NAMES)) {
        0 -> cancelOrder = IdOnlyAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CancelOrderMutation.CancelOrderMutationData(
      cancelOrder = cancelOrder
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelOrderMutation.CancelOrderMutationData
  ) {
    writer.name("cancelOrder")
    IdOnlyAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.cancelOrder)
  }

  private val RESPONSE_NAMES: List<String> = listOf("cancelOrder")
}
