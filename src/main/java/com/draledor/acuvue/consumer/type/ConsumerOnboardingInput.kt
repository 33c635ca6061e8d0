package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.Optional

/**
 * Both fields default to Optional.Absent, so callers may omit either one.
 */
data class ConsumerOnboardingInput(
  val onboardingType: Optional<OnboardingTypeInput?> = Optional.Absent,
  val onboardingStep: Optional<List<OnboardingStepInput?>?> = Optional.Absent
)
