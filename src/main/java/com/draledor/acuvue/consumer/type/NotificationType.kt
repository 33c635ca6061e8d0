/*
 * Maps the 23 known NotificationType strings, covering surveys, appointments, orders, reminders,
 * points, visits and promotions, to Kotlin constants, plus UNKNOWN__ as a catch-all. The companion
 * keeps three views in step: the constants, the EnumType name list and knownValues, all in the
 * same declaration order, with the last two leaving out UNKNOWN__. For strings from outside,
 * safeValueOf is the lookup that does not throw, unlike the built-in valueOf.
 */
package com.draledor.acuvue.consumer.type

import graphql.EnumType

enum class NotificationType(val rawValue: String) {
  SURVEY("SURVEY"),
  APPOINTMENT_NEW("APPOINTMENT_NEW"),
  APPOINTMENT_UPDATE("APPOINTMENT_UPDATE"),
  APPOINTMENT_CANCEL("APPOINTMENT_CANCEL"),
  UNCONFIRMED_APPOINTMENT_COUNT("UNCONFIRMED_APPOINTMENT_COUNT"),
  INFO("INFO"),
  ORDER_NEW("ORDER_NEW"),
  ORDER_CANCEL("ORDER_CANCEL"),
  ORDER_CANCEL_BY_STORE("ORDER_CANCEL_BY_STORE"),
  MANUALLY_REMINDER_EXPIRATION_1_MONTH("MANUALLY_REMINDER_EXPIRATION_1_MONTH"),
  MANUALLY_REMINDER_EXPIRED("MANUALLY_REMINDER_EXPIRED"),
  REMINDER_ABOUT_NEXT_PURCHASE("REMINDER_ABOUT_NEXT_PURCHASE"),
  CMS_SURVEY("CMS_SURVEY"),
  BIRTHDAY_POINT("BIRTHDAY_POINT"),
  INCORRECT_PURCHASES("INCORRECT_PURCHASES"),
  USER_BLOCKED("USER_BLOCKED"),
  CONTROL_VISIT_AVAILABILITY("CONTROL_VISIT_AVAILABILITY"),
  CONTROL_VISIT_POINTS("CONTROL_VISIT_POINTS"),
  CONTROL_VISIT_POINTS_WITH_UPGRADE("CONTROL_VISIT_POINTS_WITH_UPGRADE"),
  ANNUAL_EYE_CHECK("ANNUAL_EYE_CHECK"),
  ANNUAL_EYE_CHECK_POINTS("ANNUAL_EYE_CHECK_POINTS"),
  ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE("ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE"),
  PROMO_EXPIRATION("PROMO_EXPIRATION"),
  /**
   * Declared last, so it is the final entry of values() and is absent from both the type list and
   * knownValues.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Adding a constant needs its string here and in knownValues as well, since nothing ties these
     * lists to the constants above.
     */
    val type: EnumType = EnumType("NotificationType", listOf("SURVEY", "APPOINTMENT_NEW",
        "APPOINTMENT_UPDATE", "APPOINTMENT_CANCEL", "UNCONFIRMED_APPOINTMENT_COUNT", "INFO",
        "ORDER_NEW", "ORDER_CANCEL", "ORDER_CANCEL_BY_STORE",
        "MANUALLY_REMINDER_EXPIRATION_1_MONTH", "MANUALLY_REMINDER_EXPIRED",
        "REMINDER_ABOUT_NEXT_PURCHASE", "CMS_SURVEY", "BIRTHDAY_POINT", "INCORRECT_PURCHASES",
        "USER_BLOCKED", "CONTROL_VISIT_AVAILABILITY", "CONTROL_VISIT_POINTS",
        "CONTROL_VISIT_POINTS_WITH_UPGRADE", "ANNUAL_EYE_CHECK", "ANNUAL_EYE_CHECK_POINTS",
        "ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE", "PROMO_EXPIRATION"))

    fun knownValues(): Array<NotificationType> = arrayOf(SURVEY, APPOINTMENT_NEW, APPOINTMENT_UPDATE,
        APPOINTMENT_CANCEL, UNCONFIRMED_APPOINTMENT_COUNT, INFO, ORDER_NEW, ORDER_CANCEL,
        ORDER_CANCEL_BY_STORE, MANUALLY_REMINDER_EXPIRATION_1_MONTH, MANUALLY_REMINDER_EXPIRED,
        REMINDER_ABOUT_NEXT_PURCHASE, CMS_SURVEY, BIRTHDAY_POINT, INCORRECT_PURCHASES, USER_BLOCKED,
        CONTROL_VISIT_AVAILABILITY, CONTROL_VISIT_POINTS, CONTROL_VISIT_POINTS_WITH_UPGRADE,
        ANNUAL_EYE_CHECK, ANNUAL_EYE_CHECK_POINTS, ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE,
        PROMO_EXPIRATION)

    /**
     * Scans values() in declaration order and stops at the first equal rawValue; "ORDER_CANCEL"
     * stops at ORDER_CANCEL and never at ORDER_CANCEL_BY_STORE, since the match is whole-string. A
     * miss such as "order_new" leaves result null and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NotificationType {
      val types = values()
      var result: NotificationType? = null
      for (i in types.indices) {
        val it = types[i]
        if (it.rawValue == rawValue) {
          result = it
          break
        }
      }
      return result ?: UNKNOWN__
    }
  }
}
