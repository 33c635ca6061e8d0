/*
 * Converts a ValdaRia2 result object of ValdaRiaQuery between JSON and Kotlin. fromJson collects
 * nine fields into local variables as selectName maps each key to its position in RESPONSE_NAMES,
 * then builds the object once the loop ends. toJson writes the same nine keys back in list order.
 * Scalars go through Apollo's built-in adapters and enums through their generated response
 * adapters. meta is handled by DateOfBirthAdapter, wrapped as a nullable object.
 */
package app.graphql.adapter

import app.graphql.operations.ValdaRiaQuery
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.adapter.GadgetsUseDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.TimeOutsideDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WearFrequency_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WhatDoYouLike_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConsumerAdapter3 : Adapter<ValdaRiaQuery.ValdaRia2> {
  /**
   * Reads fields from an object the caller has already opened; this method neither begins nor ends
   * the JSON object, so callers nest it with obj(). A key absent from the input leaves its local
   * at null, and the result is built with that null, so an empty object yields a ValdaRia2 whose
   * nine fields are all null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValdaRiaQuery.ValdaRia2 {
    // consumerId and dateOfBirth are typed Any? and read through NullableAnyAdapter, so no
    // scalar-specific parsing happens here and the value stays untyped.
    var consumerId: Any? = null
    var dateOfBirth: Any? = null
    var gadgetsUseDuration: GadgetsUseDuration? = null
    var lastVisionCheck: String? = null
    var timeOutsideDuration: TimeOutsideDuration? = null
    var wearRegularity: WearFrequency? = null
    var whatDoYouLikeCustom: String? = null
    var whatDoYouLikePredefined: List<WhatDoYouLike?>? = null
    var meta: ValdaRiaQuery.Meta? = null
    while (true) {
      // Branch indices match positions in RESPONSE_NAMES, so 0 is "consumerId" and 8 is "meta",
      // and both must change together. If selectName reports a key twice, the last value read wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> gadgetsUseDuration =
            GadgetsUseDuration_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        3 -> lastVisionCheck = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> timeOutsideDuration =
            TimeOutsideDuration_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
        5 -> wearRegularity = WearFrequency_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        6 -> whatDoYouLikeCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The chain reads outside in: the outer nullable() lets the whole field be null, list()
        // reads a JSON array, and the inner nullable() admits null elements. An array of one enum
        // value followed by null therefore yields a two-element list ending in null.
        7 -> whatDoYouLikePredefined =
            WhatDoYouLike_ResponseAdapter.nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
        8 -> meta = DateOfBirthAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ValdaRiaQuery.ValdaRia2(
        consumerId = consumerId,
        dateOfBirth = dateOfBirth,
        gadgetsUseDuration = gadgetsUseDuration,
        lastVisionCheck = lastVisionCheck,
        timeOutsideDuration = timeOutsideDuration,
        wearRegularity = wearRegularity,
        whatDoYouLikeCustom = whatDoYouLikeCustom,
        whatDoYouLikePredefined = whatDoYouLikePredefined,
        meta = meta
    )
  }

  /**
   * Writes names and values only, in RESPONSE_NAMES order, without opening or closing the object.
   * Every key is written even when its value is null, so a null field appears as an explicit JSON
   * null rather than being omitted.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ValdaRiaQuery.ValdaRia2,
  ) {
    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    writer.name("dateOfBirth")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("gadgetsUseDuration")
    GadgetsUseDuration_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.gadgetsUseDuration)
    writer.name("lastVisionCheck")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastVisionCheck)
    writer.name("timeOutsideDuration")
    TimeOutsideDuration_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.timeOutsideDuration)
    writer.name("wearRegularity")
    WearFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.wearRegularity)
    writer.name("whatDoYouLikeCustom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.whatDoYouLikeCustom)
    writer.name("whatDoYouLikePredefined")
    WhatDoYouLike_ResponseAdapter.nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.whatDoYouLikePredefined)
    writer.name("meta")
    DateOfBirthAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.meta)
  }

  /**
   * Each entry's spelling must equal the key toJson writes for that field, so written output reads
   * back into the same fields.
   */
  private val RESPONSE_NAMES =
      listOf("consumerId", "dateOfBirth", "gadgetsUseDuration", "lastVisionCheck",
          "timeOutsideDuration", "wearRegularity", "whatDoYouLikeCustom", "whatDoYouLikePredefined",
          "meta")
}
