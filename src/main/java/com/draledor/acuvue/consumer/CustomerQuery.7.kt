package com.draledor.acuvue.consumer

import operation.Operation2

// Nested data holders for label and lens reminder values.
class CustomerQuery : Operation2 {

    data class Label3(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Same shape as LeftEye and LeftEye1, but a separate type, so values never compare equal
     * across the three.
     */
    data class LeftEye2(
        val value: String?,
        val property: String?
    )

    /**
     * Every field is nullable, so an absent value stays null; the Any? fields hold values of
     * unchecked type and need a cast before use.
     */
    data class LensesReminderNotification(
        val active: Boolean?,
        val locked: Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: Boolean?,
        val buyNewPackAt: String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: String?,
        val secondNotificationDate: String?,
        val renewPairOfLensesAt: String?,
        val type: String?,
    )

    data class LeftEye(
        val value: String?,
        val property: String?
    )

    data class LeftEye1(
        val value: String?,
        val property: String?
    )
}
