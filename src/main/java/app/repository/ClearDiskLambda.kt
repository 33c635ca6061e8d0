/*
 * Clears Glide's disk cache through the application-wide Glide instance. Glide requires this call
 * to run off the main thread.
 */
package app.repository

import com.bumptech.glide.Glide
import com.draledor.acuvue.consumer.AcuvueApplication
import kotlinx.coroutines.CoroutineScope

internal class ClearDiskLambda {
    suspend operator fun invoke(scope: CoroutineScope) {
        Glide.get(AcuvueApplication.getInstance()).clearDiskCache()
    }
}
