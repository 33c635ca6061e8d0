package app.graphql.adapter

import app.graphql.operations.UpdateNewYearGameMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the new-year game mutation's payload. Its single field is the game session,
 * which GameSessionAdapter decodes.
 */
object UpdateNewYearGameDataAdapter : b_2<UpdateNewYearGameMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("updateNewYearGame")

  override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      UpdateNewYearGameMutation.Data2 {
    // Stays null if the field never arrives. If the field appears twice, the later value
    // overwrites the earlier one.
    var _updateNewYearGame: UpdateNewYearGameMutation.UpdateNewYearGame? = null
    while (true) {
      when (reader.R0(RESPONSE_NAMES)) {
        0 -> _updateNewYearGame = d_2.b(d_2.d(GameSessionAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateNewYearGameMutation.Data2(
      updateNewYearGame = _updateNewYearGame
    )
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: q_2,
    value: UpdateNewYearGameMutation.Data2,
  ) {
    writer.j0("updateNewYearGame")
    d_2.b(d_2.d(GameSessionAdapter, false)).toJson(writer, customScalarAdapters,
        value.updateNewYearGame)
  }
}
