/*
 * Converts WhatDoYouLikeInput to and from its GraphQL string: reading goes through safeValueOf,
 * and writing emits rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WhatDoYouLikeInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WhatDoYouLikeInput_ResponseAdapter : Adapter<WhatDoYouLikeInput> {
  /**
   * The !! makes a JSON null throw a NullPointerException, so safeValueOf only gets a string.
   */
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
