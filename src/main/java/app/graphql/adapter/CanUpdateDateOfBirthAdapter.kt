/*
 * Converts the PatchValdaRiaMutation meta object between JSON and its Kotlin form. fromJson scans
 * the names of an object that is already open and keeps the one listed value. toJson writes that
 * value back as a single name/value pair. Neither method opens or closes the object.
 */
package app.graphql.adapter

import app.graphql.operations.PatchValdaRiaMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableBooleanAdapter

/**
 * Reads and writes the single nullable Boolean canUpdateDateOfBirth of PatchValdaRiaMeta.
 */
object CanUpdateDateOfBirthAdapter : Adapter<PatchValdaRiaMutation.PatchValdaRiaMeta> {
    private val RESPONSE_NAMES = listOf(
        "canUpdateDateOfBirth"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PatchValdaRiaMutation.PatchValdaRiaMeta {
        var canUpdateDateOfBirth: Boolean? = null

        // The loop ends on the first selectName result that is not index 0, and if the key never
        // appears the field stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canUpdateDateOfBirth = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PatchValdaRiaMutation.PatchValdaRiaMeta(
            canUpdateDateOfBirth = canUpdateDateOfBirth
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PatchValdaRiaMutation.PatchValdaRiaMeta,
    ) {
        writer.name("canUpdateDateOfBirth")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
}
