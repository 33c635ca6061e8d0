package app.repository

import androidx.lifecycle.LiveData

/**
 * Follows the stored current user again (clearSession) and observes a user's account history (getLiveDataByKey).
 */
interface SessionActions {
    fun clearSession()

    fun getLiveDataByKey(userId: String): LiveData<UserSettings>
}
