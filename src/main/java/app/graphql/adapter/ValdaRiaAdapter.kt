/*
 * Converts ValdaRiaQuery's data object, whose one key valdaRia holds a nullable nested object.
 * That object is delegated to ConsumerAdapter3, wrapped in obj(false) and nullable().
 */
package app.graphql.adapter

import app.graphql.operations.ValdaRiaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValdaRiaAdapter : Adapter<ValdaRiaQuery.Data2> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "valdaRia"
  )

  /**
   * Reading starts without opening an object, so the reader must already be positioned inside the
   * data object. If the valdaRia key is repeated, the last value read is kept.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValdaRiaQuery.Data2 {
    // Stays null if "valdaRia" does not arrive before the loop ends.
    var valdaRia_: ValdaRiaQuery.ValdaRia2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> valdaRia_ = ConsumerAdapter3.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return ValdaRiaQuery.Data2(
      valdaRia = valdaRia_
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValdaRiaQuery.Data2,
  ) {
    // The key is written even when valdaRia is null, which produces an explicit JSON null.
    writer.name("valdaRia")
    // Uses the same ConsumerAdapter3.obj(false) wrapping as fromJson, and the two must change
    // together.
    ConsumerAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.valdaRia)
  }
}
