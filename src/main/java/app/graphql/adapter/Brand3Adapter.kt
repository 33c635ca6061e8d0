package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Holds a brand's points list; CustomerPointAdapter decodes each element.
 */
object Brand3Adapter : b_2<CustomerQuery.Brand3> {
  private val RESPONSE_NAMES: List<String> = listOf("points")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Brand3 {
    // Left null if "points" never appears. Nothing here substitutes an empty list.
    var _points: List<CustomerQuery.Point?>? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _points = d_2.b(d_2.a(d_2.b(d_2.d(CustomerPointAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Brand3(
      points = _points
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: CustomerQuery.Brand3,
  ) {
    writer.j0("points")
    d_2.b(d_2.a(d_2.b(d_2.d(CustomerPointAdapter, false)))).toJson(writer, customScalarAdapters, value.points)
  }
}
