/*
 * Maps the customer profile object of CustomerQuery.Profile between JSON and its data class,
 * covering 23 keys. fromJson loops on selectName over RESPONSE_NAMES, stores each key's value in a
 * matching local and builds the Profile once no listed key remains; toJson writes the same keys
 * back in list order. Plain values use the library's nullable String, Int and Any adapters, and
 * Gender, ClExperience and CommPermission values use their own response adapters. Nested objects
 * and object lists go through CustomerTokenAdapter, ServicesAvailabilityAdapter, FittingAdapter,
 * ConsentAdapter2, ConsumerOnboardingAdapter and DependentAdapter wrapped in obj(). Both methods
 * assume the caller has already entered the object.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermission_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileAdapter3 : Adapter<CustomerQuery.Profile> {
  /**
   * The reader must already be inside the profile object. Keys may come in any order, a repeated
   * key keeps its last value, and any key never seen leaves its field null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Profile {
    var id: Any? = null
    var myAcuvueId: String? = null
    var myAcuvueToken: CustomerQuery.MyAcuvueToken? = null
    var username: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var mobile: String? = null
    var gender: Gender? = null
    var dateOfBirth: String? = null
    var clExperience: ClExperience? = null
    var commPermissions: List<CommPermission?>? = null
    var compliancePeriodEndDate: Any? = null
    var appmetricaDeviceId: String? = null
    var appsflyerId: String? = null
    // groupLECodeForFirstFitting is held as a String? and passed through unchanged in both
    // directions.
    var groupLECodeForFirstFitting: String? = null
    var servicesAvailability: CustomerQuery.ServicesAvailability? = null
    var fittings: List<CustomerQuery.Fitting?>? = null
    var consent: List<CustomerQuery.Consent?>? = null
    // status is a plain String? rather than an adapter-converted type, so any string the response
    // carries is kept as it is.
    var status: String? = null
    var consumerOnboarding: List<CustomerQuery.ConsumerOnboarding?>? = null
    // dependentsCounter is read independently of dependents, so nothing here checks that it equals
    // the size of the dependents list.
    var dependentsCounter: Int? = null
    var dependents: List<CustomerQuery.Dependent?>? = null

    while (true) {
      // The index equals the key's position in RESPONSE_NAMES, so "gender" gives 8 and
      // "dependents" gives 22; once no listed key is left, the else branch breaks out of the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> myAcuvueId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // obj(false) brackets the nested token object around CustomerTokenAdapter, and nullable()
        // turns a JSON null into null before that wrapper runs.
        2 -> myAcuvueToken =
          CustomerTokenAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)

        3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Gender and clExperience values go through their response adapters wrapped only in
        // nullable(), so a JSON null gives null and non-null values are converted by those
        // adapters.
        8 -> gender =
          Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

        9 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> clExperience =
          ClExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)

        // Unlike the object lists below, CommPermission_ResponseAdapter is used here without a
        // obj() wrapper.
        11 -> commPermissions =
          CommPermission_ResponseAdapter.nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)

        // compliancePeriodEndDate goes through NullableAnyAdapter and is typed Any?, while dateOfBirth goes
        // through NullableStringAdapter as a String?, so these two dates are not handled alike.
        12 -> compliancePeriodEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        13 -> appmetricaDeviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        14 -> appsflyerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        15 -> groupLECodeForFirstFitting =
          NullableStringAdapter.fromJson(reader, customScalarAdapters)

        16 -> servicesAvailability =
          ServicesAvailabilityAdapter.obj(false).nullable()
            .fromJson(reader, customScalarAdapters)

        // Each list field reads as either a null list or a list whose entries may each be null or
        // an object; for example, "fittings": [null] yields a one-element list holding null, not
        // an empty list.
        17 -> fittings =
          FittingAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)

        18 -> consent =
          ConsentAdapter2.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)

        19 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        20 -> consumerOnboarding =
          ConsumerOnboardingAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)

        21 -> dependentsCounter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        22 -> dependents =
          DependentAdapter.obj(false).nullable().list().nullable()
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The Profile is built only after the loop exits, so it reflects the whole object as read,
    // with unmatched keys left null.
    return CustomerQuery.Profile(
      id = id, myAcuvueId = myAcuvueId, myAcuvueToken = myAcuvueToken, username = username,
      firstName = firstName, lastName = lastName, email = email, mobile = mobile, gender = gender,
      dateOfBirth = dateOfBirth, clExperience = clExperience, commPermissions =
        commPermissions, compliancePeriodEndDate = compliancePeriodEndDate, appmetricaDeviceId =
        appmetricaDeviceId,
      appsflyerId = appsflyerId,
      groupLECodeForFirstFitting =
        groupLECodeForFirstFitting, servicesAvailability = servicesAvailability, fittings = fittings,
      consent = consent, status = status, consumerOnboarding = consumerOnboarding,
      dependentsCounter = dependentsCounter, dependents = dependents
    )
  }

  /**
   * Writes every key, including those whose value is null, in RESPONSE_NAMES order and with the
   * same adapter chain used for that key in fromJson; the caller must have opened the object on
   * the writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Profile) {
    writer.name("id")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("myAcuvueId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueId)
    writer.name("myAcuvueToken")
    // The nested token is written as an object by obj(false), or as a JSON null when the field is
    // null.
    CustomerTokenAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.myAcuvueToken)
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
    writer.name("commPermissions")
    // Writes a JSON array or null, with each entry converted by CommPermission_ResponseAdapter or
    // written as null.
    CommPermission_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.commPermissions)
    writer.name("compliancePeriodEndDate")
    // Written back through NullableAnyAdapter, so whatever value shape fromJson stored is what
    // gets emitted.
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
    writer.name("appmetricaDeviceId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appmetricaDeviceId)
    writer.name("appsflyerId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.appsflyerId)
    writer.name("groupLECodeForFirstFitting")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupLECodeForFirstFitting)
    writer.name("servicesAvailability")
    ServicesAvailabilityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.servicesAvailability)
    writer.name("fittings")
    FittingAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.fittings)
    writer.name("consent")
    ConsentAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.consent)
    writer.name("status")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("consumerOnboarding")
    ConsumerOnboardingAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.consumerOnboarding)
    writer.name("dependentsCounter")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.dependentsCounter)
    writer.name("dependents")
    DependentAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.dependents)
  }

  /**
   * Positions must stay aligned with the when branches in fromJson. Adding a key in the middle
   * means renumbering every later branch; for example, inserting a key before "status" would move
   * it from 19 to 20.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "myAcuvueId",
    "myAcuvueToken",
    "username",
    "firstName",
    "lastName",
    "email",
    "mobile",
    "gender",
    "dateOfBirth",
    "clExperience",
    "commPermissions",
    "compliancePeriodEndDate",
    "appmetricaDeviceId",
    "appsflyerId",
    "groupLECodeForFirstFitting",
    "servicesAvailability",
    "fittings",
    "consent",
    "status",
    "consumerOnboarding",
    "dependentsCounter",
    "dependents"
  )
}
