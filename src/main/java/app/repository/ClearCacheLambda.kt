package app.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClearCacheLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Memory cache on the main thread first, then the disk cache on a background dispatcher
        withContext(Dispatchers.Main.immediate) {
            ClearMemoryLambda().invoke(this)
        }
        // Disk clearing does blocking I/O and Glide rejects it on the main thread.
        withContext(Dispatchers.IO) {
            ClearDiskLambda().invoke(this)
        }
    }
}
