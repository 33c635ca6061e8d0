/*
 * Maps a ValdaRia object from the CustomerQuery response to and from JSON. It holds two untyped
 * scalars, two Strings, three enum-typed values, a list of WhatDoYouLike values and a nested Meta
 * object. fromJson resolves each member name to its slot through FIELD_NAMES and delegates to the
 * matching adapter: enum values go through their _ResponseAdapter and Meta goes through
 * MetaAdapter. toJson passes straight to writeValue, which emits the nine members in FIELD_NAMES
 * order, so both sides must stay in step with that list and with the class constructor.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.adapter.GadgetsUseDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.TimeOutsideDuration_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WearFrequency_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.WhatDoYouLike_ResponseAdapter

/**
 * Reads and writes one ValdaRia object member by member. Neither method opens or closes the
 * JSON object itself, so the caller must already be inside it, for example through obj().
 */
object ValdaRiaAdapter2 : Adapter<CustomerQuery.ValdaRia> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [CustomerQuery.ValdaRia]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.ValdaRia {
    // consumerId and dateOfBirth are read with NullableAnyAdapter, so they hold whatever the JSON
    // value decodes to rather than a fixed type. Every slot starts null and stays null when its
    // member is absent.
    var consumerId: Any? = null
    var dateOfBirth: Any? = null
    var gadgetsUseDuration: GadgetsUseDuration? = null
    var lastVisionCheck: String? = null
    var timeOutsideDuration: TimeOutsideDuration? = null
    var wearRegularity: WearFrequency? = null
    var whatDoYouLikeCustom: String? = null
    var whatDoYouLikePredefined: List<WhatDoYouLike?>? = null
    var meta: CustomerQuery.Meta? = null

    while(true) {
      // Each branch number is a position in FIELD_NAMES, and any other return value ends the loop.
      // A repeated name overwrites the earlier value.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // nullable() wraps the enum adapter so that a JSON null becomes a null slot instead of
        // being handed to the enum adapter.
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
        // Read the chain inside out: each element may be null, list() reads the array, and the
        // whole member may be null. For example, [null] gives a one-element list holding null,
        // while null gives no list at all.
        7 -> whatDoYouLikePredefined =
                WhatDoYouLike_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // obj() enters and leaves the nested object around MetaAdapter, and nullable() lets the
        // whole member be JSON null.
        8 -> meta = MetaAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional and must match the constructor's parameter order, independent of
    // the order in which the JSON supplied them.
    return CustomerQuery.ValdaRia(consumerId, dateOfBirth, gadgetsUseDuration, lastVisionCheck,
        timeOutsideDuration, wearRegularity, whatDoYouLikeCustom, whatDoYouLikePredefined, meta)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [CustomerQuery.ValdaRia] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.ValdaRia
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.ValdaRia
  ) {
    // Every member is written, null ones included, in the same order as FIELD_NAMES.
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
    // This uses the same wrapper chain as fromJson, so nulls inside and around the list are
    // written in the shape that fromJson reads.
    WhatDoYouLike_ResponseAdapter.nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.whatDoYouLikePredefined)
    writer.name("meta")
    MetaAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
  }

  /**
   * The index order here sets the branch numbers in fromJson.
   */
  private val FIELD_NAMES = listOf("consumerId", "dateOfBirth", "gadgetsUseDuration", "lastVisionCheck", "timeOutsideDuration", "wearRegularity", "whatDoYouLikeCustom", "whatDoYouLikePredefined", "meta")
}
