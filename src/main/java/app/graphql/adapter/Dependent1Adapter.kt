/*
 * Maps one Dependent1 object of CustomerQuery to and from JSON: an untyped id, an active flag and
 * two name strings. fromJson collects each recognised key into a local nullable variable and
 * builds the object once the loop ends. toJson writes the four keys in a fixed order. Both methods
 * handle the fields only, so the caller handles the surrounding braces.
 */
package app.graphql.adapter

import com.draledor.acuvue.consumer.CustomerQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the dependent a consumer lens belongs to.
 */
object Dependent1Adapter : Adapter<CustomerQuery.Dependent1> {
    /**
     * Positions in this list are the branch numbers of the when in fromJson, so changing the order
     * here without changing those branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("id", "active", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerQuery.Dependent1 {
        var id: Any? = null
        var active: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAnyAdapter accepts whatever JSON value arrives, such as a string or a
                // number, so id has no fixed Kotlin type.
                0 -> id = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> active = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CustomerQuery.Dependent1(
            id = id,
            active = active,
            firstName = firstName,
            lastName = lastName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerQuery.Dependent1) {
        writer.name("id")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("active")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
