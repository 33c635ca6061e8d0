/*
 * Converts the appointments object of the customer query between JSON and its Kotlin class.
 * fromJson reads the two fields in whatever order they arrive and builds one value at the end.
 * toJson writes them back in a fixed order. Nested values go through the availability and
 * available-date adapters, wrapped so that null objects and null lists pass through unchanged.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.CustomerQuery

object AppointmentsAdapter: Adapter<CustomerQuery.Appointments> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerQuery.Appointments {
    // A field absent from the JSON stays null in the result, and a name seen twice keeps its last
    // value.
    var _availability: CustomerQuery.Availability? = null
    var _availableDates: List<CustomerQuery.AvailableDate?>? = null
    while(true) {
      // The returned index picks a branch by position in RESPONSE_NAMES, so the list and the
      // branches must stay in the same order; any other result ends the loop.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _availability = AvailabilityAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Reads a nullable JSON array whose entries are each a nullable object.
        1 -> _availableDates =
            AvailableDateAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return CustomerQuery.Appointments(
        availability = _availability,
        availableDates = _availableDates
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerQuery.Appointments
  ) {
    // No braces are written here, so the caller must open and close the object, as .obj() does for
    // the nested adapters in this method.
    writer.name("availability")
    AvailabilityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.availability)
    writer.name("availableDates")
    AvailableDateAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.availableDates)
  }

  private val RESPONSE_NAMES: List<String> = listOf("availability", "availableDates")
}
