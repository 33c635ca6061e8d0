/*
 * Wraps a list of reasons in one Serializable object, and the list can be reassigned.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class OrderCancellationReasonContainer(
    var items: List<OrderCancellationReason>
): Serializable
