/*
 * Maps a CustomerQuery.Reminder1 object to and from its seven JSON members. fromJson loops over
 * the members in arrival order, routes each by its index in RESPONSE_NAMES to the matching local,
 * and builds the result after the last one. toJson writes all seven back in list order. The two
 * notification settings and the usage frequency use their own response adapters wrapped in
 * nullable(). The other four members use the library's nullable Int and String adapters.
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

object Reminder1JsonAdapter: Adapter<CustomerQuery.Reminder1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            CustomerQuery.Reminder1 {
        // All locals start null, so any member absent from the JSON leaves that property null, and
        // a repeated name keeps the last value read.
        var amountOfLenses: Int? = null
        var buyNewPackAt: String? = null
        var setupAt: String? = null
        var startWearingAt: String? = null
        var firstNotification: FirstNotification? = null
        var secondNotification: SecondNotification? = null
        var frequencyOfUsage: FrequencyOfUsage? = null

        // Any index without a branch, including the reader's -1 once no members remain, ends the
        // loop. Example: {"setupAt": "x", "amountOfLenses": 30} runs branch 2 and then branch 0,
        // leaving the other five properties null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amountOfLenses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // buyNewPackAt, setupAt and startWearingAt stay raw strings. No date parsing or
                // format check happens here, so any string passes through unchanged.
                1 -> buyNewPackAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> setupAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> startWearingAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() checks for JSON null first and returns null without calling
                // FirstNotification_ResponseAdapter; only a non-null value reaches it.
                4 -> firstNotification = FirstNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> secondNotification = SecondNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                6 -> frequencyOfUsage = FrequencyOfUsage_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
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
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.Reminder1
    ) {
        writer.name("amountOfLenses")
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
     * Each name's position must equal its branch number in fromJson, e.g. amountOfLenses is 0 and
     * frequencyOfUsage is 6. Inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
        "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")

}
