/*
 * Builds two WorkManager tag strings once and uses the background tag both as a work tag and as
 * the unique work name. One method queues a delayed, network-bound one-off job under that tag, and
 * another cancels all work carrying it.
 */
package app.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import cloud.galvenor.mobile_sdk.services.GalvenorOneTimeEventWorker
import cloud.galvenor.mobile_sdk.utils.b_2
import tags.TagSuffixSource
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the SDK's background WorkManager tasks.
 */
object GalvenorWorkScheduler {

    /**
     * Each tag is a fixed prefix plus TagSuffixSource's suffix, computed once when the object is
     * initialized.
     */
    private val notificationWorkTag: String =
        "GalvenorNotificationWorkManager-" +
                TagSuffixSource.instance.suffix()

    private val backgroundWorkTag: String =
        "GalvenorBackgroundWorkManager-" +
                TagSuffixSource.instance.suffix()

    @JvmStatic
    fun getBackgroundWorkTag(): String = backgroundWorkTag

    fun getBackgroundWorkInfos(context: Context): Operation {
        return WorkManager.getInstance(context).cancelAllWorkByTag(backgroundWorkTag)
    }

    fun enqueueOneTimeEvent(context: Context) {
        b_2.a.d {
            val workRequest = OneTimeWorkRequest.Builder(GalvenorOneTimeEventWorker::class.java)
                .setInitialDelay(120L, TimeUnit.SECONDS)
                .addTag(backgroundWorkTag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()

            // With KEEP, a new request is dropped while unique work of this name is still pending
            // or running. Repeated calls within the 120-second delay therefore schedule only one
            // job.
            WorkManager.getInstance(context).enqueueUniqueWork(
                backgroundWorkTag,
                ExistingWorkPolicy.KEEP,
                workRequest
            ).result
        }
    }
}
