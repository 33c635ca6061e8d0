package com.draledor.acuvue.consumer

import app.graphql.adapter.CustomerQueryAdapter
import adapter.CustomerQueryVariablesAdapter
import app.graphql.consumer.ConsumerQueryFields
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.Query
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import r3.Adapter
import r3.Adapters
import r3.CustomScalarAdapters
import r3.I_2
import r3.j_2
import v3.JsonWriter

/**
 * fromDate is a plain String, so its format is not checked here and it goes into the variables
 * exactly as given.
 */
data class CustomerQuery(
  val fromDate: String
) : I_2 {
  override fun adapter(): Adapter<Data> = Adapters.d(CustomerQueryAdapter)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The "data" root is typed as Query and takes its selections from
   * ConsumerQueryFields.queryFieldList, so field changes belong there.
   */
  fun rootField(): j_2 = j_2.a_2("data", Query.type)
    .d(ConsumerQueryFields.queryFieldList)
    .c()

  /**
   * CustomerQueryVariablesAdapter writes the variables from this instance, so a new property
   * reaches the request only if that adapter writes it.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = CustomerQueryVariablesAdapter.write(writer, customScalarAdapters, this)

  data class Appointments(
    val availability: Availability?,
    val availableDates: List<AvailableDate>?,
  )

  data class Availability(
    val controlVisitAvailability: Boolean?,
    val annualEyeCheckAvailability: Boolean?,
  )

  data class AllAppointmentsByAuthId(
    val edges: List<Edge>?
  )

  data class AppointmentByAuthIdAndStatus(
    val appointmentEdges: List<AppointmentEdge>?
  )

  data class AppointmentEdge(
    val appointmentNode: AppointmentNode?
  )

  /**
   * Every field is nullable, so callers must handle null; id, storeId and createdDateTime are Any?
   * and need a cast before use.
   */
  data class AppointmentNode(
    val id: Any?,
    val storeId: Any?,
    val requestedTime: RequestedTime?,
    val time: String?,
    val date: String?,
    val status: Status?,
    val createdDateTime: Any?
  )

  data class AppointmentsAvailableDatesByConsumer(
    val appointmentType: AppointmentTypeForAvailableDates?,
    val endDate: Any?,
    val startDate: Any?,
    val maxEndDate: Any?
  )

  data class IxriLioSurvey(
    val id: Any?,
    val createdAt: Any?,
    val expirationDate: String?,
    val store: Store5?
  )

  companion object {
    const val OPERATION_ID: String = "3bc48095209096a681a290c975d3d1c81f0d33189f61b03f9b665c3f12ddb411"

    const val OPERATION_NAME: String = "CustomerQuery"
  }
}
