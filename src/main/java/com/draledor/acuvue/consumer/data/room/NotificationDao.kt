package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.draledor.acuvue.consumer.data.models.Notification

/**
 * Room DAO for notifications.
 *
 * Provides LiveData observation, batch insert/replace and targeted deletions.
 */
@Dao
abstract class NotificationDao {
    /**
     * Observes all notifications for a given user as LiveData.
     * Emits new results when the table changes.
     */
    @Query("SELECT * FROM Notification WHERE user_id = :userId")
    abstract fun observeByUserId(userId: String): LiveData<List<Notification>>

    /**
     * Batch insert/update notifications.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(notifications: List<Notification>)

    /**
     * Deletes a single notification by ID.
     */
    @Query("DELETE FROM Notification WHERE id = :notificationId")
    abstract fun deleteById(notificationId: String)

    /**
     * Deletes all notifications for a given user. Used as the first step
     * of [replaceAllForUser].
     */
    @Query("DELETE FROM Notification WHERE user_id = :userId")
    abstract fun deleteByUserId(userId: String)

    /**
     * Replaces all notifications for a user by deleting existing
     * rows and inserting the given list.
     *
     * Both operations run inside a single Room transaction.
     *
     * @param notifications The notifications to insert.
     * @param userId The user whose notifications are being replaced.
     */
    @Transaction
    open fun replaceAllForUser(notifications: List<Notification>, userId: String) {
        // The delete must come first. Inserting first and then deleting by userId would remove the
        // rows just inserted for that user. An empty list leaves the user with no notifications.
        deleteByUserId(userId)
        insertAll(notifications)
    }

    // The names the repositories call.

    open fun getNotifications(userId: String): LiveData<List<Notification>> = observeByUserId(userId)

    open fun deleteForUser(userId: String) = deleteByUserId(userId)

    open fun updateForUser(notifications: List<Notification>, userId: String) = replaceAllForUser(notifications, userId)
}
