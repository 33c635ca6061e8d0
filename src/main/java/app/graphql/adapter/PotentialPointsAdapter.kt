package app.graphql.adapter

import app.graphql.operations.PotentialPointsQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object PotentialPointsAdapter : b_2<PotentialPointsQuery.PotentialPointsData> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "getPotentialPoints"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      PotentialPointsQuery.PotentialPointsData {
    // Both the list and its elements may be null, so consumers must handle a missing list as well
    // as null entries inside it.
    var potentialPoints_: List<PotentialPointsQuery.GetPotentialPoint?>? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // The JSON key is "getPotentialPoints", while the property it fills is named
        // potentialPoints.
        0 -> potentialPoints_ =
            d_2.b(d_2.a(d_2.b(d_2.d(PointsBalanceAdapter, false)))).fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    return PotentialPointsQuery.PotentialPointsData(
      potentialPoints = potentialPoints_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: PotentialPointsQuery.PotentialPointsData,
  ) {
    writer.j0("getPotentialPoints")
    // This nesting must match fromJson exactly so that written data reads back unchanged.
    d_2.b(d_2.a(d_2.b(d_2.d(PointsBalanceAdapter, false)))).toJson(writer,
        customScalarAdapters, value.potentialPoints)
  }
}
