package com.draledor.acuvue.consumer.type

import r3.G_2
import r3.a_2

/**
 * Both fields default to G_2.a_2.b, so callers may omit either one.
 */
data class ConsumerOnboardingInput(
  val onboardingType: G_2<OnboardingTypeInput?> = G_2.a_2.b,
  val onboardingStep: G_2<List<OnboardingStepInput?>?> = G_2.a_2.b
)
