/*
 * Publishes a rewards summary to the UI as a state flow. loadVouchers builds it from the current
 * user, their notifications, lenses and last purchase, and raises a loading flag while it runs.
 * findVoucher searches only the last published summary, so its results depend on loadVouchers
 * having run. hasPassedCollectPoints reads a tutorial flag from preferences, keyed by the stored
 * phone number.
 */
package app.rewards

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.CacheOperations
import app.repository.ConsumerLiveDataProvider
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.PointAndVouchers
import com.draledor.acuvue.consumer.data.models.Voucher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VouchersViewModel(
    application: Application,
    private val userRepository: AccountViewModel,
    private val consumerLensesRepository: CacheOperations,
    configurationRepository: ConsumerLiveDataProvider,
    private val sharedPrefsHelper: AppPreferences,):BaseViewModel(application) {

    /**
     * Holds a summary built with no arguments until loadVouchers replaces it.
     */
    private val _vouchers : MutableStateFlow<PointAndVouchers> = MutableStateFlow(PointAndVouchers())
    val vouchers = _vouchers.asStateFlow()
    val configFlow =  configurationRepository.getUserLiveData()
    private val _loading : MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading = _loading

    /**
     * Matches the given id against each voucher's name. The first match wins, and the result is
     * null if nothing matches.
     */
    fun findVoucher(voucherId: String): Voucher? {
        return vouchers.value.vouchers.find {
            it.name == voucherId
        }
    }

    fun hasPassedCollectPoints(): Boolean {
        // Returns false when no tutorial record exists for the stored phone number.
        val user = sharedPrefsHelper.findContextualTutorial(sharedPrefsHelper.getUserPhoneNumber())
        if(user != null)
            return user.isCollectPointsPassed
        return false
    }

    /**
     * If any request throws, the summary is not updated and the exception propagates, but the
     * finally block still clears the loading flag.
     */
    fun loadVouchers() = viewModelScope.launch {
        _loading.emit(true)
        try {
        // Each request is awaited before the next one starts
        val user = async {
            userRepository.getCurrentUserFromDb()
        }.await()
        val vouchersList = async {
            userRepository.getCurrentUserNotifications()
        }.await()
        val consumerLenses = async {
            consumerLensesRepository.fetchLenses()
        }.await()
        val lastPurchase = async {
            userRepository.getCurrentUserPurchases()
        }.await()
        // An empty notification list leaves the previously published summary unchanged.
        if (vouchersList.isNotEmpty()) {
            var welcomeResId = (R.string.welcome_default)
            // The count excludes vouchers whose type is "discount": three notifications with one
            // discount give amountOfVouchers 2.
            val normalVouchers = vouchersList.filter { (it.type != "discount") }
            val amountOfVouchers = normalVouchers.size
            val balance = user?.balance ?: 0
            // True whenever a last purchase was returned.
            val hasSeasonalFact = lastPurchase != null
            val hasPreviousPurchases = user?.hasFittings() ?: false
            val vouchersAndOffers = userRepository
                .buildOffers(vouchersList, user, consumerLenses)
            // Welcome1 takes precedence over Welcome2; with neither, the default welcome text
            // stays.
            if (vouchersList.any { it.isWelcome1() }) {
                welcomeResId = (R.string.welcome_first)
            } else if (vouchersList.any { it.isWelcome2() }) {
                welcomeResId = (R.string.welcome_second)
            }
            _vouchers.update {
                PointAndVouchers(
                    welcomeResId,
                    amountOfVouchers,
                    balance,
                    vouchersList,
                    vouchersAndOffers,
                    hasPreviousPurchases,
                    hasSeasonalFact
                )
            }
            _loading.emit(false)
        }
        } finally {
            _loading.emit(false)
        }
    }
}
