package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.Adapters
import api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional as Input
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
    if (value.device is Input.Present) {
      // An absent field is omitted. An explicit null writes the name followed by null.
      writer.name("device")
      // device nests as an object through ConsumerDeviceInput_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(ConsumerDeviceInput_InputAdapter))).toJson(writer,
          customScalarAdapters, value.device as Input.Present)
    }
    if (value.appsflyerId is Input.Present) {
      writer.name("appsflyerId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appsflyerId as Input.Present)
    }
    if (value.appmetricaDeviceId is Input.Present) {
      writer.name("appmetricaDeviceId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appmetricaDeviceId as Input.Present)
    }
  }
}
