package app.graphql.adapter

import app.graphql.operations.AcknowledgeNotificationsMutation
import com.draledor.acuvue.consumer.type.adapter.CategoryInput_ResponseAdapter
import com.apollographql.apollo3.api.Optional as G_2
import r3.b_2
import r3.d_2
import r3.q_2
import v3.f_2
import v3.g_2

object NotificationInputJsonAdapter: b_2<AcknowledgeNotificationsMutation> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2):
            AcknowledgeNotificationsMutation {
        // Every call fails whatever the input, so this adapter can only write.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: AcknowledgeNotificationsMutation
    ) {
        // Only values that are present get written
        if (value.notificationId is G_2.Present) {
            writer.j0("notificationId")
            d_2.e(d_2.i).b(writer, customScalarAdapters, value.notificationId)
        }
        // category is checked separately from notificationId, so either, both or neither may be
        // written.
        if (value.category is G_2.Present) {
            writer.j0("category")
            d_2.e(d_2.b(CategoryInput_ResponseAdapter)).b(writer, customScalarAdapters, value.category)
        }
    }
}
