// Joins the scrambled Adapters facade (Apollo Kotlin 3 Adapters.kt) of package r3 to apollo-api 3.8.2.
package r3

import com.apollographql.apollo3.api.Adapter as ApolloAdapter
import com.apollographql.apollo3.api.list as apolloList
import com.apollographql.apollo3.api.nullable as apolloNullable
import com.apollographql.apollo3.api.obj as apolloObj
import com.apollographql.apollo3.api.present as apolloPresent
import v3.f_2
import v3.g_2

/** Apollo's Adapters.kt: a list, b nullable, d obj, e present; i/m/l/k/j the nullable String/Any/Boolean/Int/Double adapters. */
object Adapters {
    @JvmField val NullableStringAdapter: b_2<String?> = com.apollographql.apollo3.api.NullableStringAdapter.joined()
    @JvmField val NullableAnyAdapter: b_2<Any?> = com.apollographql.apollo3.api.NullableAnyAdapter.joined()
    @JvmField val NullableBooleanAdapter: b_2<Boolean?> = com.apollographql.apollo3.api.NullableBooleanAdapter.joined()
    @JvmField val NullableIntAdapter: b_2<Int?> = com.apollographql.apollo3.api.NullableIntAdapter.joined()
    @JvmField val NullableDoubleAdapter: b_2<Double?> = com.apollographql.apollo3.api.NullableDoubleAdapter.joined()
    @JvmField val stringAdapter: b_2<String> = com.apollographql.apollo3.api.StringAdapter.joined()
    @JvmField val booleanAdapter: b_2<Boolean> = com.apollographql.apollo3.api.BooleanAdapter.joined()
    @JvmField val anyAdapter: b_2<Any> = com.apollographql.apollo3.api.AnyAdapter.joined()
    @JvmField val i = NullableStringAdapter
    @JvmField val m = NullableAnyAdapter
    @JvmField val l = NullableBooleanAdapter
    @JvmField val k = NullableIntAdapter
    @JvmField val j = NullableDoubleAdapter
    @JvmField val a = stringAdapter

    fun <T : Any> nullable(adapter: ApolloAdapter<T>): b_2<T?> = adapter.apolloNullable().joined()
    fun <T> list(adapter: ApolloAdapter<T>): b_2<List<T>> = adapter.apolloList().joined()
    fun <T> obj(adapter: ApolloAdapter<T>, buffered: Boolean = false): b_2<T> = adapter.apolloObj(buffered).joined()
    /** Writes the value of any Optional.Present through adapter. */
    @Suppress("UNCHECKED_CAST")
    fun present(adapter: ApolloAdapter<*>): b_2<com.apollographql.apollo3.api.Optional.Present<*>> =
        (adapter as ApolloAdapter<Any?>).apolloPresent().joined() as b_2<com.apollographql.apollo3.api.Optional.Present<*>>
    fun <T> inputObject(adapter: ApolloAdapter<T>): b_2<T> = obj(adapter)

    /** Writes the value an Optional holds; such values are only ever written. */
    @Suppress("UNCHECKED_CAST")
    fun nonNull(adapter: ApolloAdapter<*>): b_2<Any?> = object : b_2<Any?> {
        override fun fromJson(reader: f_2, customScalarAdapters: q_2): Any? =
            com.apollographql.apollo3.api.Optional.present(adapter.fromJson(reader, customScalarAdapters))

        override fun toJson(writer: g_2, customScalarAdapters: q_2, value: Any?) =
            (adapter as ApolloAdapter<Any?>).toJson(writer, customScalarAdapters, when (value) {
                is com.apollographql.apollo3.api.Optional.Present<*> -> value.value
                else -> value
            })
    }

    fun <T : Any> b(adapter: ApolloAdapter<T>) = nullable(adapter)
    fun <T> a(adapter: ApolloAdapter<T>) = list(adapter)
    fun <T> d(adapter: ApolloAdapter<T>, buffered: Boolean = false) = obj(adapter, buffered)
    @Suppress("UNUSED_PARAMETER")
    fun <T> d(adapter: ApolloAdapter<T>, buffered: Boolean, mask: Int, marker: Any?) = obj(adapter, buffered)
    fun e(adapter: ApolloAdapter<*>) = present(adapter)
}

typealias d_2 = Adapters

fun <T> ApolloAdapter<T>.obj(buffered: Boolean = false): b_2<T> = Adapters.obj(this, buffered)

fun <T> ApolloAdapter<T>.d(buffered: Boolean = false): b_2<T> = Adapters.obj(this, buffered)
