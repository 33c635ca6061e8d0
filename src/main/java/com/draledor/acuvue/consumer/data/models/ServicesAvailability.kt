/*
 * Carries two availability flags and is Serializable, so it can be passed whole.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class ServicesAvailability(
        val annualEyeCheckAvailability: Boolean,
        val controlVisitAvailability: Boolean
) : Serializable
