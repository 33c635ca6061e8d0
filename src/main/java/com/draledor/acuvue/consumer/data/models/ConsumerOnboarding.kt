/*
 * Pairs an optional list of onboarding steps with an optional onboarding type, serializable as one
 * object.
 */
package com.draledor.acuvue.consumer.data.models

import com.draledor.acuvue.consumer.type.OnboardingType
import java.io.Serializable

data class ConsumerOnboarding(
    val onboardingStep: List<OnboardingStep>?,
    val onboardingType: OnboardingType?
) : Serializable
