package app.graphql.adapter

import app.graphql.operations.ValdaRiaQuery
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

/**
 * Reads and writes the profile meta: whether the date of birth may still be changed.
 */
object DateOfBirthAdapter : b_2<ValdaRiaQuery.Meta> {
    private val RESPONSE_NAMES = listOf("canUpdateDateOfBirth")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ValdaRiaQuery.Meta {
        var canUpdateDateOfBirth: Boolean? = null
        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> canUpdateDateOfBirth = d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ValdaRiaQuery.Meta(
            canUpdateDateOfBirth = canUpdateDateOfBirth
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ValdaRiaQuery.Meta) {
        writer.j0("canUpdateDateOfBirth")
        d_2.l.toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
}
