package app.network.interceptor

import api.Request
import api.Response
import kotlinx.coroutines.flow.Flow

class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Chain {
    override fun proceed(request: Request): Flow<Response<*>> {
        // Running past the last interceptor throws IllegalStateException instead of returning.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
    }
}
