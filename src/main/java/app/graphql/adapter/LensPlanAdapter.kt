/*
 * Reads and writes the Reminder2 object of the AvailableConsumerLensesByAuthIdQuery operation: one
 * nullable int, three nullable strings and three enum values, each enum going through its own
 * response adapter wrapped by nullable(). fromJson walks the current object's names with
 * selectName, stores each value in a local chosen by its index in RESPONSE_NAMES and builds
 * Reminder2 once the names run out. toJson emits the same seven names in list order. Neither
 * method begins or ends the JSON object, so the caller must enter it before fromJson and open and
 * close it around toJson.
 */
package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery.Reminder2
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

public object LensPlanAdapter : Adapter<Reminder2> {
  /**
   * A name's index here is its branch number in fromJson, amountOfLenses 0 through
   * frequencyOfUsage 6, so the list and the branches must change together.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
      "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reminder2 {
    // Every local starts at null, so any of the seven keys missing from the input leaves that
    // Reminder2 property null instead of failing.
    var _amountOfLenses: Int? = null
    var _buyNewPackAt: String? = null
    var _setupAt: String? = null
    var _startWearingAt: String? = null
    var _firstNotification: FirstNotification? = null
    var _secondNotification: SecondNotification? = null
    var _frequencyOfUsage: FrequencyOfUsage? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _amountOfLenses = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _buyNewPackAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _setupAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _startWearingAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a Kotlin null, so the wrapped enum adapter only ever
        // sees non-null values.
        4 -> _firstNotification = FirstNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        5 -> _secondNotification = SecondNotification_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        6 -> _frequencyOfUsage = FrequencyOfUsage_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Reminder2(
      amountOfLenses = _amountOfLenses,
      buyNewPackAt = _buyNewPackAt,
      setupAt = _setupAt,
      startWearingAt = _startWearingAt,
      firstNotification = _firstNotification,
      secondNotification = _secondNotification,
      frequencyOfUsage = _frequencyOfUsage
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reminder2,
  ) {
    // The date-like fields are written back as the plain strings that were read, with no parsing
    // or formatting.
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
}
