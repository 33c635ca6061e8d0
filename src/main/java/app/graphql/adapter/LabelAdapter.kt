/*
 * Maps a label's three optional string fields between JSON and Label2. fromJson reads inside an
 * object that is already open, and toJson writes names without opening or closing one, so the
 * caller must supply the surrounding object. The position of each key in RESPONSE_NAMES decides
 * which variable fromJson fills.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation.Label2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LabelAdapter : Adapter<Label2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Label2 {
        var name: String? = null
        var labelEndDate: String? = null
        var labelStartDate: String? = null

        while (true) {
            // selectName yields 0, 1 or 2 for the listed keys, and any other result ends the loop.
            // A key that never appears leaves its variable null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> labelEndDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> labelStartDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Label2(
          name = name,
          labelEndDate = labelEndDate,
          labelStartDate = labelStartDate
        )
    }

    /**
     * Writes all three keys every time, so a null property comes out as an explicit JSON null
     * rather than an omitted key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Label2) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("labelEndDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelEndDate)
        writer.name("labelStartDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelStartDate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "labelEndDate", "labelStartDate")
}
