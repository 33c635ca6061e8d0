package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.draledor.acuvue.consumer.type.OnboardingType
import com.draledor.acuvue.consumer.type.adapter.OnboardingType_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object OnboardingDataAdapter: b_2<UpdateConsumerForOnboardingMutation.ConsumerOnboarding2> {
  private val RESPONSE_NAMES: List<String> = listOf("onboardingStep", "onboardingType")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.ConsumerOnboarding2 {
    // The list and each step in it can both be null, so callers must handle a null list and null
    // entries inside it.
    var onboardingStep: List<UpdateConsumerForOnboardingMutation.OnboardingStep2?>? = null
    var onboardingType: OnboardingType? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // This nesting of wrappers around OnboardingAdapter must match toJson exactly. Changing
        // only one side breaks the round trip.
        0 -> onboardingStep = d_2.b(d_2.a(d_2.b(d_2.d(OnboardingAdapter, false, 1, null)))).fromJson(reader, customScalarAdapters)
        1 -> onboardingType = d_2.b(OnboardingType_ResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Absent keys leave onboardingStep or onboardingType null.
    return UpdateConsumerForOnboardingMutation.ConsumerOnboarding2(
		onboardingStep = onboardingStep,
		onboardingType = onboardingType
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.ConsumerOnboarding2) {
    writer.j0("onboardingStep")
    d_2.b(d_2.a(d_2.b(d_2.d(OnboardingAdapter, false, 1, null)))).toJson(writer, customScalarAdapters, value.onboardingStep)
    writer.j0("onboardingType")
    d_2.b(OnboardingType_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingType)
  }
}
