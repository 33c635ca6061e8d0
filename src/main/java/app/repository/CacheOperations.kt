package app.repository

import androidx.lifecycle.LiveData
import app.phone.Resource
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import kotlinx.coroutines.flow.Flow

/**
 * The current user's consumer lenses, cached in the database (LensesRepository). The last group
 * are the names other callers use.
 */
interface CacheOperations {
    /** Follows the stored current user again. */
    fun clearAll()

    /** Stops following any user. */
    fun refresh()

    val contentSource: Flow<List<ConsumerLenses>>

    val status: LiveData<List<ConsumerLenses>>

    suspend fun fetchLenses(): List<ConsumerLenses>

    suspend fun updateLenses(consumerLenses: List<ConsumerLenses>?)

    fun saveLenses(consumerLenses: List<ConsumerLenses>)

    suspend fun getConsumerLenses(): Resource<*>

    fun clear() = refresh()

    fun insertConsumerLenses(consumerLenses: List<ConsumerLenses>) = saveLenses(consumerLenses)

    suspend fun cacheLenses(consumerLenses: List<ConsumerLenses>?) = updateLenses(consumerLenses)

    suspend fun getCachedLenses() = fetchLenses()
}
