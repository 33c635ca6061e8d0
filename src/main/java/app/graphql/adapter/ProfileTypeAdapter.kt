/*
 * Converts CreateOrderMutation.ProductOwner between JSON and Kotlin. It holds a nested profile
 * object, handled by UserProfileAdapter, and a type string. fromJson collects both before building
 * the value, and toJson writes profile before type.
 */
package app.graphql.adapter

import app.graphql.operations.CreateOrderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileTypeAdapter : Adapter<CreateOrderMutation.ProductOwner> {

    private val RESPONSE_NAMES = listOf(
        "profile",
        "type",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CreateOrderMutation.ProductOwner {
        var profile: CreateOrderMutation.Profile? = null
        // Called profileType in this method, but it is read from the JSON key type and passed to
        // the constructor's type parameter.
        var profileType: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Because nullable() sits outside obj(), a JSON null profile comes through as
                // null. A present object is opened by obj(), filled by UserProfileAdapter, and
                // then closed.
                0 -> profile = UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> profileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CreateOrderMutation.ProductOwner(
            profile = profile,
            type = profileType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CreateOrderMutation.ProductOwner
    ) {
        writer.name("profile")
        UserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

}
