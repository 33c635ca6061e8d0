package app.repository

import app.brand.toResult
import app.factories.ApolloRepository
import app.factories.DataMapper
import app.graphql.operations.AcknowledgeNotificationsMutation
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.CategoryInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Repository class responsible for handling data operations related to notification center.
 *
 * @property notificationCenterDao DAO for notification center data.
 */
class NotificationCenterRepository(applicationDatabase: ApplicationDatabase, private val gQLServices: ApolloRepository) {

        private val notificationCenterDao = applicationDatabase.getNotificationCenterDao()

        /**
         * Every emission from the local table is passed through reorderUpdates, so consumers never
         * see the raw order.
         */
        private val items = notificationCenterDao.observeAll().map { list ->
                list.reorderUpdates()
        }

        /**
         * Sends the acknowledge notifications mutation for the given id and category; errors are printed.
         */
        fun observeNotifications(id: String?, category: CategoryInput?) =
                gQLServices.acknowledgeNotifications(
                        AcknowledgeNotificationsMutation(id.toResult(), category.toResult())
                )
                        .catch {
                                // Errors are printed and swallowed, so the flow completes without
                                // emitting instead of failing the collector.
                                it.printStackTrace()
                        }.flowOn(Dispatchers.IO)

        /**
         * Saves a list of notification center items to the local database.
         *
         * @param list List of NotificationCenterItem objects to save.
         */
        suspend fun saveItems(list: List<NotificationCenterItem>) {
                notificationCenterDao.replaceAll(list)
        }

        /**
         * Fetches notification center items from the remote service and maps them to a list.
         *
         * @return Flow of List<NotificationCenterItem>; emits an empty list when the request fails.
         */
        fun observeAll() = gQLServices.fetchRegions().map {
                // catch sits after map, so a failure in the mapper also produces an empty list
                // rather than an error.
                DataMapper.mapNotificationCenterItems(it)
        }.catch { emit(emptyList<NotificationCenterItem>()) }

        /**
         * Retrieves all notification center items from the local database and maps them to a formatted list.
         *
         * @return Flow of List<NotificationCenterItem> containing all notification center items with reordered update item.
         */
        fun getItems(): Flow<List<NotificationCenterItem>> = items

        /**
         * Reorders the list of notification center items, moving the update item right after the last
         * other item of its active group. The list is left unchanged if there is no such item.
         *
         * @receiver List of NotificationCenterItem to reorder.
         * @return List of NotificationCenterItem with reordered items.
         */
        private fun List<NotificationCenterItem>.reorderUpdates(): List<NotificationCenterItem> {
                // Works on a copy so the list emitted by the DAO is not mutated.
                val reorderedList = toMutableList()
                // Only the first "UPDATES" item is moved. Any later ones keep their positions.
                val updateItem = find { it.type == "UPDATES" }
                if (updateItem != null) {
                        // Searched in the original order, so the related item may sit before or
                        // after the update item.
                        val related = findLast {
                                it.activeOn == updateItem.activeOn && it.type != "UPDATES"
                        }
                        if (related != null) {
                                // Removed before indexOf so the index refers to the list without
                                // the update item. Example: [U(a), X(a), Y(b)] becomes [X, Y], X
                                // is at 0, U is inserted at 1, giving [X, U, Y].
                                reorderedList.remove(updateItem)
                                val index = reorderedList.indexOf(related)
                                if (index < reorderedList.size - 1)
                                        reorderedList.add(index + 1, updateItem)
                                else
                                        reorderedList += updateItem
                        }
                }
                return reorderedList
        }
}
