/*
 * Converts ConsumerLensesQuery.Dependent2 to and from JSON fields: an id of any JSON type, a
 * nullable Boolean "active", and nullable first and last names. fromJson sets one local per
 * selectName index and builds the Dependent2 once no listed name remains. writeUser writes the
 * four names back in list order, and toJson just calls it.
 */
package app.graphql.adapter

import app.graphql.operations.ConsumerLensesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserAdapter : Adapter<ConsumerLensesQuery.Dependent2> {
    /**
     * Index 1 is "active", which the Boolean adapter reads into isActive; keep this order in step
     * with the when branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "active",
        "firstName",
        "lastName"
    )

    public override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConsumerLensesQuery.Dependent2 {
        var id: Any? = null
        // The local name differs from the key: the "active" value lands here and is passed on as
        // active.
        var isActive: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return ConsumerLensesQuery.Dependent2(
                        id = id,
                        active = isActive,
                        firstName = firstName,
                        lastName = lastName
                    )
            }
        }
    }

    public fun writeUser(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsumerLensesQuery.Dependent2
    ) {
        // The name order mirrors RESPONSE_NAMES, so fromJson reads writeUser's output back into
        // the same four fields.
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConsumerLensesQuery.Dependent2
    ) {
        writeUser(writer, customScalarAdapters, value)
    }
}
