package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateSurveyResponseMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Delegates the nested createSurveyResponse object to CreateSurveyResponseAdapter.
 */
object CreateSurveyResponseDataAdapter: b_2<CreateSurveyResponseMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createSurveyResponse")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CreateSurveyResponseMutation.Data {
    var createSurveyResponse: CreateSurveyResponseMutation.CreateSurveyResponse? = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // This wrapping matches toJson, so change both together.
        0 -> createSurveyResponse =
		d_2.b(d_2.d(CreateSurveyResponseAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // createSurveyResponse is null when its key never appears.
    return CreateSurveyResponseMutation.Data(
		createSurveyResponse = createSurveyResponse
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CreateSurveyResponseMutation.Data) {
    writer.j0("createSurveyResponse")
    d_2.b(d_2.d(CreateSurveyResponseAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.createSurveyResponse)
  }
}
