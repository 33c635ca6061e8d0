/*
 * Supplies the UI with a rotating one-time code, a QR bitmap and a wallet link, all exposed as
 * flows. startOtpRefreshLoop runs retryOtpRefresh at once and then every 50 seconds.
 * retryOtpRefresh fetches the code from the server when the network is validated and generates it
 * locally otherwise, and also falls back to the local code on host or connection errors.
 * refreshIdCodeIfExpired may start observing the user, and it always fetches the wallet link. That
 * link is kept in the private State, which emitWalletLink later turns into a Linked event.
 */
package barcode

import app.recaptcha.BaseViewModel
import app.result.Result2
import app.wallet.WalletRepository
import app.brand.AppPreferences
import app.brand.DateTimes
import app.repository.AccountViewModel
import app.repository.TokenRepository

import android.app.Application
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.lifecycle.viewModelScope

import com.google.zxing.BarcodeFormat
import com.draledor.acuvue.consumer.R
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import java.net.ConnectException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import retrofit2.HttpException

class WalletViewModel(
    application: Application,
    private val userRepository: AccountViewModel,
    private val inAppOtpRepository: TokenRepository,
    private val sharedPrefsHelper: AppPreferences,
    private val consumerWalletRepo: WalletRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(application) {

    /**
     * Empty until the first refresh. It is set to the "REFRESH_CODE" sentinel when the server
     * answers 401.
     */
    private val acuvueIdCodeState = MutableStateFlow("")
    /**
     * In this class it is only ever set to false, once a code has been stored.
     */
    private val isLoadingState = MutableStateFlow(false)

    private val acuvueIdCodeFlow = acuvueIdCodeState.asStateFlow()
    val isLoadingFlow = isLoadingState.asStateFlow()

    /**
     * Kept so startOtpRefreshLoop can cancel the previous loop before launching a new one, which
     * leaves at most one loop started from there.
     */
    private var refreshJob: Job? = null
    /**
     * Serves both as the step passed to generateTotpCode and as the loop delay: 50 × 1000 = 50000
     * ms.
     */
    private val refreshIntervalSeconds: Long = 50
    /**
     * A plain var rather than a flow. fetchWalletLink writes it and emitWalletLink reads it, so
     * emitWalletLink does nothing until a fetch has succeeded.
     */
    private var state = State()
    private val linkSuccessState = MutableStateFlow(false)
    private val linkSuccessFlow = linkSuccessState.asStateFlow()
    /**
     * With no replay, an event emitted while nothing is collecting is dropped.
     */
    private val eventsState = MutableSharedFlow<WalletLinkEvent>()
    val eventsFlow = eventsState.asSharedFlow()
    /**
     * Starts from a drawable so the flow has a bitmap before generateQrCode first succeeds.
     */
    private val qrCodeBitmapState = MutableStateFlow(
        BitmapFactoryInstrumentation.decodeResource(application.resources, R.drawable.ic_qr_code)
    )
    private val qrCodeBitmapFlow: StateFlow<Bitmap> = qrCodeBitmapState
    fun getUserLiveData() = userRepository.getMyAcuvueCodeLiveData()
    fun getAcuvueIdCodeFlow() = acuvueIdCodeFlow
    fun getQrCodeBitmapFlow() = qrCodeBitmapFlow
    fun getLinkSuccessFlow() = linkSuccessFlow
    fun getCurrentUserId(): String = userRepository.currentAccountId.orEmpty()

    /**
     * A failure clears the link to null so an older link is not emitted later. As a StateFlow,
     * emitting the same Boolean twice does not notify collectors again.
     */
    private fun fetchWalletLink() {
        viewModelScope.launch {
            when (val result = consumerWalletRepo.getWalletLink()) {
                is Result2.Success -> {
                    state = state.copy(consumerWalletLink = result.value)
                    linkSuccessState.emit(true)
                }

                is Result2.Failure -> {
                    state = state.copy(consumerWalletLink = null)
                    linkSuccessState.emit(false)
                }
            }
        }
    }

    private data class State(
        val consumerWalletLink: String? = null
    )

    /**
     * Passes forceRefresh = true to fetchWithBearer, unlike the periodic loop.
     */
    fun onNetworkAvailable(connectivityManager: ConnectivityManager) {
        viewModelScope.launch(dispatcher) {
            retryOtpRefresh(
                isNetworkConnected(connectivityManager), forceRefresh = true
            )
        }
    }

    /**
     * Offline path: the code comes from the current user id (empty string if none) and the
     * 50-second interval.
     */
    private suspend fun requestOtp() {
        val otpCode = inAppOtpRepository.generateTotpCode(getCurrentUserId(), refreshIntervalSeconds)
        acuvueIdCodeState.value = otpCode
        isLoadingState.value = false
    }

    /**
     * If encoding throws, the error is logged and the flow keeps its previous bitmap.
     */
    fun generateQrCode(link: String) {
        viewModelScope.launch(dispatcher) {
            try {
                val bitmap = encodeQrCode(link)
                qrCodeBitmapState.value = bitmap
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "QR code generation error", e)
            }
        }
    }

    /**
     * On a 401 the code is replaced by the sentinel and the loading flag is left unchanged. Any
     * other exception type is swallowed and leaves the state as it was.
     */
    private suspend fun retryOtpRefresh(isConnected: Boolean, forceRefresh: Boolean) {
        try {
            if (isConnected) {
                loadOtpCode(forceRefresh)
            } else {
                requestOtp()
            }
        } catch (e: Exception) {
            when {
                e is HttpException && e.code() == 401 -> {
                    acuvueIdCodeState.value = "REFRESH_CODE"
                }

                e is UnknownHostException || e is ConnectException -> {
                    requestOtp()
                }
            }
        }
    }

    private suspend fun loadOtpCode(forceRefresh: Boolean) {
        val otpCode = inAppOtpRepository.fetchWithBearer(forceRefresh)
        // A null code is stored as an empty string.
        acuvueIdCodeState.value = otpCode.code.orEmpty()
        isLoadingState.value = false
    }

    private fun encodeQrCode(content: String): Bitmap {
        val writer = BarcodeEncoder()
        // Renders an 800 × 800 pixel QR bitmap.
        return writer.encodeBitmap(content, BarcodeFormat.QR_CODE, 800, 800)
    }

    /**
     * From Android Q onward the network must be both internet-capable and validated. For example,
     * a network that has not been validated yields false, so the local code is used. Older
     * versions only check activeNetworkInfo.isConnected.
     */
    fun isNetworkConnected(connectivityManager: ConnectivityManager): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
            return actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    actNw.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }
    }

    /**
     * A user that has not loaded yet counts as push disabled.
     */
    fun isPushDisabled(): Boolean {
        val currentUser = userRepository.getUserLiveData().value
        return if (currentUser != null) {
            !currentUser.commPermissions.contains("PUSH_NOTIFICATION")
        } else {
            true
        }
    }

    fun emitWalletLink() {
        state.consumerWalletLink?.let { link ->
            viewModelScope.launch {
                eventsState.emit(WalletLinkEvent.Linked(link))
            }
        }
    }

    /**
     * Both tokens are saved before the one-second pause and the fetchOtp callback. If the refresh
     * or saving throws, the error is logged and fetchOtp is not called.
     */
    fun refreshTokenAndRetry(fetchOtp: () -> Unit) {
        viewModelScope.launch {
            try {
                val refreshedTokens = inAppOtpRepository.refreshAccessToken()

                sharedPrefsHelper.accessToken = refreshedTokens.accessToken
                sharedPrefsHelper.refreshToken = refreshedTokens.refreshToken
                delay(1000)
                fetchOtp()
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "refreshTokenAndRetry error", e)
            }
        }
    }

    /**
     * Collects only for logging. An upstream error is logged and ends the collection.
     */
    private fun observeUser(): Job = viewModelScope.launch(dispatcher) {
        userRepository.observeUserAccount()
            .catch { e ->
                LogInstrumentation.e(TAG, "fetchAcuvueIdCode error ", e)
            }
            .collect {
                LogInstrumentation.d(TAG, "fetchAcuvueIdCode success")
            }

    }

    /**
     * Missing or past expiry (secondsBetween ≤ 0) starts a new observeUser collection on each such
     * call, and the returned Job is not kept.
     */
    fun refreshIdCodeIfExpired() {
        if (sharedPrefsHelper.acuvueIdCodeExpTime.isEmpty() ||
            DateTimes.secondsBetween(
                DateTime.now(), DateTime(sharedPrefsHelper.acuvueIdCodeExpTime)
            ) <= 0
        ) {
            observeUser()
        }
        fetchWalletLink()
    }

    /**
     * The while loop ends only when the job is cancelled, since delay is cancellable, or when
     * viewModelScope is cleared. Connectivity is checked again on every pass.
     */
    fun startOtpRefreshLoop(connectivityManager: ConnectivityManager) {
        refreshJob?.let { it.cancel() }
        refreshJob = viewModelScope.launch(dispatcher) {
            retryOtpRefresh(isNetworkConnected(connectivityManager), forceRefresh = false)
            while (true) {
                delay(refreshIntervalSeconds * 1000)
                retryOtpRefresh(isNetworkConnected(connectivityManager), forceRefresh = false)
            }
        }
    }

    companion object {
        /**
         * Log tag shared by all the log calls above.
         */
        private val TAG: String = WalletViewModel::class.java.simpleName
    }
}
