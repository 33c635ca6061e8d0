/*
 * Converts the meta object of ValdaRiaQuery between JSON and its Kotlin class, which has one
 * nullable boolean field. fromJson reads name/value pairs until selectName stops matching, and
 * toJson writes the same pair back. Neither method opens or closes the enclosing object, so the
 * caller must already be inside it.
 */
package app.graphql.adapter

import app.graphql.operations.ValdaRiaQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the profile meta: whether the date of birth may still be changed.
 */
object DateOfBirthAdapter : Adapter<ValdaRiaQuery.Meta> {
    private val RESPONSE_NAMES = listOf("canUpdateDateOfBirth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValdaRiaQuery.Meta {
        var canUpdateDateOfBirth: Boolean? = null
        // A missing canUpdateDateOfBirth key leaves the value null instead of failing, and a
        // repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> canUpdateDateOfBirth = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ValdaRiaQuery.Meta(
            canUpdateDateOfBirth = canUpdateDateOfBirth
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValdaRiaQuery.Meta) {
        writer.name("canUpdateDateOfBirth")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
}
