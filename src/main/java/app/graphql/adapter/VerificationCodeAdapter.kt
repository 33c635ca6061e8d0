package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.MyAcuvueIdCodeQuery

/**
 * AuthDataAdapter also uses this adapter for "myAcuvueToken", so a change here alters how Profile
 * is read and written.
 */
object VerificationCodeAdapter: b_2<MyAcuvueIdCodeQuery.MyAcuvueToken2> {
    private val RESPONSE_NAMES = listOf(
        "code",
        "codeExpiresAt"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MyAcuvueIdCodeQuery.MyAcuvueToken2 {
        var code: String? = null
        var codeExpiresAt: String? = null

        // Indexes 0 and 1 follow RESPONSE_NAMES order. A key that never appears keeps its value
        // null.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> code = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> codeExpiresAt = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.MyAcuvueToken2(
            code = code,
            codeExpiresAt = codeExpiresAt
            )
    }
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MyAcuvueIdCodeQuery.MyAcuvueToken2) {
        writer.j0("code")
        d_2.i.toJson(writer, customScalarAdapters, value.code)

        writer.j0("codeExpiresAt")
        d_2.i.toJson(writer, customScalarAdapters, value.codeExpiresAt)

    }
}
