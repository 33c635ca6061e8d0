/*
 * Declares per-user lens storage: live and one-shot reads, bulk insert, delete by user, and a
 * replace combining them.
 */
package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.Transaction
import com.draledor.acuvue.consumer.data.models.ConsumerLenses as ConsumerLens

interface ConsumerLensDao {
  fun observeLensesByUserId(userId: String?): LiveData<List<ConsumerLens>>

  suspend fun fetchLensesOnce(userId: String): List<ConsumerLens>

  fun insertLenses(lenses: List<ConsumerLens>)

  fun deleteByUserId(userId: String)

  @Transaction
  fun replaceLenses(consumerLenses: List<ConsumerLens>, userId: String) {
    // Deleting first removes the user's lenses that are absent from the new list.
    deleteByUserId(userId)
    insertLenses(consumerLenses)
  }

  fun getConsumerLensesLiveData(userId: String?) = observeLensesByUserId(userId)
}
