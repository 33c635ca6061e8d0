package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.MyAcuvueIdCodeQuery

object AuthDataAdapter : b_2<MyAcuvueIdCodeQuery.Profile> {
    private val RESPONSE_NAMES = listOf(
        "userId",
        "myAcuvueId",
        "myAcuvueToken"
        )

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): MyAcuvueIdCodeQuery.Profile {
        // userId is typed Any? and read through d_2.m, unlike myAcuvueId, so its runtime type
        // depends on that reader.
        var userId: Any? = null
        var myAcuvueId: String? = null
        var myAcuvueToken: MyAcuvueIdCodeQuery.MyAcuvueToken2? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> userId = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> myAcuvueId = d_2.i.fromJson(reader, customScalarAdapters)
                // VerificationCodeAdapter handles the nested token object, so its "code" and
                // "codeExpiresAt" keys are not listed here.
                2 -> myAcuvueToken = d_2.b(d_2.d(VerificationCodeAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MyAcuvueIdCodeQuery.Profile(
            userId = userId,
            myAcuvueId = myAcuvueId,
            myAcuvueToken = myAcuvueToken
        )
    }

    /**
     * Each field is written with the same adapter that fromJson uses for it.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: MyAcuvueIdCodeQuery.Profile) {
        writer.j0("userId")
        d_2.m.toJson(writer, customScalarAdapters, value.userId)

        writer.j0("myAcuvueId")
        d_2.i.toJson(writer, customScalarAdapters, value.myAcuvueId)

        writer.j0("myAcuvueToken")
        d_2.b(d_2.d(VerificationCodeAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.myAcuvueToken)
    }
}
