package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object OrderCancellationSurveyInput_InputAdapter : Adapter<OrderCancellationSurveyInput> {
  /**
   * This type is write-only; any attempt to parse it from a response fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderCancellationSurveyInput = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCancellationSurveyInput
  ) {
    // Each field is emitted only when it is Optional.Present, so an Absent field adds nothing to
    // the output.
    if (value.cancellationReasons is Optional.Present) {
      writer.j0("cancellationReasons")
      // Each reason is handed to CancellationReasonInput_ResponseAdapter inside the nested
      // Adapters wrappers.
      Adapters.e(Adapters.b(Adapters.a(Adapters.b(CancellationReasonInput_ResponseAdapter)))).b(writer,
          customScalarAdapters, value.cancellationReasons)
    }
    if (value.comment is Optional.Present) {
      writer.j0("comment")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.comment)
    }
    if (value.consumerId is Optional.Present) {
      writer.j0("consumerId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.consumerId)
    }
    if (value.orderId is Optional.Present) {
      writer.j0("orderId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.orderId)
    }
    if (value.orderCancelledAt is Optional.Present) {
      writer.j0("orderCancelledAt")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.orderCancelledAt)
    }
    if (value.storeId is Optional.Present) {
      writer.j0("storeId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.storeId)
    }
  }
}
