/*
 * Room access to the orders table by user id, with observable reads and atomic replacement.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import com.draledor.acuvue.consumer.data.models.Order

@Dao
interface OrderDao {
    /**
     * Rows whose primary key already exists are overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(orders: List<Order>)

    @Query("SELECT * FROM orders WHERE userId = :userId")
    fun getOrdersFlow(userId: String?): Flow<List<Order>>

    /**
     * With several matching rows Room returns only the first; with none, null.
     */
    @Query("SELECT * FROM orders WHERE userId = :userId")
    suspend fun getOrdersForUser(userId: String): Order?

    /**
     * Deletes all orders for a specific user.
     */
    @Query("DELETE FROM orders WHERE userId = :userId")
    fun deleteByUserId(userId: String)

    /**
     * Clears existing orders for the user and inserts the new list.
     */
    @Transaction
    fun replaceOrders(orders: List<Order>, userId: String) {
        // Deleting first removes orders absent from the new list; the transaction commits both
        // steps or neither.
        deleteByUserId(userId)
        insertAll(orders)
    }

    @Transaction
    @Query("SELECT * FROM orders WHERE userId = :userId")
    fun observeOrders(userId: String?): LiveData<List<Order>>

    /**
     * Same Flow as getOrdersFlow under another name.
     */
    fun getPacksForUser(userId: String?) = getOrdersFlow(userId)
}
