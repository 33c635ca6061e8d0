package c9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce

// The app's scrambled names for kotlinx.coroutines.flow, joined to the real library.
typealias f_2<T> = Flow<T>
typealias g_2<T> = FlowCollector<T>
typealias A_2<T> = MutableStateFlow<T>

/** FlowKt: f = catch, h = collect. */
object h_2 {
    fun <T> f(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
    suspend fun h(flow: Flow<*>) = flow.collect()
}

/** a = MutableStateFlow(value). */
object Q_2 {
    fun <T> a(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}

fun <T> Flow<T>.o(timeoutMillis: Long): Flow<T> = debounce(timeoutMillis)

suspend fun <T> Flow<T>.i(action: suspend (T) -> Unit) = collect(action)
