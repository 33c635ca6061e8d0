/*
 * Defines a GraphQL mutation that cancels one appointment, identified by the id passed to the
 * constructor, and describes the data the server returns for it. Apollo sends the document or its
 * operation id, writes the id variable through serializeVariables, and parses the reply into Data
 * through the adapter. The nested data classes follow the shape of the selection set, from the
 * appointment down to its store and rating.
 */
package com.draledor.acuvue.consumer

import app.graphql.adapter.CancelAppointmentDataAdapter
import adapter.CancelAppointmentMutationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.Mutation
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import app.graphql.consumer.CancelAppointmentMutation2

data class CancelAppointmentMutation(
  val id: String,
) : com.apollographql.apollo3.api.Mutation<CancelAppointmentMutation.Data> {
  /**
   * Mirrors the cancelAppointment selection in OPERATION_DOCUMENT field for field, with every
   * property nullable.
   */
  data class CancelAppointment(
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

  data class Data(
    val cancelAppointment: CancelAppointment?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SalesforceStoreInfo(
    val rating: String?,
  )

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
   * obj() wraps the generated data adapter so it reads the response's "data" object as Data.
   */
  override fun adapter(): Adapter<Data> = CancelAppointmentDataAdapter.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Gives Apollo the selection tree under "data", built on the Mutation type, for reading and
   * writing cached results.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(CancelAppointmentMutation2.INSTANCE.operations).build()

  /**
   * Writes the constructor's id as the $id variable, which the document requires because it is
   * declared String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CancelAppointmentMutationAdapter.serializeVariables(writer, customScalarAdapters, this)

  companion object {
    // Returned by id(), so the operation can be sent by this identifier instead of the full
    // document text.
    const val OPERATION_ID: String = "89e34209609d992cee83d1ba3d61d5ee8e588d8cfdd2898c76276a7864db10e9"

    val OPERATION_DOCUMENT: String
      get() = "mutation CancelAppointmentMutation(${'$'}id: String!) { cancelAppointment(appointmentId: ${'$'}id) { id requestedTime date time status consumerId createdDateTime appointmentType store { id name storeType storeSubType country city phone practicePhone workingHours address code specialties displayName latitude longitude } salesforceStoreInfo { rating } } }"

    const val OPERATION_NAME: String = "CancelAppointmentMutation"
  }
}
