/*
 * Reads and writes the survey-response result object, which has a single nullable "response"
 * string. CreateSurveyResponseDataAdapter reaches it through obj().nullable(), and that wrapper
 * supplies the surrounding object and the null case.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateSurveyResponseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CreateSurveyResponseAdapter: Adapter<CreateSurveyResponseMutation.CreateSurveyResponse> {
  private val RESPONSE_NAMES: List<String> = listOf("response")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSurveyResponseMutation.CreateSurveyResponse {
    var response: String? = null
    while (true) {
      // The loop ends once selectName returns anything but 0. If "response" never arrived, the
      // result carries a null response.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> response = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateSurveyResponseMutation.CreateSurveyResponse(
		response = response
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSurveyResponseMutation.CreateSurveyResponse) {
    // "response" is written even when its value is null, so the output always has this key.
    writer.name("response")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.response)
  }
}
