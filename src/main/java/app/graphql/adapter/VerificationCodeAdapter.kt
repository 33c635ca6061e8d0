/*
 * Reads and writes the token object of the ID-code query, a code and the time it expires.
 * AuthDataAdapter wraps this adapter in obj() and nullable(), so the braces and a JSON null token
 * are handled there. Both fields are carried as plain strings.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.MyAcuvueIdCodeQuery

object VerificationCodeAdapter: Adapter<MyAcuvueIdCodeQuery.MyAcuvueToken2> {
    private val RESPONSE_NAMES = listOf(
        "code",
        "codeExpiresAt"
    )

    /**
     * codeExpiresAt is kept as the raw string sent in the response. Nothing here parses it or
     * compares it with the current time, so expiry has to be checked by whoever reads the token.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyAcuvueIdCodeQuery.MyAcuvueToken2 {
        var code: String? = null
        var codeExpiresAt: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> codeExpiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.MyAcuvueToken2(
            code = code,
            codeExpiresAt = codeExpiresAt
            )
    }
    /**
     * Both keys are written every time in list order, and a missing code or expiry is written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyAcuvueIdCodeQuery.MyAcuvueToken2) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("codeExpiresAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.codeExpiresAt)

    }
}
