/*
 * Converts the consumer object returned by UpdateConsumerForOnboardingMutation between JSON and
 * UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding. fromJson fills twenty nullable
 * locals as their names arrive, in any order, then builds the result; any field the JSON lacks
 * stays null. Nested objects are handed to other adapters in this package, each wrapped with obj()
 * and nullable(), and arrays add list(). toJson uses the same adapter chains as the read side, so
 * a written value reads back in the same shape. It expects the caller to have opened the enclosing
 * JSON object.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.adapter.ClExperience_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.CommPermission_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.Gender_ResponseAdapter
import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter

object ConsumerAdapter2 : Adapter<UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding> {
    /**
     * There are twenty names, indices 0 through 19, and each index must equal its when branch in
     * fromJson. For example, gender is the ninth name, so it is read by branch 8.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "myAcuvueId", "myAcuvueToken", "username", "firstName", "lastName", "email", "mobile", "gender", "dateOfBirth", "clExperience", "commPermissions", "compliancePeriodEndDate", "appsflyerId", "groupLECodeForFirstFitting", "servicesAvailability", "fittings", "consent", "status", "consumerOnboarding")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding {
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

        while (true) {
            // Fields may arrive in any order because each is dispatched by index. An index outside
            // 0..19, including the -1 returned at the end of the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id and, below, compliancePeriodEndDate are kept as untyped JSON values rather
                // than strings.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> myAcuvueId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the reader enter and leave the nested object around
                // CodeExpiryAdapter, which itself only reads fields. nullable() turns a JSON null
                // into null without entering anything.
                2 -> myAcuvueToken = CodeExpiryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> mobile = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> gender = Gender_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                9 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> clExperience = ClExperience_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Read the chain from the outside in: the last nullable() accepts a null array,
                // list() reads the array, and the first nullable() allows null entries. So null
                // gives null, [] gives an empty list, and a two-entry array whose second entry is
                // null gives a two-item list ending in null.
                11 -> commPermissions = CommPermission_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                12 -> compliancePeriodEndDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                13 -> appsflyerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                14 -> groupLECodeForFirstFitting = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                15 -> servicesAvailability = EyeCheckAvailabilityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Each element here is an object read by FitAdapter inside its own begin and end,
                // and any element may be null. consent and consumerOnboarding below follow the
                // same pattern with their own adapters.
                16 -> fittings = FitAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                17 -> consent = ConsentValueAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                18 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> consumerOnboarding = OnboardingDataAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Because every field is nullable, an object with no recognized names still yields a
        // result whose twenty fields are all null.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding) {
        // Every key is written in the order of RESPONSE_NAMES, and null fields are written as JSON
        // null rather than left out. No beginObject is called here, so the caller owns the
        // surrounding object.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("myAcuvueId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.myAcuvueId)
        writer.name("myAcuvueToken")
        // The adapter chain for each field on write must be the same as on the read side, or a
        // round trip would change that field's shape.
        CodeExpiryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.myAcuvueToken)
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
        // A null list is written as null, an empty list as [], and null entries inside the list as
        // null elements.
        CommPermission_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.commPermissions)
        writer.name("compliancePeriodEndDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.compliancePeriodEndDate)
        writer.name("appsflyerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appsflyerId)
        writer.name("groupLECodeForFirstFitting")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupLECodeForFirstFitting)
        writer.name("servicesAvailability")
        EyeCheckAvailabilityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.servicesAvailability)
        writer.name("fittings")
        FitAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.fittings)
        writer.name("consent")
        ConsentValueAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.consent)
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("consumerOnboarding")
        OnboardingDataAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.consumerOnboarding)
    }
}
