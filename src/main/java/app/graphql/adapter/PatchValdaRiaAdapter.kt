package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.operations.PatchValdaRiaMutation

/**
 * Top-level data for the mutation: a single patchValdaRia field, which is null when the
 * server returns null or omits it.
 */
object PatchValdaRiaAdapter : Adapter<PatchValdaRiaMutation.PatchValdaRiaData> {
  private val FIELD_NAMES: List<String> = listOf(
    "patchValdaRia"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PatchValdaRiaMutation.PatchValdaRiaData {
    var patchValdaRia: PatchValdaRiaMutation.PatchValdaRia? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() reads the nested object through ConsumerDetailsAdapter, and nullable() lets
        // a JSON null through as null.
        0 -> patchValdaRia = ConsumerDetailsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else ->
          return PatchValdaRiaMutation.PatchValdaRiaData(
            patchValdaRia = patchValdaRia
          )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PatchValdaRiaMutation.PatchValdaRiaData,
  ) {
    // The key is always written, as an explicit null when there is no profile.
    writer.name("patchValdaRia")
    ConsumerDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.patchValdaRia)
  }
}
