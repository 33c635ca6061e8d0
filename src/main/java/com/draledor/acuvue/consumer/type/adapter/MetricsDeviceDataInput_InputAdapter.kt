package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import r3.Input
import com.draledor.acuvue.consumer.type.MetricsDeviceDataInput
import json.JsonReader
import json.JsonWriter

/**
 * Serializes MetricsDeviceDataInput field by field.
 */
public object MetricsDeviceDataInput_InputAdapter : Adapter<MetricsDeviceDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetricsDeviceDataInput {
    // Reading this input type is always an error, because it is only ever written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetricsDeviceDataInput,
  ) {
    // Only fields that were explicitly provided are written.
    if (value.device is Input.InputValue) {
      // An absent field is omitted. An explicit null writes the name followed by null.
      writer.name("device")
      // device nests as an object through ConsumerDeviceInput_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(ConsumerDeviceInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.device as Input.InputValue)
    }
    if (value.appsflyerId is Input.InputValue) {
      writer.name("appsflyerId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appsflyerId as Input.InputValue)
    }
    if (value.appmetricaDeviceId is Input.InputValue) {
      writer.name("appmetricaDeviceId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appmetricaDeviceId as Input.InputValue)
    }
  }
}
