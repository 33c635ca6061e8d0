package app.graphql.adapter

import app.graphql.operations.AvailableVouchersByOrderQuery

/**
 * Top-level data of the vouchers-by-order query: one nullable list of vouchers, with each element
 * itself nullable.
 */
object AvailableVouchersAdapter : r3.b_2<AvailableVouchersByOrderQuery.Data> {
    override fun fromJson(reader: v3.f_2, customScalarAdapters: r3.q_2): AvailableVouchersByOrderQuery.Data  {
        var _availableVouchersByOrder: List<AvailableVouchersByOrderQuery.AvailableVoucher?>? = null
        loop@ while (true) {
            // Only branch 0 assigns, so a response lacking "availableVouchersByOrder" returns
            // Data2 holding null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _availableVouchersByOrder = r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(
                    VoucherAdapter, false, 1, null)
                ))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AvailableVouchersByOrderQuery.Data(_availableVouchersByOrder)
    }

    override fun toJson(writer: v3.g_2, customScalarAdapters: r3.q_2, value: AvailableVouchersByOrderQuery.Data) {
        writer.j0("availableVouchersByOrder")
        r3.d_2.b(r3.d_2.a(r3.d_2.b(r3.d_2.d(
            VoucherAdapter, false, 1, null)
        ))).toJson(writer, customScalarAdapters, value.availableVouchersByOrder)
    }

    private val RESPONSE_NAMES = listOf("availableVouchersByOrder")
    const val STABILITY = 8
}
