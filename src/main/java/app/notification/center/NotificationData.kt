package app.notification.center

import org.json.JSONException
import org.json.JSONObject

/*
 * A notification centre item carries its details as a JSON object in its data text. These read
 * one field each; a missing field, or data that is not a JSON object, gives "".
 */

private fun String.field(name: String): String =
    try {
        JSONObject(this).optString(name, "").takeUnless { it == "null" } ?: ""
    } catch (e: JSONException) {
        ""
    }

fun String.dateOf(): String = field("date")

fun String.detailOf(): String = field("detail")

fun String.expiryDateOf(): String = field("expiryDate")

fun String.footnoteOf(): String = field("footnote")

fun String.headlineOf(): String = field("headline")

fun String.pointsOf(): String = field("points")

fun String.quantityOf(): String = field("quantity")

fun String.subtitleOf(): String = field("subtitle")

fun String.categoryOf(): String = field("category")

fun getAppointmentId(data: String): String = data.field("appointmentId")

fun getOrderId(data: String): String = data.field("orderId")

fun getBrandName(data: String): String = data.field("brandName")

/** The list row layout of a notification type; types without a row of their own give -1. */
fun String.viewTypeOf(): Int = when (this) {
    "APPOINTMENT_CONFIRMED" -> 0
    "APPOINTMENT_UNCONFIRMED" -> 1
    "APPOINTMENT_CANCELLED" -> 2
    "INCORRECT_PURCHASES" -> 3
    "REMINDER_ABOUT_NEXT_PURCHASE" -> 4
    "ORDER_CANCELED" -> 5
    "ORDER_CANCELED_BY_STORE" -> 6
    "ORDER_CONFIRMED" -> 7
    "ANNUAL_EYE_CHECK_POINTS" -> 8
    "ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE" -> 9
    "PROMO_CODE_FOR_FRIENDS" -> 10
    "PURCHASE_IN_TIME" -> 11
    "BIRTHDAY_POINT" -> 12
    "WELCOME_DISCOUNT_FIRST_PURCHASE" -> 13
    "WELCOME_DISCOUNT_SECOND_PURCHASE" -> 14
    "EXPIRING_POINTS" -> 15
    "LOYALTY_EXPIRING_POINTS" -> 16
    "CONTROL_VISIT_POINTS" -> 17
    "CONTROL_VISIT_POINTS_WITH_UPGRADE" -> 18
    "DEPENDENT_DEACTIVATION_IN_ADVANCE" -> 20
    "DEPENDENT_IS_DEACTIVATED" -> 21
    "BIRTHDAY_CHILD_POINT" -> 22
    "UPDATES" -> 99
    else -> -1
}
