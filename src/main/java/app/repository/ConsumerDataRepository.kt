/*
 * Caches purchases in Room and exposes them through a user id LiveData that switchMaps to the
 * DAO's per-user purchase query. The id is taken from preferences at construction. Saving a
 * non-empty list inserts it on the IO dispatcher and points the LiveData at that user, and
 * clearing posts null. The Flow and one-shot getters query by an explicit id and never touch the
 * LiveData.
 */
package app.repository

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.brand.AppPreferences
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ConsumerDataRepository(
    applicationDatabase: ApplicationDatabase,
    sharedPrefsHelper: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : StatusSource {

    private val database: ApplicationDatabase

    private val userIdLiveData: MutableLiveData<String>
    /**
     * Queried again through the purchase DAO whenever userIdLiveData changes; it has no value
     * until an id is posted.
     */
    private val userAppointments: LiveData<Purchase?>

    init {
        // userIdLiveData must be assigned before switchMap is called on it below.
        this.database = applicationDatabase
        this.userIdLiveData = MutableLiveData()
        this.userAppointments = this.userIdLiveData.switchMap { consumerId ->
            database.purchaseDao().getByUserLiveData(consumerId)
        }
        if (!TextUtils.isEmpty(sharedPrefsHelper.getUserId())) {
            this.userIdLiveData.postValue(sharedPrefsHelper.getUserId())
        }
    }

    override fun clearUserId() {
        userIdLiveData.postValue(null)
    }

    /**
     * One-shot read; it does not change which user userIdLiveData follows.
     */
    suspend fun fetchAppointments(consumerId: String) = database.purchaseDao().getByUser(consumerId)

    override fun getStatus(): LiveData<Purchase?> {
        return userAppointments
    }

    override fun getAppointmentsFlow(userId: String) = database.purchaseDao().getByUserFlow(userId)

    override fun observePurchase(purchaseId: String) = database.purchaseDao().getByIdLiveData(purchaseId)

    suspend fun saveAppointmentsForUser(list: List<Purchase>, userId: String) {
        // The insert runs on ioDispatcher, and postValue is used because, unlike setValue, it may
        // be called from a background thread.
        withContext(ioDispatcher) {
            // With an empty list nothing is inserted and the followed user stays as it was.
            if (list.isNotEmpty()) {
                database.purchaseDao().insertAll(list)
                if (userIdLiveData.value == null || userIdLiveData.value != userId) {
                    userIdLiveData.postValue(userId)
                }
            }
        }
    }

    // The names AccountViewModel calls.

    fun clear() = clearUserId()

    suspend fun getPurchases(userId: String) = fetchAppointments(userId)

    suspend fun insertPurchases(purchases: List<Purchase>, userId: String) = saveAppointmentsForUser(purchases, userId)
}
