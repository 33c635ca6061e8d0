package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateSurveyResponseMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object CreateSurveyResponseAdapter: b_2<CreateSurveyResponseMutation.CreateSurveyResponse> {
  /**
   * Only "response" is read, and index 0 maps to it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("response")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateSurveyResponseMutation.CreateSurveyResponse {
    var response: String? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> response = d_2.i.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // response stays null unless branch 0 runs.
    return CreateSurveyResponseMutation.CreateSurveyResponse(
		response = response
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateSurveyResponseMutation.CreateSurveyResponse) {
    writer.j0("response")
    d_2.i.toJson(writer, customScalarAdapters, value.response)
  }
}
