/*
 * Reads and writes one dependent record of GetDependentsQuery as GetDependentsQuery.GetDependent,
 * which has nine optional fields. Scalars go through Apollo's nullable built-in adapters and
 * clExperience through ClExperience_ResponseAdapter. Consent goes through ConsentRecordAdapter,
 * wrapped as a nullable list of nullable objects. DependentsAdapter calls this adapter, wrapped in
 * obj(), for each element of its list, so this object handles only the fields inside an object and
 * not its braces.
 */
package app.graphql.adapter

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
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import app.graphql.operations.GetDependentsQuery

object ConsumerAdapter : Adapter<GetDependentsQuery.GetDependent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDependentsQuery.GetDependent {
    // Every local starts as null, so a key that is absent from the response yields null in the
    // result rather than an error.
    var id: Any? = null
    var active: Boolean? = null
    var consumerId: Any? = null
    var dateOfBirth: Any? = null
    var upcomingDeactivationDate: Any? = null
    var firstName: String? = null
    var lastName: String? = null
    var clExperience: ClExperience? = null
    var consent: List<GetDependentsQuery.GetDependentsConsent?>? = null

    while (true) {
      // The index is the key's position in RESPONSE_NAMES; for example, a "lastName" key returns 6
      // and fills lastName. Any value outside 0..8 ends the loop, and a key seen twice keeps the
      // later value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> upcomingDeactivationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> clExperience = ClExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The chain reads from the outside in: the whole list may be null, each entry may be null,
        // and obj() consumes the braces of each non-null entry around ConsentRecordAdapter. A JSON
        // array [null, {...}] therefore yields a two-element list whose first entry is null.
        8 -> consent =
            ConsentRecordAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetDependentsQuery.GetDependent(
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDependentsQuery.GetDependent) {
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
    ClExperience_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clExperience)
    writer.name("consent")
    ConsentRecordAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.consent)
  }

  private val RESPONSE_NAMES = listOf(
    "id",
    "active",
    "consumerId",
    "dateOfBirth",
    "upcomingDeactivationDate",
    "firstName",
    "lastName",
    "clExperience",
    "consent"
  )
}
