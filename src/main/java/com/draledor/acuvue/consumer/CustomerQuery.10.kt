package com.draledor.acuvue.consumer

import binding.BaseButtonBarBinding
import com.draledor.acuvue.consumer.type.OrderStatus

class CustomerQuery : BaseButtonBarBinding {

    /**
     * Every field is nullable, and id and lastModifiedDateTime are typed Any?, so callers must
     * check nulls and types.
     */
    data class OrdersByAuthId(
        val id: Any?,
        val orderStatus: OrderStatus?,
        val orderDate: String?,
        val systemId: String?,
        val deliveryDate: String?,
        val lastModifiedDateTime: Any?,
        val voucher: Voucher1?,
        val voucherId: String?,
        val products: List<Product3>?,
        val purchases: List<Purchase1>?,
        val potentialPoints: List<PotentialPoint>?,
        val store: Store4?,
    )

    /**
     * A null balance is not the same as zero.
     */
    data class PointByAuthId(
        val balance: Int?,
        val eligibleBalance: Int?,
    )

    data class PointsEdge(
        val pointsNode: PointsNode?,
    )

    data class Point(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )

    /**
     * Same fields as Point but a separate type, so a Point1 never equals a Point and converting
     * needs a field-by-field copy.
     */
    data class Point1(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )
}
