/*
 * Reads and writes PotentialPointsQuery's data object. Its getPotentialPoints key holds a nullable
 * array of nullable objects, and PointsBalanceAdapter converts each element. The JSON key
 * getPotentialPoints feeds the Kotlin property potentialPoints.
 */
package app.graphql.adapter

import app.graphql.operations.PotentialPointsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PotentialPointsAdapter : Adapter<PotentialPointsQuery.PotentialPointsData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "getPotentialPoints"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PotentialPointsQuery.PotentialPointsData {
    var potentialPoints_: List<PotentialPointsQuery.GetPotentialPoint?>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The wrappers apply from the inside out. obj handles each element object, the inner
        // nullable lets an element be null, list reads the array, and the outer nullable lets the
        // whole array be null. So [{...}, null] gives a two-item list whose second item is null,
        // and null gives a null list.
        0 -> potentialPoints_ =
            PointsBalanceAdapter.obj(false).nullable().list().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return PotentialPointsQuery.PotentialPointsData(
      potentialPoints = potentialPoints_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PotentialPointsQuery.PotentialPointsData,
  ) {
    writer.name("getPotentialPoints")
    PointsBalanceAdapter.obj(false).nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.potentialPoints)
  }
}
