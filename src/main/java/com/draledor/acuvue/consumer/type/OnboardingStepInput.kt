package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional as Input

/**
 * Both fields default to Input.Absent, so either may be left unset.
 */
data class OnboardingStepInput(
  val onboardingStatus: Input<OnboardingStatusInput> = Input.Absent,
  val dateTime: Input<String> = Input.Absent
)
