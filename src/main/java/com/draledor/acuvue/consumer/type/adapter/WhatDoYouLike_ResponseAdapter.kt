/*
 * Converts WhatDoYouLike to and from its GraphQL string, reading through safeValueOf and writing
 * the value's rawValue.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WhatDoYouLike_ResponseAdapter : Adapter<WhatDoYouLike> {
  /**
   * The !! turns a JSON null into a NullPointerException before safeValueOf runs.
   */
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
