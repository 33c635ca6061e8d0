/*
 * Converts a CustomerQuery.CampaignBonusPoint to and from JSON fields, with its single points
 * field read and written as a nullable Int. fromJson loops over selectName and returns once the
 * reader yields anything but index 0. toJson forwards to writeCampaignBonusPoint.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

public object CampaignBonusPointAdapter : Adapter<CustomerQuery.CampaignBonusPoint> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "points",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.CampaignBonusPoint {
    // This stays null when no points name is read, so a missing key and an explicit JSON null give
    // the same result.
    var _points: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _points = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> return CustomerQuery.CampaignBonusPoint(
          points = _points
        )
      }
    }
  }

  fun writeCampaignBonusPoint(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomerQuery.CampaignBonusPoint) {
    writer.name("points")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.points)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CustomerQuery.CampaignBonusPoint,
  ) {
    writeCampaignBonusPoint(writer, customScalarAdapters, value)
  }
}
