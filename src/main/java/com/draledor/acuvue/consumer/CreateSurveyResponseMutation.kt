/*
 * Describes one Apollo GraphQL mutation: the constructor fields are its variables,
 * serializeVariables writes them through CreateSurveyResponseMutationAdapter, and adapter() reads
 * the reply into Data through CreateSurveyResponseDataAdapter. The query nests the survey fields
 * under surveyResponse with the type fixed to "SurveyResponse" and asks back only response.
 */
package com.draledor.acuvue.consumer

import app.graphql.adapter.CreateSurveyResponseDataAdapter
import app.graphql.adapter.CreateSurveyResponseMutationAdapter
import app.graphql.consumer.CreateSurveyResponseMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.Mutation

/**
 * Sends the answer to the survey of notificationId.
 */
data class CreateSurveyResponseMutation(
  val notificationId: String,
  val surveyId: Int,
  val sourceObjectId: Any,
  val response: String,
  val comment: String,
  val consumerId: Any,
) : com.apollographql.apollo3.api.Mutation<CreateSurveyResponseMutation.Data> {
  /**
   * The only field the reply selects; null when the reply leaves it out.
   */
  data class CreateSurveyResponse(
    val response: String?,
  )

  data class Data(
    val createSurveyResponse: CreateSurveyResponse?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  override fun adapter(): Adapter<Data> = CreateSurveyResponseDataAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Selections come from CreateSurveyResponseMutation2, which describes the same field as the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CreateSurveyResponseMutation2.INSTANCE.operations).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CreateSurveyResponseMutationAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    const val OPERATION_ID: String = "d3e960e65a4c0199c5926edf34016a8f4fb69e3bd924a42990ef9cf0a235e25b"

    // sourceObjectId and consumerId are declared UUID! here, which is why the constructor holds
    // them as Any; ${'$'} writes the literal dollar sign of each GraphQL variable.
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateSurveyResponseMutation(${'$'}notificationId: String!, ${'$'}surveyId: Int!, ${'$'}sourceObjectId: UUID!, ${'$'}response: String!, ${'$'}comment: String!, ${'$'}consumerId: UUID!) { createSurveyResponse(notificationId: ${'$'}notificationId, surveyResponse: { type: \"SurveyResponse\" surveyId: ${'$'}surveyId sourceObjectId: ${'$'}sourceObjectId response: ${'$'}response comment: ${'$'}comment consumerId: ${'$'}consumerId }) { response } }"

    const val OPERATION_NAME: String = "CreateSurveyResponseMutation"
  }
}
