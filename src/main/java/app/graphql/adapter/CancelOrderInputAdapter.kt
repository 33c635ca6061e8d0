/*
 * Serializes the variables of a CancelOrderMutation: orderId as a required string and
 * orderCancellationSurvey as a required object written by the survey input adapter inside obj().
 * It only writes. fromJson always throws IllegalStateException, so this adapter cannot parse a
 * response.
 */
package app.graphql.adapter

import app.graphql.operations.CancelOrderMutation
import com.draledor.acuvue.consumer.type.adapter.OrderCancellationSurveyInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object CancelOrderInputAdapter : Adapter<CancelOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelOrderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelOrderMutation
  ) {
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)

    writer.name("orderCancellationSurvey")
    // There is no nullable() wrapper here, so the survey is written as an object every time.
    OrderCancellationSurveyInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.orderCancellationSurvey)
  }
}
