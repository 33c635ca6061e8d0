/*
 * Converts the response data of CustomerQuery between JSON and CustomerQuery.Data, whose fifteen
 * fields include the profile, vouchers, points, appointments, lenses and orders. fromJson matches
 * each incoming name against RESPONSE_NAMES and hands the value to that field's adapter,
 * collecting results in locals until the object ends. toJson writes the fifteen fields in the same
 * order as the list, each through the same adapter and wrappers it is read with.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the data of CustomerQuery, one nested adapter per top-level field. A field that
 * never appears stays null.
 */
object CustomerQueryAdapter : Adapter<CustomerQuery.Data> {
    /**
     * Position here is the contract: selectName returns an index into this list, and branch n of
     * the when in fromJson reads the field at position n. Inserting a name in the middle therefore
     * shifts every later branch.
     */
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

    /**
     * Fields may arrive in any order because they are matched by name; each one waits in a local
     * until the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Data {
        // Every local starts null, so a field missing from the response, or sent as JSON null, is
        // null in the result.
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

        // The loop stops at the first selectName result outside 0 to 14; a field that appears
        // twice keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) hands the nested object to ProfileAdapter3 without buffering it
                // first, and nullable() turns a JSON null into a null profile.
                0 -> profile = ProfileAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // For list fields, list() wraps the element adapter before nullable(), so the
                // whole list may be null; for example [] gives an empty list and null gives null.
                1 -> voucherByAuthId = VoucherByAuthIdAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                2 -> configuration = ConfigurationAdapter2.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                3 -> pointByAuthId = PointByAuthIdAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> purchasesByAuthId = PurchasesByAuthIdAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                5 -> allAppointmentsByAuthId = AllAppointmentsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> notificationByAuthId = NotificationAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                7 -> pointsTransactionByAuthIdAndType = PointsTransactionsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> appointmentByAuthIdAndStatus = AppointmentsByStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                9 -> consumerLensesByAuthID = ConsumerLensesByAuthIdAdapter2.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                10 -> ordersByAuthId = OrdersByAuthIdAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                11 -> valdaRia = ValdaRiaAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                12 -> appointmentsAvailableDatesByConsumer = AppointmentsAvailableDatesAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                13 -> availableConsumerLensesByAuthID = AvailableLensesAdapter.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                // Index 14 is the last name in RESPONSE_NAMES; a new field needs both a name
                // appended there and a branch here with the next index.
                14 -> earnPointsInfo = EarnPointsInfoAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments keep each local matched to its property, although the constructor takes
        // fifteen values.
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

    /**
     * Only names and values are written here, with no beginObject or endObject, so the enclosing
     * braces come from the caller, as the obj() wrapper provides.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Data) {
        // A null profile is still written, as profile: null, so the output always carries all
        // fifteen keys.
        writer.name("profile")
        ProfileAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.profile)
        writer.name("voucherByAuthId")
        VoucherByAuthIdAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.voucherByAuthId)
        writer.name("configuration")
        ConfigurationAdapter2.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.configuration)
        writer.name("pointByAuthId")
        PointByAuthIdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pointByAuthId)
        writer.name("purchasesByAuthId")
        PurchasesByAuthIdAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.purchasesByAuthId)
        writer.name("allAppointmentsByAuthId")
        AllAppointmentsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.allAppointmentsByAuthId)
        writer.name("notificationByAuthId")
        NotificationAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.notificationByAuthId)
        // Like the read side, this single-object field uses nullable() without list(), matching
        // branch 7 of fromJson.
        writer.name("pointsTransactionByAuthIdAndType")
        PointsTransactionsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pointsTransactionByAuthIdAndType)
        writer.name("appointmentByAuthIdAndStatus")
        AppointmentsByStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.appointmentByAuthIdAndStatus)
        writer.name("consumerLensesByAuthID")
        ConsumerLensesByAuthIdAdapter2.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.consumerLensesByAuthID)
        writer.name("ordersByAuthId")
        OrdersByAuthIdAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.ordersByAuthId)
        // valdaRia goes through ValdaRiaAdapter2, the same adapter branch 11 reads it with;
        // changing one side alone would break a round trip.
        writer.name("valdaRia")
        ValdaRiaAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.valdaRia)
        writer.name("appointmentsAvailableDatesByConsumer")
        AppointmentsAvailableDatesAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.appointmentsAvailableDatesByConsumer)
        writer.name("availableConsumerLensesByAuthID")
        AvailableLensesAdapter.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.availableConsumerLensesByAuthID)
        // earnPointsInfo is written last, matching its place at the end of RESPONSE_NAMES and the
        // last branch of fromJson.
        writer.name("earnPointsInfo")
        EarnPointsInfoAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.earnPointsInfo)
    }
}
