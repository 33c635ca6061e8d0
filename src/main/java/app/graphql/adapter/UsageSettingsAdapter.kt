/*
 * Converts ConsumerLensesQuery's Reminder2 record between JSON and Kotlin. The record combines an
 * integer lens count, three string fields and three enum fields. The scalars go through Apollo's
 * built-in nullable adapters, while the enums go through their generated *_ResponseAdapter
 * objects. fromJson gathers recognised keys into locals, and toJson writes all seven keys in list
 * order.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.type.adapter.FirstNotification_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.FrequencyOfUsage_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.SecondNotification_ResponseAdapter
import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object UsageSettingsAdapter : Adapter<ConsumerLensesQuery.Reminder2> {
  /**
   * Each name's index is its branch number in fromJson, and indexes 4 to 6 select the enum
   * adapters. The list and the when must be reordered together.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "amountOfLenses",
    "buyNewPackAt",
    "setupAt",
    "startWearingAt",
    "firstNotification",
    "secondNotification",
    "frequencyOfUsage"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConsumerLensesQuery.Reminder2
      {
    var amountOfLenses_: Int? = null
    var buyNewPackAt_: String? = null
    var setupAt_: String? = null
    var startWearingAt_: String? = null
    var firstNotification_: FirstNotification? = null
    var secondNotification_: SecondNotification? = null
    var frequencyOfUsage_: FrequencyOfUsage? = null
    // Missing keys leave their locals null. For example, an input holding only amountOfLenses and
    // frequencyOfUsage runs branches 0 and 6, and the other five properties stay null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> amountOfLenses_ = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> buyNewPackAt_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> setupAt_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> startWearingAt_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable() wrapper handles a JSON null itself, so FirstNotification_ResponseAdapter
        // only ever sees non-null values. The same holds for the two enum branches below.
        4 -> firstNotification_ = FirstNotification_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        5 -> secondNotification_ = SecondNotification_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        6 -> frequencyOfUsage_ = FrequencyOfUsage_ResponseAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ConsumerLensesQuery.Reminder2(
      amountOfLenses = amountOfLenses_,
      buyNewPackAt = buyNewPackAt_,
      setupAt = setupAt_,
      startWearingAt = startWearingAt_,
      firstNotification = firstNotification_,
      secondNotification = secondNotification_,
      frequencyOfUsage = frequencyOfUsage_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConsumerLensesQuery.Reminder2,
  ) {
    writer.name("amountOfLenses")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountOfLenses)
    writer.name("buyNewPackAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyNewPackAt)
    writer.name("setupAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.setupAt)
    writer.name("startWearingAt")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startWearingAt)
    // The write side uses the same nullable-wrapped enum adapters, so a null enum property is
    // written as JSON null under its key.
    writer.name("firstNotification")
    FirstNotification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.firstNotification)
    writer.name("secondNotification")
    SecondNotification_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
        value.secondNotification)
    writer.name("frequencyOfUsage")
    FrequencyOfUsage_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.frequencyOfUsage)
  }
}
