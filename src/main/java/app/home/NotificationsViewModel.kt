/*
 * Exposes the repository's selected-id LiveData and turns a notification update into a fetch
 * followed by a delete. Each runs in a coroutine on viewModelScope with the injected dispatcher. A
 * failing fetch is only logged and skips the delete, and a failing delete is logged as well.
 */
package app.home

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.recaptcha.BaseViewModel
import app.repository.NotificationViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class NotificationsViewModel(application: Application, private val notificationsRepository: NotificationViewModel, private val dispatcher: CoroutineDispatcher) : BaseViewModel(application) {

    val notifications = notificationsRepository.selectedIdLiveData

    /**
     * Only delegates to the repository's restoreSelectedId; notifications is the repository's own
     * LiveData instance.
     */
    fun refresh() {
        notificationsRepository.restoreSelectedId()
    }

    /**
     * Collects the update of the given notification and deletes it once the update succeeds.
     * Returns null for a null id.
     */
    fun updateNotification(notificationId: String?) = notificationId?.let {
        viewModelScope.launch(dispatcher) {
            // catch handles only errors from the fetch flow. Each emitted value launches a
            // separate delete coroutine, so several emissions mean several deletes.
            notificationsRepository.fetchNotificationDetail(notificationId)
                    .catch { error ->
                        LogInstrumentation.e(TAG, "onError() - updateNotification()", error)
                    }
                    .collect { _ ->
                        LogInstrumentation.d(TAG, "onSuccess() - updateNotification()")
                        deleteNotificationById(notificationId)
                    }
        }
    }

    private fun deleteNotificationById(id: String): Job {
        // Exceptions from the delete are caught inside the coroutine so they do not reach the
        // scope; both coroutines are cancelled along with viewModelScope.
        return viewModelScope.launch(dispatcher) {
            try {
                notificationsRepository.deleteNotificationById(id)
                LogInstrumentation.d(TAG, "onComplete() - deleteNotificationById()")
            } catch (error: Exception) {
                LogInstrumentation.e(TAG, "onError() - deleteNotificationById()", error)
            }
        }
    }

    companion object {
        private val TAG = NotificationsViewModel::class.java.name
    }
}
