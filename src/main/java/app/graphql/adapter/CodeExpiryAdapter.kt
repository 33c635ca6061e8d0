package app.graphql.adapter

import app.graphql.operations.UpdateConsumerForOnboardingMutation
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes a code together with its expiry time.
 */
object CodeExpiryAdapter : b_2<UpdateConsumerForOnboardingMutation.MyAcuvueToken2> {
    /**
     * Cases 0 and 1 follow this order; both are strings, so swapping the list alone would put the
     * expiry into code without error.
     */
    private val RESPONSE_NAMES = listOf("code", "codeExpiresAt")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): UpdateConsumerForOnboardingMutation.MyAcuvueToken2 {
        var code: String? = null
        var codeExpiresAt: String? = null
        // A missing field stays null; codeExpiresAt is kept as an unparsed string.
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> code = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> codeExpiresAt = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return UpdateConsumerForOnboardingMutation.MyAcuvueToken2(
            code = code,
            codeExpiresAt = codeExpiresAt
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: UpdateConsumerForOnboardingMutation.MyAcuvueToken2
    ) {
        writer.j0("code")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.code
        )
        // Written after code, matching the list order.
        writer.j0("codeExpiresAt")
        d_2.i.toJson(
            writer,
            customScalarAdapters,
            value.codeExpiresAt
        )
    }

}
