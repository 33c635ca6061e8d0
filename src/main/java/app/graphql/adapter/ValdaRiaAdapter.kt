package app.graphql.adapter

import app.graphql.operations.ValdaRiaQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object ValdaRiaAdapter : b_2<ValdaRiaQuery.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "valdaRia"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ValdaRiaQuery.Data2 {
    // Stays null if "valdaRia" does not arrive before the loop ends.
    var valdaRia_: ValdaRiaQuery.ValdaRia2? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> valdaRia_ = d_2.b(d_2.d(ConsumerAdapter3, false)).fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ValdaRiaQuery.Data2(
      valdaRia = valdaRia_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ValdaRiaQuery.Data2,
  ) {
    writer.j0("valdaRia")
    // Uses the same d_2.d(ConsumerAdapter3, false) wrapping as fromJson, and the two must change
    // together.
    d_2.b(d_2.d(ConsumerAdapter3, false)).toJson(writer, customScalarAdapters, value.valdaRia)
  }
}
