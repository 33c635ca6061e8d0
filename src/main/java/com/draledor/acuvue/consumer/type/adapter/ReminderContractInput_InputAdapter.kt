/*
 * Writes the fields of a ReminderContractInput into a JSON object, one name and value per field,
 * and refuses to parse one back. Each field is an Optional: Present fields are written, while
 * Absent fields are left out entirely, so the receiver can tell an omitted field from one sent
 * explicitly. The nested notification and frequency values are written by their own adapters,
 * wrapped with nullable(). The scalar fields use the nullable string and int adapters.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ReminderContractInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Optional

object ReminderContractInput_InputAdapter : Adapter<ReminderContractInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderContractInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReminderContractInput
  ) {
    // There is no beginObject or endObject here, so the caller must open an object on writer first
    // and close it afterwards. Fields come out in the order of these checks. For example,
    // Present(null) still writes the name "secondNotification" and passes null to the nullable
    // adapter, while Absent writes nothing.
    if (value.secondNotification is Optional.Present) {
      writer.name("secondNotification")
      unwrappingPresent(NotificationInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.secondNotification)
    }
    if (value.buyNewPackAt is Optional.Present) {
      writer.name("buyNewPackAt")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.buyNewPackAt)
    }
    if (value.setupAt is Optional.Present) {
      writer.name("setupAt")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.setupAt)
    }
    if (value.amountOfLenses is Optional.Present) {
      writer.name("amountOfLenses")
      unwrappingPresent(NullableIntAdapter).toJson(writer, customScalarAdapters, value.amountOfLenses)
    }
    if (value.startWearingAt is Optional.Present) {
      writer.name("startWearingAt")
      unwrappingPresent(NullableStringAdapter).toJson(writer, customScalarAdapters, value.startWearingAt)
    }
    if (value.firstNotification is Optional.Present) {
      writer.name("firstNotification")
      unwrappingPresent(NotificationInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.firstNotification)
    }
    if (value.frequencyOfUsage is Optional.Present) {
      writer.name("frequencyOfUsage")
      unwrappingPresent(FrequencyOfUsageInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.frequencyOfUsage)
    }
  }
}
