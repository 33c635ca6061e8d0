/*
 * Serializes ConsentInput into the fields of a JSON request object and can only write, since
 * fromJson always throws IllegalStateException. Each of value, date and consent is written only
 * when its Optional is Present, so an absent field is left out rather than sent as null.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ConsentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

object ConsentInput_InputAdapter : Adapter<ConsentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsentInput
  )  {
    // No beginObject or endObject is called here; the obj() wrapper used by
    // DependentDtoInput_InputAdapter supplies the braces. Keys come out in the order of these
    // checks: with value Present(true), date absent and consent Present("A"), the writer gets
    // "value": true and then "consent": "A".
    if (value.value is Optional.Present) {
      writer.name("value")
      unwrappingPresent(BooleanAdapter).toJson(writer, customScalarAdapters, value.value)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.date)
    }
    if (value.consent is Optional.Present) {
      writer.name("consent")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.consent)
    }
  }
}
