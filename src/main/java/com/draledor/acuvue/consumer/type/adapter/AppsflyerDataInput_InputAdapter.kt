package com.draledor.acuvue.consumer.type.adapter

import C1.JsonReader
import C1.JsonWriter
import com.draledor.acuvue.consumer.type.AppsflyerDataInput
import y1.Adapter
import y1.Adapters
import y1.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

@JvmSuppressWildcards
@Suppress("RedundantVisibilityModifier")
public object AppsflyerDataInput_InputAdapter: Adapter<AppsflyerDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppsflyerDataInput {
    // This is an input type, so it is only ever written; reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppsflyerDataInput
  ) {
    // Checking for Absent first leaves the key out entirely, so the field is omitted rather than
    // sent as null.
    if (value.device is Optional.Present) {
      writer.name("device")
      Adapters.present(Adapters.nullable(Adapters.obj(ConsumerDeviceInput_InputAdapter)))
          .toJson(writer, customScalarAdapters, value.device)
    }
    if (value.appsflyerId is Optional.Present) {
      writer.name("appsflyerId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.appsflyerId)
    }
  }
}
