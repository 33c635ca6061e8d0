/*
 * Describes one cancelled order: which order, consumer and store, when it was cancelled, why, and
 * a free-text comment.
 */
package com.draledor.acuvue.consumer.data.models

data class OrderCancellation(
    val orderId: String,
    val consumerId: String,
    val storeId: String,
    val orderCancelledAt: String,
    val cancellationReason: OrderCancellationReason,
    val comment: String
)
