package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so either may be left unset.
 */
data class OnboardingStepInput(
  val onboardingStatus: Optional<OnboardingStatusInput> = Optional.Absent,
  val dateTime: Optional<String> = Optional.Absent
)
