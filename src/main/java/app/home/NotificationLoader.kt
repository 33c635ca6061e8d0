/*
 * Forwards each notification-center UI state to the dialog as the view model emits it.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest

internal class NotificationLoader(private val dialog: OneDateDialog) {

    suspend fun load() {
        dialog.notificationCenterViewModel.uiState.collectLatest { uiState ->
            dialog.onNotificationStateChanged(uiState)
        }
    }
}
