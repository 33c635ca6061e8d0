package com.draledor.acuvue.consumer.data.models

import java.io.Serializable

//earn info
data class EarnPointInfo(
    val ixriLioSurvey: IxriLioSurvey?,
    val appointments: EarnPointAppointmentsData?,
    val compliancePeriodEndDate: String?,
    val valdaRia: EarnPointValdaRia?,
    val id: Int = 0
): Serializable
