/*
 * Converts one CreateDependent result object between JSON and its Kotlin class, member by member,
 * without opening or closing the object itself. fromJson walks the object's names through
 * FIELD_NAMES, hands each value to the adapter for its type and builds the result from whatever
 * was found. toJson goes through writeValue, which emits all nine names in a fixed order. Nested
 * values pass through ClExperience_ResponseAdapter and ConsentAdapter4.
 */
package app.graphql.adapter

import app.graphql.operations.CreateDependentMutation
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

object CustomerAdapter2 : Adapter<CreateDependentMutation.CreateDependent> {

  /**
   * @param reader the [JsonReader] to read the json from.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   *
   * @return the decoded [CreateDependentMutation.CreateDependent]
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateDependentMutation.CreateDependent {
    // Each slot starts null, so a member missing from the JSON, or sent as JSON null, ends up null
    // in the result rather than causing a failure.
    var id: Any? = null
    var active: Boolean? = null
    var consumerId: Any? = null
    var dateOfBirth: Any? = null
    var upcomingDeactivationDate: Any? = null
    var firstName: String? = null
    var lastName: String? = null
    var clExperience: ClExperience? = null
    var consent: List<CreateDependentMutation.Consent2?>? = null

    while(true) {
      // selectName gives the position of the current name in FIELD_NAMES, so each branch number
      // must match that list's order, and any other result ends the loop. A name that appears
      // twice is overwritten by the later value. Example: {"firstName":"Ann","id":7} yields 5 then
      // 0, giving firstName "Ann", id 7 and null everywhere else.
      when(reader.selectName(FIELD_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> upcomingDeactivationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        5 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> clExperience =
                ClExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: obj wraps ConsentAdapter4 in object begin and end,
        // the inner nullable allows null entries, list reads a JSON array, and the outer nullable
        // allows the whole member to be null. So [null, {...}] gives two entries with the first
        // one null.
        8 -> consent = ConsentAdapter4.obj().nullable().list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Arguments are positional and must follow the constructor's parameter order, not the order in
    // which the names arrived.
    return CreateDependentMutation.CreateDependent(id, active, consumerId, dateOfBirth, upcomingDeactivationDate,
        firstName, lastName, clExperience, consent)
  }

  /**
   * @param writer the [JsonWriter] to write to.
   *
   * @param value the [CreateDependentMutation.CreateDependent] to write.
   *
   * @param customScalarAdapters this is a [CustomScalarAdapters] that contains all
   * the adapters for the custom scalars.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateDependentMutation.CreateDependent
  ) {
    writeValue(writer, customScalarAdapters, value)
  }

  fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateDependentMutation.CreateDependent
  ) {
    // Every member is written, nulls included, so the output has all nine names in this order
    // whatever was read.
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
    ConsentAdapter4.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.consent)
  }

  /**
   * Its order fixes the branch numbers in fromJson, so inserting or moving a name means
   * renumbering those branches.
   */
  private val FIELD_NAMES = listOf("id", "active", "consumerId", "dateOfBirth",
      "upcomingDeactivationDate", "firstName", "lastName", "clExperience", "consent")
}
