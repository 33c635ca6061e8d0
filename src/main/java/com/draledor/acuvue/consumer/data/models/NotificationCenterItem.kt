/*
 * Holds one notification entry: its category, active and expiry times, and payload text.
 */
package com.draledor.acuvue.consumer.data.models

import com.draledor.acuvue.consumer.type.Category

data class NotificationCenterItem(
    val notificationId: String,
    val type: String,
    val acknowledged: Boolean,
    val category: Category,
    val activeOn: String,
    val expiredOn: String,
    val data: String
) {
    /**
     * Because key and logEvent are declared in the body, equals, hashCode and copy ignore them.
     */
    var key: Int = 0
    var logEvent: String? = null
}
