package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object UpdateConsumerForOnboardingAdapter: b_2<UpdateConsumerForOnboardingMutation.Data> {
  /**
   * There is a single key, so index 0 is the only branch that assigns a value.
   */
  private val RESPONSE_NAMES: List<String> = listOf("updateConsumerForOnboarding")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.Data {
    var updateConsumerForOnboarding: UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding?
    = null
    loop@ while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        // ConsumerAdapter2 must be wrapped exactly as in toJson so that the payload round-trips.
        0 -> updateConsumerForOnboarding =
		d_2.b(d_2.d(ConsumerAdapter2, false, 1, null)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // updateConsumerForOnboarding is null when its key never appears.
    return UpdateConsumerForOnboardingMutation.Data(
		updateConsumerForOnboarding = updateConsumerForOnboarding
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.Data) {
    writer.j0("updateConsumerForOnboarding")
    d_2.b(d_2.d(ConsumerAdapter2, false, 1, null)).toJson(writer, customScalarAdapters, value.updateConsumerForOnboarding)
  }
}
