package app.graphql.adapter

import app.graphql.operations.UpdateDependentMutation
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps the UpdateDependent result object to and from JSON. Field names and their order come from
 * RESPONSE_NAMES.
 */
@Suppress("unused", "DEPRECATION")
object CustomerAdapter : b_2<UpdateDependentMutation.UpdateDependent> {
  override fun fromJson(
    reader: f_2,
    customScalarAdapters: q_2
  ): UpdateDependentMutation.UpdateDependent {
    // Every field starts null and stays null if its key never arrives, so the result is still
    // built from an empty object.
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
      // Each branch number is the field's position in RESPONSE_NAMES. Reordering that list without
      // renumbering these branches would put values into the wrong fields. Any other result ends
      // the loop.
      when (reader.R0(CustomerAdapter.RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> active = d_2.l.fromJson(reader, customScalarAdapters)
        2 -> consumerId = d_2.m.fromJson(reader, customScalarAdapters)
        3 -> dateOfBirth = d_2.m.fromJson(reader, customScalarAdapters)
        4 -> upcomingDeactivationDate = d_2.m.fromJson(reader, customScalarAdapters)
        5 -> firstName = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> lastName = d_2.i.fromJson(reader, customScalarAdapters)
        7 -> clExperience = d_2.b(ClExperience_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        // consent is nullable as a whole, and so is each entry, matching
        // List<ConsentAdapter.Consent?>?.
        8 -> consent = d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter, false, 1, null)))).fromJson(reader,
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
    writer: g_2,
    customScalarAdapters: q_2,
    value: UpdateDependentMutation.UpdateDependent
  ) {
    // All nine keys are written in RESPONSE_NAMES order. None is skipped when its value is null.
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)

    writer.j0("active")
    d_2.l.toJson(writer, customScalarAdapters, value.active)

    writer.j0("consumerId")
    d_2.m.toJson(writer, customScalarAdapters, value.consumerId)

    writer.j0("dateOfBirth")
    d_2.m.toJson(writer, customScalarAdapters, value.dateOfBirth)

    writer.j0("upcomingDeactivationDate")
    d_2.m.toJson(writer, customScalarAdapters, value.upcomingDeactivationDate)

    writer.j0("firstName")
    d_2.i.toJson(writer, customScalarAdapters, value.firstName)

    writer.j0("lastName")
    d_2.i.toJson(writer, customScalarAdapters, value.lastName)

    writer.j0("clExperience")
    d_2.b(ClExperience_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.clExperience)

    writer.j0("consent")
    d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter, false, 1, null)))).toJson(writer, customScalarAdapters,
        value.consent)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "active", "consumerId", "dateOfBirth",
      "upcomingDeactivationDate", "firstName", "lastName", "clExperience", "consent")}
