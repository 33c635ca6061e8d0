/*
 * Writes a MetricsDeviceDataInput as JSON object fields, emitting a key only for Present values so
 * absent fields are left out of the request. The nested device object goes through
 * ConsumerDeviceInput_InputAdapter, and the two ids are written as nullable strings.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.MetricsDeviceDataInput

public object MetricsDeviceDataInput_InputAdapter : Adapter<MetricsDeviceDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MetricsDeviceDataInput {
    // Reading is unsupported: error() throws IllegalStateException.
    error("Optional type used in output position")
  }

  /**
   * Writes only name/value pairs and no object delimiters, so the caller has to open the
   * surrounding object first.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MetricsDeviceDataInput,
  ) {
    // Only fields that were explicitly provided are written.
    if (value.device is Optional.Present) {
      writer.name("device")
      // obj() wraps the nested device fields in their own braces, and nullable() allows
      // Present(null) to write null.
      unwrappingPresent(ConsumerDeviceInput_InputAdapter.obj().nullable()).toJson(writer,
          customScalarAdapters, value.device as Optional.Present)
    }
    if (value.appsflyerId is Optional.Present) {
      writer.name("appsflyerId")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appsflyerId as Optional.Present)
    }
    if (value.appmetricaDeviceId is Optional.Present) {
      writer.name("appmetricaDeviceId")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appmetricaDeviceId as Optional.Present)
    }
  }
}
