package app.compose

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] on the main dispatcher while [lifecycleOwner] is at least STARTED,
 * handing each value to the collector taken from [state].
 */
class LifecycleCollectLambda(private val lifecycleOwner: LifecycleOwner,
                             private val flow: Flow<Any?>,
                             private val state: State<*>)
{
    suspend operator fun invoke(scope: CoroutineScope) {

        // repeatOnLifecycle cancels this block when the owner drops below STARTED and runs it
        // again on return, so each restart begins a fresh collect; the call suspends until
        // destruction.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main) {
                // The collector is read once per STARTED period, so a change in state only takes
                // effect after the next restart.
                ComposeStateReader.readStateValue(state).let { collector->
                    flow.collect {
                        collector(it)
                    }
                }
            }
        }

    }

}
