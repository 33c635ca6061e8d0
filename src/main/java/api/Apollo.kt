// Joins the short Apollo names of package api to Apollo Kotlin 3 (apollo-api 3.8.2).
package api

typealias Adapter<T> = r3.b_2<T>

typealias Adapters = r3.Adapters

typealias CustomScalarAdapters = com.apollographql.apollo3.api.CustomScalarAdapters

typealias Query<D> = com.apollographql.apollo3.api.Query<D>

typealias Mutation<D> = com.apollographql.apollo3.api.Mutation<D>

typealias Request = com.apollographql.apollo3.api.ApolloRequest<*>

typealias Response<D> = com.apollographql.apollo3.api.ApolloResponse<D>
