package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermission_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps CustomerQuery.Profile across 23 fields. Nothing checks that a key is present, so every
 * property, including id and the lists, can be null in the result.
 */
object ProfileAdapter3 : b_2<CustomerQuery.Profile> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Profile {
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
    var groupLECodeForFirstFitting: String? = null
    var servicesAvailability: CustomerQuery.ServicesAvailability? = null
    var fittings: List<CustomerQuery.Fitting?>? = null
    var consent: List<CustomerQuery.Consent?>? = null
    var status: String? = null
    var consumerOnboarding: List<CustomerQuery.ConsumerOnboarding?>? = null
    var dependentsCounter: Int? = null
    var dependents: List<CustomerQuery.Dependent?>? = null

    // Every field starts null and changes only when its key is met.
    while (true) {
      // Branch numbers are positions in RESPONSE_NAMES, so 0 is "id" and 22 is "dependents".
      // Inserting or moving a name without renumbering every later branch stores values in the
      // wrong fields. A repeated key keeps its last value, and any other result ends the loop.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> myAcuvueId = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> myAcuvueToken =
          d_2.b(d_2.d(CustomerTokenAdapter, false))
            .fromJson(reader, customScalarAdapters)

        3 -> username = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> firstName = d_2.i.fromJson(reader, customScalarAdapters)
        5 -> lastName = d_2.i.fromJson(reader, customScalarAdapters)
        6 -> email = d_2.i.fromJson(reader, customScalarAdapters)
        7 -> mobile = d_2.i.fromJson(reader, customScalarAdapters)
        8 -> gender =
          d_2.b(Gender_ResponseAdapter).fromJson(reader, customScalarAdapters)

        9 -> dateOfBirth = d_2.i.fromJson(reader, customScalarAdapters)
        10 -> clExperience =
          d_2.b(ClExperience_ResponseAdapter).fromJson(reader, customScalarAdapters)

        // Unlike the object lists below, CommPermission_ResponseAdapter is used here without a
        // d_2.d wrapper.
        11 -> commPermissions =
          d_2.b(d_2.a(d_2.b(CommPermission_ResponseAdapter)))
            .fromJson(reader, customScalarAdapters)

        // compliancePeriodEndDate goes through d_2.m and is typed Any?, while dateOfBirth goes
        // through d_2.i as a String?, so these two dates are not handled alike.
        12 -> compliancePeriodEndDate = d_2.m.fromJson(reader, customScalarAdapters)
        13 -> appmetricaDeviceId = d_2.i.fromJson(reader, customScalarAdapters)
        14 -> appsflyerId = d_2.i.fromJson(reader, customScalarAdapters)
        15 -> groupLECodeForFirstFitting =
          d_2.i.fromJson(reader, customScalarAdapters)

        16 -> servicesAvailability =
          d_2.b(d_2.d(ServicesAvailabilityAdapter, false))
            .fromJson(reader, customScalarAdapters)

        17 -> fittings =
          d_2.b(d_2.a(d_2.b(d_2.d(FittingAdapter, false))))
            .fromJson(reader, customScalarAdapters)

        18 -> consent =
          d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter2, false))))
            .fromJson(reader, customScalarAdapters)

        19 -> status = d_2.i.fromJson(reader, customScalarAdapters)
        20 -> consumerOnboarding =
          d_2.b(d_2.a(d_2.b(d_2.d(ConsumerOnboardingAdapter, false))))
            .fromJson(reader, customScalarAdapters)

        // dependentsCounter is read separately from dependents, and nothing checks that it matches
        // the list size. A count with a null list, or the reverse, passes through unchanged.
        21 -> dependentsCounter = d_2.k.fromJson(reader, customScalarAdapters)
        22 -> dependents =
          d_2.b(d_2.a(d_2.b(d_2.d(DependentAdapter, false))))
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Named arguments are used, so this order does not need to follow RESPONSE_NAMES.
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
   * Writes all 23 keys in RESPONSE_NAMES order whatever their values, and no property is skipped.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Profile) {
    writer.j0("id")
    d_2.m.toJson(writer, customScalarAdapters, value.id)
    writer.j0("myAcuvueId")
    d_2.i.toJson(writer, customScalarAdapters, value.myAcuvueId)
    writer.j0("myAcuvueToken")
    d_2.b(d_2.d(CustomerTokenAdapter, false)).toJson(writer, customScalarAdapters, value.myAcuvueToken)
    writer.j0("username")
    d_2.i.toJson(writer, customScalarAdapters, value.username)
    writer.j0("firstName")
    d_2.i.toJson(writer, customScalarAdapters, value.firstName)
    writer.j0("lastName")
    d_2.i.toJson(writer, customScalarAdapters, value.lastName)
    writer.j0("email")
    d_2.i.toJson(writer, customScalarAdapters, value.email)
    writer.j0("mobile")
    d_2.i.toJson(writer, customScalarAdapters, value.mobile)
    writer.j0("gender")
    d_2.b(Gender_ResponseAdapter).toJson(writer, customScalarAdapters, value.gender)
    writer.j0("dateOfBirth")
    d_2.i.toJson(writer, customScalarAdapters, value.dateOfBirth)
    writer.j0("clExperience")
    d_2.b(ClExperience_ResponseAdapter).toJson(writer, customScalarAdapters, value.clExperience)
    writer.j0("commPermissions")
    d_2.b(d_2.a(d_2.b(CommPermission_ResponseAdapter))).toJson(writer, customScalarAdapters, value.commPermissions)
    writer.j0("compliancePeriodEndDate")
    d_2.m.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
    writer.j0("appmetricaDeviceId")
    d_2.i.toJson(writer, customScalarAdapters, value.appmetricaDeviceId)
    writer.j0("appsflyerId")
    d_2.i.toJson(writer, customScalarAdapters, value.appsflyerId)
    writer.j0("groupLECodeForFirstFitting")
    d_2.i.toJson(writer, customScalarAdapters, value.groupLECodeForFirstFitting)
    writer.j0("servicesAvailability")
    d_2.b(d_2.d(ServicesAvailabilityAdapter, false)).toJson(writer, customScalarAdapters, value.servicesAvailability)
    writer.j0("fittings")
    d_2.b(d_2.a(d_2.b(d_2.d(FittingAdapter, false)))).toJson(writer, customScalarAdapters, value.fittings)
    writer.j0("consent")
    d_2.b(d_2.a(d_2.b(d_2.d(ConsentAdapter2, false)))).toJson(writer, customScalarAdapters, value.consent)
    writer.j0("status")
    d_2.i.toJson(writer, customScalarAdapters, value.status)
    writer.j0("consumerOnboarding")
    d_2.b(d_2.a(d_2.b(d_2.d(ConsumerOnboardingAdapter, false)))).toJson(writer, customScalarAdapters, value.consumerOnboarding)
    writer.j0("dependentsCounter")
    d_2.k.toJson(writer, customScalarAdapters, value.dependentsCounter)
    writer.j0("dependents")
    d_2.b(d_2.a(d_2.b(d_2.d(DependentAdapter, false)))).toJson(writer, customScalarAdapters, value.dependents)
  }

  /**
   * Must stay aligned with the branch numbers in fromJson: 23 names for branches 0 to 22.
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
