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
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps one vision-profile object field by field. Any key not read before the loop ends leaves its
 * property null.
 */
object ConsumerAdapter3 : b_2<ValdaRiaQuery.ValdaRia2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      ValdaRiaQuery.ValdaRia2 {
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
      // and both must change together. If R0 reports a key twice, the last value read wins.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> dateOfBirth = d_2.m.fromJson(reader, customScalarAdapters)
        2 -> gadgetsUseDuration =
            d_2.b(GadgetsUseDuration_ResponseAdapter).fromJson(reader,
                customScalarAdapters)
        3 -> lastVisionCheck = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> timeOutsideDuration =
            d_2.b(TimeOutsideDuration_ResponseAdapter).fromJson(reader,
                customScalarAdapters)
        5 -> wearRegularity = d_2.b(WearFrequency_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        6 -> whatDoYouLikeCustom = d_2.i.fromJson(reader, customScalarAdapters)
        // This adapter chain must stay identical to the one in toJson, or written data will not
        // read back the same way.
        7 -> whatDoYouLikePredefined =
            d_2.b(d_2.a(d_2.b(WhatDoYouLike_ResponseAdapter))).fromJson(reader,
                customScalarAdapters)
        // meta is read through DateOfBirthAdapter. The toJson call must use the same chain.
        8 -> meta = d_2.b(d_2.d(DateOfBirthAdapter, false, 1, null)).fromJson(reader,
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
   * Writes keys in RESPONSE_NAMES order with the same adapters used for reading, so output passed
   * back through fromJson restores the same field values.
   */
  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: ValdaRiaQuery.ValdaRia2,
  ) {
    writer.j0("consumerId")
    d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
    writer.j0("dateOfBirth")
    d_2.m.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.j0("gadgetsUseDuration")
    d_2.b(GadgetsUseDuration_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.gadgetsUseDuration)
    writer.j0("lastVisionCheck")
    d_2.i.toJson(writer, customScalarAdapters, value.lastVisionCheck)
    writer.j0("timeOutsideDuration")
    d_2.b(TimeOutsideDuration_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.timeOutsideDuration)
    writer.j0("wearRegularity")
    d_2.b(WearFrequency_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.wearRegularity)
    writer.j0("whatDoYouLikeCustom")
    d_2.i.toJson(writer, customScalarAdapters, value.whatDoYouLikeCustom)
    writer.j0("whatDoYouLikePredefined")
    d_2.b(d_2.a(d_2.b(WhatDoYouLike_ResponseAdapter))).toJson(writer,
        customScalarAdapters, value.whatDoYouLikePredefined)
    writer.j0("meta")
    d_2.b(d_2.d(DateOfBirthAdapter, false, 1, null)).toJson(writer, customScalarAdapters,
        value.meta)
  }

  private val RESPONSE_NAMES =
      listOf("consumerId", "dateOfBirth", "gadgetsUseDuration", "lastVisionCheck",
          "timeOutsideDuration", "wearRegularity", "whatDoYouLikeCustom", "whatDoYouLikePredefined",
          "meta")
}
