package com.draledor.acuvue.consumer.data.room

import androidx.lifecycle.LiveData
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the User table (UserDaoImpl). The second group are the names the repositories
 * call.
 */
interface UserDao {
    fun observeUser(userId: String?): Flow<User?>

    fun observeUserLiveData(userId: String?): LiveData<User?>

    suspend fun fetchUser(userId: String?): User?

    fun insertUser(user: User)

    suspend fun updateUser(user: User)

    fun deleteAllUsers()

    /** Empties the table, then inserts the user. */
    suspend fun upsertUser(user: User) {
        deleteAllUsers()
        insertUser(user)
    }

    suspend fun getUser(userId: String?): User? = fetchUser(userId)

    fun getUserFlow(userId: String?): Flow<User?> = observeUser(userId)

    @Suppress("UNCHECKED_CAST")
    fun getUserLiveData(userId: String?): LiveData<User> = observeUserLiveData(userId) as LiveData<User>

    fun insert(user: User) = insertUser(user)

    fun getConsumer(userId: String?) = observeUserLiveData(userId)
}
