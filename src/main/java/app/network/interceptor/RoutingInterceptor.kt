/*
 * Ends the interceptor chain by sending each Apollo request straight to a transport picked by
 * operation type and returning that transport's response flow.
 */
package app.network.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import transport.NetworkTransport

class RoutingInterceptor(
    private val networkTransport: NetworkTransport,
    private val subscriptionNetworkTransport: NetworkTransport,
    private val dispatcher: CoroutineDispatcher
) : Interceptor {

    override fun intercept(request: ApolloRequest<*>, chain: Chain): Flow<ApolloResponse<*>> {
        // Queries and mutations both use networkTransport and do not call chain.proceed. Any other
        // operation type uses subscriptionNetworkTransport.
        val flow = when (request.operation) {
            is Query<*> -> networkTransport.execute(request)
            is Mutation<*> -> networkTransport.execute(request)
            else -> subscriptionNetworkTransport.execute(request)
        }

        // flowOn moves the transport's upstream work onto the given dispatcher, while the caller
        // keeps collecting in its own context.
        return flow.flowOn(dispatcher)
    }
}
