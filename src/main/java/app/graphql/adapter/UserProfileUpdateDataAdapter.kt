package app.graphql.adapter

import com.draledor.acuvue.consumer.UserProfileUpdateMutation

/**
 * Top-level data of UserProfileUpdateMutation. updateConsumer is an object delegated to
 * UpdateConsumerAdapter for both reading and writing.
 */
object UserProfileUpdateDataAdapter : r3.b_2<UserProfileUpdateMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "updateConsumer"
    )

    override fun fromJson(
        reader: v3.f_2,
        customScalarAdapters: r3.q_2,
    ): UserProfileUpdateMutation.Data {
        var updateConsumer: UserProfileUpdateMutation.UpdateConsumer? = null

        while (true) {
            when (reader.R0(RESPONSE_NAMES)) {
                0 -> updateConsumer = r3.d_2.b(r3.d_2.d(
                    UpdateConsumerAdapter, false, 1, null
                )).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UserProfileUpdateMutation.Data(
            updateConsumer = updateConsumer
        )
    }

    override fun toJson(
        writer: v3.g_2,
        customScalarAdapters: r3.q_2,
        value: UserProfileUpdateMutation.Data,
    ) {
        // This runs unconditionally, so updateConsumer is handled even when value.updateConsumer
        // is null.
        writer.j0("updateConsumer")
        r3.d_2.b(r3.d_2.d(
            UpdateConsumerAdapter, false, 1, null
        )).toJson(writer, customScalarAdapters, value.updateConsumer)
    }
}
