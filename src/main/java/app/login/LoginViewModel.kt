/*
 * Runs phone-based sign-in and sign-up. It gets an access token for the phone number, with or
 * without a captcha, checks the typed OTP code against that token, and then logs in, resets the
 * PIN or registers a profile built from the form and consent fields. Each outcome goes to the
 * inherited events stream as a Resource: loading, success carrying a step number (1 after the
 * token, 2 or 3 after an OTP check) or error. The token in authToken links the steps:
 * submitCaptcha, setAuthToken or verifyOtp must store it before performLogin, registerUser,
 * registration or requestPasswordReset can do any work. Flow results go to small inner classes
 * that call back into this view model to change its state and emit.
 */
package app.login

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker2
import app.brand.AppPreferences
import app.brand.Analytics
import app.brand.DateTimes
import app.brand.PhoneDialer
import app.storage.PasswordStorage
import app.common.SingleLiveEvent
import app.errors.ExceptionMapper
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.recaptcha.RecaptchaViewModel
import app.repository.AccountViewModel
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.AuthToken
import com.draledor.acuvue.consumer.data.models.Consent
import com.draledor.acuvue.consumer.data.models.LOGIN
import com.draledor.acuvue.consumer.data.models.PhoneCode
import com.draledor.acuvue.consumer.data.models.REGISTER
import com.draledor.acuvue.consumer.data.models.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import org.joda.time.DateTime
import retrofit2.HttpException
import com.draledor.acuvue.consumer.data.models.OtpResponse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import app.common.ClientHttpException
import app.common.NullResponseException
import app.common.RetryableHttpException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModel(
    private val application: Application,
    private val userRepository: AccountViewModel,
    private val sharedPrefsHelper: AppPreferences,
    var analyticsTracker: AnalyticsTracker2,
    val dispatcher: CoroutineDispatcher,
    val authListener: RecaptchaViewModel?
) : BaseViewModel(application) {

    /**
     * Set by the success of submitCaptcha, by setAuthToken and by verifyOtp. While it is null,
     * each token-bound request emits an error wrapping NullPointerException("Access token is
     * null") and sends nothing.
     */
    private var authToken: AuthToken? = null

    /**
     * buildUserProfile turns each of these flags into a Consent entry (authoriseJnj, marketing,
     * tnc). marketingConsent and phoneCallConsent also decide the commPermissions list.
     */
    var authoriseJnjAccepted: Boolean = false
    var tncAccepted: Boolean = false
    var marketingConsent: Boolean = false
    var phoneCallConsent: Boolean = false
    val captchaLiveData : SingleLiveEvent<Boolean> = SingleLiveEvent()

    val firstNameLiveData = MutableLiveData<String>()
    val lastNameLiveData = MutableLiveData<String>()
    val emailLiveData = MutableLiveData<String>()

    /**
     * The PIN chosen by the user. buildUserProfile sends it as both pin and password,
     * updateProfile sets it through resetPassword, and verifyOtp stores it with saveCredentials.
     */
    var pin: String = ""
    /**
     * Built up digit by digit through appendToOtp and deleteLastDigit. The error handlers reset it
     * to "" through requestPhoneNumberLookup.
     */
    var otpCode: String = ""
    /**
     * Starts as the phone saved earlier, or "" if there is none. It is kept unformatted and goes
     * through getFormattedPhone before most requests.
     */
    var phone: String = Analytics.instance.getSavedPhone(application) ?: ""
    /**
     * Position in EXPERIENCE_LEVELS. Values 0 to 3 pick a level and a negative value sends "". A
     * value of 4 or more makes buildUserProfile throw.
     */
    var clExperience: Int = -1
    var fullName: String = ""
        private set
    /**
     * Holds the OTP code that last got an answer from the server, copied from otpCode.
     * checkLoginStatus compares the current code with it to decide whether to replay loginStep.
     */
    private var verifiedPhone: String? = null
    /**
     * Only 2 and 3 are replayed by checkLoginStatus. With null or any other value, a matching code
     * emits nothing.
     */
    private var loginStep: Int? = null

    companion object {
        /**
         * The order matters because clExperience indexes this array. For example, 1 gives
         * "LESSTHANONEYEAR".
         */
        private val EXPERIENCE_LEVELS = arrayOf(
            "NEWWEAR",
            "LESSTHANONEYEAR",
            "MORETHANONEYEAR",
            "DROPOUT"
        )
    }

    /**
     * The username set here is overwritten with the formatted phone in buildUserProfile, while
     * phoneNumber keeps the raw phone.
     */
    private fun applyProfileFields(user: User): User {
        user.username = phone
        user.phoneNumber = phone
        user.email = emailLiveData.value
        user.firstName = firstNameLiveData.value
        user.lastName = lastNameLiveData.value
        return user
    }

    protected val tag: String = LoginViewModel::class.java.simpleName

    /**
     * Follows the same three routes as submitCaptcha. With the promo flag off, it requests a token
     * at once with an empty captcha token. With isFeatureOne, it hands the captcha to
     * authListener. Otherwise it emits loading and fires captchaLiveData with the
     * isAnalyticsEnabled value.
     */
    fun refreshSessionState() {
        viewModelScope.launch(dispatcher) {
            if (!AcuvueApplication.instance.isPromoEnabled) {
                submitCaptcha("")
            }else if (AcuvueApplication.instance.isFeatureOne) {
                registerAuthListener()
            } else {
                events.emit(Resource.loading(null))
                captchaLiveData.call(AcuvueApplication.instance.isAnalyticsEnabled)
            }
        }
    }

    fun saveUserName(phone: String?, name: String?) {
        this.phone = phone ?: ""
        val formattedName = name?.replace(" ", "\u00A0") ?: ""
        this.fullName = formattedName
        // Saves the phone argument as given, which may be null, while this.phone holds "" in its
        // place.
        Analytics.instance.saveUserName(application, phone)
        refreshSessionState()
    }


    /**
     * When the current code matches the one the server already answered, the stored step is
     * replayed without a request. Otherwise performLogin starts its own coroutine for the check.
     */
    fun checkLoginStatus() = viewModelScope.launch(dispatcher) {
        // An OTP code that was already verified skips the verification request
        if (otpCode == verifiedPhone) {
            when(loginStep) {
                2 -> events.emit(Resource.success(2))
                3 -> events.emit(Resource.success(3))
            }
        } else {
            performLogin()
        }
    }


    /**
     * Sends the formatted phone, the code and the token with the LOGIN purpose. Each flow item
     * emits loading first, and the result then goes to SendOtpSuccessCollector or
     * SendOtpErrorHandler.
     */
    fun performLogin() = viewModelScope.launch(dispatcher) {
        authToken?.let { token ->
            val phone = getFormattedPhone()
            (userRepository.verifyPhoneOtp(
                phone,
                otpCode,
                LOGIN,
                token.accessToken) as Flow<OtpResponse>)
                    .onEach { LoginLoadingEmitter(this@LoginViewModel)() }
                    .catch { SendOtpErrorHandler(this@LoginViewModel)(it) }
                    .collect(SendOtpSuccessCollector(this@LoginViewModel))
        } ?: events.emit(Resource.error(NullPointerException("Access token is null"), null))
    }

    fun clearAndReset() {
        otpCode = ""
    }

    /**
     * For example, the 10-digit "9001234567" becomes "79001234567", while an 11-digit number
     * passes unchanged.
     */
    private suspend fun sendOtpCode(formattedPhone: String, newPin: String): AuthToken {
        var phoneStr = formattedPhone
        // Prefix "7" unless the number already has 11 digits
        if (phoneStr.length != 11) {
            phoneStr = "7$phoneStr"
        }
        return userRepository.sendPhoneCodeDirect(PhoneCode(phoneStr, newPin)) as AuthToken
    }

    /**
     * All three branches feed the same handlers. Each item emits loading, and
     * SubmitCaptchaCollector then stores the token and emits step 1.
     */
    fun submitCaptcha(captchaToken: String) = viewModelScope.launch(dispatcher) {
        val phone = getFormattedPhone()
        val responseFlow = if (!AcuvueApplication.instance.isPromoEnabled) {
            userRepository.requestPhoneNumberLookup(phone)
        } else if (AcuvueApplication.instance.isFeatureOne) {
            userRepository.requestPhoneRecaptcha(phone, captchaToken)
        } else {
            userRepository.requestPhoneSmartCaptcha(phone, captchaToken)
        }

        (responseFlow as Flow<AuthToken>).onEach { SubmitCaptchaEmitter(this@LoginViewModel)() }
            .catch { SubmitCaptchaErrorHandler(this@LoginViewModel)(it) }
            .collect(SubmitCaptchaCollector(this@LoginViewModel))
    }

    /**
     * Runs on viewModelScope's default dispatcher rather than on dispatcher. The phone from prefs
     * goes through sendOtpCode, so it gets the "7" prefix unless it already has 11 digits.
     */
    fun loginWithPassword(password: String) = viewModelScope.launch {
        events.emit(Resource.loading(null))

        try {
            // Fetch phone from shared preferences
            val phone = sharedPrefsHelper.currentUserPhoneNumber

            // Call phone code and await the response
            val authToken = sendOtpCode(phone, password)

            trackEvent("LoginAuth_Success")
            // Store the tokens in prefs
            saveTokens(authToken)

            // Try to sync user settings
            syncUserSettings()

            // Reads the phone from prefs again without the prefix, so the stored credentials keep
            // the number as prefs hold it.
            saveCredentials(password, sharedPrefsHelper.currentUserPhoneNumber)

            events.emit(Resource.success(null))
        } catch (e: Exception) {
            trackEvent("LoginAuth_Failure")
            try {
                // Only an HttpException reaches the mapper; any other exception is emitted as it is.
                val errorResponse = if (e is HttpException) ExceptionMapper.mapExceptionAsync(e) else e
                events.emit(Resource.error(errorResponse, null))
            } catch (innerException: Exception) {
                events.emit(Resource.error(innerException, null))
            }
        }
    }

    /**
     * Stores the PIN in three places: through Analytics together with the phone, as a
     * has-credentials flag plus phone in prefs, and in PasswordStorage.
     */
    fun saveCredentials(pin: String, userPhoneNumber: String) =
        Analytics.instance.run {
            saveCredentials(application, pin, userPhoneNumber)
            sharedPrefsHelper.setHasUserCredentials(true)
            sharedPrefsHelper.setUserPhoneNumber(userPhoneNumber)
            // Kept for biometric login, which submits it again.
            PasswordStorage.storePassword(application, pin)
        }

    /**
     * Called after a successful password login or OTP verification. storeToken exposes it to
     * outside callers.
     */
    private fun saveTokens(token: AuthToken) {
        sharedPrefsHelper.apply {
            setAccessToken(token.accessToken)
            setRefreshToken(token.refreshToken)
        }
    }

    /**
     * Starts a separate coroutine and returns its Job. isRegistration becomes the second argument
     * of updateUserDetails, and the first argument is always true.
     */
    private fun syncUserSettings(isRegistration: Boolean = false) : Job {
        return viewModelScope.launch(dispatcher) {
            val result = userRepository.updateUserDetails(true, isRegistration)
            result.catch { SyncUserSettingsEmitter(this@LoginViewModel)(it) }
                .collect(SyncUserSettingsCollector(this@LoginViewModel))
        }
    }

    /**
     * Sets pin as the new PIN, using the typed OTP code as proof. On success,
     * UpdatePasswordSuccessCollector verifies the same code again through verifyOtp to log in.
     */
    fun updateProfile() = viewModelScope.launch(dispatcher) {
        userRepository.resetPassword(
            getFormattedPhone(),
            otpCode,
            pin,
            LOGIN)
            .onEach { UpdatePasswordLoadingEmitter(this@LoginViewModel)() }
            .catch { UpdatePasswordErrorHandler(this@LoginViewModel)(it) }
            .collect(UpdatePasswordSuccessCollector(this@LoginViewModel))
    }

    fun markOnboardingComplete() = viewModelScope.launch(dispatcher) {
        userRepository.setLoggedIn(true)
    }

    /**
     * Lets outside callers push an error into the same stream the screen observes.
     */
    fun postError(error: Throwable) {
        viewModelScope.launch {
            events.emit(Resource.error(error, null))
        }
    }

    /**
     * Verifies the entered OTP code for the registration flow.
     */
    fun registerUser() = viewModelScope.launch(dispatcher) {
        // Matches performLogin except that it uses the REGISTER purpose and the Otp* handlers.
        authToken?.let { token ->
            val phone = getFormattedPhone()
            (userRepository.verifyPhoneOtp(
                phone,
                otpCode,
                REGISTER,
                token.accessToken) as Flow<OtpResponse>)
                    .onEach { OtpLoadingEmitter(this@LoginViewModel)() }
                    .catch { OtpErrorHandler(this@LoginViewModel)(it) }
                    .collect(OtpSuccessCollector(this@LoginViewModel))
        } ?: events.emit(Resource.error(NullPointerException("Access token is null"), null))
    }

    private fun trackEvent(eventName: String) {
        analyticsTracker.logEvent(eventName)
    }

    fun logEvent(eventName: String) = trackEvent(eventName)

    /** The code typed so far; the error handlers pass "" to start the entry over. */
    fun requestPhoneNumberLookup(code: String) {
        otpCode = code
    }

    val phoneNumber: String
        get() = phone

    fun setPhoneNumber(phoneNumber: String) {
        phone = phoneNumber
    }

    fun setVerifiedPhone(code: String?) {
        verifiedPhone = code
    }

    fun setLoginStep(step: Int) {
        loginStep = step
    }

    fun setAuthToken(token: AuthToken) {
        authToken = token
    }

    fun storeToken(token: AuthToken) = saveTokens(token)

    fun syncUserSettingsFor(logoutOnError: Boolean) = syncUserSettings(logoutOnError)

    fun setAuthorisationConsent(accepted: Boolean) {
        authoriseJnjAccepted = accepted
    }

    /** Registration continues once the code is confirmed: the profile is sent, then the user logs in. */
    fun observeProfileFor() = completeRegistration()

    private fun verifyOtpFor(code: String) = verifyOtp(code)

    /** The chosen contact lens experience, -1 while none is chosen. */
    fun refreshNotifications(): Int = clExperience

    fun setClExperienceIndex(index: Int) {
        clExperience = index
    }

    /** Emits the captcha kind to load (true: visible) whenever a captcha is needed. */
    val passwordVisibility: SingleLiveEvent<Boolean>
        get() = captchaLiveData

    val captchaRequiredEvent: SingleLiveEvent<Boolean>
        get() = captchaLiveData

    /**
     * If authListener is null, only the loading state is emitted and no captcha is started.
     */
    private fun registerAuthListener() {
        viewModelScope.launch(dispatcher) {
            events.emit(Resource.loading(null))
            authListener?.verifySignup(CaptchaCallback(this@LoginViewModel))
        }
    }

    /**
     * Registers the profile from buildUserProfile under the current token. block is handed to
     * RegistrationSuccessCollector rather than run here. With a null token, an error is emitted
     * and block is never passed on.
     */
    private fun launchWithToken(block: suspend () -> Unit): Job {
        return viewModelScope.launch(dispatcher) {
            authToken?.let { token ->
                userRepository.registerUser(token.accessToken, buildUserProfile())
                    .onEach { RegistrationLoadingEmitter(this@LoginViewModel)() }
                    .catch { RegistrationErrorHandler(this@LoginViewModel)(it) }
                    .collect(RegistrationSuccessCollector(this@LoginViewModel, block))
            } ?: events.emit(Resource.error(NullPointerException("Access token is null"), null))
        }
    }

    /**
     * The block logs in with phone and pin through loginWithPhoneFlow. Its result and errors go to
     * the RegistrationLogin handlers.
     */
    private fun completeRegistration() {
        launchWithToken {
            loginWithPhoneFlow()
                .catch { RegistrationLoginErrorHandler(this@LoginViewModel)(it) }
                .collect(RegistrationLoginCollector(this@LoginViewModel))
        }
    }

    /**
     * Unlike getFormattedPhone, this formats phone even when it is empty.
     */
    private fun loginWithPhoneFlow(): Flow<AuthToken> =
        userRepository.sendPhoneCode(PhoneCode(PhoneDialer.adjustPhoneForLogin(phone, application), pin)) as Flow<AuthToken>

    /**
     * Sends the email to linkEmailAccount under the current token. Like the other token-bound
     * requests, it emits an error instead when authToken is null.
     */
    fun requestPasswordReset(email: String) = viewModelScope.launch(dispatcher) {
        authToken?.let { token ->
            val result = userRepository.linkEmailAccount(token.accessToken, email)
            result.onEach { PasswordResetEmitter(this@LoginViewModel)() }
                .catch { PasswordResetErrorHandler(this@LoginViewModel)(it) }
                .collect(PasswordResetCollector(this@LoginViewModel))
        } ?: events.emit(Resource.error(NullPointerException("Access token is null"), null))
    }

    private fun buildUserProfile(): User {
        val user = applyProfileFields(User())
        // One timestamp, printed in ISO UTC format, is shared by all three consent entries, so
        // they carry identical dates.
        val dateTime = DateTime.now()
        val consentList = ArrayList<Consent>()
        val authorizeConsent = Consent().apply {
            this.consent = "authoriseJnj"
            value = authoriseJnjAccepted
            date = DateTimes.isoUtcFormat.print(dateTime)
        }
        consentList.add(authorizeConsent)


        val marketingEntry = Consent().apply {
            this.consent = "marketing"
            value = marketingConsent
            date = DateTimes.isoUtcFormat.print(dateTime)
        }
        consentList.add(marketingEntry)


        val tncConsent = Consent().apply {
            this.consent = "tnc"
            value = tncAccepted
            date = DateTimes.isoUtcFormat.print(dateTime)
        }
        consentList.add(tncConsent)


        // For example, marketing on, beta off, phone-call consent on and debug logging off gives
        // [SMS, EMAIL, PUSH_NOTIFICATION]. With marketing off and both phone-call conditions true,
        // only PHONE_CALL is sent.
        val commPermissions = ArrayList<String>().apply {
            if (marketingConsent) {
                add("SMS")
                if (AcuvueApplication.instance.isBetaEnabled) {
                    add("MMS")
                }
                add("EMAIL")
                add("PUSH_NOTIFICATION")
            }
            if (phoneCallConsent && AcuvueApplication.instance.isDebugLogging) {
                add("PHONE_CALL")
            }
        }

        user.apply {
            this.commPermissions = commPermissions
            consent = consentList
            // Replaces the raw phone set by applyProfileFields with the formatted one.
            username = getFormattedPhone()
            pin = this@LoginViewModel.pin
            password = this@LoginViewModel.pin

            val index = this@LoginViewModel.clExperience

            // The unselected value -1 sends "" instead of indexing the array.
            clExperience = if (index >= 0) EXPERIENCE_LEVELS[index] else ""

            otpCode = this@LoginViewModel.otpCode
        }
        return user
    }

    /**
     * An empty phone returns "" without calling adjustPhoneForLogin.
     */
    fun getFormattedPhone(): String { return if (TextUtils.isEmpty(phone)) {""
        } else { PhoneDialer.adjustPhoneForLogin(phone, application) } }

    /**
     * On an empty code, dropLast leaves it empty.
     */
    fun deleteLastDigit() { otpCode = otpCode.dropLast(1) }

    fun appendToOtp(text: String) {
        otpCode += text
    }

    /**
     * Verifies the OTP code sent to the user's phone number.
     *
     * @param otpCode The OTP code entered by the user
     * @return A Job representing the coroutine
     */
    private fun verifyOtp(otpCode: String) = viewModelScope.launch {
        events.emit(Resource.loading(null))
        try {
            val response = userRepository.requestPhoneCode(getFormattedPhone(), otpCode)
            // The response becomes the token for later requests. If it is null, the tokens are not
            // saved but success is still emitted.
            authToken = response as AuthToken?
            trackEvent("LoginAuth_OTP_Success")
            authToken?.let { saveTokens(it) }
            syncUserSettings()
            // Unlike loginWithPassword, this stores the formatted phone with the credentials.
            saveCredentials(this@LoginViewModel.pin, getFormattedPhone())
            events.emit(Resource.success(null))
        } catch (e: Exception) {
            trackEvent("LoginAuth_OTP_Error")
            try {
                val errorResponse = if (e is HttpException) ExceptionMapper.mapExceptionAsync(e) else e
                events.emit(Resource.error(errorResponse, null))
            } catch (innerException: Exception) {
                events.emit(Resource.error(innerException, null))
            }
        }
    }
    
    private inner class SubmitCaptchaEmitter(viewModel: LoginViewModel) {
        suspend operator fun invoke() {
            // Runs once for each flow item, before SubmitCaptchaCollector sees that item.
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    private inner class SendOtpErrorHandler(viewModel: LoginViewModel) {
        suspend operator fun invoke(throwable: Throwable) {
            // Only HTTP errors are mapped. Any other error is logged, clears the code and is
            // emitted as it is.
            val asyncMapperResult: Any = if (throwable is HttpException) {
                ExceptionMapper.mapExceptionAsync(throwable)
            } else {
                LogInstrumentation.d(tag, "onError()" + throwable.message)
                this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginError")
                this@LoginViewModel.requestPhoneNumberLookup("")
                this@LoginViewModel.events.emit(Resource.error(throwable, null))
                return
            }
            // A client error counts as an answer, not a failure. The code is recorded with step 3,
            // so checkLoginStatus replays success(3) for the same code without a new request.
            if (asyncMapperResult is ClientHttpException) {
                this@LoginViewModel.setVerifiedPhone(this@LoginViewModel.otpCode)
                this@LoginViewModel.setLoginStep(3)
                this@LoginViewModel.events.emit(Resource.success(3))
                return
            }
            LogInstrumentation.d(tag, "onError()" + throwable.message)
            // Any other mapped error clears the typed code, so the user must enter it again.
            this@LoginViewModel.requestPhoneNumberLookup("")
            this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginError")
            this@LoginViewModel.events.emit(Resource.error(asyncMapperResult as Throwable, null))
        }
    }

    
    private inner class SendOtpSuccessCollector(viewModel: LoginViewModel) : FlowCollector<OtpResponse> {
        suspend fun handleOtpSuccess(otpResponse: OtpResponse) {
            // Recording the code with step 2 lets checkLoginStatus replay success(2) for the same
            // code.
            this@LoginViewModel.setVerifiedPhone(this@LoginViewModel.otpCode)
            this@LoginViewModel.setLoginStep(2)
            this@LoginViewModel.logEvent("OTPScreen_SendOTPLoginSuccess")
            this@LoginViewModel.events.emit(Resource.success(2))
        }

        override suspend fun emit(otpResponse: OtpResponse) {
            handleOtpSuccess(otpResponse)
        }
    }

    
    private inner class LoginLoadingEmitter(viewModel: LoginViewModel) {
        suspend operator fun invoke() {
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    
    private inner class SubmitCaptchaErrorHandler(viewModel: LoginViewModel) {
        suspend operator fun invoke(throwable: Throwable) {
            LogInstrumentation.d(tag, "onError()" + throwable.message)
            this@LoginViewModel.logEvent("EnterPhoneScreen_LoginError")
            try {
                // For a non-HTTP error the cast throws ClassCastException, and the catch then
                // emits the raw throwable. A failure inside the mapper ends the same way.
                this@LoginViewModel.events.emit(Resource.error(ExceptionMapper.mapExceptionAsync(throwable as HttpException), null))
            } catch (e: Exception) {
                this@LoginViewModel.events.emit(Resource.error(throwable, null))
            }
        }
    }

    
    private inner class SubmitCaptchaCollector(viewModel: LoginViewModel) : FlowCollector<AuthToken> {
        suspend fun handleLoginSuccess(authToken: AuthToken) {
            LogInstrumentation.d(tag, "onSuccess()")
            this@LoginViewModel.logEvent("EnterPhoneScreen_LoginSuccess")
            // Storing the token here is what lets performLogin, registerUser and registration run
            // afterwards.
            this@LoginViewModel.setAuthToken(authToken)
            this@LoginViewModel.events.emit(Resource.success(1))
        }

        override suspend fun emit(authToken: AuthToken) {
            handleLoginSuccess(authToken)
        }
    }

    
    private inner class UpdatePasswordLoadingEmitter(viewModel: LoginViewModel) {
        suspend operator fun invoke() {
            this@LoginViewModel.events.emit(Resource.loading(null))
        }
    }

    
    private inner class UpdatePasswordErrorHandler(viewModel: LoginViewModel) {
        suspend operator fun invoke(throwable: Throwable) {
            // Clears the code before any branch, so every failure needs the code typed again.
            this@LoginViewModel.requestPhoneNumberLookup("")
            if (throwable is HttpException) {
                val mapperResult = ExceptionMapper.mapExceptionAsync(throwable)
                // Null or retryable responses clear the verified phone and refresh the session
                if (mapperResult is NullResponseException || mapperResult is RetryableHttpException) {
                    // On a null or retryable response, the stored code is dropped so no step is
                    // replayed. The error carries 4 as its data, and refreshSessionState starts a
                    // new token and captcha round. No analytics event is logged on this path.
                    this@LoginViewModel.setVerifiedPhone(null)
                    this@LoginViewModel.events.emit(Resource.error(mapperResult, 4))
                    this@LoginViewModel.refreshSessionState()
                    return
                }
            }
            this@LoginViewModel.logEvent("Login_UpdatePassword_Error")
            this@LoginViewModel.events.emit(Resource.error(throwable, null))
        }
    }

    
    private inner class UpdatePasswordSuccessCollector(viewModel: LoginViewModel) : FlowCollector<Unit> {

        suspend fun handleUpdatePasswordSuccess(unit: Unit) {
            this@LoginViewModel.logEvent("Login_UpdatePassword_Success")
            // Logs in with the same code, now that pin holds the new PIN.
            this@LoginViewModel.verifyOtpFor(this@LoginViewModel.otpCode)
        }

        override suspend fun emit(unit: Unit) {
            handleUpdatePasswordSuccess(unit)
        }
    }

    
    private inner class ErrorEmitter(private val throwable: Throwable) {
        suspend operator fun invoke(coroutineScope: CoroutineScope) {
            this@LoginViewModel.events.emit(Resource.error(throwable, null))
        }
    }
}
