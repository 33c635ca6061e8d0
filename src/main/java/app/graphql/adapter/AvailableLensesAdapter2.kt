package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Adapter that reads and writes AvailableConsumerLensesByAuthIdQuery.Data, which has one
 * field.
 */
object AvailableLensesAdapter2 : b_2<AvailableConsumerLensesByAuthIdQuery.Data> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): AvailableConsumerLensesByAuthIdQuery.Data {
        var _availableConsumerLensesByAuthID: List<AvailableConsumerLensesByAuthIdQuery.ConsumerLens?>? = null
        loop@ while (true) {
            // Branch 0 stands for "availableConsumerLensesByAuthID", the first entry in
            // RESPONSE_NAMES. Any other result ends the loop.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> _availableConsumerLensesByAuthID = d_2.b(d_2.a(d_2.b(d_2.d(CustomerProfileAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // If the reader never reports the field, it stays null here instead of failing.
        return AvailableConsumerLensesByAuthIdQuery.Data(
            availableConsumerLensesByAuthID = _availableConsumerLensesByAuthID
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: AvailableConsumerLensesByAuthIdQuery.Data) {
        writer.j0("availableConsumerLensesByAuthID")
        // This adapter chain must stay identical to the one in fromJson so that reading and
        // writing agree.
        d_2.b(d_2.a(d_2.b(d_2.d(CustomerProfileAdapter, false)))).toJson(writer, customScalarAdapters, value.availableConsumerLensesByAuthID)
    }

    private val RESPONSE_NAMES = listOf("availableConsumerLensesByAuthID")
}
