package com.draledor.acuvue.consumer

import r3.E_2
import r3.I_2

class CustomerQuery : I_2 {

    /**
     * Every field is nullable, so a Data can be built when any section is absent; callers must
     * null-check each one before use.
     */
    data class Data(
        val profile: Profile?,
        val voucherByAuthId: List<VoucherByAuthId>?,
        val configuration: List<Configuration>?,
        val pointByAuthId: PointByAuthId?,
        val purchasesByAuthId: List<PurchasesByAuthId>?,
        val allAppointmentsByAuthId: AllAppointmentsByAuthId?,
        val notificationByAuthId: List<NotificationByAuthId>?,
        val pointsTransactionByAuthIdAndType: PointsTransactionByAuthIdAndType?,
        val appointmentByAuthIdAndStatus: AppointmentByAuthIdAndStatus?,
        val consumerLensesByAuthID: List<ConsumerLensesByAuthID>?,
        val ordersByAuthId: List<OrdersByAuthId>?,
        val valdaRia: ValdaRia?,
        val appointmentsAvailableDatesByConsumer: List<AppointmentsAvailableDatesByConsumer>?,
        val availableConsumerLensesByAuthID: List<AvailableConsumerLensesByAuthID>?,
        val earnPointsInfo: EarnPointsInfo?
    ) : E_2.a_2

    /**
     * lockedUntil and date stay as unparsed strings.
     */
    data  class Data1 (
        val orderId: String?,
        val cmsSurveyId: String?,
        val lockedUntil: String?,
        val date: String?
    )
    /**
     * id is typed Any?, so it needs a type check or cast before use.
     */
    data  class Dependent (
        val id: Any?,
    )
    data  class Dependent1 (
        val id: Any?,
        val active: Boolean?,
        val firstName: String?,
        val lastName: String?
    )
}
