/*
 * Converts the updateNewYearGame payload of UpdateNewYearGameMutation between JSON and its model.
 * consumerId, startedAt and updatedAt are read through NullableAnyAdapter as untyped values,
 * isBonusesGuaranteed as an optional boolean, and openedPictures as an optional list of optional
 * MelroTra values. UpdateNewYearGameDataAdapter reaches this adapter through obj(false), which
 * supplies the surrounding object braces in both directions.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateNewYearGameMutation
import com.draledor.acuvue.consumer.type.MelroTra
import com.draledor.acuvue.consumer.type.adapter.MelroTra_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object GameSessionAdapter : Adapter<UpdateNewYearGameMutation.UpdateNewYearGame> {
  /**
   * The index order here must track the when branches in fromJson, from consumerId at 0 through
   * updatedAt at 4.
   */
  private val RESPONSE_NAMES: List<String> = listOf("consumerId", "isBonusesGuaranteed",
      "openedPictures", "startedAt", "updatedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateNewYearGameMutation.UpdateNewYearGame {
    // NullableAnyAdapter yields the decoded JSON value as it is, so these three Any? fields carry
    // no type and callers must check or cast them.
    var _consumerId: Any? = null
    var _isBonusesGuaranteed: Boolean? = null
    var _openedPictures: List<MelroTra?>? = null
    var _startedAt: Any? = null
    var _updatedAt: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _consumerId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> _isBonusesGuaranteed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // Unlike the other list fields in these adapters, elements go straight to
        // MelroTra_ResponseAdapter with no obj() step. Keep fromJson and toJson matching.
        2 -> _openedPictures = MelroTra_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> _startedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        4 -> _updatedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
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

  /**
   * Writes the names in a fixed order whichever fields were present when read, so a round trip can
   * add explicit nulls for keys that were missing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateNewYearGameMutation.UpdateNewYearGame,
  ) {
    writer.name("consumerId")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.consumerId)
    writer.name("isBonusesGuaranteed")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBonusesGuaranteed)
    writer.name("openedPictures")
    MelroTra_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.openedPictures)
    writer.name("startedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startedAt)
    writer.name("updatedAt")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
  }
}
