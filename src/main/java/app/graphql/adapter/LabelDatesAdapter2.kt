package app.graphql.adapter

import app.graphql.operations.OrderQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Both dates go through the same adapter as name and are held as String?, so no date parsing
 * happens here.
 */
object LabelDatesAdapter2 : b_2<OrderQuery.Label2> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): OrderQuery.Label2 {
    var name: String? = null
    var labelEndDate: String? = null
    var labelStartDate: String? = null

    // Any result outside 0..2 ends the loop, and a key that is absent leaves its field null.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> name = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        1 -> labelEndDate = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        2 -> labelStartDate = d_2.i.fromJson(
            reader,
            customScalarAdapters,
        )
        else -> break
      }
    }
    return OrderQuery.Label2(
        name = name,
        labelEndDate = labelEndDate,
        labelStartDate = labelStartDate,
    )
  }

  /**
   * All three keys are always written, in RESPONSE_NAMES order, even when a value is null.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: OrderQuery.Label2) {
    writer.j0("name")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.name,
    )
    writer.j0("labelEndDate")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.labelEndDate,
    )
    writer.j0("labelStartDate")
    d_2.i.toJson(
        writer,
        customScalarAdapters,
        value.labelStartDate,
    )
  }

  private val RESPONSE_NAMES = listOf("name", "labelEndDate", "labelStartDate")
}
