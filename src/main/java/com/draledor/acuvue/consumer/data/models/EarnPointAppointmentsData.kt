/*
 * Bundles service availability with available appointment dates, serializable for passing between
 * components.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class EarnPointAppointmentsData(
    val availability: ServicesAvailability,
    val availableDates: List<AppointmentAvailableDatesContract>,
):Serializable
