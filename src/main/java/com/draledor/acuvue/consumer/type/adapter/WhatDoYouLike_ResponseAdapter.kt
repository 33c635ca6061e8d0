package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WhatDoYouLike
import r3.Adapter
import r3.CustomScalarAdapters
import v3.JsonReader
import v3.JsonWriter

object WhatDoYouLike_ResponseAdapter : Adapter<WhatDoYouLike> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatDoYouLike =
      WhatDoYouLike.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WhatDoYouLike
  ) {
    writer.value(value.rawValue)
  }
}
