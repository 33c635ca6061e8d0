package app.graphql.adapter

import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermission_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import app.graphql.operations.UpdateConsumerForOnboardingMutation

/**
 * Reads and writes UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding one field at a
 * time, matching each field by its position in RESPONSE_NAMES.
 */
object ConsumerAdapter2 : r3.b_2<UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding> {
    /**
     * Branch numbers in fromJson are positions in this list, from "id" at 0 to
     * "consumerOnboarding" at 19. Reordering, inserting or removing a name shifts every later
     * field onto the wrong branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "myAcuvueId", "myAcuvueToken", "username", "firstName", "lastName", "email", "mobile", "gender", "dateOfBirth", "clExperience", "commPermissions", "compliancePeriodEndDate", "appsflyerId", "groupLECodeForFirstFitting", "servicesAvailability", "fittings", "consent", "status", "consumerOnboarding")

    /**
     * Every field starts as null and stays null when its key never comes up. A response that lacks
     * a key still builds an object here instead of failing.
     */
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding {
        var id: kotlin.Any? = null
        var myAcuvueId: kotlin.String? = null
        var myAcuvueToken: UpdateConsumerForOnboardingMutation.MyAcuvueToken2? = null
        var username: kotlin.String? = null
        var firstName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var email: kotlin.String? = null
        var mobile: kotlin.String? = null
        var gender: Gender? = null
        var dateOfBirth: kotlin.String? = null
        var clExperience: ClExperience? = null
        var commPermissions: kotlin.collections.List<CommPermission?>? = null
        var compliancePeriodEndDate: kotlin.Any? = null
        var appsflyerId: kotlin.String? = null
        var groupLECodeForFirstFitting: kotlin.String? = null
        var servicesAvailability: UpdateConsumerForOnboardingMutation.ServicesAvailability2? = null
        var fittings: kotlin.collections.List<UpdateConsumerForOnboardingMutation.Fitting2?>? = null
        var consent: kotlin.collections.List<UpdateConsumerForOnboardingMutation.Consent2?>? = null
        var status: kotlin.String? = null
        var consumerOnboarding: kotlin.collections.List<UpdateConsumerForOnboardingMutation.ConsumerOnboarding2?>? = null

        // The loop ends on the first result that matches no branch. If the same index comes back
        // twice, the later read overwrites the earlier value.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                // id and compliancePeriodEndDate are typed Any?, so callers must check the runtime
                // type before using them.
                0 -> id = r3.d_2.m.fromJson(reader, customScalarAdapters)
                1 -> myAcuvueId = r3.d_2.i.fromJson(reader, customScalarAdapters)
                2 -> myAcuvueToken = r3.d_2.b(r3.d_2.d(CodeExpiryAdapter)).fromJson(reader, customScalarAdapters)
                3 -> username = r3.d_2.i.fromJson(reader, customScalarAdapters)
                4 -> firstName = r3.d_2.i.fromJson(reader, customScalarAdapters)
                5 -> lastName = r3.d_2.i.fromJson(reader, customScalarAdapters)
                6 -> email = r3.d_2.i.fromJson(reader, customScalarAdapters)
                7 -> mobile = r3.d_2.i.fromJson(reader, customScalarAdapters)
                8 -> gender = r3.d_2.b(Gender_ResponseAdapter).fromJson(reader, customScalarAdapters)
                9 -> dateOfBirth = r3.d_2.i.fromJson(reader, customScalarAdapters)
                10 -> clExperience = r3.d_2.b(ClExperience_ResponseAdapter).fromJson(reader, customScalarAdapters)
                // Both the list and each element may be null, as the type List<CommPermission?>?
                // allows. Code using it has to handle null entries as well as a null list.
                11 -> commPermissions = r3.d_2.b(r3.d_2.a(r3.d_2.b(CommPermission_ResponseAdapter))).fromJson(reader, customScalarAdapters)
                12 -> compliancePeriodEndDate = r3.d_2.m.fromJson(reader, customScalarAdapters)
                13 -> appsflyerId = r3.d_2.i.fromJson(reader, customScalarAdapters)
                14 -> groupLECodeForFirstFitting = r3.d_2.i.fromJson(reader, customScalarAdapters)
                15 -> servicesAvailability = r3.d_2.b(r3.d_2.d(EyeCheckAvailabilityAdapter)).fromJson(reader, customScalarAdapters)
                // fittings, consent and consumerOnboarding follow the same pattern: a nullable
                // list of nullable elements, each element read through its own adapter.
                16 -> fittings = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(FitAdapter)))).fromJson(reader, customScalarAdapters)
                17 -> consent = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(ConsentValueAdapter)))).fromJson(reader, customScalarAdapters)
                18 -> status = r3.d_2.i.fromJson(reader, customScalarAdapters)
                19 -> consumerOnboarding = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(OnboardingDataAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // All twenty fields are passed by name. A new entry in RESPONSE_NAMES also needs its own
        // variable, a branch and an argument here.
        return UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding(
            id = id,
            myAcuvueId = myAcuvueId,
            myAcuvueToken = myAcuvueToken,
            username = username,
            firstName = firstName,
            lastName = lastName,
            email = email,
            mobile = mobile,
            gender = gender,
            dateOfBirth = dateOfBirth,
            clExperience = clExperience,
            commPermissions = commPermissions,
            compliancePeriodEndDate = compliancePeriodEndDate,
            appsflyerId = appsflyerId,
            groupLECodeForFirstFitting = groupLECodeForFirstFitting,
            servicesAvailability = servicesAvailability,
            fittings = fittings,
            consent = consent,
            status = status,
            consumerOnboarding = consumerOnboarding
        )
    }

    /**
     * Keys are written in RESPONSE_NAMES order, and each key is named even when its value is null.
     * Each key uses the same adapter chain as in fromJson, so the output reads back into an equal
     * object.
     */
    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding) {
        writer.j0("id")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.id)
        writer.j0("myAcuvueId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.myAcuvueId)
        writer.j0("myAcuvueToken")
        r3.d_2.b(r3.d_2.d(CodeExpiryAdapter)).toJson(writer, customScalarAdapters, value.myAcuvueToken)
        writer.j0("username")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.username)
        writer.j0("firstName")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.firstName)
        writer.j0("lastName")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.lastName)
        writer.j0("email")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.email)
        writer.j0("mobile")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.mobile)
        writer.j0("gender")
        r3.d_2.b(Gender_ResponseAdapter).toJson(writer, customScalarAdapters, value.gender)
        writer.j0("dateOfBirth")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.dateOfBirth)
        writer.j0("clExperience")
        r3.d_2.b(ClExperience_ResponseAdapter).toJson(writer, customScalarAdapters, value.clExperience)
        writer.j0("commPermissions")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(CommPermission_ResponseAdapter))).toJson(writer, customScalarAdapters, value.commPermissions)
        writer.j0("compliancePeriodEndDate")
        r3.d_2.m.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
        writer.j0("appsflyerId")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.appsflyerId)
        writer.j0("groupLECodeForFirstFitting")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.groupLECodeForFirstFitting)
        writer.j0("servicesAvailability")
        r3.d_2.b(r3.d_2.d(EyeCheckAvailabilityAdapter)).toJson(writer, customScalarAdapters, value.servicesAvailability)
        writer.j0("fittings")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(FitAdapter)))).toJson(writer, customScalarAdapters, value.fittings)
        writer.j0("consent")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(ConsentValueAdapter)))).toJson(writer, customScalarAdapters, value.consent)
        writer.j0("status")
        r3.d_2.i.toJson(writer, customScalarAdapters, value.status)
        writer.j0("consumerOnboarding")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(OnboardingDataAdapter)))).toJson(writer, customScalarAdapters, value.consumerOnboarding)
    }
}
