package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WhatDoYouLikeInput
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object WhatDoYouLikeInput_ResponseAdapter : Adapter<WhatDoYouLikeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatDoYouLikeInput =
      WhatDoYouLikeInput.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WhatDoYouLikeInput
  ) {
    writer.value(value.rawValue)
  }
}
