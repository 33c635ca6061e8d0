package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.Transaction
import com.draledor.acuvue.consumer.data.models.ValdaRia
import kotlinx.coroutines.flow.Flow

interface ValdaRiaDao2 {
  suspend fun insertProfile(profile: ValdaRia)

  suspend fun getProfileByUserId(userId: String): ValdaRia?

  fun observeProfileByUserId(userId: String): LiveData<ValdaRia?>

  suspend fun deleteAllProfiles()

  fun observeProfiles(): Flow<List<ValdaRia>>

  /**
   * Clears every stored profile, not only this user's, then inserts the given one. Both steps run
   * in one transaction.
   */
  @Transaction
  suspend fun replaceValdaRia(profile: ValdaRia) {
    deleteAllProfiles()
    insertProfile(profile)
  }
}
