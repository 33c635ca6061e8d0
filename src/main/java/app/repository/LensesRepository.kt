/*
 * Keeps the current user's lenses in the Room database and exposes them in two ways: status
 * follows the stored rows, while contentSource and getConsumerLenses pull lenses from gqlServices.
 * userIdLiveData picks which user's rows status observes. Each list it emits is copied, stripped
 * of manual lenses (and of 1DADF lenses while the feature toggle is off) and given converted brand
 * ids. getConsumerLenses maps the remote list with currentUserId, writes it through updateLenses,
 * then calls clearAll so status follows the current user. saveLenses and updateLenses also store
 * preference flags derived from the list.
 */
package app.repository

import app.brand.AppPreferences
import app.brand.CollectionUtils
import app.brand.FeatureToggle
import app.factories.ApolloRepository
import app.factories.DataMapper
import app.phone.Resource
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LensesRepository(
    private val applicationDatabase: ApplicationDatabase,
    private val gqlServices: ApolloRepository,
    private val sharedPrefsHelper: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
) : CacheOperations{

    companion object {
        private val logTag = LensesRepository::class.java.simpleName
    }
    /**
     * Only clearAll (with a non-empty currentUserId) and refresh (with null) change this, and each
     * change swaps the Room query that status observes.
     */
    private val userIdLiveData = MutableLiveData<String?>()

    //Live data that automatically switches to the LiveData from Room by changing the userIdLiveData
    private val lensesLiveData = userIdLiveData.switchMap { userId ->
        applicationDatabase.consumerLensDao().observeLensesByUserId(userId).map { prepareLensesForUpdate(it) }
    }

    /**
     * Until a non-empty user id is stored, this leaves userIdLiveData without a value, so status
     * emits nothing.
     */
    init {
        clearAll()
    }
    /**
    * Refreshes the current list of Lenses.
    */
    override fun clearAll() {
        // An empty id keeps the previous value. LiveData.value must be set on the main thread, so
        // clearAll and its callers, getConsumerLenses included, must run there.
        if (!TextUtils.isEmpty(sharedPrefsHelper.currentUserId)) {
            userIdLiveData.value = sharedPrefsHelper.currentUserId
        }
    }
    /**
     * Resets the user id so the LiveData no longer tracks any user's lenses.
     */
    override fun refresh() {
        userIdLiveData.value = null
    }

    /**
     * Each access builds a new flow. catch logs the error and ends the flow without emitting, and
     * flowOn runs the fetch and the mapping on ioDispatcher.
     */
    override val contentSource: Flow<List<ConsumerLenses>>
        get() = gqlServices.fetchNotificationsSingle()
            .map { DataMapper.mapLensesList(it, sharedPrefsHelper.currentUserId) }
            .catch { e ->
                LogInstrumentation.d(logTag, "Exception on call getConsumerLensesFlow: $e")
            }
            .flowOn(ioDispatcher)

    override val status: LiveData<List<ConsumerLenses>>
        get() = lensesLiveData

    /**
     * Returns the stored rows as they are, without the filtering and brand id conversion that
     * status applies.
     */
    override suspend fun fetchLenses(): List<ConsumerLenses> {
        return applicationDatabase.consumerLensDao().fetchLensesOnce(sharedPrefsHelper.currentUserId)
    }

    override suspend fun updateLenses(consumerLenses: List<ConsumerLenses>?) {
        withContext(ioDispatcher) {
            // A null or empty list deletes the user's stored rows and leaves the reminder
            // preference unchanged.
            if (CollectionUtils.isNullOrEmpty(consumerLenses)) {
                applicationDatabase.consumerLensDao().deleteByUserId(sharedPrefsHelper.currentUserId)
                return@withContext
            }
            // Failures are only logged, so getConsumerLenses still reports success when this write
            // fails.
            try {
                applicationDatabase.consumerLensDao().replaceLenses(consumerLenses!!, sharedPrefsHelper.currentUserId)
                sharedPrefsHelper.setAllRemindersSet(areRemindersSet(consumerLenses!!))
                LogInstrumentation.d(logTag, "Success on call updateConsumerLenses")
            } catch (exception: Exception) {
                LogInstrumentation.d(logTag, "Exception on call updateConsumerLenses: $exception")
            }
        }
    }

    /**
     * Runs on the caller's thread. The flags are written even for an empty list: an empty list
     * gives containsFittings false, chooseOasys true and allRemindersSet true. An empty list
     * leaves the stored rows untouched.
     */
    override fun saveLenses(consumerLenses: List<ConsumerLenses>) {
        sharedPrefsHelper.setContainsFittings(!consumerLenses.isEmpty())
        sharedPrefsHelper.setChooseOasys(containsAoh1dBrand(consumerLenses))
        sharedPrefsHelper.setAllRemindersSet(areRemindersSet(consumerLenses))
        try {
            if (!consumerLenses.isEmpty()) {
                applicationDatabase.consumerLensDao().replaceLenses(consumerLenses, sharedPrefsHelper.currentUserId)
                LogInstrumentation.d(logTag, "Success on call insertConsumerLenses")
            }
        } catch (e: Exception) {
            LogInstrumentation.d(logTag, "Exception on call insertConsumerLenses: $e")
        }
    }

    /**
     * A null mapped list fails the !! check and becomes Resource.error, as does any other
     * exception thrown here, including one from clearAll.
     */
    override suspend fun getConsumerLenses() = try {
            withContext(ioDispatcher) {
                val fetchedLenses = DataMapper.mapLensesList(
                    gqlServices.fetchNotifications(),
                    sharedPrefsHelper.currentUserId
                )
                updateLenses(fetchedLenses!!)
                Resource.success(fetchedLenses)
            }.also {
                clearAll()
            }
        } catch (e: Exception) {
            LogInstrumentation.d(logTag, "Exception on call getConsumerLenses: $e")
            Resource.error(e)
        }

    /**
     * Solution entries are ignored, and if none are left the result is true. For example, a lens
     * with a reminder plus a solution without one gives true, while a single lens without a
     * reminder gives false.
     */
    private fun areRemindersSet(lenses: List<ConsumerLenses>): Boolean {
        val filteredLenses = lenses.filter { !it.isSolution }
        return if (filteredLenses.isEmpty()) {
            true
        } else filteredLenses.all { it.hasReminderSet() }
    }

    /**
     * For example, an empty list gives true, [AOH1D, other] gives true and [other] gives false.
     */
    private fun containsAoh1dBrand(lenses: List<ConsumerLenses>): Boolean {
        return if (lenses.isNotEmpty()) {
            lenses.any { "AOH1D" == it.brandId }
        } else true
    }

    /**
     * Works on a new list so removeIf does not change the list Room emitted. The lens objects are
     * still shared, and their brandId is rewritten.
     */
    private fun prepareLensesForUpdate(consumerLenses: List<ConsumerLenses>): List<ConsumerLenses> {
        val lenses: MutableList<ConsumerLenses> = consumerLenses.toMutableList()
        processLenses(lenses)
        return lenses
    }

    private fun processLenses(lenses: MutableList<ConsumerLenses>): List<ConsumerLenses> {
        // Manually created lenses are not displayed
        lenses.removeIf { isManualLens(it) }
        if (!FeatureToggle.isEnabled()) {
            // This compares the raw brandId, because conversion happens only in the loop below.
            lenses.removeIf { isBrand1DADF(it) }
        }
        for (lense in lenses) {
            lense.brandId = lense.getConvertedBrandId()
        }
        return lenses
    }

    private fun isManualLens(consumerLenses: ConsumerLenses): Boolean {
        return consumerLenses.isCreatedManual
    }

    private fun isBrand1DADF(consumerLenses: ConsumerLenses): Boolean {
        return consumerLenses.brandId == "1DADF"
    }
}
