/*
 * Translates the updateDependent result of UpdateDependentMutation between JSON and
 * UpdateDependentMutation.UpdateDependent, which has nine nullable fields. fromJson fills one
 * local var per field as selectName reports that field's index in RESPONSE_NAMES, then passes all
 * nine to the constructor. toJson writes the same nine names in list order. Scalars use Apollo's
 * built-in nullable adapters, clExperience goes through ClExperience_ResponseAdapter, and consent
 * is a list of objects handed to ConsentAdapter.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("unused", "DEPRECATION")
object CustomerAdapter : Adapter<UpdateDependentMutation.UpdateDependent> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): UpdateDependentMutation.UpdateDependent {
    // id, consumerId, dateOfBirth and upcomingDeactivationDate are typed Any? and read by
    // NullableAnyAdapter. Each holds the JSON value as it arrived, such as a string, number, map
    // or list, with no conversion into a date or id type, so code that reads them must check the
    // runtime type.
    var id: Any? = null

    var active: Boolean? = null

    var consumerId: Any? = null

    var dateOfBirth: Any? = null

    var upcomingDeactivationDate: Any? = null

    var firstName: String? = null

    var lastName: String? = null

    var clExperience: ClExperience? = null

    var consent: List<UpdateDependentMutation.Consent2?>? = null

    while(true) {
      when (reader.selectName(CustomerAdapter.RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> upcomingDeactivationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // ClExperience_ResponseAdapter reads the value itself, so unlike ConsentAdapter below it
        // gets no obj() wrapper. nullable() lets a JSON null through as a null clExperience.
        7 -> clExperience = ClExperience_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        // The outer nullable() allows consent itself to be null, list() reads the JSON array, and
        // the inner nullable() allows null entries. obj() opens each non-null entry as an object
        // before ConsentAdapter reads its fields.
        8 -> consent = ConsentAdapter.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return UpdateDependentMutation.UpdateDependent(
      id = id,
      active = active,
      consumerId = consumerId,
      dateOfBirth = dateOfBirth,
      upcomingDeactivationDate = upcomingDeactivationDate,
      firstName = firstName,
      lastName = lastName,
      clExperience = clExperience,
      consent = consent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateDependentMutation.UpdateDependent
  ) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("active")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)

    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)

    writer.name("dateOfBirth")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)

    writer.name("upcomingDeactivationDate")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.upcomingDeactivationDate)

    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

    writer.name("clExperience")
    ClExperience_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.clExperience)

    writer.name("consent")
    ConsentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.consent)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "active", "consumerId", "dateOfBirth",
      "upcomingDeactivationDate", "firstName", "lastName", "clExperience", "consent")}
