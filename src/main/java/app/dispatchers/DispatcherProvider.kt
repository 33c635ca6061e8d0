package app.dispatchers

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * The dispatcher repositories and view models run their work on: the IO dispatcher.
 */
open class DispatcherProvider(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    @Inject
    constructor() : this(Dispatchers.IO)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
