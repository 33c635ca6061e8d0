/*
 * Clears Glide's in-memory cache through the application-wide Glide instance. Glide requires this
 * call to run on the main thread.
 */
package app.repository

import com.bumptech.glide.Glide
import com.draledor.acuvue.consumer.AcuvueApplication
import kotlinx.coroutines.CoroutineScope

internal class ClearMemoryLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        Glide.get(AcuvueApplication.getInstance()).clearMemory()
    }
}
