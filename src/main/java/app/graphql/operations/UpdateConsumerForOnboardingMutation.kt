/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: the input variable, the query
 * text, and the nested classes the reply is read into. The runtime calls serializeVariables to
 * write the variables, sends the document, then reads the JSON reply into Data through adapter().
 * The delegated adapters and the selection set in OPERATION_DOCUMENT have to name the same fields
 * as these classes, because the classes hold only what the adapters read. From Data, the reply
 * reaches the classes ending in 2, plus SalesforceStoreInfo.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter.UpdateConsumerForOnboardingAdapter
import app.graphql.adapter.UpdateConsumerForOnboardingMutation_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import com.draledor.acuvue.consumer.type.FitType
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.OnboardingType
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType

/**
 * The outer Optional separates leaving the variable out (Optional.Absent) from sending it. Inside
 * it, both the list and each element may be null, matching [ConsumerOnboardingInput] in the
 * document, where neither the list nor its items are marked non-null.
 */
data class UpdateConsumerForOnboardingMutation(
  val consumerOnboarding: Optional<List<ConsumerOnboardingInput?>?>,
) : Mutation<UpdateConsumerForOnboardingMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant rather than deriving an id from the document at
   * runtime.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds a root field named data on the schema's Mutation type with an empty selection list, so
   * no nested field structure is described through this path.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.draledor.acuvue.consumer.type.Mutation.type).selections(emptyList()).build()

  override fun name(): String = OPERATION_NAME

  /**
   * Variable writing is handed whole to the generated variables adapter, which gets this instance
   * and reads consumerOnboarding from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateConsumerForOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the field-by-field adapter so it is applied to a JSON object, and the reply is
   * produced as Data.
   */
  override fun adapter(): Adapter<Data> = UpdateConsumerForOnboardingAdapter.obj()

  /**
   * Nullable, so a reply whose updateConsumerForOnboarding is null still becomes a Data holding
   * null.
   */
  data class Data(
    val updateConsumerForOnboarding: UpdateConsumerForOnboarding?,
  ) : Mutation.Data

  /**
   * Properties follow the selection set in the same order, from id through consumerOnboarding.
   * Nested objects use the classes ending in 2, and every property is nullable.
   */
  data class UpdateConsumerForOnboarding(
    val id: Any?,
    val myAcuvueId: String?,
    val myAcuvueToken: MyAcuvueToken2?,
    val username: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobile: String?,
    val gender: Gender?,
    val dateOfBirth: String?,
    val clExperience: ClExperience?,
    val commPermissions: List<com.draledor.acuvue.consumer.type.CommPermission?>?,
    val compliancePeriodEndDate: Any?,
    val appsflyerId: String?,
    val groupLECodeForFirstFitting: String?,
    val servicesAvailability: ServicesAvailability2?,
    val fittings: List<Fitting2?>?,
    val consent: List<Consent2?>?,
    val status: String?,
    val consumerOnboarding: List<ConsumerOnboarding2?>?,
  )

  /**
   * Each unsuffixed class from here repeats a suffixed-2 class field for field.
   * UpdateConsumerForOnboarding points only at the suffixed ones, so a change to the reply shape
   * belongs in the class that tree reaches.
   */
  data class MyAcuvueToken(
    val code: String?,
    val codeExpiresAt: String?,
  )

  data class ServicesAvailability(
    val annualEyeCheckAvailability: Boolean?,
    val controlVisitAvailability: Boolean?,
  )

  data class Fitting(
    val id: Any?,
    val isAutoFitted: Boolean?,
    val appointmentId: Any?,
    val createdDateTime: Any?,
    val fitType: FitType?,
    val fittedBrands: List<FittedBrand?>?,
    val salesforceStoreInfo: SalesforceStoreInfo?,
    val store: Store?,
  )

  data class Consent(
    val consent: String?,
    val date: Any?,
    val value: Boolean?,
  )

  data class ConsumerOnboarding(
    val onboardingStep: List<OnboardingStep?>?,
    val onboardingType: OnboardingType?,
  )

  data class FittedBrand(
    val brandId: String?,
    val brand: Brand?,
    val leftEye: List<LeftEye?>?,
    val rightEye: List<RightEye?>?,
  )

  data class SalesforceStoreInfo(
    val rating: String?,
  )

  data class Store(
    val id: Any?,
    val name: String?,
    val displayName: String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: String?,
    val city: String?,
    val phone: String?,
    val practicePhone: String?,
    val workingHours: String?,
    val address: String?,
    val code: String?,
    val specialties: Specialties?,
    val latitude: String?,
    val longitude: String?,
  )

  data class OnboardingStep(
    val dateTime: String?,
    val onboardingStatus: OnboardingStatus?,
  )

  data class Brand(
    val fullName: String?,
    val shortName: String?,
  )

  data class LeftEye(
    val value: String?,
    val property: String?,
  )

  data class RightEye(
    val value: String?,
    val property: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bf4275f852067f2ad902c42b13e729bf47312b167e2f7b0f969bf55345f9e308"

    // Returned by name(), and equal to the name after "mutation" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "UpdateConsumerForOnboarding"

    // ${'$'} writes a literal dollar sign, since a bare $ would begin a Kotlin string template.
    // The custom getter builds the string on every read instead of storing it.
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateConsumerForOnboarding(${'$'}consumerOnboarding: [ConsumerOnboardingInput]) { updateConsumerForOnboarding(consumerOnboarding: ${'$'}consumerOnboarding) { id myAcuvueId myAcuvueToken { code codeExpiresAt } username firstName lastName email mobile gender dateOfBirth clExperience commPermissions compliancePeriodEndDate appsflyerId groupLECodeForFirstFitting servicesAvailability { annualEyeCheckAvailability controlVisitAvailability } fittings { id isAutoFitted appointmentId createdDateTime fitType fittedBrands { brandId brand { fullName shortName } leftEye { value property } rightEye { value property } } salesforceStoreInfo { rating } store { id name displayName storeType storeSubType country city phone practicePhone workingHours address code specialties latitude longitude } } consent { consent date value } status consumerOnboarding { onboardingStep { dateTime onboardingStatus } onboardingType } } }"
  }

  data class MyAcuvueToken2(
    val code: String?,
    val codeExpiresAt: String?,
  )

  data class Consent2(
    val consent: String?,
    val date: Any?,
    val value: Boolean?,
  )

  data class ServicesAvailability2(
    val annualEyeCheckAvailability: Boolean?,
    val controlVisitAvailability: Boolean?,
  )

  /**
   * salesforceStoreInfo uses the unsuffixed SalesforceStoreInfo, which Fitting also uses, so
   * changing that class changes both.
   */
  data class Fitting2(
    val id: Any?,
    val isAutoFitted: Boolean?,
    val appointmentId: Any?,
    val createdDateTime: Any?,
    val fitType: FitType?,
    val fittedBrands: List<FittedBrand2?>?,
    val salesforceStoreInfo: SalesforceStoreInfo?,
    val store: Store2?,
  )

  /**
   * leftEye and rightEye are separate lists of value/property pairs, one pair per entry.
   */
  data class FittedBrand2(
    val brandId: String?,
    val brand: Brand2?,
    val leftEye: List<LeftEye2?>?,
    val rightEye: List<RightEye2?>?,
  )

  data class Brand2(
    val fullName: String?,
    val shortName: String?,
  )

  data class OnboardingStep2(
    val dateTime: String?,
    val onboardingStatus: OnboardingStatus?,
  )

  /**
   * Holds all of the steps of one onboardingType, each step pairing a timestamp string with a
   * status.
   */
  data class ConsumerOnboarding2(
    val onboardingStep: List<OnboardingStep2?>?,
    val onboardingType: OnboardingType?,
  )

  data class RightEye2(
    val value: String?,
    val property: String?,
  )

  /**
   * latitude and longitude arrive as strings, so callers have to parse them before doing any
   * arithmetic.
   */
  data class Store2(
    val id: Any?,
    val name: String?,
    val displayName: String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: String?,
    val city: String?,
    val phone: String?,
    val practicePhone: String?,
    val workingHours: String?,
    val address: String?,
    val code: String?,
    val specialties: Specialties?,
    val latitude: String?,
    val longitude: String?,
  )

  /**
   * Same value/property pair as RightEye2; the two are kept as separate types to match the two
   * fields of FittedBrand2.
   */
  data class LeftEye2(
    val value: String?,
    val property: String?,
  )
}
