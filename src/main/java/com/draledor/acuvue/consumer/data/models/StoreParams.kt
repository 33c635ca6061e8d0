/*
 * Five store feature flags, all false by default, so callers set only the ones they need.
 */
package com.draledor.acuvue.consumer.data.models

data class StoreParams(
        val isBuyLenses: Boolean = false,
        val isSurgeryClinic: Boolean = false,
        val isControlVisit: Boolean = false,
        val isAnnualEyeCheck: Boolean = false,
        val isFitting: Boolean = false
)
