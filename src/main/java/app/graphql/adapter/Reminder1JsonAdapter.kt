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
 * Reads and writes CustomerQuery.Reminder1 with the same seven fields, in the same order, as
 * ReminderJsonAdapter uses for CustomerQuery.Reminder.
 */
object Reminder1JsonAdapter: b_2<CustomerQuery.Reminder1> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            CustomerQuery.Reminder1 {
        var amountOfLenses: Int? = null
        var buyNewPackAt: String? = null
        var setupAt: String? = null
        var startWearingAt: String? = null
        var firstNotification: FirstNotification? = null
        var secondNotification: SecondNotification? = null
        var frequencyOfUsage: FrequencyOfUsage? = null

        // Results 0 to 6 are positions in RESPONSE_NAMES, and any other result ends the object. A
        // field that never appears stays null. A field that appears twice keeps its last value.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> amountOfLenses = d_2.k.fromJson(reader, customScalarAdapters)
                1 -> buyNewPackAt = d_2.i.fromJson(reader, customScalarAdapters)
                2 -> setupAt = d_2.i.fromJson(reader, customScalarAdapters)
                3 -> startWearingAt = d_2.i.fromJson(reader, customScalarAdapters)
                // The three enum fields go through the same wrapping in toJson, so read and write
                // stay symmetric.
                4 -> firstNotification = d_2.b(FirstNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
                5 -> secondNotification = d_2.b(SecondNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
                6 -> frequencyOfUsage = d_2.b(FrequencyOfUsage_ResponseAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.Reminder1(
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
        value: CustomerQuery.Reminder1
    ) {
        // All seven fields are covered on every call, in RESPONSE_NAMES order, whether or not
        // their values are null.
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
     * Positions here must match the when branches in fromJson. Inserting or reordering a name
     * without renumbering stores values in the wrong field.
     */
    private val RESPONSE_NAMES = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
        "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")

}
