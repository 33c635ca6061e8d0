/*
 * Writes an OrderCancellationSurveyInput as JSON fields and throws if asked to read one. Six
 * optional fields are checked in a fixed order. Each Present field emits its name and then its
 * value through an adapter chosen by its type, and absent fields are skipped. Cancellation reasons
 * reuse the CancellationReasonInput enum adapter inside a list, and the identifier fields go
 * through NullableAnyAdapter.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderCancellationSurveyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Optional

object OrderCancellationSurveyInput_InputAdapter : Adapter<OrderCancellationSurveyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderCancellationSurveyInput = throw
      /**
       * Reading is unsupported for this input type, so every call throws.
       */
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderCancellationSurveyInput
  ) {
    if (value.cancellationReasons is Optional.Present) {
      writer.name("cancellationReasons")
      // The chain builds an adapter for a nullable list of nullable enum values; for example,
      // Present(listOf(reason, null)) writes an array holding that reason and a null.
      unwrappingPresent(CancellationReasonInput_ResponseAdapter.nullable().list().nullable()).toJson(writer,
          customScalarAdapters, value.cancellationReasons)
    }
    if (value.comment is Optional.Present) {
      writer.name("comment")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.comment)
    }
    if (value.consumerId is Optional.Present) {
      writer.name("consumerId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.consumerId)
    }
    if (value.orderId is Optional.Present) {
      writer.name("orderId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.orderId)
    }
    if (value.orderCancelledAt is Optional.Present) {
      writer.name("orderCancelledAt")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.orderCancelledAt)
    }
    if (value.storeId is Optional.Present) {
      writer.name("storeId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.storeId)
    }
  }
}
