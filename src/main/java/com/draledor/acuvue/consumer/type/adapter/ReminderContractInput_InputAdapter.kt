package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.ReminderContractInput
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object ReminderContractInput_InputAdapter : Adapter<ReminderContractInput> {
  /**
   * Input types are only sent, never parsed, so fromJson always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderContractInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReminderContractInput
  ) {
    // Each field is written only when its Optional is Present; other fields are left out of the
    // object, not written as null.
    if (value.secondNotification is Optional.Present) {
      writer.name("secondNotification")
      // The nullable wrapper lets a Present null be written as an explicit JSON null.
      Adapters.present(Adapters.nullable(NotificationInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.secondNotification)
    }
    if (value.buyNewPackAt is Optional.Present) {
      writer.name("buyNewPackAt")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.buyNewPackAt)
    }
    if (value.setupAt is Optional.Present) {
      writer.name("setupAt")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.setupAt)
    }
    if (value.amountOfLenses is Optional.Present) {
      writer.name("amountOfLenses")
      Adapters.present(Adapters.k).toJson(writer, customScalarAdapters, value.amountOfLenses)
    }
    if (value.startWearingAt is Optional.Present) {
      writer.name("startWearingAt")
      Adapters.present(Adapters.i).toJson(writer, customScalarAdapters, value.startWearingAt)
    }
    if (value.firstNotification is Optional.Present) {
      writer.name("firstNotification")
      Adapters.present(Adapters.nullable(NotificationInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.firstNotification)
    }
    if (value.frequencyOfUsage is Optional.Present) {
      writer.name("frequencyOfUsage")
      Adapters.present(Adapters.nullable(FrequencyOfUsageInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.frequencyOfUsage)
    }
  }
}
