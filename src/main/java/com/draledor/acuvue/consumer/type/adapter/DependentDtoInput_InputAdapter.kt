/*
 * Turns a DependentDtoInput into the fields of a JSON request object, with one key for each
 * Present Optional in a fixed order: consent, active, id, firstName, gender, consumerId,
 * lastModifiedDateTime, lastName, disabledDateTime, clExperience, dateOfBirth and createdDateTime.
 * It only writes; fromJson throws IllegalStateException. Nested consent entries go to
 * ConsentInput_InputAdapter, and the enum fields go to their response adapters, which write
 * rawValue strings.
 */
package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.DependentDtoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional

object DependentDtoInput_InputAdapter : Adapter<DependentDtoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DependentDtoInput {
    // Reaching this line means the adapter was used to parse a response, which this input type
    // does not support.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DependentDtoInput
  )  {
    // toJson writes no braces, so whoever calls it, for example through obj(), must open the
    // object first and close it afterwards. An object where only firstName is Present yields just
    // the firstName key.
    if (value.consent is Optional.Present) {
      writer.name("consent")
      // consent becomes a nullable JSON array whose elements may each be null, and each non-null
      // element is an object written by ConsentInput_InputAdapter.
      unwrappingPresent(ConsentInput_InputAdapter.obj().nullable().list().nullable()).toJson(writer, customScalarAdapters, value.consent)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      unwrappingPresent(BooleanAdapter).toJson(writer, customScalarAdapters, value.active)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id, consumerId, dateOfBirth and the date-time fields go through AnyAdapter, so their JSON
      // form follows the runtime type of the value held.
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // gender, and clExperience below, wrap their enum adapters in nullable(), so Present(null)
      // is written as JSON null.
      unwrappingPresent(GenderInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.consumerId is Optional.Present) {
      writer.name("consumerId")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.consumerId)
    }
    if (value.lastModifiedDateTime is Optional.Present) {
      writer.name("lastModifiedDateTime")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      unwrappingPresent(StringAdapter).toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.disabledDateTime is Optional.Present) {
      writer.name("disabledDateTime")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.disabledDateTime)
    }
    if (value.clExperience is Optional.Present) {
      writer.name("clExperience")
      unwrappingPresent(ClExperienceInput_ResponseAdapter.nullable()).toJson(writer, customScalarAdapters, value.clExperience)
    }
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.dateOfBirth)
    }
    if (value.createdDateTime is Optional.Present) {
      writer.name("createdDateTime")
      unwrappingPresent(AnyAdapter).toJson(writer, customScalarAdapters, value.createdDateTime)
    }
  }
}
