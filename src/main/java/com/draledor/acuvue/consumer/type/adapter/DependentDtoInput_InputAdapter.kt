package com.draledor.acuvue.consumer.type.adapter

import com.draledor.acuvue.consumer.type.DependentDtoInput
import r3.Adapter
import r3.Adapters.anyAdapter
import r3.Adapters.booleanAdapter
import r3.Adapters.inputObject
import r3.Adapters.list
import r3.Adapters.nonNull
import r3.Adapters.nullable
import r3.Adapters.stringAdapter
import r3.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import v3.JsonReader
import v3.JsonWriter

object DependentDtoInput_InputAdapter : Adapter<DependentDtoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DependentDtoInput {
    // Only serialised as a request argument; any attempt to read one throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys are written in this fixed order, and only for fields set as present; the caller must open
   * and close the enclosing object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DependentDtoInput
  )  {
    if (value.consent is Optional.Present) {
      writer.name("consent")
      // Each non-null consent entry is nested as an object written by ConsentInput_InputAdapter;
      // the list or an entry may be JSON null.
      nonNull(nullable(list(nullable(inputObject(ConsentInput_InputAdapter))))).toJson(writer, customScalarAdapters, value.consent)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      nonNull(booleanAdapter).toJson(writer, customScalarAdapters, value.active)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // id, consumerId, dateOfBirth and the date-time fields go through anyAdapter, so their JSON
      // form follows the runtime type of the value held.
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.id)
    }
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.firstName)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      // gender and clExperience may be sent as explicit JSON null when present but null.
      nonNull(nullable(GenderInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.gender)
    }
    if (value.consumerId is Optional.Present) {
      writer.name("consumerId")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.consumerId)
    }
    if (value.lastModifiedDateTime is Optional.Present) {
      writer.name("lastModifiedDateTime")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      nonNull(stringAdapter).toJson(writer, customScalarAdapters, value.lastName)
    }
    if (value.disabledDateTime is Optional.Present) {
      writer.name("disabledDateTime")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.disabledDateTime)
    }
    if (value.clExperience is Optional.Present) {
      writer.name("clExperience")
      nonNull(nullable(ClExperienceInput_ResponseAdapter)).toJson(writer, customScalarAdapters, value.clExperience)
    }
    if (value.dateOfBirth is Optional.Present) {
      writer.name("dateOfBirth")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.dateOfBirth)
    }
    if (value.createdDateTime is Optional.Present) {
      writer.name("createdDateTime")
      nonNull(anyAdapter).toJson(writer, customScalarAdapters, value.createdDateTime)
    }
  }
}
