// Joins the Apollo Kotlin 3 API, named here under the package of later Apollo versions, to apollo-api 3.8.2.
package com.apollographql.apollo.api

typealias Adapter<T> = com.apollographql.apollo3.api.Adapter<T>

typealias Adapters = r3.Adapters

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

typealias Query<D> = com.apollographql.apollo3.api.Query<D>

typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>

typealias Optional<V> = com.apollographql.apollo3.api.Optional<V>

interface Operation {
    interface Data : com.apollographql.apollo3.api.Query.Data, com.apollographql.apollo3.api.Mutation.Data
}

val NullableStringAdapter = com.apollographql.apollo3.api.NullableStringAdapter

val NullableBooleanAdapter = com.apollographql.apollo3.api.NullableBooleanAdapter

val NullableAnyAdapter = com.apollographql.apollo3.api.NullableAnyAdapter

val NullableIntAdapter = com.apollographql.apollo3.api.NullableIntAdapter

val NullableDoubleAdapter = com.apollographql.apollo3.api.NullableDoubleAdapter

fun <T> Adapter<T>.obj(buffered: Boolean = false) = r3.Adapters.obj(this, buffered)

fun <T : Any> Adapter<T>.nullable() = r3.Adapters.nullable(this)

fun <T> Adapter<T>.list() = r3.Adapters.list(this)
