/*
 * Converts a CustomerQuery.Reminder object to and from JSON with the same seven members, adapters
 * and branch layout as Reminder1JsonAdapter, differing only in the result type it builds and
 * accepts. Decoding matches each incoming name against RESPONSE_NAMES and keeps it in a local
 * until the members run out. Encoding writes every member in list order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.type.adapter.FirstNotification_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.FrequencyOfUsage_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.SecondNotification_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ReminderJsonAdapter: Adapter<CustomerQuery.Reminder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomerQuery.Reminder {
        // A member missing from the JSON and one sent as null both leave their local at null. The
        // constructor below receives whatever the loop left.
        var amountOfLenses: Int? = null
        var buyNewPackAt: String? = null
        var setupAt: String? = null
        var startWearingAt: String? = null
        var firstNotification: FirstNotification? = null
        var secondNotification: SecondNotification? = null
        var frequencyOfUsage: FrequencyOfUsage? = null

        loop@ while (true) {
            // Branches are chosen by position in RESPONSE_NAMES, not by JSON order: for
            // {"frequencyOfUsage": ..., "amountOfLenses": 2}, branch 6 runs before branch 0 and
            // both properties are set.
            when (reader.selectName(RESPONSE_NAMES)) {
                // No range check is made, so a zero or negative count is kept as received.
                0 -> amountOfLenses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> buyNewPackAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> setupAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startWearingAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> firstNotification = FirstNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> secondNotification = SecondNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> frequencyOfUsage = FrequencyOfUsage_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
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

    /**
     * The output always holds all seven members, with JSON null for each null property.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Reminder
    ) {
        writer.name("amountOfLenses")
        // Each name call must directly precede its value's adapter call, because the writer pairs
        // a name with the next value written.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountOfLenses)
        writer.name("buyNewPackAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyNewPackAt)
        writer.name("setupAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.setupAt)
        writer.name("startWearingAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startWearingAt)
        writer.name("firstNotification")
        FirstNotification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.firstNotification)
        writer.name("secondNotification")
        SecondNotification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.secondNotification)
        writer.name("frequencyOfUsage")
        FrequencyOfUsage_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.frequencyOfUsage)
    }

    /**
     * Branch numbers in fromJson are these positions. Reordering the list without reordering the
     * branches would store values in the wrong properties; swapping setupAt and buyNewPackAt here
     * would swap those two fields.
     */
    private val RESPONSE_NAMES = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
        "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")
}
