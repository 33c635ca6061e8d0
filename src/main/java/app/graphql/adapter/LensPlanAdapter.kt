package app.graphql.adapter

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery.Reminder2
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
 * amountOfLenses is the only Int field. buyNewPackAt, setupAt and startWearingAt stay raw strings,
 * with no parsing or format checks in this adapter.
 */
public object LensPlanAdapter : b_2<Reminder2> {
  /**
   * fromJson branch numbers are positions in this list, so keep them in step when adding or
   * reordering names.
   */
  private val RESPONSE_NAMES: List<String> = listOf("amountOfLenses", "buyNewPackAt", "setupAt",
      "startWearingAt", "firstNotification", "secondNotification", "frequencyOfUsage")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      Reminder2 {
    var _amountOfLenses: Int? = null
    var _buyNewPackAt: String? = null
    var _setupAt: String? = null
    var _startWearingAt: String? = null
    var _firstNotification: FirstNotification? = null
    var _secondNotification: SecondNotification? = null
    var _frequencyOfUsage: FrequencyOfUsage? = null
    // Any result outside 0 to 6 ends the loop. Absent fields, including amountOfLenses, stay null
    // rather than becoming zero.
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _amountOfLenses = d_2.k.fromJson(reader, customScalarAdapters)
        1 -> _buyNewPackAt = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> _setupAt = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> _startWearingAt = d_2.i.fromJson(reader, customScalarAdapters)
        // Both notification fields and frequencyOfUsage are read through their own response
        // adapters, and toJson uses the same ones.
        4 -> _firstNotification = d_2.b(FirstNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
        5 -> _secondNotification = d_2.b(SecondNotification_ResponseAdapter).fromJson(reader, customScalarAdapters)
        6 -> _frequencyOfUsage = d_2.b(FrequencyOfUsage_ResponseAdapter).fromJson(reader, customScalarAdapters)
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

  /**
   * Writes all seven fields in RESPONSE_NAMES order, nulls included, so the output has the same
   * shape whatever is set.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: Reminder2,
  ) {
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
}
