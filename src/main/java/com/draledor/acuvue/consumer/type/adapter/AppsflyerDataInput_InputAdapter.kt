/*
 * Writes an AppsflyerDataInput into a GraphQL request and refuses to read one back. Each field is
 * written only when it is Present, so an Absent field leaves no key at all, while Present(null)
 * writes an explicit null. It writes only name/value pairs, so the caller must already have opened
 * the enclosing JSON object.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.draledor.acuvue.consumer.type.AppsflyerDataInput
import com.apollographql.apollo3.api.Optional

@JvmSuppressWildcards
@Suppress("RedundantVisibilityModifier")
public object AppsflyerDataInput_InputAdapter: Adapter<AppsflyerDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppsflyerDataInput {
    // Input types are only sent and never parsed from a response, so reading fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppsflyerDataInput
  ) {
    if (value.device is Optional.Present) {
      writer.name("device")
      // present() unwraps the Optional, nullable() lets null through as JSON null, and obj()
      // writes the device as a nested object.
      ConsumerDeviceInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.device)
    }
    if (value.appsflyerId is Optional.Present) {
      writer.name("appsflyerId")
      // The id follows the same pattern, so Present(null) becomes "appsflyerId": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appsflyerId)
    }
  }
}
