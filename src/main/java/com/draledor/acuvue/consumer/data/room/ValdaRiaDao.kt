/*
 * Declares purchase access in three shapes (a suspend one-shot read, LiveData and Flow) plus a
 * list insert; every default method forwards to one declaration with its arguments and result
 * unchanged.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.Purchase
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the Purchase table (PurchaseDao). The second group are the names the
 * repositories call.
 */
interface ValdaRiaDao {
    fun insertPurchases(purchases: List<Purchase>)

    suspend fun getLatestPurchase(userId: String?): Purchase?

    fun observeLatestPurchase(userId: String?): LiveData<Purchase?>

    fun getLatestPurchaseFlow(userId: String?): Flow<Purchase?>

    fun observePurchaseById(purchaseId: String): LiveData<Purchase?>

    /**
     * The per-user getters each yield one nullable Purchase through the getLatestPurchase family,
     * never a list.
     */
    fun getByUserLiveData(userId: String?) = observeLatestPurchase(userId)

    suspend fun getByUser(userId: String?) = getLatestPurchase(userId)

    fun getByUserFlow(userId: String?) = getLatestPurchaseFlow(userId)

    fun getByIdLiveData(purchaseId: String) = observePurchaseById(purchaseId)

    fun insertAll(purchases: List<Purchase>) = insertPurchases(purchases)
}
