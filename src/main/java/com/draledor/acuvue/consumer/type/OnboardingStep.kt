/*
 * Holds only a schema object type named OnboardingStep, built from its name.
 */
package com.draledor.acuvue.consumer.type

import com.apollographql.apollo3.api.ObjectType

class OnboardingStep {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "OnboardingStep").build()
  }
}
