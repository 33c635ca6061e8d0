/*
 * Maps a dependent record returned by the lenses query to and from JSON. fromJson keeps one local
 * per field and fills it when selectName matches that key, so keys may arrive in any order and
 * absent ones stay null. toJson writes all twelve keys in RESPONSE_NAMES order and writes null
 * values as JSON null instead of skipping them. Consent entries are handled by ConsentAdapter3,
 * and gender by Gender_ResponseAdapter.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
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

object ConsumerAdapter4 : Adapter<AvailableConsumerLensesByAuthIdQuery.Dependent2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableConsumerLensesByAuthIdQuery.Dependent2 {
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
        // If a key repeats in the JSON, the later value overwrites the earlier one, since each
        // branch simply reassigns its local.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Reads a nullable array of consent entries, any of which may be null, with
                // obj(false) opening and closing each element's JSON object around
                // ConsentAdapter3. For example, "consent": [null, {...}] yields a two-element list
                // that starts with null.
                1 -> _consent = ConsentAdapter3.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // consumerId, id and all the date and time fields are typed Any? and read by
                // NullableAnyAdapter, so they hold the decoded JSON value as it is, with no
                // conversion to a date or id type.
                2 -> _consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> _createdDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                4 -> _dateOfBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                5 -> _disabledDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                6 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // gender is read through Gender_ResponseAdapter wrapped by nullable(), and written the
                // same way in toJson.
                7 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                8 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> _lastModifiedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> _upcomingDeactivationDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Every field is passed as a nullable local, so construction does not fail when keys are
        // missing, and named arguments make the order here independent of the constructor's.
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
     * Writes names and values only; the enclosing JSON object is opened and closed by the caller,
     * for example an obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableConsumerLensesByAuthIdQuery.Dependent2) {
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("consent")
        // Uses the same adapter chain as fromJson, so a written list keeps its null elements in
        // place and reads back the same way.
        ConsentAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.consent)
        writer.name("consumerId")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
        writer.name("createdDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.createdDateTime)
        writer.name("dateOfBirth")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.name("disabledDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.disabledDateTime)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("gender")
        Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("lastModifiedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.lastModifiedDateTime)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("upcomingDeactivationDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.upcomingDeactivationDate)
    }

    /**
     * Each when index in fromJson refers to a position in this list. Inserting a name before
     * upcomingDeactivationDate shifts every later index, and those branches must then be
     * renumbered.
     */
    private val RESPONSE_NAMES = listOf("active", "consent", "consumerId", "createdDateTime", "dateOfBirth", "disabledDateTime", "firstName", "gender", "id", "lastModifiedDateTime", "lastName", "upcomingDeactivationDate")
}
