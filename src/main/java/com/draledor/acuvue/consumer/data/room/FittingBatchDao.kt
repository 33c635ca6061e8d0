/*
 * Declares storage for lists of NotificationCenterItem: a flow of all items, bulk insert, bulk
 * delete, and a default replaceAll that chains the two.
 */
package com.draledor.acuvue.consumer.data.room

import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem

interface FittingBatchDao {
    public fun observeAll(): Flow<List<NotificationCenterItem>>

    /**
     * Deleting first and inserting second leaves exactly the given list stored. An empty list
     * leaves the store empty, and the reverse order would wipe the new items.
     */
    public suspend fun replaceAll(fittingBatch: List<NotificationCenterItem>) {
        deleteAll()
        insertAll(fittingBatch)
    }

    public suspend fun insertAll(fitting: List<NotificationCenterItem>)

    public suspend fun deleteAll()
}
