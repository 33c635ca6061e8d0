// Joins the scrambled adapter names of package r3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package r3

import com.apollographql.apollo3.api.json.JsonReader as ApolloJsonReader
import com.apollographql.apollo3.api.json.JsonWriter as ApolloJsonWriter
import v3.f_2
import v3.g_2

typealias q_2 = com.apollographql.apollo3.api.CustomScalarAdapters

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

/** Apollo's Adapter, read through f_2 and written through g_2; b is toJson. */
interface b_2<T> : com.apollographql.apollo3.api.Adapter<T> {
    fun fromJson(reader: f_2, customScalarAdapters: q_2): T

    fun toJson(writer: g_2, customScalarAdapters: q_2, value: T)

    override fun fromJson(reader: ApolloJsonReader, customScalarAdapters: q_2): T =
        fromJson(f_2.of(reader), customScalarAdapters)

    override fun toJson(writer: ApolloJsonWriter, customScalarAdapters: q_2, value: T) =
        toJson(g_2.of(writer), customScalarAdapters, value)

    @Suppress("UNCHECKED_CAST")
    fun b(writer: g_2, customScalarAdapters: q_2, value: Any?) = toJson(writer, customScalarAdapters, value as T)
}

typealias Adapter<T> = b_2<T>

private class Joined<T>(private val adapter: com.apollographql.apollo3.api.Adapter<T>) : b_2<T> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): T = adapter.fromJson(reader, customScalarAdapters)

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: T) =
        adapter.toJson(writer, customScalarAdapters, value)
}

/** This Apollo adapter as a b_2. */
@Suppress("UNCHECKED_CAST")
fun <T> com.apollographql.apollo3.api.Adapter<T>.joined(): b_2<T> = this as? b_2<T> ?: Joined(this)
