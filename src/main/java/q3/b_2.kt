// Joins the scrambled Apollo client names of package q3 to Apollo Kotlin 3 (apollo-runtime 3.8.2).
package q3

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

typealias b_2 = ApolloClient

typealias f_2 = v3.f_2

typealias g_2 = v3.g_2

/** I: query. */
fun <D : Query.Data> ApolloClient.I(query: Query<D>): ApolloCall<D> = query(query)

/** F: mutation. */
fun <D : Mutation.Data> ApolloClient.F(mutation: Mutation<D>): ApolloCall<D> = mutation(mutation)

/** i: toFlow. */
fun <D : Operation.Data> ApolloCall<D>.i() = toFlow()

/** a: execute. */
suspend fun <D : Operation.Data> ApolloCall<D>.a() = execute()
