/*
 * Supplies the lens list to screens through one shared flow and answers two tutorial questions
 * from stored preferences. fetchLenses emits the result of getConsumerLenses and falls back to
 * getCachedLenses on error, while refreshLenses emits the cached list directly. Screens collect
 * lensesFlow and may pass the list to findLensesById to pick the lenses named by pending push
 * data. The tutorial checks look up a record keyed by the stored phone number.
 */
package app.reminder

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.recaptcha.BaseViewModel
import app.repository.CacheOperations
import app.phone.Resource
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReminderViewModel2 @Inject constructor(
    application: Application,
    private val repository: CacheOperations,
    private val sharedPrefsHelper: AppPreferences
) : BaseViewModel(application) {

    /**
     * Created without replay, so a list emitted while no one collects lensesFlow is dropped.
     * Collectors must subscribe before fetchLenses or refreshLenses runs.
     */
    private val lensesEvents: MutableSharedFlow<List<ConsumerLenses>?> = MutableSharedFlow()
    val lensesFlow: SharedFlow<List<ConsumerLenses>?> = lensesEvents.asSharedFlow()

    // Lenses id delivered with a push notification, if any
    private val pendingLensesId: String?
        get() = AcuvueApplication.getInstance().pendingData?.let {
            // Only a pair whose first element is the push key yields an id. Any other pending data
            // gives null.
            if ("PUSH_CONSUMER_LENSES_ID_ARG" == it.first) it.second as String? else null
        }

    /**
     * Consumes the pending id: it is cleared as soon as it is non-empty, even when no lenses
     * match, so a second call returns null. For example, pending id "a1" with lenses ids "b2" and
     * "a1" returns the second and clears the data. An empty id leaves the data in place and
     * returns null.
     */
    fun findLensesById(consumerLensesList: List<ConsumerLenses>): ConsumerLenses? {
        pendingLensesId?.let {
            if (!TextUtils.isEmpty(it)) {
                AcuvueApplication.getInstance().clearPendingData()
                return consumerLensesList.find { consumerLenses -> it == consumerLenses.id }
            }
        }
        return null
    }

    /**
     * Only SUCCESS and ERROR emit. Any other status emits nothing, so collectors see no update for
     * it.
     */
    fun fetchLenses() {
        viewModelScope.launch {
            val response = repository.getConsumerLenses()
            if (response.status == Resource.ResourceStatus.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                lensesEvents.emit(response.data as List<ConsumerLenses>?)
            }
            if (response.status == Resource.ResourceStatus.ERROR) {
                lensesEvents.emit(repository.getCachedLenses())
            }
        }
    }

    /**
     * Re-emits the cached list without calling getConsumerLenses.
     */
    fun refreshLenses() {
        viewModelScope.launch {
            lensesEvents.emit(repository.getCachedLenses())
        }
    }

    /**
     * True when there is no tutorial record for the stored phone number or when the lenses
     * tutorial is not marked passed.
     */
    fun shouldShowMyLensesTutorial() = with(sharedPrefsHelper) {
        val contextualTutorial =
            findContextualTutorial(userPhoneNumber)
        contextualTutorial == null || !contextualTutorial.isMyLensesPassed
    }

    /**
     * False whenever the caller's flag is false. Otherwise it applies the same
     * missing-or-not-passed test to the reminder tooltip.
     */
    fun shouldShowReminderTooltip(hasDailyOrRelaceLenses: Boolean) = with(sharedPrefsHelper) {
        val contextualTutorial = findContextualTutorial(userPhoneNumber)
        hasDailyOrRelaceLenses && (contextualTutorial == null || !contextualTutorial.isReminderToolTipPassed)
    }
}
