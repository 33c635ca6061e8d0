/*
 * Maps a four-field order record of CustomerQuery to and from JSON; every field is a nullable
 * string. fromJson matches each incoming key against RESPONSE_NAMES and fills the matching local
 * variable. toJson writes the same four keys in list order, each through NullableStringAdapter.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OrderAdapter2 : Adapter<CustomerQuery.Data1> {
  /**
   * The position of each name is its branch number in fromJson. Reordering this list without
   * reordering the when branches would put values into the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "orderId",
    "cmsSurveyId",
    "lockedUntil",
    "date"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Data1 {
    var orderId_: String? = null
    var cmsSurveyId_: String? = null
    var lockedUntil_: String? = null
    var date_: String? = null
    // Keys may arrive in any order. For {"date":"d","orderId":"7"} the branches run 3 and then 0,
    // and cmsSurveyId and lockedUntil stay null. If a key is repeated, its last value wins.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> orderId_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cmsSurveyId_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lockedUntil_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> date_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CustomerQuery.Data1(
      orderId = orderId_,
      cmsSurveyId = cmsSurveyId_,
      lockedUntil = lockedUntil_,
      date = date_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.Data1,
  ) {
    writer.name("orderId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("cmsSurveyId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cmsSurveyId)
    writer.name("lockedUntil")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lockedUntil)
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
