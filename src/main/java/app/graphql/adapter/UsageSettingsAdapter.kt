package app.graphql.adapter

import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.type.adapter.FirstNotification_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.FrequencyOfUsage_ResponseAdapter
import com.draledor.acuvue.consumer.type.adapter.SecondNotification_ResponseAdapter
import app.graphql.operations.ConsumerLensesQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Covers the seven reminder fields. Three of them are enums, and each of those has its own
 * response adapter.
 */
object UsageSettingsAdapter : b_2<ConsumerLensesQuery.Reminder2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "amountOfLenses",
    "buyNewPackAt",
    "setupAt",
    "startWearingAt",
    "firstNotification",
    "secondNotification",
    "frequencyOfUsage"
  )

  override fun fromJson(reader: f_2, customScalarAdapters: q_2): ConsumerLensesQuery.Reminder2
      {
    var amountOfLenses_: Int? = null
    var buyNewPackAt_: String? = null
    var setupAt_: String? = null
    var startWearingAt_: String? = null
    var firstNotification_: FirstNotification? = null
    var secondNotification_: SecondNotification? = null
    var frequencyOfUsage_: FrequencyOfUsage? = null
    loop@ while (true) {
      // Branch numbers must match positions in RESPONSE_NAMES: 4 is "firstNotification" and 6 is
      // "frequencyOfUsage". A result outside these branches ends the loop, and any field not yet
      // read stays null.
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> amountOfLenses_ = d_2.k.fromJson(reader, customScalarAdapters)
        // buyNewPackAt, setupAt and startWearingAt stay as raw String values, so nothing here
        // checks their format or order.
        1 -> buyNewPackAt_ = d_2.i.fromJson(reader, customScalarAdapters)
        2 -> setupAt_ = d_2.i.fromJson(reader, customScalarAdapters)
        3 -> startWearingAt_ = d_2.i.fromJson(reader, customScalarAdapters)
        4 -> firstNotification_ = d_2.b(FirstNotification_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        5 -> secondNotification_ = d_2.b(SecondNotification_ResponseAdapter).fromJson(reader,
            customScalarAdapters)
        6 -> frequencyOfUsage_ = d_2.b(FrequencyOfUsage_ResponseAdapter).fromJson(reader,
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
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: ConsumerLensesQuery.Reminder2,
  ) {
    // All seven keys are written on every call, in the same order as RESPONSE_NAMES.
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
    d_2.b(SecondNotification_ResponseAdapter).toJson(writer, customScalarAdapters,
        value.secondNotification)
    writer.j0("frequencyOfUsage")
    d_2.b(FrequencyOfUsage_ResponseAdapter).toJson(writer, customScalarAdapters, value.frequencyOfUsage)
  }
}
