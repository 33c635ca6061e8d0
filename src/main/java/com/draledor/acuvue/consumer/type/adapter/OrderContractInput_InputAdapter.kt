/*
 * Serializes an OrderContractInput into the JSON fields of an order and throws on any attempt to
 * read one. Ten optional fields are each written only when Present, in the order they appear
 * below, so the key order in the output follows this code. The enum fields reuse the
 * OrderTypeInput and OrderStatusInput adapters made nullable, and the products field delegates
 * each element to OrderProductContractInput_InputAdapter.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional

object OrderContractInput_InputAdapter : Adapter<OrderContractInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderContractInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderContractInput
  ) {
    // Skipping absent fields keeps them out of the JSON entirely, which is how an unset field is
    // kept apart from a present one.
    if (value.storeId is Optional.Present) {
      writer.name("storeId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.storeId)
    }
    if (value.orderType is Optional.Present) {
      writer.name("orderType")
      unwrappingPresent(OrderTypeInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters,
          value.orderType)
    }
    if (value.storeCode is Optional.Present) {
      writer.name("storeCode")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.storeCode)
    }
    if (value.clientOrderId is Optional.Present) {
      writer.name("clientOrderId")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.clientOrderId)
    }
    if (value.legalEntityId is Optional.Present) {
      writer.name("legalEntityId")
      unwrappingPresent(NullableAnyAdapter).toJson(writer, customScalarAdapters, value.legalEntityId)
    }
    if (value.products is Optional.Present) {
      writer.name("products")
      // obj() wraps the product adapter so each element is written inside its own JSON object,
      // since that adapter writes only field names and values; for example, Present(listOf(p,
      // null)) gives an array with one product object and a null.
      unwrappingPresent(OrderProductContractInput_InputAdapter.obj().nullable().list().nullable())
          .toJson(writer, customScalarAdapters, value.products)
    }
    if (value.deliveryDate is Optional.Present) {
      writer.name("deliveryDate")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.deliveryDate)
    }
    if (value.orderDate is Optional.Present) {
      writer.name("orderDate")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.orderDate)
    }
    if (value.orderStatus is Optional.Present) {
      writer.name("orderStatus")
      unwrappingPresent(OrderStatusInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters,
          value.orderStatus)
    }
    if (value.voucherId is Optional.Present) {
      writer.name("voucherId")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.voucherId)
    }
  }
}
