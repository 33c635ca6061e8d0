package app.graphql.adapter

import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2
import app.graphql.operations.UpdateConsumerForOnboardingMutation

/**
 * Despite its name, this maps UpdateConsumerForOnboardingMutation.Brand2, holding a brand's
 * fullName and shortName.
 */
object NameAdapter : b_2<UpdateConsumerForOnboardingMutation.Brand2>{

    private val RESPONSE_NAMES = listOf("fullName", "shortName")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): UpdateConsumerForOnboardingMutation.Brand2 {
        var fullName: String? = null
        var shortName: String? = null
        // Index 0 is fullName and 1 is shortName, matching RESPONSE_NAMES. Either one stays null
        // when its key is missing.
        loop@ while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> fullName = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> shortName = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateConsumerForOnboardingMutation.Brand2(fullName, shortName)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: UpdateConsumerForOnboardingMutation.Brand2) {
        writer.j0("fullName")
        d_2.i.toJson(writer, customScalarAdapters, value.fullName)
        writer.j0("shortName")
        d_2.i.toJson(writer, customScalarAdapters, value.shortName)
    }
}
