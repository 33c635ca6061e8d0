/*
 * Groups an appointment type with start, end and maximum end date strings, serializable as one
 * object.
 */
package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

data class AppointmentAvailableDatesContract(
    val appointmentType: AppointmentTypeEarnPoint,
    val endDate: String,
    val maxEndDate: String,
    val startDate: String,
) : Serializable
