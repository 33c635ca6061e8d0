// Stand-in for the Galvenor analytics/push SDK, which no registry serves: a WorkManager job that sends the pending operations, retried while a send fails.
package cloud.galvenor.mobile_sdk.services

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cloud.galvenor.mobile_sdk.GalvenorOperations

class GalvenorOneTimeEventWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = if (GalvenorOperations.flush()) Result.success() else Result.retry()
}
