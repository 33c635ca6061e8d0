/*
 * Top-level data adapter for UpdateNewYearGameMutation, holding the single field
 * updateNewYearGame. Its value is an optional object that this adapter hands to GameSessionAdapter
 * through obj(false) on both read and write, so GameSessionAdapter only deals with the fields
 * inside.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateNewYearGameMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateNewYearGameDataAdapter : Adapter<UpdateNewYearGameMutation.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf("updateNewYearGame")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateNewYearGameMutation.Data2 {
    var _updateNewYearGame: UpdateNewYearGameMutation.UpdateNewYearGame? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // There is no list() step because the mutation result is one object; a JSON null or an
        // absent key leaves the field null.
        0 -> _updateNewYearGame = GameSessionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdateNewYearGameMutation.Data2(
      updateNewYearGame = _updateNewYearGame
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateNewYearGameMutation.Data2,
  ) {
    writer.name("updateNewYearGame")
    GameSessionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.updateNewYearGame)
  }
}
