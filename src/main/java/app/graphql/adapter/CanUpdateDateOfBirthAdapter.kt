package app.graphql.adapter

import app.graphql.operations.PatchValdaRiaMutation

/**
 * Reads and writes the single nullable Boolean canUpdateDateOfBirth of PatchValdaRiaMeta.
 */
object CanUpdateDateOfBirthAdapter : r3.b_2<PatchValdaRiaMutation.PatchValdaRiaMeta> {
    private val RESPONSE_NAMES = listOf(
        "canUpdateDateOfBirth"
    )

    override fun fromJson(
        reader: v3.f_2,
        customScalarAdapters: r3.q_2,
    ): PatchValdaRiaMutation.PatchValdaRiaMeta {
        var canUpdateDateOfBirth: Boolean? = null

        while (true) {
            // Branch 0 is the position of "canUpdateDateOfBirth" in RESPONSE_NAMES. Any other
            // result ends the loop, and a field never seen stays null.
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> canUpdateDateOfBirth = r3.d_2.l.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PatchValdaRiaMutation.PatchValdaRiaMeta(
            canUpdateDateOfBirth = canUpdateDateOfBirth
        )
    }

    override fun toJson(
        writer: v3.g_2,
        customScalarAdapters: r3.q_2,
        value: PatchValdaRiaMutation.PatchValdaRiaMeta,
    ) {
        writer.j0("canUpdateDateOfBirth")
        r3.d_2.l.toJson(writer, customScalarAdapters, value.canUpdateDateOfBirth)
    }
}
