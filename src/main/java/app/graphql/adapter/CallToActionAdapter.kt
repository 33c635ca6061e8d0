/*
 * Converts a banner JSON object with five optional fields to and from BannerQuery.Banner2. Fields
 * are matched by name on read and written in a fixed order on write. Only fromJson uses
 * RESPONSE_NAMES; toJson spells the same keys out itself, so a renamed key must change in both
 * places.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.BannerQuery

object CallToActionAdapter : Adapter<BannerQuery.Banner2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerQuery.Banner2 {
    var id: String? = null
    var updatedAt: Any? = null
    var url: String? = null
    var callToActionLink: String? = null
    var enabled: Boolean? = null

    while (true) {
      // selectName gives the position of the next key in RESPONSE_NAMES, so JSON key order does
      // not matter, and any result outside 0..4 ends the loop. A repeated key keeps its last
      // value, and a missing key leaves its field null: {"url":"x"} gives url = "x" and four
      // nulls.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> callToActionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return BannerQuery.Banner2(
      id = id,
      updatedAt = updatedAt,
      url = url,
      callToActionLink = callToActionLink,
      enabled = enabled
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerQuery.Banner2) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("updatedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
    writer.name("url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("callToActionLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToActionLink)
    writer.name("enabled")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
  }

  private val RESPONSE_NAMES = listOf(
    "id",
    "updatedAt",
    "url",
    "callToActionLink",
    "enabled"
  )
}
