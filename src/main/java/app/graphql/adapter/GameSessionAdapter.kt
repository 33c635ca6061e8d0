package app.graphql.adapter

import app.graphql.operations.UpdateNewYearGameMutation
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.adapter.MelroTra_ResponseAdapter
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Maps the game session returned by the new-year game mutation. UpdateNewYearGameDataAdapter
 * relies on it in both directions.
 */
object GameSessionAdapter : b_2<UpdateNewYearGameMutation.UpdateNewYearGame> {
  private val RESPONSE_NAMES: List<String> = listOf("consumerId", "isBonusesGuaranteed",
      "openedPictures", "startedAt", "updatedAt")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      UpdateNewYearGameMutation.UpdateNewYearGame {
    // consumerId, startedAt and updatedAt are held as Any?, so callers must cast them themselves.
    var _consumerId: Any? = null
    // Null when absent, which is not the same as false.
    var _isBonusesGuaranteed: Boolean? = null
    var _openedPictures: List<MelroTra?>? = null
    var _startedAt: Any? = null
    var _updatedAt: Any? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _consumerId = d_2.m.fromJson(reader, customScalarAdapters)
        1 -> _isBonusesGuaranteed = d_2.l.fromJson(reader, customScalarAdapters)
        // Unlike the other list fields in these adapters, elements go straight to
        // MelroTra_ResponseAdapter with no d_2.d step. Keep fromJson and toJson matching.
        2 -> _openedPictures = d_2.b(d_2.a(d_2.b(MelroTra_ResponseAdapter))).fromJson(reader, customScalarAdapters)
        3 -> _startedAt = d_2.m.fromJson(reader, customScalarAdapters)
        4 -> _updatedAt = d_2.m.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateNewYearGameMutation.UpdateNewYearGame(
      consumerId = _consumerId,
      isBonusesGuaranteed = _isBonusesGuaranteed,
      openedPictures = _openedPictures,
      startedAt = _startedAt,
      updatedAt = _updatedAt
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UpdateNewYearGameMutation.UpdateNewYearGame,
  ) {
    writer.j0("consumerId")
    d_2.m.toJson(writer, customScalarAdapters, value.consumerId)
    writer.j0("isBonusesGuaranteed")
    d_2.l.toJson(writer, customScalarAdapters, value.isBonusesGuaranteed)
    writer.j0("openedPictures")
    d_2.b(d_2.a(d_2.b(MelroTra_ResponseAdapter))).toJson(writer, customScalarAdapters, value.openedPictures)
    writer.j0("startedAt")
    d_2.m.toJson(writer, customScalarAdapters, value.startedAt)
    writer.j0("updatedAt")
    d_2.m.toJson(writer, customScalarAdapters, value.updatedAt)
  }
}
