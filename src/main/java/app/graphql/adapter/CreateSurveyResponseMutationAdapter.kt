/*
 * Serializes a CreateSurveyResponseMutation value as six named JSON fields and refuses to parse
 * one, so it works in the write direction only.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CreateSurveyResponseMutation

object CreateSurveyResponseMutationAdapter : Adapter<CreateSurveyResponseMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSurveyResponseMutation {
    // Any attempt to read this type from JSON throws, whatever the input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSurveyResponseMutation) {
    writer.name("notificationId")
    // These are the non-nullable adapters, so each field is written as a required value. Each
    // writer.name call must come before its value, and the six fields come out in this fixed
    // order.
    StringAdapter.toJson(writer, customScalarAdapters, value.notificationId)
    writer.name("surveyId")
    IntAdapter.toJson(writer, customScalarAdapters, value.surveyId)
    writer.name("sourceObjectId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.sourceObjectId)
    writer.name("response")
    StringAdapter.toJson(writer, customScalarAdapters, value.response)
    writer.name("comment")
    StringAdapter.toJson(writer, customScalarAdapters, value.comment)
    writer.name("consumerId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
  }
}
