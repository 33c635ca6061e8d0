package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import operation.Operation2

class CustomerQuery : Operation2 {
  /**
   * Every field is nullable, including list elements. The id, ids and timestamps are typed Any?,
   * so check their runtime type before use.
   */
  data class AvailableConsumerLensesByAuthID(
    val id: Any?,
    val active: Boolean?,
    val labels: List<Label3?>?,
    val createdManual: Boolean?,
    val locked: Boolean?,
    val brandId: String?,
    val clientCreatedDateTime: Any?,
    val clientId: Any?,
    val consumerId: Any?,
    val createdDateTime: Any?,
    val lastModifiedDateTime: Any?,
    val type: String?,
    val userId: Any?,
    val version: Int?,
    val brand: Brand5?,
    val leftEye: List<LeftEye2?>?,
    val rightEye: List<RightEye2?>?,
    val reminder: List<Reminder1?>?,
    val lensesReminderNotification: List<LensesReminderNotification1?>?,
    val loyaltyPoints: List<LoyaltyPoint1?>?,
  )

  /**
   * All fields may be null, and the dates are untyped Any?.
   */
  data class AvailableDate(
    val appointmentType: AppointmentTypeForAvailableDates?,
    val startDate: Any?,
    val endDate: Any?,
    val maxEndDate: Any?,
  )

  data class Brand(
    val fullName: String?,
    val shortName: String?,
  )

  data class Brand1(
    val product: String?,
    val fullName: String?,
    val labels: List<Label?>?,
  )

  data class Brand2(
    val fullName: String?,
  )
}
