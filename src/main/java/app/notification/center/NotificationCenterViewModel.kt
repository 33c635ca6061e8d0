package app.notification.center

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.recaptcha.BaseViewModel
import app.repository.NotificationCenterRepository
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.type.Category
import com.draledor.acuvue.consumer.type.CategoryInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.joda.time.DateTime

/**
 * Notification centre state shared by the centre's tabs and the bell badges: the stored items,
 * the pull-to-refresh flag, the orders that order notifications open, and the mark-read calls.
 */
class NotificationCenterViewModel(
    application: Application,
    private val repository: NotificationCenterRepository,
    private val orderRepository: OrderRepository,
    private val preferences: AppPreferences,
) : BaseViewModel(application) {

    private val updatesReadUntil = MutableStateFlow(preferences.categoryUpdatesReadFlag)

    val uiState: StateFlow<NotificationUiState> =
        combine(repository.getItems(), updatesReadUntil) { items, readUntil -> stateOf(items, readUntil) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, NotificationUiState.Loading)

    private val refreshingState = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = refreshingState.asStateFlow()

    /** The user's stored orders, looked up when an order notification is opened. */
    val notifications: LiveData<List<Order>> = orderRepository.getOrdersByUserLiveData()

    /** Loads the items from the server into the local table, which uiState follows. */
    fun refresh() {
        viewModelScope.launch {
            refreshingState.value = true
            repository.observeAll().collect { items ->
                if (items.isNotEmpty()) repository.saveItems(items)
            }
            refreshingState.value = false
        }
    }

    /** Acknowledges one item by id, or a whole category, on the server, then reloads. */
    fun markNotificationRead(id: String? = null, category: CategoryInput? = null) {
        viewModelScope.launch {
            repository.observeNotifications(id, category).collect { }
            refresh()
        }
    }

    /**
     * Counts the updates up to activeOn as read on this device; with acknowledge set the server's
     * updates category is acknowledged too.
     */
    fun markUpdatesRead(activeOn: String?, acknowledge: Boolean) {
        val readUntil = millisOf(activeOn)
        if (readUntil != null && readUntil > preferences.categoryUpdatesReadFlag) {
            preferences.categoryUpdatesReadFlag = readUntil
            updatesReadUntil.value = readUntil
        }
        if (acknowledge) {
            markNotificationRead(category = CategoryInput.UPDATES)
        }
    }

    /** Marks every category read: all items on the server, and the updates up to activeOn here. */
    fun markCategoryRead(activeOn: String?, acknowledgeUpdates: Boolean) {
        markUpdatesRead(activeOn, acknowledgeUpdates)
        markNotificationRead()
    }

    /** The order whose id or number is orderId, or null. */
    fun findOrder(orders: List<Order>, orderId: String?): Order? {
        if (TextUtils.isEmpty(orderId)) return null
        return orders.find { it.orderId == orderId || it.orderNumber == orderId }
    }

    private fun stateOf(items: List<NotificationCenterItem>, readUntil: Long): NotificationUiState {
        if (items.isEmpty()) return NotificationUiState.Empty
        val shown = items.map { item ->
            if (!item.acknowledged && item.category == Category.UPDATES && (millisOf(item.activeOn) ?: Long.MAX_VALUE) <= readUntil) {
                item.copy(acknowledged = true).also { it.key = item.key; it.logEvent = item.logEvent }
            } else {
                item
            }
        }
        val unread = shown.count { !it.acknowledged }
        return if (unread > 0) NotificationUiState.HasUnread(unread, shown) else NotificationUiState.Content(shown)
    }

    private fun millisOf(date: String?): Long? =
        try {
            if (TextUtils.isEmpty(date)) null else DateTime(date).millis
        } catch (e: IllegalArgumentException) {
            null
        }
}
