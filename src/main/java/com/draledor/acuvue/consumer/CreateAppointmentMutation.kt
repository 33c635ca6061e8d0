/*
 * Describes one Apollo GraphQL mutation: the constructor fields are its variables, the companion
 * holds the query text, name and id, and the nested data classes mirror the reply.
 * serializeVariables hands the instance to CreateAppointmentMutationAdapter to write the variables
 * as JSON, and adapter() returns CreateAppointmentDataAdapter to read the reply into Data.
 * rootField builds the selection tree from CreateAppointmentMutation2. The query fixes the
 * appointment's type to "Appointment" and asks for the created appointment with its store and the
 * store's rating.
 */
package com.draledor.acuvue.consumer

import app.graphql.adapter.CreateAppointmentDataAdapter
import app.graphql.adapter.CreateAppointmentMutationAdapter
import app.graphql.consumer.CreateAppointmentMutation2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.AppointmentTypeInput
import com.draledor.acuvue.consumer.type.Mutation
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.RequestedTimeInput
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.StatusInput
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.apollographql.apollo3.api.Optional

/**
 * Books an appointment at the store with storeCode. time and appointmentType are sent only when
 * present.
 */
data class CreateAppointmentMutation(
  val date: String,
  val time: Optional<String?>,
  val storeCode: String,
  val status: StatusInput,
  val requestedTime: RequestedTimeInput,
  val appointmentType: Optional<AppointmentTypeInput?>,
) : com.apollographql.apollo3.api.Mutation<CreateAppointmentMutation.Data> {
  /**
   * The created appointment as the reply gives it; every field is nullable, so a field the reply
   * leaves out reads as null.
   */
  data class CreateAppointmentByStoreCode(
    val id: Any?,
    val requestedTime: RequestedTime?,
    val date: String?,
    val time: String?,
    val status: Status?,
    val consumerId: Any?,
    val createdDateTime: Any?,
    val appointmentType: AppointmentType?,
    val store: Store?,
    val salesforceStoreInfo: SalesforceStoreInfo?,
  )

  /**
   * createAppointmentByStoreCode is null when the reply holds no appointment.
   */
  data class Data(
    val createAppointmentByStoreCode: CreateAppointmentByStoreCode?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * The store fields selected in the query; latitude and longitude stay strings as the reply
   * carries them.
   */
  data class Store(
    val id: Any?,
    val name: String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: String?,
    val city: String?,
    val phone: String?,
    val practicePhone: String?,
    val workingHours: String?,
    val address: String?,
    val code: String?,
    val specialties: Specialties?,
    val displayName: String?,
    val latitude: String?,
    val longitude: String?,
  )

  /**
   * Only the rating is selected from the store's extra information.
   */
  data class SalesforceStoreInfo(
    val rating: String?,
  )

  /**
   * obj() wraps the data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateAppointmentDataAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The root is typed as Mutation, and its selections come from CreateAppointmentMutation2, which
   * describes the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CreateAppointmentMutation2.INSTANCE.operations).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CreateAppointmentMutationAdapter.toJson(writer, customScalarAdapters, this)

  companion object {
    // id() returns this value as it stands.
    const val OPERATION_ID: String = "2374c0fe92efb69dca22fda43f556a1ba05ff76a09827f46395fbca38cf64884"

    // A getter, so the string is built on each call; ${'$'} puts a literal dollar sign into the
    // Kotlin string, so "${'$'}date" becomes "$date", the GraphQL variable.
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateAppointmentMutation(${'$'}date: String!, ${'$'}time: String, ${'$'}storeCode: String!, ${'$'}status: StatusInput!, ${'$'}requestedTime: RequestedTimeInput!, ${'$'}appointmentType: AppointmentTypeInput) { createAppointmentByStoreCode(appointment: { type: \"Appointment\" date: ${'$'}date time: ${'$'}time storeCode: ${'$'}storeCode status: ${'$'}status requestedTime: ${'$'}requestedTime appointmentType: ${'$'}appointmentType }) { id requestedTime date time status consumerId createdDateTime appointmentType store { id name storeType storeSubType country city phone practicePhone workingHours address code specialties displayName latitude longitude } salesforceStoreInfo { rating } } }"

    // Matches the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "CreateAppointmentMutation"
  }
}
