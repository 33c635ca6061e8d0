package com.draledor.acuvue.consumer.type.adapter

import api.Adapter
import api.CustomScalarAdapters
import com.draledor.acuvue.consumer.type.FrequencyOfUsageInput
import json.JsonReader
import json.JsonWriter

/**
 * Maps FrequencyOfUsageInput to and from its raw string, so serialized values read back unchanged.
 */
public object FrequencyOfUsageInput_ResponseAdapter : Adapter<FrequencyOfUsageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FrequencyOfUsageInput {
    // A JSON null throws here at the !! assertion.
    val rawValue = reader.nextString()!!
    return FrequencyOfUsageInput.safeValueOf(rawValue = rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FrequencyOfUsageInput,
  ) {
    writer.value(value = value.rawValue)
  }
}
