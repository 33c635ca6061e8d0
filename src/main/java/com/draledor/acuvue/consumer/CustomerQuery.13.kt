package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import r3.Operation2

// Nested data holder classes for purchases, reminders and eye values.
class CustomerQuery : Operation2<Data2> {
  data class RightEye(
    val value: String?,
    val property: String?,
  )

  /**
   * Same shape as RightEye but not interchangeable with it.
   */
  data class RightEye1(
    val value: String?,
    val property: String?,
  )

  data class Reminder(
    val amountOfLenses: Int?,
    val buyNewPackAt: String?,
    val setupAt: String?,
    val startWearingAt: String?,
    val firstNotification: FirstNotification?,
    val secondNotification: SecondNotification?,
    val frequencyOfUsage: FrequencyOfUsage?,
  )

  data class Purchase1(
    val purchaseDate: String?,
    val scannedProduct: List<ScannedProduct1>?,
  )

  /**
   * Same fields as Reminder but a separate type, so one cannot be passed as the other without
   * copying each field.
   */
  data class Reminder1(
    val amountOfLenses: Int?,
    val buyNewPackAt: String?,
    val setupAt: String?,
    val startWearingAt: String?,
    val firstNotification: FirstNotification?,
    val secondNotification: SecondNotification?,
    val frequencyOfUsage: FrequencyOfUsage?,
  )

  /**
   * id, consumerId and createdDateTime are typed Any?, so callers must check the runtime type
   * before use. Every field, including the lists, may be null.
   */
  data class PurchasesByAuthId(
    val id: Any?,
    val consumerId: Any?,
    val purchaseDate: String?,
    val createdDateTime: Any?,
    val products: List<Product2>?,
    val store: Store1?,
    val scannedProduct: List<ScannedProduct>?,
  )
}
