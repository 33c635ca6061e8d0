/*
 * Lists five onboarding states, from not eligible through completed or expired.
 */
package com.draledor.acuvue.consumer.data.models

enum class OnboardingStatus {
    NOT_ELIGIBLE, ELIGIBLE, STARTED, COMPLETED, EXPIRED
}
