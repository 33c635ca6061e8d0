/*
 * Exposes a user's stored notifications as filtered LiveData and wraps notification deletes and
 * server updates. The selected user id is held in selectedIdSource, which is restored from
 * preferences on construction and reset to null by clearNotifications or clear.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import app.factories.ApolloRepository
import app.graphql.operations.UpdateNotificationMutation
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Notification
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.NotificationType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.HashSet

class NotificationViewModel(
    private val applicationDatabase: ApplicationDatabase,
    private val gQLServices: ApolloRepository,
    private val sharedPrefsHelper: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * Built once, when the companion is first used, from a string-array resource read through
         * the application context, so that context must exist by then.
         */
        private val excludedTargetIds = HashSet(listOf(*AcuvueApplication.appContext().resources.getStringArray(R.array.excludedTargetIds)))

        // Keeps notifications whose target id is listed in resources or whose type is shown in the app.
        @JvmStatic
        fun filterNotifications(notifications: List<Notification>): List<Notification> {
            val list = ArrayList<Notification>()

            for (notification in notifications) {
                // A notification is kept if its non-null targetId is in excludedTargetIds, or if
                // its type is one of the listed NotificationType values; a null targetId alone
                // never matches.
                if (notification.targetId != null && excludedTargetIds.contains(notification.targetId)
                    || notification.type == NotificationType.CMS_SURVEY
                    || notification.type == NotificationType.INCORRECT_PURCHASES
                    || notification.type == NotificationType.PROMO_EXPIRATION
                    || notification.type == NotificationType.USER_BLOCKED
                    || notification.type == NotificationType.ORDER_CANCEL_BY_STORE
                    || notification.type == NotificationType.ANNUAL_EYE_CHECK
                    || notification.type == NotificationType.ANNUAL_EYE_CHECK_POINTS
                    || notification.type == NotificationType.ANNUAL_EYE_CHECK_POINTS_WITH_UPGRADE
                    || notification.type == NotificationType.CONTROL_VISIT_POINTS
                    || notification.type == NotificationType.CONTROL_VISIT_POINTS_WITH_UPGRADE
                    || notification.type == NotificationType.CONTROL_VISIT_AVAILABILITY
                    ) {
                    list.add(notification)
                }
            }

            return list
        }
    }

    private val selectedIdSource = MutableLiveData<String?>()
    /**
     * Each id posted to selectedIdSource drops the previous DAO LiveData and subscribes to a new
     * query, whose result passes through filterNotifications; a null id is queried as an empty
     * string.
     */
    val selectedIdLiveData: LiveData<List<Notification>> =
        selectedIdSource.switchMap { s ->
            applicationDatabase.notificationDao().getNotifications(s ?: "").map(
                Companion::filterNotifications
            )
        }

    init {
        // postValue delivers the first id to observers asynchronously on the main thread rather
        // than during construction.
        restoreSelectedId()
    }

    fun clearNotifications() {
        selectedIdSource.postValue(null)
    }

    suspend fun deleteNotificationById(notificationId: String) {
        withContext(ioDispatcher) {
            applicationDatabase.notificationDao().deleteById(notificationId)
        }
    }

    fun restoreSelectedId() {
        // A missing or empty stored user id leaves selectedIdSource unset, so selectedIdLiveData
        // emits nothing until an id is posted.
        if (!TextUtils.isEmpty(sharedPrefsHelper.userId)) {
            selectedIdSource.postValue(sharedPrefsHelper.userId)
        }
    }

    /**
     * flowOn moves only the upstream mutation onto ioDispatcher; collectors still receive results
     * in their own context.
     */
    fun fetchNotificationDetail(notificationId: String) = gQLServices
        .updateNotification(UpdateNotificationMutation(notificationId))
        .flowOn(ioDispatcher)

    fun clear() = clearNotifications()
}
