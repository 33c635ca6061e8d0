package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object OrderAdapter2 : b_2<CustomerQuery.Data1> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "orderId",
    "cmsSurveyId",
    "lockedUntil",
    "date"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Data1 {
    var orderId_: String? = null
    var cmsSurveyId_: String? = null
    var lockedUntil_: String? = null
    var date_: String? = null
    loop@ while (true) {
      // Branch numbers must match positions in RESPONSE_NAMES, for example 2 is "lockedUntil". If
      // a key repeats, the later value overwrites the earlier one.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> orderId_ = d_2.i.fromJson(reader, customScalarAdapters)
        1 -> cmsSurveyId_ = d_2.i.fromJson(reader, customScalarAdapters)
        // lockedUntil and date are kept as raw String values, and no date parsing happens in this
        // adapter.
        2 -> lockedUntil_ = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> date_ = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Any of the four fields may be null when its key did not arrive before the loop ended.
    return CustomerQuery.Data1(
      orderId = orderId_,
      cmsSurveyId = cmsSurveyId_,
      lockedUntil = lockedUntil_,
      date = date_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: CustomerQuery.Data1,
  ) {
    writer.j0("orderId")
    d_2.i.toJson(writer, customScalarAdapters, value.orderId)
    writer.j0("cmsSurveyId")
    d_2.i.toJson(writer, customScalarAdapters, value.cmsSurveyId)
    writer.j0("lockedUntil")
    d_2.i.toJson(writer, customScalarAdapters, value.lockedUntil)
    writer.j0("date")
    d_2.i.toJson(writer, customScalarAdapters, value.date)
  }
}
