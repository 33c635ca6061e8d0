/*
 * Converts the JSON object for a created appointment to and from
 * CreateAppointmentMutation.CreateAppointmentByStoreCode, one field at a time. fromJson takes
 * names from the reader and matches each against RESPONSE_NAMES. It hands each value to that
 * field's adapter. toJson writes the same ten names back in list order. The two nested objects go
 * through their own adapters wrapped in obj(), so those adapters see only the inside of their
 * object. Neither method opens or closes the outer object; the caller must do that.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.draledor.acuvue.consumer.type.adapter.AppointmentType_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.RequestedTime_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object AppointmentAdapter : Adapter<CreateAppointmentMutation.CreateAppointmentByStoreCode> {
  /**
   * Each name's position is its branch number in fromJson, so "status" at index 4 lands in branch
   * 4; inserting or reordering a name without renumbering the branches sends values into the wrong
   * variables.
   */
  private val RESPONSE_NAMES = listOf("id", "requestedTime", "date", "time", "status", "consumerId", "createdDateTime",
    "appointmentType", "store", "salesforceStoreInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateAppointmentMutation.CreateAppointmentByStoreCode {
    // All ten fields start as null and stay null when their key is absent, so a response without
    // "date" yields date = null rather than an error.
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

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // NullableAnyAdapter keeps whatever Kotlin value the raw JSON maps to, so id may come
          // back as a String or a number depending on what the server sent.
          id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          requestedTime = RequestedTime_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        2 -> {
          date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          status = Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        5 -> {
          consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          appointmentType = AppointmentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        }
        8 -> {
          // obj() brackets the inner adapter with the nested object's begin and end, and
          // nullable() returns null for a JSON null without calling the inner adapter.
          store = CreateAppointmentStoreAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        9 -> {
          salesforceStoreInfo = SalesforceStoreInfoAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break@loop
      }
    }

    // If a key occurs twice, its branch runs twice and the later value wins, since each branch
    // only overwrites its variable.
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
   * Writes all ten names even when a value is null, producing "id": null and so on, in
   * RESPONSE_NAMES order, so fromJson can read the output back field for field.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateAppointmentMutation.CreateAppointmentByStoreCode) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("requestedTime")
    RequestedTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.requestedTime)
    writer.name("date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("time")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
    writer.name("status")
    Status_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    writer.name("createdDateTime")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
    writer.name("appointmentType")
    AppointmentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.appointmentType)
    writer.name("store")
    CreateAppointmentStoreAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.store)
    writer.name("salesforceStoreInfo")
    SalesforceStoreInfoAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.salesforceStoreInfo)
  }
}
