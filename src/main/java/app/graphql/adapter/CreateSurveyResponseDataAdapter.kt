/*
 * Decodes and encodes the top-level data of the survey-response mutation. Its one field,
 * "createSurveyResponse", is handed to CreateSurveyResponseAdapter, which is wrapped by obj() to
 * open and close the nested object and by nullable() so that a JSON null passes through. toJson
 * mirrors the same chain.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateSurveyResponseMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateSurveyResponseDataAdapter: Adapter<CreateSurveyResponseMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("createSurveyResponse")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSurveyResponseMutation.Data {
    var createSurveyResponse: CreateSurveyResponseMutation.CreateSurveyResponse? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // For example, {"createSurveyResponse": null} yields Data(createSurveyResponse = null)
        // without calling the inner adapter, and an absent key gives the same result.
        0 -> createSurveyResponse =
		CreateSurveyResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateSurveyResponseMutation.Data(
		createSurveyResponse = createSurveyResponse
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSurveyResponseMutation.Data) {
    writer.name("createSurveyResponse")
    // The same obj().nullable() wrapping is needed here; without obj() the nested fields would be
    // written straight into this object with no braces of their own.
    CreateSurveyResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createSurveyResponse)
  }
}
