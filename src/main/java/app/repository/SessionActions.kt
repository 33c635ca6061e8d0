package app.repository

import androidx.lifecycle.LiveData

/**
 * Follows the stored current user again (clearSession) and observes a user's cached data (getLiveDataByKey).
 */
interface SessionActions {
    fun clearSession()

    fun getLiveDataByKey(userId: String): LiveData<out Any>
}
