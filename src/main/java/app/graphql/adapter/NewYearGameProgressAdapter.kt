/*
 * Converts a response object holding one `getNewYearGameProgress` object into the game progress
 * query's data type and back. The nested object is handed to GameStateAdapter in both directions,
 * so the fields of the progress itself are defined there.
 */
package app.graphql.adapter

import app.graphql.operations.GetNewYearGameProgressQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads and writes the `getNewYearGameProgress` object of the game progress query response.
 */
object NewYearGameProgressAdapter :
    Adapter<GetNewYearGameProgressQuery.GetNewYearGameProgressData> {
    private val RESPONSE_NAMES = listOf("getNewYearGameProgress")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetNewYearGameProgressQuery.GetNewYearGameProgressData {
        // Stays null if the key is absent, so Data is still built from a response that lacks the
        // progress object.
        var getNewYearGameProgress: GetNewYearGameProgressQuery.GetNewYearGameProgress? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps GameStateAdapter so that the nested JSON object is opened before its
                // fields are read and closed afterwards. nullable() maps a JSON null to null
                // without calling it.
                0 -> getNewYearGameProgress = GameStateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetNewYearGameProgressQuery.GetNewYearGameProgressData(
            getNewYearGameProgress = getNewYearGameProgress
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNewYearGameProgressQuery.GetNewYearGameProgressData
    ) {
        writer.name("getNewYearGameProgress")
        // Mirrors the reading chain, so a null progress is written as JSON null.
        GameStateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.getNewYearGameProgress)
    }

}
