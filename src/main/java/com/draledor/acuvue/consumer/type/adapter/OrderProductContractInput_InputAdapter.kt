/*
 * Writes one order product's fields as JSON name and value pairs for an enclosing object, and
 * rejects reading. It opens and closes no object itself, so callers such as the order contract
 * adapter wrap it with obj(). Seven optional fields are emitted in the order below when they are
 * Present, with eye entries delegated to EyeContractInput_InputAdapter inside a nullable list.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderProductContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional

object OrderProductContractInput_InputAdapter : Adapter<OrderProductContractInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderProductContractInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderProductContractInput
  ) {
    if (value.packSize is Optional.Present) {
      writer.name("packSize")
      unwrappingPresent(NullableIntAdapter).toJson(writer, customScalarAdapters, value.packSize)
    }
    if (value.eye is Optional.Present) {
      writer.name("eye")
      // Builds a nullable list of nullable eye objects; obj() supplies the braces around each
      // element that the eye adapter writes.
      unwrappingPresent(EyeContractInput_InputAdapter.obj().nullable().list().nullable())
          .toJson(writer, customScalarAdapters, value.eye)
    }
    if (value.materialCode is Optional.Present) {
      writer.name("materialCode")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.materialCode)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      // Price goes through the nullable double adapter, while packSize and productQuantity use the
      // int adapter, so quantities stay whole numbers in the JSON.
      unwrappingPresent(NullableDoubleAdapter).toJson(writer, customScalarAdapters, value.price)
    }
    if (value.temporaryProductId is Optional.Present) {
      writer.name("temporaryProductId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.temporaryProductId)
    }
    if (value.productQuantity is Optional.Present) {
      writer.name("productQuantity")
      unwrappingPresent(NullableIntAdapter).toJson(writer, customScalarAdapters, value.productQuantity)
    }
    if (value.brand is Optional.Present) {
      writer.name("brand")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.brand)
    }
  }
}
