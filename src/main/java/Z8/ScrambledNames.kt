package Z8

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

// The app's scrambled names for kotlinx.coroutines, joined to the real library.
typealias K_2 = CoroutineDispatcher

/** Dispatchers: b = IO. */
object e0_2 {
    @JvmStatic fun b(): CoroutineDispatcher = Dispatchers.IO
}
