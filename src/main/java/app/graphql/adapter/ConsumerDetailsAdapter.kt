/*
 * Converts the PatchValdaRia result object between JSON and PatchValdaRiaMutation.PatchValdaRia.
 * fromJson reads field names and dispatches each by its index in RESPONSE_NAMES to a scalar, enum,
 * list or nested-object adapter, then builds the result after the loop stops. toJson writes the
 * same nine names back in that order. Neither method opens or closes the JSON object, so the
 * caller must already be positioned inside it.
 */
package app.graphql.adapter

import app.graphql.operations.PatchValdaRiaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.adapter.GadgetsUseDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.TimeOutsideDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WearFrequency_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WhatDoYouLike_ResponseAdapter

object ConsumerDetailsAdapter : Adapter<PatchValdaRiaMutation.PatchValdaRia> {
  /**
   * Each name's position is the number matched in fromJson's when, so inserting or reordering a
   * name means renumbering the branches to match.
   */
  private val RESPONSE_NAMES = listOf("consumerId", "dateOfBirth", "gadgetsUseDuration", "lastVisionCheck", "timeOutsideDuration", "wearRegularity", "whatDoYouLikeCustom", "whatDoYouLikePredefined", "meta")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PatchValdaRiaMutation.PatchValdaRia {
    // Every local starts as null, so a name missing from the JSON leaves that property null; a
    // repeated name overwrites the earlier value.
    var _consumerId: Any? = null
    var _dateOfBirth: Any? = null
    var _gadgetsUseDuration: GadgetsUseDuration? = null
    var _lastVisionCheck: String? = null
    var _timeOutsideDuration: TimeOutsideDuration? = null
    var _wearRegularity: WearFrequency? = null
    var _whatDoYouLikeCustom: String? = null
    var _whatDoYouLikePredefined: List<WhatDoYouLike?>? = null
    var _meta: PatchValdaRiaMutation.PatchValdaRiaMeta? = null
    // The loop ends at the first selectName result with no branch, meaning any value outside 0 to
    // 8.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // consumerId and dateOfBirth go through the untyped adapter, so the result holds whatever
        // JSON shape arrived rather than a parsed id or date.
        0 -> _consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> _gadgetsUseDuration = GadgetsUseDuration_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> _lastVisionCheck = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _timeOutsideDuration = TimeOutsideDuration_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> _wearRegularity = WearFrequency_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> _whatDoYouLikeCustom = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The inner nullable() allows null elements and the outer one allows a null list, matching
        // List<WhatDoYouLike?>?; an array of three entries with one null yields a three-element
        // list with that slot null.
        7 -> _whatDoYouLikePredefined = WhatDoYouLike_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // meta is a nested object: obj() wraps CanUpdateDateOfBirthAdapter for it, and a JSON null
        // leaves meta null.
        8 -> _meta = CanUpdateDateOfBirthAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PatchValdaRiaMutation.PatchValdaRia(
      consumerId = _consumerId,
      dateOfBirth = _dateOfBirth,
      gadgetsUseDuration = _gadgetsUseDuration,
      lastVisionCheck = _lastVisionCheck,
      timeOutsideDuration = _timeOutsideDuration,
      wearRegularity = _wearRegularity,
      whatDoYouLikeCustom = _whatDoYouLikeCustom,
      whatDoYouLikePredefined = _whatDoYouLikePredefined,
      meta = _meta
    )
  }

  /**
   * Writes all nine names unconditionally, emitting JSON null for null properties rather than
   * omitting them.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PatchValdaRiaMutation.PatchValdaRia) {
    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    writer.name("dateOfBirth")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("gadgetsUseDuration")
    GadgetsUseDuration_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gadgetsUseDuration)
    writer.name("lastVisionCheck")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastVisionCheck)
    writer.name("timeOutsideDuration")
    TimeOutsideDuration_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.timeOutsideDuration)
    writer.name("wearRegularity")
    WearFrequency_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.wearRegularity)
    writer.name("whatDoYouLikeCustom")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.whatDoYouLikeCustom)
    writer.name("whatDoYouLikePredefined")
    // Keeps the same adapter chain as fromJson, so a written list reads back with the same null
    // rules.
    WhatDoYouLike_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.whatDoYouLikePredefined)
    writer.name("meta")
    CanUpdateDateOfBirthAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
  }
}
