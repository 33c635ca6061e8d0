package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.adapter.OnboardingStatus_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object OnboardingStepAdapter: b_2<CustomerQuery.OnboardingStep> {
  /**
   * Index 0 is dateTime and index 1 is onboardingStatus in fromJson, so keep this list and the
   * branches in step.
   */
  private val RESPONSE_NAMES: List<String> = listOf("dateTime", "onboardingStatus")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.OnboardingStep {
    var dateTime: String? = null
    var onboardingStatus: OnboardingStatus? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> dateTime = d_2.i.fromJson(reader, customScalarAdapters)
        // Wrap OnboardingStatus_ResponseAdapter exactly as toJson does, so that written values
        // read back the same.
        1 -> onboardingStatus = d_2.b(OnboardingStatus_ResponseAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field is null when its key is absent.
    return CustomerQuery.OnboardingStep(
		dateTime = dateTime,
		onboardingStatus = onboardingStatus
    )
  }

  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.OnboardingStep) {
    writer.j0("dateTime")
    d_2.i.toJson(writer, customScalarAdapters, value.dateTime)
    writer.j0("onboardingStatus")
    d_2.b(OnboardingStatus_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingStatus)
  }
}
