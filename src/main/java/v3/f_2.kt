// Joins the scrambled JSON reader names of package v3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package v3

import com.apollographql.apollo3.api.json.JsonReader as ApolloJsonReader

/** Apollo's JsonReader, with R0 for selectName. */
interface f_2 : ApolloJsonReader {
    fun R0(names: List<String>): Int = selectName(names)

    companion object {
        fun of(reader: ApolloJsonReader): f_2 = reader as? f_2 ?: Joined(reader)
    }

    private class Joined(reader: ApolloJsonReader) : f_2, ApolloJsonReader by reader
}

typealias JsonReader = f_2
