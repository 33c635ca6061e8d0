/*
 * Maps a JSON object with `code` and `codeExpiresAt` strings to the onboarding mutation's token
 * type and back. Both fields are plain nullable strings, and the expiry is kept as text with no
 * date parsing.
 */
package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes a code together with its expiry time.
 */
object CodeExpiryAdapter : Adapter<UpdateConsumerForOnboardingMutation.MyAcuvueToken2> {
    /**
     * selectName returns an index into this list, so index 0 must stay `code` and index 1
     * `codeExpiresAt` to match the branches of the when below.
     */
    private val RESPONSE_NAMES = listOf("code", "codeExpiresAt")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateConsumerForOnboardingMutation.MyAcuvueToken2 {
        var code: String? = null
        var codeExpiresAt: String? = null
        // Keys may arrive in either order. A repeated key overwrites the earlier value, and a key
        // that never arrives leaves its variable null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> codeExpiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.MyAcuvueToken2(
            code = code,
            codeExpiresAt = codeExpiresAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateConsumerForOnboardingMutation.MyAcuvueToken2
    ) {
        // Both keys are written every time; a null field is emitted as JSON null rather than left
        // out.
        writer.name("code")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
        // Each name must be written right before its value, because the writer pairs a value with
        // the name set just before it.
        writer.name("codeExpiresAt")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.codeExpiresAt
        )
    }

}
