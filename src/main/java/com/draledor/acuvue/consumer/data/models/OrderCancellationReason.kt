/*
 * Lists five order-cancellation reasons, with OTHER as the catch-all, and is Serializable.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

enum class OrderCancellationReason : Serializable {
    NOT_CALL_BACK,
    HIGH_PRICE,
    LONG_DELIVERY,
    BOUGHT_IN_ANOTHER_PLACE,
    OTHER
}
