package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes an after-fitting survey with its dates and store.
 */
object IxriLioSurveyAdapter : b_2<CustomerQuery.IxriLioSurvey> {
    /**
     * Cases 0 to 3 in fromJson follow this order.
     */
    private val RESPONSE_NAMES = listOf("id", "createdAt", "expirationDate", "store")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): CustomerQuery.IxriLioSurvey {
        // id and createdAt are held as Any? rather than typed values, so callers must check or
        // cast them.
        var id: Any? = null
        var createdAt: Any? = null
        var expirationDate: String? = null
        var store: CustomerQuery.Store5? = null
        // Missing fields stay null, including store.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> id = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> createdAt = d_2.m.fromJson(reader, customScalarAdapters)
                // expirationDate is read as a plain string, unlike createdAt.
                2 -> expirationDate = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> store = d_2.b(
                    d_2.d(
                        StoreSummaryAdapter2
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.IxriLioSurvey(
            id = id,
            createdAt = createdAt,
            expirationDate = expirationDate,
            store = store
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.IxriLioSurvey
    ) {
        writer.j0("id")
        d_2.m.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.j0("createdAt")
        d_2.m.toJson(
            writer,
            customScalarAdapters,
            value.createdAt
        )
        writer.j0("expirationDate")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.expirationDate
        )
        writer.j0("store")
        // Keep this chain identical to the one used for store in fromJson.
        d_2.b(
            d_2.d(
                StoreSummaryAdapter2
            )
        ).toJson(writer, customScalarAdapters, value.store)
    }

}
