package app.network.interceptor

import api.Request
import api.Response
import kotlinx.coroutines.flow.Flow

// The app's own interceptor pair, written from RealInterceptorChain and RoutingInterceptor:
// non-generic over Apollo's request/response, so Apollo's generic ApolloInterceptor can't be overridden by them.
interface Interceptor {
    fun intercept(request: Request, chain: Chain): Flow<Response<*>>
}

interface Chain {
    fun proceed(request: Request): Flow<Response<*>>
}
