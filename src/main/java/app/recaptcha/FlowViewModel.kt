/*
 * Keeps lazily built screen state in a StateFlow and one-off events in a replay-free SharedFlow.
 */
package app.recaptcha

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class FlowViewModel<S : Any>(application: Application) :
    BaseViewModel(application) {

    /**
     * Lazy so buildState runs on first read, after subclass fields are initialized.
     */
    private val state by lazy { MutableStateFlow(buildState()) }

    val readOnlyState by lazy { state.asStateFlow() }
    /**
     * No buffer: emitEvent waits for all current collectors, and events sent with none are lost.
     */
    private val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow()
    private val eventFlow: Flow<Any> = eventChannel.asSharedFlow()

    abstract fun buildState(): S

    suspend fun emitState(state: S) {
        this.state.emit(state)
    }

    suspend fun emitEvent(event: Any) {
        eventChannel.emit(event)
    }

    val screenEvents: Flow<Any>
        get() = eventFlow
}
