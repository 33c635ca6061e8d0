/*
 * Converts the deleteDependent mutation's response data between JSON and DeleteDependentData,
 * reading its single field as an untyped value and writing it back under the same key.
 */
package app.graphql.adapter

import app.graphql.operations.DeleteDependentMutation.DeleteDependentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteDependentAdapter : Adapter<DeleteDependentData> {
  private val RESPONSE_NAMES: List<String> = listOf("deleteDependent")

  public const val VERSION: Int = 8

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteDependentData {
    // Stays null when the key never appears, so an object with no deleteDependent name yields
    // DeleteDependentData(deleteDependent = null).
    var _deleteDependent: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName gives 0 only for deleteDependent, and a repeated key overwrites the earlier
        // value; the else branch ends the loop once no name is left.
        0 -> _deleteDependent = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteDependentData(
      deleteDependent = _deleteDependent
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteDependentData,
  ) {
    writer.name("deleteDependent")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.deleteDependent)
  }
}
