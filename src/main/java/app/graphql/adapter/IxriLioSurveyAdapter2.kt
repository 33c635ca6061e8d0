/*
 * Reads and writes ResponseQuery's data object, whose single key ixriLioSurveyByConsumerId holds a
 * nested object that may be null. Both directions hand the nested value to ResponseAdapter wrapped
 * in obj(false) and nullable(). As a result, ResponseAdapter itself only deals with the fields
 * inside that object, while the wrappers open and close it and let the whole value be JSON null.
 */
package app.graphql.adapter

import app.graphql.operations.ResponseQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object IxriLioSurveyAdapter2 : Adapter<ResponseQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "ixriLioSurveyByConsumerId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseQuery.Data {
    var responseItem_: ResponseQuery.ResponseItem? = null
    loop@ while (true) {
      // Only branch 0 exists. Any other result ends the loop, so if the key never arrives,
      // ixriLioSurveyByConsumerId stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> responseItem_ = ResponseAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ResponseQuery.Data(
      ixriLioSurveyByConsumerId = responseItem_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ResponseQuery.Data,
  ) {
    // The key is always written, so a null survey is sent as an explicit JSON null rather than
    // being left out.
    writer.name("ixriLioSurveyByConsumerId")
    ResponseAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.ixriLioSurveyByConsumerId)
  }
}
