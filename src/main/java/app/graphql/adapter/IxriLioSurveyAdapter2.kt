package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object IxriLioSurveyAdapter2 : b_2<ResponseQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "ixriLioSurveyByConsumerId"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ResponseQuery.Data {
    var responseItem_: ResponseQuery.ResponseItem? = null
    loop@ while (true) {
      // Only branch 0 exists. Any other result ends the loop, so if the key never arrives,
      // ixriLioSurveyByConsumerId stays null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> responseItem_ = d_2.b(d_2.d(ResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ResponseQuery.Data(
      ixriLioSurveyByConsumerId = responseItem_
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ResponseQuery.Data,
  ) {
    writer.j0("ixriLioSurveyByConsumerId")
    // This wrapping must stay identical to the one in fromJson, or written output will not read
    // back.
    d_2.b(d_2.d(ResponseAdapter, false)).toJson(writer, customScalarAdapters,
        value.ixriLioSurveyByConsumerId)
  }
}
