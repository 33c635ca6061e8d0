package com.draledor.acuvue.consumer

import operation.Operation2

class CustomerQuery : Operation2 {
    /**
     * Every field is nullable; the Any? ids and timestamps carry no type, so check before casting.
     */
    data class LensesReminderNotification1(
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
        val type: String?
    )

    data class LoyaltyPoint(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?
    )

    /**
     * Same fields as LoyaltyPoint, yet a distinct type: instances of the two never compare equal.
     */
    data class LoyaltyPoint1(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?
    )

    data class MatchAmountWithProductRule(
        val condition: String?,
        val products: List<Product>?
    )

    data class Meta(
        val canUpdateDateOfBirth: Boolean?
    )

    data class MyAcuvueToken(
        val code: String?,
        val codeExpiresAt: String?
    )

}
