/*
 * A ViewModel passes repository LiveData for the user, lenses, items and purchases straight to the
 * UI. It also owns two streams of its own: banner details fetched on request and expiring-points
 * events posted by callers. Account history follows the user, because each user emission switches
 * to that user's history. Only the latest "BIRTHDAY" entry is passed on, and only when its expiry
 * falls in the month after its date and has not yet passed. refreshAll clears the three cached
 * sources, and banner loading runs in viewModelScope on the injected dispatcher.
 */
package app.home

import android.app.Application
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.brand.CollectionUtils
import app.brand.DateTimes
import app.recaptcha.BaseViewModel
import app.repository.CacheOperations
import app.repository.SessionActions
import app.repository.StatusSource
import app.repository.UserSource
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Banner
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import voucher.VoucherItem
import java.util.Calendar
import java.util.Date

class RewardsViewModel(
    application: Application,
    private val lensesRepository: CacheOperations,
    private val userRepository: UserSource,
    private val accountHistoryRepository: SessionActions,
    private val dispatcher: CoroutineDispatcher,
    purchaseRepository: StatusSource
) : BaseViewModel(application) {

    @Suppress("UNCHECKED_CAST")
    val userLiveData: LiveData<User?> = userRepository.status as LiveData<User?>
    /**
     * Written only through postValue and exposed read-only as expiryEvents.
     */
    private val expiryEvent: MutableLiveData<Pair<String, String>?> = MediatorLiveData<Pair<String, String>?>()
    private var lensesLiveData = lensesRepository.status
    private val bannerLiveData = MutableLiveData<Banner?>()

    /**
     * Emits the first fitted brand's id, or "" when the list is null or empty.
     */
    private val fittedBrandIdLiveData: LiveData<String> =
        lensesRepository.status.map { fittedBrands ->
            if (!CollectionUtils.isNullOrEmpty(fittedBrands)) {
                fittedBrands[0].brandId!!
            } else ""
        }

    val itemsLiveData = userRepository.userStatus

    var purchasesLiveData: LiveData<Purchase?>? = purchaseRepository.getStatus()
        private set
    var bannerShown: Boolean = false

    val bannerDetails: LiveData<Banner?>
        get() = bannerLiveData

    /**
     * switchMap drops the previous user's history source whenever a new user value arrives.
     */
    val expiryLiveData: LiveData<AccountHistory?> =
        userLiveData.switchMap { user -> loadAccountHistory(user) }


    val expiryEvents: LiveData<Pair<String, String>?>
        get() = expiryEvent

    /**
     * Clears the lens cache, the account history session and the user session, in that order.
     */
    fun refreshAll() {
        lensesRepository.clearAll()
        accountHistoryRepository.clearSession()
        userRepository.clearSession()
    }

    fun updateBanner(bannerId: String, nextBannerId: String?) =
        viewModelScope.launch(dispatcher) {
            userRepository.getContentSource(bannerId)
                .catch { it.printStackTrace() }
                .collect { banner ->
                    banner.setNextBannerId(nextBannerId)
                    // postValue is used because collection runs on the injected dispatcher, not
                    // necessarily the main thread.
                    bannerLiveData.postValue(banner)
                }
        }

    /**
     * Reads the current items snapshot without observing it. Returns null before items load or
     * when no Discount matches.
     */
    fun findItemByValue(value: Int): VoucherItem.Discount? =
        itemsLiveData.value?.filterIsInstance<VoucherItem.Discount>()
            ?.firstOrNull { item -> item.detail.value == value }

    private fun loadAccountHistory(user: User?): LiveData<AccountHistory?> {
        // A null user or userId produces LiveData holding null, so expiryLiveData emits null.
        val uid = user?.userId ?: return MutableLiveData(null)
        val history = accountHistoryRepository.getLiveDataByKey(uid)

        // Keeps BIRTHDAY entries and takes the one with the greatest dateRaw. An empty list or a
        // failed expiry check yields null.
        return history.map { items ->
            items.filter { it.rawCategory == "BIRTHDAY" }
                .maxByOrNull { it.dateRaw }
                ?.takeIf { isExpiringNextMonth(it.dateRaw, it.expiryDate) }
        }
    }

    /**
     * Moves the date to the last millisecond of its month in the default time zone. For example,
     * any day in a 30-day month becomes day 30 at 23:59:59.999.
     */
    private fun endOfMonth(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal.time
    }

    /**
     * Returns false at once when there is no expiry. Otherwise the month difference decides the
     * result.
     */
    fun isExpiringNextMonth(dateRaw: String?, expiryDate: Long?): Boolean {
        if (expiryDate == null) return false

        // Birthday date
        val birthday = endOfMonth(Date(DateTimes.parseIsoUtcMillis(dateRaw)))


        // Expiry date
        val expiry = endOfMonth(Date(expiryDate))

        val calendar = Calendar.getInstance()

        // Birthday year-month index
        calendar.time = birthday
        // The index is year * 12 + zero-based month. For example, December of year Y gives Y*12+11
        // and January of Y+1 gives Y*12+12, a difference of 1. Moving to the end of the month does
        // not change the month, so only the calendar month counts.
        val birthdayIndex = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)

        // Expiry year-month index
        calendar.time = expiry
        val expiryIndex = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH)

        // Difference in months (expiry - birthday)
        val monthDiff = expiryIndex - birthdayIndex

        // An expiry two months after the birthday fails the check. An expiry equal to the current
        // instant still passes, since it is not before now.
        return monthDiff == 1 &&
                Date(expiryDate!!).before(Date()).not()
    }


    fun postExpiringPoints(expirationDate: String, expiringPoints: String) {
        // The pair holds the points first and the date second, the reverse of the parameter order.
        // Rapid posts may collapse into the last one.
        expiryEvent.postValue(Pair(expiringPoints, expirationDate))
    }
}
