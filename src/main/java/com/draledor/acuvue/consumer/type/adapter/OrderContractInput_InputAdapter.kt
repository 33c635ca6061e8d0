package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderContractInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object OrderContractInput_InputAdapter : Adapter<OrderContractInput> {
  /**
   * Reading this type always throws, because it only ever appears as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderContractInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderContractInput
  ) {
    // Every field follows the same rule: nothing is written unless it is Optional.Present, so
    // callers must wrap each value they want sent.
    if (value.storeId is Optional.Present) {
      writer.j0("storeId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.storeId)
    }
    if (value.orderType is Optional.Present) {
      writer.j0("orderType")
      Adapters.e(Adapters.b(OrderTypeInput_ResponseAdapter)).b(writer, customScalarAdapters,
          value.orderType)
    }
    if (value.storeCode is Optional.Present) {
      writer.j0("storeCode")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.storeCode)
    }
    if (value.clientOrderId is Optional.Present) {
      writer.j0("clientOrderId")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.clientOrderId)
    }
    if (value.legalEntityId is Optional.Present) {
      writer.j0("legalEntityId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters, value.legalEntityId)
    }
    if (value.products is Optional.Present) {
      writer.j0("products")
      // Products go through OrderProductContractInput_InputAdapter, which likewise writes only
      // Present fields and refuses to read.
      Adapters.e(Adapters.b(Adapters.a(Adapters.b(Adapters.d(OrderProductContractInput_InputAdapter)))))
          .b(writer, customScalarAdapters, value.products)
    }
    if (value.deliveryDate is Optional.Present) {
      writer.j0("deliveryDate")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.deliveryDate)
    }
    if (value.orderDate is Optional.Present) {
      writer.j0("orderDate")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.orderDate)
    }
    if (value.orderStatus is Optional.Present) {
      writer.j0("orderStatus")
      // The status goes through OrderStatusInput_ResponseAdapter, which writes its rawValue.
      Adapters.e(Adapters.b(OrderStatusInput_ResponseAdapter)).b(writer, customScalarAdapters,
          value.orderStatus)
    }
    if (value.voucherId is Optional.Present) {
      writer.j0("voucherId")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.voucherId)
    }
  }
}
