/*
 * Reads and writes the code and codeExpiresAt strings of CustomerQuery.MyAcuvueToken. fromJson
 * fills local variables from the reader, and toJson writes both fields back in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.draledor.acuvue.consumer.CustomerQuery

object CustomerTokenAdapter : Adapter<CustomerQuery.MyAcuvueToken> {

    private val RESPONSE_NAMES = listOf(
        "code",
        "codeExpiresAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.MyAcuvueToken {
        var code: String? = null
        var codeExpiresAt: String? = null

        // Each pass handles one field. A key missing from the JSON leaves its value null, and a
        // key that appears twice keeps its last value. Any result other than 0 or 1 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> codeExpiresAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CustomerQuery.MyAcuvueToken(
            code = code,
            codeExpiresAt = codeExpiresAt
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CustomerQuery.MyAcuvueToken
    ) {
        writer.name("code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("codeExpiresAt")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.codeExpiresAt)
    }

}
