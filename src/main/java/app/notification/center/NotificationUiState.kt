package app.notification.center

import com.draledor.acuvue.consumer.data.models.NotificationCenterItem
import com.draledor.acuvue.consumer.type.Category

/**
 * State of the notification centre list. HasUnread is a Content that also tells the bell badge how
 * many items are not acknowledged yet.
 */
sealed class NotificationUiState {

    object Loading : NotificationUiState()

    object Empty : NotificationUiState()

    open class Content(val items: List<NotificationCenterItem>) : NotificationUiState() {

        /** Items of one tab: 0 all, 1 bonuses, 2 general, 3 updates. */
        fun itemsFor(position: Int): List<NotificationCenterItem> = when (position) {
            1 -> items.filter { it.category == Category.BONUSES }
            2 -> items.filter { it.category == Category.GENERAL }
            3 -> items.filter { it.category == Category.UPDATES }
            else -> items
        }
    }

    class HasUnread(val count: Int, items: List<NotificationCenterItem>) : Content(items)
}
