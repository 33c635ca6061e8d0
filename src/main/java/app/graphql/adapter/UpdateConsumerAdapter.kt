/*
 * Converts the updateConsumer object of UserProfileUpdateMutation between JSON and
 * UserProfileUpdateMutation.UpdateConsumer, covering thirteen profile fields. fromJson matches
 * each field name to its index in RESPONSE_NAMES and passes the value to a string, untyped, enum
 * or list adapter. Consent entries are parsed as nested objects by UserProfileConsentAdapter, and
 * the result is built once the loop stops. toJson writes the same thirteen names in list order,
 * leaving the enclosing object to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.UserProfileUpdateMutation
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermission_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter

object UpdateConsumerAdapter : Adapter<UserProfileUpdateMutation.UpdateConsumer> {
  /**
   * Indices 0 to 12 must line up with the when branches; a name added here without a branch would
   * end the loop as soon as it is met.
   */
  private val RESPONSE_NAMES = listOf("id", "myAcuvueId", "username", "firstName", "lastName", "email", "mobile", "gender", "dateOfBirth", "clExperience", "status", "consent", "commPermissions")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileUpdateMutation.UpdateConsumer {
    // All locals start null, so absent fields come out null, and a repeated name keeps its last
    // value.
    var _id: Any? = null
    var _myAcuvueId: String? = null
    var _username: String? = null
    var _firstName: String? = null
    var _lastName: String? = null
    var _email: String? = null
    var _mobile: String? = null
    var _gender: Gender? = null
    var _dateOfBirth: String? = null
    var _clExperience: ClExperience? = null
    var _status: String? = null
    var _consent: List<UserProfileUpdateMutation.Consent?>? = null
    var _commPermissions: List<CommPermission?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id is read as an untyped value, whereas dateOfBirth below is read as a string in this
        // type.
        0 -> _id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _myAcuvueId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // gender and clExperience use enum adapters made nullable, so a JSON null gives a null
        // property.
        7 -> _gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        8 -> _dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _clExperience = ClExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        10 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // consent is a nullable list of nullable nested objects; an array holding one object and
        // one null yields a two-element list whose second slot is null.
        11 -> _consent = UserProfileConsentAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // commPermissions is a nullable list of nullable enum values, with no obj() wrapper
        // because its elements are not objects.
        12 -> _commPermissions = CommPermission_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserProfileUpdateMutation.UpdateConsumer(
      id = _id,
      myAcuvueId = _myAcuvueId,
      username = _username,
      firstName = _firstName,
      lastName = _lastName,
      email = _email,
      mobile = _mobile,
      gender = _gender,
      dateOfBirth = _dateOfBirth,
      clExperience = _clExperience,
      status = _status,
      consent = _consent,
      commPermissions = _commPermissions
    )
  }

  /**
   * Emits every field, nulls included, in the order of RESPONSE_NAMES; the enclosing object must
   * already be open on the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserProfileUpdateMutation.UpdateConsumer) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("myAcuvueId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueId)
    writer.name("username")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("firstName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("mobile")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile)
    writer.name("gender")
    Gender_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
    writer.name("dateOfBirth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.name("clExperience")
    ClExperience_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clExperience)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("consent")
    // Uses the same chain as fromJson, so the output keeps the same nesting and null rules when
    // read back.
    UserProfileConsentAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.consent)
    writer.name("commPermissions")
    CommPermission_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.commPermissions)
  }
}
