/*
 * Records a nullable timestamp and a nullable status; the status type comes from the type package,
 * not this enum.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class OnboardingStep(
    val dateTime: String?,
    val onboardingStatus: com.draledor.acuvue.consumer.type.OnboardingStatus?
): Serializable
