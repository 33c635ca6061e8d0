package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.OnboardingType
import r3.I_2

// This file is an excerpt of the CustomerQuery class. It holds the nested data classes for
// consumer lenses by auth ID and consumer onboarding. The other members of the class live in other parts.
// Members used here, declared elsewhere in the class:
//   fun component1(): String
//   class Brand3
//   class Dependent1
//   class Label1
//   class LeftEye1
//   class LensesReminderNotification
//   class LoyaltyPoint
//   class OnboardingStep
//   class Reminder
//   class RightEye1
class CustomerQuery() : I_2 {

  /**
   * All 21 properties are nullable, so a null list such as leftEye stays distinct from an empty
   * one. Equality, hashCode and copy() use every property, and destructuring follows declaration
   * order, so reordering fields changes componentN().
   */
  data class ConsumerLensesByAuthID(
    val id: kotlin.Any?,
    val active: kotlin.Boolean?,
    val labels: List<Label1>?,
    val createdManual: kotlin.Boolean?,
    val locked: kotlin.Boolean?,
    val brandId: kotlin.String?,
    val clientCreatedDateTime: kotlin.Any?,
    val clientId: kotlin.Any?,
    val consumerId: kotlin.Any?,
    val createdDateTime: kotlin.Any?,
    val lastModifiedDateTime: kotlin.Any?,
    val type: kotlin.String?,
    val userId: kotlin.Any?,
    val version: kotlin.Int?,
    val brand: Brand3?,
    val leftEye: List<LeftEye1>?,
    val rightEye: List<RightEye1>?,
    val reminder: List<Reminder>?,
    val lensesReminderNotification: List<LensesReminderNotification>?,
    val loyaltyPoints: List<LoyaltyPoint>?,
    val dependent: Dependent1?
  )

  /**
   * Both fields may be null.
   */
  data class ConsumerOnboarding(
    val onboardingStep: List<OnboardingStep>?,
    val onboardingType: OnboardingType?
  )
}
