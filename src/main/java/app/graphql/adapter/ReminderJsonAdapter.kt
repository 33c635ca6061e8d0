package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.type.adapter.FirstNotification_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.FrequencyOfUsage_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.SecondNotification_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Same field set and order as Reminder1JsonAdapter, but for CustomerQuery.Reminder. The two
 * adapters are kept in the same shape.
 */
object ReminderJsonAdapter: b_2<CustomerQuery.Reminder> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            CustomerQuery.Reminder {
        var amountOfLenses: Int? = null
        var buyNewPackAt: String? = null
        var setupAt: String? = null
        var startWearingAt: String? = null
        var firstNotification: FirstNotification? = null
        var secondNotification: SecondNotification? = null
        var frequencyOfUsage: FrequencyOfUsage? = null

        // Results 0 to 6 index RESPONSE_NAMES, and any other result ends the object. Absent fields
        // stay null, and a repeated field keeps its last value.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> amountOfLenses = d_2.k.fromJson(reader, customScalarAdapters)
                1 -> buyNewPackAt = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> setupAt = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> startWearingAt = d_2.i.fromJson(reader, customScalarAdapters)
                // The enum fields use the same wrapping on both read and write, so a null enum
                // passes through both.
                4 -> firstNotification = d_2.b(FirstNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
                5 -> secondNotification = d_2.b(SecondNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
                6 -> frequencyOfUsage = d_2.b(FrequencyOfUsage_ResponseAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Reminder(
            amountOfLenses = amountOfLenses,
            buyNewPackAt = buyNewPackAt,
            setupAt = setupAt,
            startWearingAt = startWearingAt,
            firstNotification = firstNotification,
            secondNotification = secondNotification,
            frequencyOfUsage = frequencyOfUsage
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: CustomerQuery.Reminder
    ) {
        // Each of the seven fields is covered on every call, in RESPONSE_NAMES order, whether or
        // not its value is null.
        writer.j0("amountOfLenses")
        d_2.k.toJson(writer, customScalarAdapters, value.amountOfLenses)
        writer.j0("buyNewPackAt")
        d_2.i.toJson(writer, customScalarAdapters, value.buyNewPackAt)
        writer.j0("setupAt")
        d_2.i.toJson(writer, customScalarAdapters, value.setupAt)
        writer.j0("startWearingAt")
        d_2.i.toJson(writer, customScalarAdapters, value.startWearingAt)
        writer.j0("firstNotification")
        d_2.b(FirstNotification_ResponseAdapter).toJson(writer, customScalarAdapters, value.firstNotification)
        writer.j0("secondNotification")
        d_2.b(SecondNotification_ResponseAdapter).toJson(writer, customScalarAdapters, value.secondNotification)
        writer.j0("frequencyOfUsage")
        d_2.b(FrequencyOfUsage_ResponseAdapter).toJson(writer, customScalarAdapters, value.frequencyOfUsage)
    }

    /**
     * Each name's position must equal its branch number in fromJson. For example, frequencyOfUsage
     * is 6; moving it without renumbering misroutes values.
     */
    private val RESPONSE_NAMES = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
        "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")
}
