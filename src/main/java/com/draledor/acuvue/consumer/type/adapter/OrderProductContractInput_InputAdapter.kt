package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.OrderProductContractInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object OrderProductContractInput_InputAdapter : Adapter<OrderProductContractInput> {
  /**
   * Reading this type always throws IllegalStateException; it is only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderProductContractInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderProductContractInput
  ) {
    // Fields that are not Optional.Present are skipped entirely, so no output appears for them.
    if (value.packSize is Optional.Present) {
      writer.j0("packSize")
      Adapters.e(Adapters.k).b(writer, customScalarAdapters, value.packSize)
    }
    if (value.eye is Optional.Present) {
      writer.j0("eye")
      // Eye entries go through EyeContractInput_InputAdapter, so an input object is nested inside
      // this one.
      Adapters.e(Adapters.b(Adapters.a(Adapters.b(Adapters.d(EyeContractInput_InputAdapter)))))
          .b(writer, customScalarAdapters, value.eye)
    }
    if (value.materialCode is Optional.Present) {
      writer.j0("materialCode")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.materialCode)
    }
    if (value.price is Optional.Present) {
      writer.j0("price")
      Adapters.e(Adapters.j).b(writer, customScalarAdapters, value.price)
    }
    if (value.temporaryProductId is Optional.Present) {
      writer.j0("temporaryProductId")
      Adapters.e(Adapters.m).b(writer, customScalarAdapters,
          value.temporaryProductId)
    }
    if (value.productQuantity is Optional.Present) {
      writer.j0("productQuantity")
      Adapters.e(Adapters.k).b(writer, customScalarAdapters, value.productQuantity)
    }
    if (value.brand is Optional.Present) {
      writer.j0("brand")
      Adapters.e(Adapters.i).b(writer, customScalarAdapters, value.brand)
    }
  }
}
