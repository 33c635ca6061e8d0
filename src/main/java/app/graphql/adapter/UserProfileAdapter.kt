/*
 * Reads and writes CreateOrderMutation.Profile, which holds a first name, a last name and an
 * isActive flag. ProfileTypeAdapter calls it inside obj(), so fromJson and toJson deal only with
 * the object's fields, and that wrapper handles the braces. Reading accepts the keys in any order,
 * and writing emits firstName, isActive, lastName.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserProfileAdapter : Adapter<CreateOrderMutation.Profile> {

    private val RESPONSE_NAMES = listOf(
        "firstName",
        "isActive",
        "lastName"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateOrderMutation.Profile {
        var firstName: String? = null
        var isActive: Boolean? = null
        var lastName: String? = null

        // Any result other than 0, 1 or 2 ends the loop. Missing keys leave their local variables
        // null, so {"isActive":true} gives a Profile with both names null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // isActive is a nullable Boolean, so null means the flag was not sent or was sent
                // as null. It does not mean inactive.
                1 -> isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateOrderMutation.Profile(
            firstName = firstName,
            isActive = isActive,
            lastName = lastName
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateOrderMutation.Profile
    ) {
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("isActive")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }

}
