/*
 * Immutable requirement of amount, brand and pack size, any of which may be null.
 */
package com.draledor.acuvue.consumer.data.models

data class ProductRequiredToApply(
        val amount: Int?,
        val brand: String?,
        val packSize: Int?)
