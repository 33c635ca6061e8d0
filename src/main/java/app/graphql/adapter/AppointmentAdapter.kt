package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter

/**
 * Maps CreateAppointmentMutation.CreateAppointmentByStoreCode, including the nested store and
 * salesforceStoreInfo objects, which each have their own adapter.
 */
object AppointmentAdapter : r3.b_2<CreateAppointmentMutation.CreateAppointmentByStoreCode> {
  /**
   * Ten names, where each position is the branch number in fromJson, from "id" at 0 to
   * "salesforceStoreInfo" at 9. A name appended here needs a matching branch 10.
   */
  private val RESPONSE_NAMES = listOf("id", "requestedTime", "date", "time", "status", "consumerId", "createdDateTime",
    "appointmentType", "store", "salesforceStoreInfo")

  override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): CreateAppointmentMutation.CreateAppointmentByStoreCode {
    var id: kotlin.Any? = null
    var requestedTime: RequestedTime? = null
    var date: String? = null
    var time: String? = null
    var status: Status? = null
    var consumerId: kotlin.Any? = null
    var createdDateTime: kotlin.Any? = null
    var appointmentType: AppointmentType? = null
    var store: CreateAppointmentMutation.Store? = null
    var salesforceStoreInfo: CreateAppointmentMutation.SalesforceStoreInfo? = null

    // Ends on the first result with no branch. Nested and scalar fields alike stay null when their
    // key is absent.
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> {
          id = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          requestedTime = r3.d_2.b(RequestedTime_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        2 -> {
          date = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          time = r3.d_2.i.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          status = r3.d_2.b(Status_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        5 -> {
          consumerId = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          createdDateTime = r3.d_2.m.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          appointmentType = r3.d_2.b(AppointmentType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        }
        8 -> {
          // This nested adapter is wrapped with the same arguments in toJson. Changing the
          // arguments on one side only makes reading and writing disagree.
          store = r3.d_2.b(r3.d_2.d(CreateAppointmentStoreAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
        }
        9 -> {
          // Same rule as store: the wrapping here must match the one in toJson.
          salesforceStoreInfo = r3.d_2.b(r3.d_2.d(SalesforceStoreInfoAdapter4, false, 1, null)).fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    return CreateAppointmentMutation.CreateAppointmentByStoreCode(
      id = id,
      requestedTime = requestedTime,
      date = date,
      time = time,
      status = status,
      consumerId = consumerId,
      createdDateTime = createdDateTime,
      appointmentType = appointmentType,
      store = store,
      salesforceStoreInfo = salesforceStoreInfo
    )
  }

  /**
   * Writes all ten keys in list order, including the two nested objects.
   */
  override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: CreateAppointmentMutation.CreateAppointmentByStoreCode) {
    writer.j0("id")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("requestedTime")
    r3.d_2.b(RequestedTime_ResponseAdapter).toJson(writer, customScalarAdapters, value.requestedTime)
    writer.j0("date")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.date)
    writer.j0("time")
    r3.d_2.i.toJson(writer, customScalarAdapters, value.time)
    writer.j0("status")
    r3.d_2.b(Status_ResponseAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.j0("consumerId")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
    writer.j0("createdDateTime")
    r3.d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
    writer.j0("appointmentType")
    r3.d_2.b(AppointmentType_ResponseAdapter).toJson(writer, customScalarAdapters, value.appointmentType)
    writer.j0("store")
    r3.d_2.b(r3.d_2.d(CreateAppointmentStoreAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.store)
    writer.j0("salesforceStoreInfo")
    r3.d_2.b(r3.d_2.d(SalesforceStoreInfoAdapter4, false, 1, null)).toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
  }
}
