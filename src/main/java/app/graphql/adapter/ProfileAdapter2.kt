package app.graphql.adapter

import app.graphql.operations.MyAcuvueIdCodeQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Carries only the profile field, which is decoded through AuthDataAdapter. Index 0 is the single
 * branch, and any other index ends reading.
 */
object ProfileAdapter2 : b_2<MyAcuvueIdCodeQuery.MyAcuvueIdCodeData> {
    private val RESPONSE_NAMES = listOf(
        "profile"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MyAcuvueIdCodeQuery.MyAcuvueIdCodeData {
        var profile: MyAcuvueIdCodeQuery.Profile? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> profile = d_2.b(d_2.d(AuthDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.MyAcuvueIdCodeData(
            profile = profile
        )
    }

    /**
     * Same chain around AuthDataAdapter as in fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MyAcuvueIdCodeQuery.MyAcuvueIdCodeData) {
        writer.j0("profile")
        d_2.b(d_2.d(AuthDataAdapter, false)).toJson(writer, customScalarAdapters, value.profile)
    }
}
