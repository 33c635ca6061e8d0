/*
 * Runs a list of interceptors in order: each proceed call invokes the interceptor at the current
 * index and hands it a new chain pointing one step further.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Chain {
    override fun proceed(request: ApolloRequest<*>): Flow<ApolloResponse<*>> {
        // Proceeding past the last interceptor throws IllegalStateException.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
    }
}
