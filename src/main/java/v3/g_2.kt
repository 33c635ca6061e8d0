// Joins the scrambled JSON writer names of package v3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package v3

import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter

/** Apollo's JsonWriter, with j0 and Y0 for name and v0 for value(String). */
interface g_2 : ApolloJsonWriter {
    fun j0(name: String): ApolloJsonWriter = name(name)

    fun Y0(name: String): ApolloJsonWriter = name(name)

    fun v0(value: String): ApolloJsonWriter = value(value)

    companion object {
        fun of(writer: ApolloJsonWriter): g_2 = writer as? g_2 ?: Joined(writer)
    }

    private class Joined(writer: ApolloJsonWriter) : g_2, ApolloJsonWriter by writer
}

typealias JsonWriter = g_2

typealias e_2 = com.apollographql.apollo3.api.json.JsonNumber
