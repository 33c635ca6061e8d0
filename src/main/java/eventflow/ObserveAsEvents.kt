package eventflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.LifecycleCollectLambda
import kotlinx.coroutines.flow.Flow

/**
 * Hands each event of the flow to onEvent while the screen is at least started; events sent
 * while it is stopped are not collected.
 */
@Composable
fun <T> ObserveAsEvents(flow: Flow<T>, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent = rememberUpdatedState(onEvent)
    LaunchedEffect(flow, lifecycleOwner) {
        LifecycleCollectLambda(lifecycleOwner, flow, currentOnEvent)(this)
    }
}
