/*
 * Reads and writes the data object of UserProfileUpdateMutation, whose single key is
 * updateConsumer. fromJson takes that key from an object that is already open and passes its value
 * to UpdateConsumerAdapter, and toJson writes it back the same way.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.UserProfileUpdateMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable

object UserProfileUpdateDataAdapter : Adapter<UserProfileUpdateMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "updateConsumer"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserProfileUpdateMutation.Data {
        var updateConsumer: UserProfileUpdateMutation.UpdateConsumer? = null

        // Any selectName result other than 0 ends the loop, and without the key updateConsumer
        // stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateConsumer = UpdateConsumerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UserProfileUpdateMutation.Data(
            updateConsumer = updateConsumer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserProfileUpdateMutation.Data,
    ) {
        writer.name("updateConsumer")
        // Uses the same obj().nullable() chain as fromJson, so a null updateConsumer is written as
        // JSON null.
        UpdateConsumerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateConsumer)
    }
}
