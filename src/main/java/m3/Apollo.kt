// Joins the scrambled Apollo names of package m3 to Apollo Kotlin 3 (apollo-api 3.8.2).
package m3

typealias b_2<T> = r3.b_2<T>

typealias d_2 = r3.Adapters

typealias q_2 = com.apollographql.apollo3.api.CustomScalarAdapters

typealias g0_2<V> = com.apollographql.apollo3.api.Optional<V>

typealias d0_2 = com.apollographql.apollo3.api.ObjectType
