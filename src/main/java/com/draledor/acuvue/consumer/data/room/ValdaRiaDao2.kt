/*
 * Declares suspending storage for ValdaRia profiles, with LiveData and Flow views and forwarding
 * aliases.
 */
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

  fun observeProfiles(): Flow<ValdaRia?>

  @Transaction
  suspend fun updateProfile(profile: ValdaRia) {
    // Clears every profile, whatever its user, before inserting, so no profile of another user
    // remains after an update.
    deleteAllProfiles()
    insertProfile(profile)
  }

  // The names the repositories call.

  fun getProfileLiveData(userId: String): LiveData<ValdaRia?> = observeProfileByUserId(userId)

  fun getAllProfiles() = observeProfiles()
}
