// Joins the scrambled Apollo names of package y1 to Apollo Kotlin 3 (apollo-api 3.8.2).
package y1

typealias Adapter<T> = r3.b_2<T>

typealias Adapters = r3.Adapters

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

