package app.network.interceptor

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

// The app's own interceptor pair, written from RealInterceptorChain and RoutingInterceptor:
// non-generic over Apollo's request/response, so Apollo's generic ApolloInterceptor can't be overridden by them.
interface Interceptor {
    fun intercept(request: ApolloRequest<*>, chain: Chain): Flow<ApolloResponse<*>>
}

interface Chain {
    fun proceed(request: ApolloRequest<*>): Flow<ApolloResponse<*>>
}
