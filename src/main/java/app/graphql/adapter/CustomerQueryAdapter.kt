package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the data of CustomerQuery, one nested adapter per top-level field. A field that
 * never appears stays null.
 */
object CustomerQueryAdapter : b_2<CustomerQuery.Data> {
    private val RESPONSE_NAMES = listOf(
        "profile",
        "voucherByAuthId",
        "configuration",
        "pointByAuthId",
        "purchasesByAuthId",
        "allAppointmentsByAuthId",
        "notificationByAuthId",
        "pointsTransactionByAuthIdAndType",
        "appointmentByAuthIdAndStatus",
        "consumerLensesByAuthID",
        "ordersByAuthId",
        "valdaRia",
        "appointmentsAvailableDatesByConsumer",
        "availableConsumerLensesByAuthID",
        "earnPointsInfo"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): CustomerQuery.Data {
        var profile: CustomerQuery.Profile? = null
        var voucherByAuthId: List<CustomerQuery.VoucherByAuthId>? = null
        var configuration: List<CustomerQuery.Configuration>? = null
        var pointByAuthId: CustomerQuery.PointByAuthId? = null
        var purchasesByAuthId: List<CustomerQuery.PurchasesByAuthId>? = null
        var allAppointmentsByAuthId: CustomerQuery.AllAppointmentsByAuthId? = null
        var notificationByAuthId: List<CustomerQuery.NotificationByAuthId>? = null
        var pointsTransactionByAuthIdAndType: CustomerQuery.PointsTransactionByAuthIdAndType? = null
        var appointmentByAuthIdAndStatus: CustomerQuery.AppointmentByAuthIdAndStatus? = null
        var consumerLensesByAuthID: List<CustomerQuery.ConsumerLensesByAuthID>? = null
        var ordersByAuthId: List<CustomerQuery.OrdersByAuthId>? = null
        var valdaRia: CustomerQuery.ValdaRia? = null
        var appointmentsAvailableDatesByConsumer: List<CustomerQuery.AppointmentsAvailableDatesByConsumer>? = null
        var availableConsumerLensesByAuthID: List<CustomerQuery.AvailableConsumerLensesByAuthID>? = null
        var earnPointsInfo: CustomerQuery.EarnPointsInfo? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> profile = d_2.b(d_2.d(ProfileAdapter3, false)).fromJson(reader, customScalarAdapters)
                1 -> voucherByAuthId = d_2.b(d_2.a(d_2.d(VoucherByAuthIdAdapter, false))).fromJson(reader, customScalarAdapters)
                2 -> configuration = d_2.b(d_2.a(d_2.d(ConfigurationAdapter2, false))).fromJson(reader, customScalarAdapters)
                3 -> pointByAuthId = d_2.b(d_2.d(PointByAuthIdAdapter, false)).fromJson(reader, customScalarAdapters)
                4 -> purchasesByAuthId = d_2.b(d_2.a(d_2.d(PurchasesByAuthIdAdapter, false))).fromJson(reader, customScalarAdapters)
                5 -> allAppointmentsByAuthId = d_2.b(d_2.d(AllAppointmentsAdapter, false)).fromJson(reader, customScalarAdapters)
                6 -> notificationByAuthId = d_2.b(d_2.a(d_2.d(NotificationAdapter, false))).fromJson(reader, customScalarAdapters)
                7 -> pointsTransactionByAuthIdAndType = d_2.b(d_2.d(PointsTransactionsAdapter, false)).fromJson(reader, customScalarAdapters)
                8 -> appointmentByAuthIdAndStatus = d_2.b(d_2.d(AppointmentsByStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                9 -> consumerLensesByAuthID = d_2.b(d_2.a(d_2.d(ConsumerLensesByAuthIdAdapter2, false))).fromJson(reader, customScalarAdapters)
                10 -> ordersByAuthId = d_2.b(d_2.a(d_2.d(OrdersByAuthIdAdapter, false))).fromJson(reader, customScalarAdapters)
                11 -> valdaRia = d_2.b(d_2.d(ValdaRiaAdapter2, false)).fromJson(reader, customScalarAdapters)
                12 -> appointmentsAvailableDatesByConsumer = d_2.b(d_2.a(d_2.d(AppointmentsAvailableDatesAdapter, false))).fromJson(reader, customScalarAdapters)
                13 -> availableConsumerLensesByAuthID = d_2.b(d_2.a(d_2.d(AvailableLensesAdapter, false))).fromJson(reader, customScalarAdapters)
                14 -> earnPointsInfo = d_2.b(d_2.d(EarnPointsInfoAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.Data(
            profile = profile,
            voucherByAuthId = voucherByAuthId,
            configuration = configuration,
            pointByAuthId = pointByAuthId,
            purchasesByAuthId = purchasesByAuthId,
            allAppointmentsByAuthId = allAppointmentsByAuthId,
            notificationByAuthId = notificationByAuthId,
            pointsTransactionByAuthIdAndType = pointsTransactionByAuthIdAndType,
            appointmentByAuthIdAndStatus = appointmentByAuthIdAndStatus,
            consumerLensesByAuthID = consumerLensesByAuthID,
            ordersByAuthId = ordersByAuthId,
            valdaRia = valdaRia,
            appointmentsAvailableDatesByConsumer = appointmentsAvailableDatesByConsumer,
            availableConsumerLensesByAuthID = availableConsumerLensesByAuthID,
            earnPointsInfo = earnPointsInfo
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: CustomerQuery.Data) {
        writer.j0("profile")
        d_2.b(d_2.d(ProfileAdapter3, false)).toJson(writer, customScalarAdapters, value.profile)
        writer.j0("voucherByAuthId")
        d_2.b(d_2.a(d_2.d(VoucherByAuthIdAdapter, false))).toJson(writer, customScalarAdapters, value.voucherByAuthId)
        writer.j0("configuration")
        d_2.b(d_2.a(d_2.d(ConfigurationAdapter2, false))).toJson(writer, customScalarAdapters, value.configuration)
        writer.j0("pointByAuthId")
        d_2.b(d_2.d(PointByAuthIdAdapter, false)).toJson(writer, customScalarAdapters, value.pointByAuthId)
        writer.j0("purchasesByAuthId")
        d_2.b(d_2.a(d_2.d(PurchasesByAuthIdAdapter, false))).toJson(writer, customScalarAdapters, value.purchasesByAuthId)
        writer.j0("allAppointmentsByAuthId")
        d_2.b(d_2.d(AllAppointmentsAdapter, false)).toJson(writer, customScalarAdapters, value.allAppointmentsByAuthId)
        writer.j0("notificationByAuthId")
        d_2.b(d_2.a(d_2.d(NotificationAdapter, false))).toJson(writer, customScalarAdapters, value.notificationByAuthId)
        writer.j0("pointsTransactionByAuthIdAndType")
        d_2.b(d_2.d(PointsTransactionsAdapter, false)).toJson(writer, customScalarAdapters, value.pointsTransactionByAuthIdAndType)
        writer.j0("appointmentByAuthIdAndStatus")
        d_2.b(d_2.d(AppointmentsByStatusAdapter, false)).toJson(writer, customScalarAdapters, value.appointmentByAuthIdAndStatus)
        writer.j0("consumerLensesByAuthID")
        d_2.b(d_2.a(d_2.d(ConsumerLensesByAuthIdAdapter2, false))).toJson(writer, customScalarAdapters, value.consumerLensesByAuthID)
        writer.j0("ordersByAuthId")
        d_2.b(d_2.a(d_2.d(OrdersByAuthIdAdapter, false))).toJson(writer, customScalarAdapters, value.ordersByAuthId)
        writer.j0("valdaRia")
        d_2.b(d_2.d(ValdaRiaAdapter2, false)).toJson(writer, customScalarAdapters, value.valdaRia)
        writer.j0("appointmentsAvailableDatesByConsumer")
        d_2.b(d_2.a(d_2.d(AppointmentsAvailableDatesAdapter, false))).toJson(writer, customScalarAdapters, value.appointmentsAvailableDatesByConsumer)
        writer.j0("availableConsumerLensesByAuthID")
        d_2.b(d_2.a(d_2.d(AvailableLensesAdapter, false))).toJson(writer, customScalarAdapters, value.availableConsumerLensesByAuthID)
        writer.j0("earnPointsInfo")
        d_2.b(d_2.d(EarnPointsInfoAdapter, false)).toJson(writer, customScalarAdapters, value.earnPointsInfo)
    }
}
