package app.graphql.adapter

import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter for AvailableConsumerLensesByAuthIdQuery.Dependent2, which has twelve fields. Its field
 * list, when branches, constructor arguments and toJson calls must all stay in step.
 */
object ConsumerAdapter4 : b_2<AvailableConsumerLensesByAuthIdQuery.Dependent2> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableConsumerLensesByAuthIdQuery.Dependent2 {
        var _active: Boolean? = null
        var _consent: List<AvailableConsumerLensesByAuthIdQuery.Consent2?>? = null
        var _consumerId: Any? = null
        var _createdDateTime: Any? = null
        var _dateOfBirth: Any? = null
        var _disabledDateTime: Any? = null
        var _firstName: String? = null
        var _gender: Gender? = null
        var _id: Any? = null
        var _lastModifiedDateTime: Any? = null
        var _lastName: String? = null
        var _upcomingDeactivationDate: Any? = null
        loop@ while (true) {
            // The twelve branches, 0 to 11, are positions in RESPONSE_NAMES. For example, 7 is
            // "gender" and 11 is "upcomingDeactivationDate". A new field must be added to the list
            // and given a branch with the same index. Any other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _active = d_2.l.fromJson(reader, customScalarAdapters)
                // The consent list goes through ConsentAdapter3 inside the same wrapper chain used
                // in toJson. Change both together.
                1 -> _consent = d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter3, false)))).fromJson(reader, customScalarAdapters)
                2 -> _consumerId = d_2.m.fromJson(reader, customScalarAdapters)
                3 -> _createdDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                4 -> _dateOfBirth = d_2.m.fromJson(reader, customScalarAdapters)
                5 -> _disabledDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                6 -> _firstName = d_2.i.fromJson(reader, customScalarAdapters)
                // gender is read through Gender_ResponseAdapter wrapped by d_2.b, and written the
                // same way in toJson.
                7 -> _gender = d_2.b(Gender_ResponseAdapter).fromJson(reader, customScalarAdapters)
                8 -> _id = d_2.m.fromJson(reader, customScalarAdapters)
                9 -> _lastModifiedDateTime = d_2.m.fromJson(reader, customScalarAdapters)
                10 -> _lastName = d_2.i.fromJson(reader, customScalarAdapters)
                11 -> _upcomingDeactivationDate = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Any field the reader never reports stays null, and a repeated field keeps its last
        // value.
        return AvailableConsumerLensesByAuthIdQuery.Dependent2(
            active = _active,
            consent = _consent,
            consumerId = _consumerId,
            createdDateTime = _createdDateTime,
            dateOfBirth = _dateOfBirth,
            disabledDateTime = _disabledDateTime,
            firstName = _firstName,
            gender = _gender,
            id = _id,
            lastModifiedDateTime = _lastModifiedDateTime,
            lastName = _lastName,
            upcomingDeactivationDate = _upcomingDeactivationDate
        )
    }

    /**
     * All twelve keys are written every time, in RESPONSE_NAMES order, whatever their values.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableConsumerLensesByAuthIdQuery.Dependent2) {
        writer.j0("active")
        d_2.l.toJson(writer, customScalarAdapters, value.active)
        writer.j0("consent")
        d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter3, false)))).toJson(writer, customScalarAdapters, value.consent)
        writer.j0("consumerId")
        d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
        writer.j0("createdDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.j0("dateOfBirth")
        d_2.m.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.j0("disabledDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.disabledDateTime)
        writer.j0("firstName")
        d_2.i.toJson(writer, customScalarAdapters, value.firstName)
        writer.j0("gender")
        d_2.b(Gender_ResponseAdapter).toJson(writer, customScalarAdapters, value.gender)
        writer.j0("id")
        d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("lastModifiedDateTime")
        d_2.m.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.j0("lastName")
        d_2.i.toJson(writer, customScalarAdapters, value.lastName)
        writer.j0("upcomingDeactivationDate")
        d_2.m.toJson(writer, customScalarAdapters, value.upcomingDeactivationDate)
    }

    private val RESPONSE_NAMES = listOf("active", "consent", "consumerId", "createdDateTime", "dateOfBirth", "disabledDateTime", "firstName", "gender", "id", "lastModifiedDateTime", "lastName", "upcomingDeactivationDate")
}
