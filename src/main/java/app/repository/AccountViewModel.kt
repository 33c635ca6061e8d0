/*
 * Keeps the signed-in account's state and its server calls. The user id posted to
 * accountIdLiveData drives every user-scoped LiveData through switchMap onto database queries, and
 * offersLiveData zips vouchers, lenses and the user into offer items. Login, OTP, phone, password
 * and registration calls wrap AuthRepository in cold flows that emit once the call returns, most
 * with a Bearer header built from the stored access token. updateUserDetails fetches the customer
 * over GraphQL, writes the user to preferences and the database, then fans the same response out
 * through UserDataSyncAction to per-kind save helpers, most of which catch and log their own
 * failures. logout clears preferences and the sibling repositories and posts a new id.
 */
package app.repository

import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.analytics.AnalyticsTracker2
import app.brand.AppEventTracker
import app.brand.AppPreferences
import app.brand.CollectionUtils
import app.brand.SessionCleaner
import app.brand.ValueResults
import app.common.ConfigUtils
import app.common.zipLiveData
import app.factories.ApolloRepository
import app.factories.AuthRepository
import app.factories.DataMapper
import app.graphql.operations.UpdateConsumerForOnboardingMutation
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.AccountHistory
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import com.draledor.acuvue.consumer.data.models.Configuration
import com.draledor.acuvue.consumer.data.models.ConsumerLenses
import com.draledor.acuvue.consumer.data.models.EarnPointInfo
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.ForgotPasswordRequest
import com.draledor.acuvue.consumer.data.models.Notification
import com.draledor.acuvue.consumer.data.models.OnboardingStep
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.PhoneCode
import com.draledor.acuvue.consumer.data.models.PhoneNumber
import com.draledor.acuvue.consumer.data.models.PhoneOtp
import com.draledor.acuvue.consumer.data.models.Point
import com.draledor.acuvue.consumer.data.models.PointAndVouchers
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.models.UpdatePhoneRequest
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.ValdaRia
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.data.models.toRegRequest
import com.draledor.acuvue.consumer.data.room.ApplicationDatabase
import com.draledor.acuvue.consumer.type.ConsumerOnboardingInput
import com.draledor.acuvue.consumer.type.OnboardingStatusInput
import com.draledor.acuvue.consumer.type.OnboardingStepInput
import com.draledor.acuvue.consumer.type.OnboardingTypeInput
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filterNotNull
import com.draledor.acuvue.consumer.data.models.Banner
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.load.model.GlideUrl
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import voucher.VoucherItem
import voucher.VoucherItem.Discount
import voucher.VoucherItem.EmptyOffers
import voucher.VoucherItem.EmptyPromotion
import voucher.VoucherItem.Header
import voucher.VoucherItem.Header2
import voucher.VoucherItem.ImageVoucherItem
import voucher.VoucherItem.NoFittings
import voucher.VoucherItem.NonFittedBrands
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Repository for the current user's account: authentication and phone/password requests,
 * profile updates, and the user-scoped data kept in the local database.
 */
class AccountViewModel(
    private val webServices: AuthRepository,
    private val gQLServices: ApolloRepository,
    private val applicationDatabase: ApplicationDatabase,
    private val purchaseRepository: ConsumerDataRepository,
    private val appointmentRepository: AppointmentViewModel,
    private val consumerLensesRepository: CacheOperations,
    private val ordersRepository: OrderRepository,
    private val valdaRiaRepository: ValdaRiaRepository,
    private val notificationsRepository: NotificationViewModel,
    private val sharedPrefsHelper: AppPreferences,
    private val analyticsTracker: AnalyticsTracker2,
    private val ioDispatcher: CoroutineDispatcher
) : UserSource {

    /**
     * Set asynchronously by appMetricaCallback after the startup request made in init, so it stays
     * null until that callback succeeds; registerUser sends it as it is, and AnalyticsUpdateAction
     * returns early while it is null.
     */
    private var deviceIdHash: String? = null

    /**
     * On success stores the hash, which is null when the result or the hash is missing; an error
     * is only logged and leaves any earlier hash in place.
     */
    private val appMetricaCallback = object : StartupParamsCallback {
        override fun onReceive(result: StartupParamsCallback.Result?) {
            deviceIdHash = result?.deviceIdHash
        }

        override fun onRequestError(reason: StartupParamsCallback.Reason, error: StartupParamsCallback.Result?) {
            LogInstrumentation.d(TAG, "Appmetrica deviceIdHash fetch error: ${reason.value}")
        }
    }

    /**
     * The one startup parameter key requested in init; the callback reads only the device id hash
     * from the result.
     */
    private val appMetricaParams = listOf("appmetrica_device_id_hash")

    /**
     * Decides which user every switchMap below follows. It is set from preferences by
     * loadCurrentUserId, by PointsLiveData and by logout; all writes are posts, so getAccountId
     * can still return the old id right after one.
     */
    private val accountIdLiveData = MutableLiveData<String>()
    /**
     * Receives the user's code from each saveUserDetailsToPrefs call; its getter hands out the
     * mutable instance itself.
     */
    private val myAcuvueCodeLiveData = MutableLiveData<String>()
    /**
     * Long-lived scope used by syncUserInBackground; its SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    /**
     * Replaced as a whole by storeVouchers on each sync with a fresh object holding the latest
     * balance and voucher list.
     */
    private var pointAndVouchers: PointAndVouchers = PointAndVouchers()

    /**
     * Re-queries the user DAO each time an id is posted; a null id yields a LiveData holding null,
     * so observers see an explicit absence.
     */
    private val usersLiveData: LiveData<User> = accountIdLiveData.switchMap { userId: String? ->
        if (userId != null) applicationDatabase.userDao().getUserLiveData(userId) else MutableLiveData<User>(null)
    }
    /**
     * When switchMap gets null back it adds no new source, so this LiveData keeps its last list
     * instead of emitting.
     */
    private val consumerLensesLiveData: LiveData<List<ConsumerLenses>> = accountIdLiveData.switchMap { userId: String? ->
        if (userId != null) applicationDatabase.consumerLensesDao().getConsumerLensesLiveData(userId) else null
    }
    /**
     * Same null handling as consumerLensesLiveData.
     */
    private val vouchersLiveData: LiveData<List<Voucher>> = accountIdLiveData.switchMap { userId: String? ->
        if (userId != null) applicationDatabase.voucherDao().getVouchersLiveData(userId) else null
    }
    /**
     * Passes each posted id straight to the fitting DAO; unlike the three above, there is no null
     * branch.
     */
    private val fittingsLiveData: LiveData<List<Fitting>> = accountIdLiveData.switchMap { userId ->
        applicationDatabase.fittingDao().getFittingsLiveData(userId)
    }

    /**
     * Offer items built from the current user's vouchers, consumer lenses and profile.
     */
    override val offersLiveData: LiveData<List<VoucherItem>> =
        zipLiveData(vouchersLiveData, consumerLensesLiveData, usersLiveData) { vouchers: List<Voucher>, consumerLenses: List<ConsumerLenses>, user: User? ->
            val grouped = vouchers.groupBy { it.type }
            // Items are appended in a fixed order: custom and cashback offers, loyalty offers, an
            // optional Header2, then affordable discounts, with EmptyPromotion only when all of
            // those are empty.
            val items = ArrayList<VoucherItem>()
            // A missing user counts as a zero balance, so only discounts with a value of zero or
            // less pass the filter below.
            val balance: Int = user?.balance ?: 0
            val hasFittings = user?.hasFittings() ?: false

            // Each of the two groups is mapped and then sorted by getOrder descending on its own,
            // so the groups are not interleaved; groupBy keeps them in the order their type first
            // appears in vouchers.
            items.addAll(grouped.filter { it.key == "CUSTOM" || it.key == "CASHBACK" }.values.flatMap { group ->
                group.map { vv ->
                    when {
                        // The brand match is checked first, so a matched voucher gets an
                        // ImageVoucherItem whatever isFeatureThree is; only unmatched vouchers
                        // become NonFittedBrands, and only when that flag is set.
                        matchesConsumerLenses(vv, consumerLenses) -> ImageVoucherItem(vv, buildVoucherImage(vv))
                        AcuvueApplication.instance.isFeatureThree -> NonFittedBrands(vv, buildVoucherImage(vv))
                        else -> ImageVoucherItem(vv, buildVoucherImage(vv))
                    }
                }.sortedByDescending { it.getOrder() }
            })
            // A welcome-2 loyalty voucher is kept only when isWelcome2Eligible passes for its
            // whole group; every other loyalty voucher passes unchanged.
            items.addAll(grouped.filter { it.key == "LOYALTY" }.values.flatMap { loyalty ->
                loyalty.filter {
                    if (it.isWelcome2) isWelcome2Eligible(user, loyalty) else true
                }.map { ImageVoucherItem(it, buildVoucherImage(it)) }
            })
            // groupBy keys are unique, so this adds at most one Header2. Example: a LOYALTY group
            // with a welcome-1 voucher, no welcome-2 or welcome-solutions voucher, and a user who
            // is not a current wearer without fittings gets Header2.
            for (loyalty in grouped.filter { it.key == "LOYALTY" }.values) {
                if (isWelcome2Eligible(user, loyalty) && loyalty.hasWelcome1Voucher()) {
                    items.add(Header2)
                }
            }
            // The stored count is taken before discounts and the placeholder are added, so it
            // covers only custom, cashback and loyalty items and Header2.
            sharedPrefsHelper.setOffersCount(items.size)
            // The lowercase "discount" key is matched exactly, apart from the uppercase keys
            // above. Example: a balance of 300 keeps a discount worth 250 and drops one worth 500.
            val discounts = grouped["discount"]
                ?.filter { voucher -> voucher.value <= balance }
                ?.map { voucher -> Discount(voucher, balance, hasFittings) }
                ?: emptyList()
            items.addAll(discounts)
            if (items.isEmpty()) {
                items.add(EmptyPromotion)
            }
            items
        }

    /**
     * Runs at construction, so the user-scoped LiveData follow the stored user from the start;
     * deviceIdHash is filled in later, whenever the startup callback arrives.
     */
    init {
        loadCurrentUserId()
        AppMetrica.requestStartupParams(AcuvueApplication.getInstance(), appMetricaCallback, appMetricaParams)
    }

    /**
     * Publishes the stored current user id, which drives all user-scoped LiveData.
     */
    override fun loadCurrentUserId() {
        // TextUtils.isEmpty covers null as well, so a missing or empty stored id posts nothing and
        // the LiveData keep their last id.
        if (!TextUtils.isEmpty(sharedPrefsHelper.getCurrentUserId())) {
            accountIdLiveData.postValue(sharedPrefsHelper.getCurrentUserId())
        }
    }

    /**
     * Returns a Flow of fittings for the given user ID from the local database.
     */
    fun getFittingsFlowFor(userId: String) =
        applicationDatabase.fittingDao().getFittings(userId)

    /**
     * Returns the fittings LiveData driven by the current user ID.
     */
    fun getFittingsLiveData(): LiveData<List<Fitting>> = fittingsLiveData

    /**
     * Returns a Flow of the user with the given ID from the local database.
     */
    fun getUserFlowFor(userId: String) =
        applicationDatabase.userDao().getUserFlow(userId)

    /**
     * Returns the current user ID, or null if not set.
     */
    fun getAccountId(): String? = accountIdLiveData.value

    /**
     * Saves the user to the local database.
     */
    suspend fun saveUser(user: User?) {
        // A null user is ignored, and the insert runs on ioDispatcher, off the caller's thread.
        withContext(ioDispatcher) {
            if (user != null) {
                applicationDatabase.userDao().insert(user)
            }
        }
    }

    /**
     * Fetches the consumer with the given ID from the GraphQL server.
     */
    fun fetchConsumer(userId: String) =
        gQLServices.fetchConsumer(userId).flowOn(Dispatchers.IO)

    /**
     * A null phone or captcha becomes an empty string, so the request is always built and sent.
     */
    suspend fun requestPhoneCode(phoneNumber: String?, captcha: String?): Any? {
        return webServices.loginWithOtp(PhoneCode(phoneNumber.orEmpty(), captcha.orEmpty()))
    }

    /**
     * Logs in with the phone code, sending the device manufacturer/model.
     */
    fun sendPhoneCode(userData: PhoneCode): Flow<Any?> = flow {
        // Each collection of this cold flow repeats the login call. Example: manufacturer "Acme"
        // and model "X1" give "Acme/X1".
        val deviceInfo = "${Build.MANUFACTURER}/${Build.MODEL}"
        emit(webServices.login(userData, deviceInfo))
    }

    /**
     * Logs in with the phone code, sending the device manufacturer/model.
     */
    suspend fun sendPhoneCodeDirect(phoneCode: PhoneCode?): Any? {
        val deviceInfo = "${Build.MANUFACTURER}/${Build.MODEL}"
        // requireNotNull throws IllegalArgumentException for a null phoneCode before any request
        // is made.
        return webServices.login(requireNotNull(phoneCode), deviceInfo)
    }

    fun verifyPhoneNumber(phoneNumber: String): Flow<Unit> = flow {
        // The stored token is read when the flow is collected; Unit is emitted only after
        // getInAppOtp returns, so a failing call ends the flow with its exception instead.
        val authHeader = String.format("Bearer %s", sharedPrefsHelper.getAccessToken())
        webServices.getInAppOtp(authHeader, false)
        emit(Unit)
    }

    /**
     * Content is always requested with the "ru" locale.
     */
    override fun getById(id: String) =
        gQLServices.fetchContent(id, "ru")

    /**
     * filterNotNull drops any null BannerFlow emits, so collectors only ever receive non-null
     * banners.
     */
    override fun getContentSource(bannerId: String): Flow<Banner> = BannerFlow(getById(bannerId)).filterNotNull()

    /**
     * Verifies a phone OTP code.
     */
    fun verifyPhoneOtp(
        phone: String,
        otpCode: String,
        type: String,
        accessToken: String
    ): Flow<Any?> = flow {
        val otpRequest = PhoneOtp(phone, otpCode, type)
        // Uses the accessToken argument rather than the token stored in preferences, unlike
        // verifyPhoneNumber and updatePhoneNumber.
        val authHeader = String.format("Bearer %s", accessToken)
        emit(webServices.confirmOtp(otpRequest, authHeader))
    }

    /**
     * Calls confirmUpdatePhoneNumber, whereas updatePhoneNumberAsync below calls
     * updatePhoneNumber; both emit Unit once their call returns.
     */
    fun updatePhoneNumber(updatePhoneRequest: UpdatePhoneRequest): Flow<Unit> = flow {
        val authHeader = String.format("Bearer %s", sharedPrefsHelper.getAccessToken())
        webServices.confirmUpdatePhoneNumber(authHeader, updatePhoneRequest)
        emit(Unit)
    }

    /**
     * Returns the current user's LiveData.
     */
    override fun getUserLiveData(): LiveData<User> = usersLiveData

    /**
     * Registers the AppsFlyer ID, AppMetrica device ID and device ID with the GraphQL server.
     */
    fun registerAppMetrica(
        appsflyerId: String,
        appMetricaDeviceId: String,
        deviceId: String
    ) = gQLServices.reportDeviceMetrics(appsflyerId, appMetricaDeviceId, deviceId)

    /**
     * Fetches the user data from the GraphQL server and handles each response.
     *
     * @param trackLogin If true, the login is tracked for the user.
     * @param skipSync   If false, the user is also synced in the background.
     */
    override suspend fun updateUserDetails(trackLogin: Boolean, skipSync: Boolean) =
        gQLServices.fetchCustomer().map { response -> handleUserResponse(response, trackLogin, skipSync) }

    /**
     * Logs the user out and clears the user-scoped data.
     *
     * @param fullLogout If true, the stored credentials are cleared too.
     */
    override fun logout(fullLogout: Boolean) {
        // Only a full logout drops the authorized flag, the stored phone and the credentials.
        if (fullLogout) {
            SessionCleaner.clear(AcuvueApplication.getInstance())
            sharedPrefsHelper.setAuthorized(false)
            sharedPrefsHelper.setPhoneNumber("")
            sharedPrefsHelper.clearCredentials()
        }
        // The steps from here on run for both kinds of logout: the preferences user data, the
        // posted id and each sibling repository's cache.
        sharedPrefsHelper.clearUserData()
        // Posting a new id moves every user-scoped LiveData off the previous user's rows once the
        // post reaches the main thread.
        accountIdLiveData.postValue("")
        appointmentRepository.clear()
        purchaseRepository.clear()
        consumerLensesRepository.clear()
        ordersRepository.clear()
        notificationsRepository.clear()
        launchCleanup()
    }

    /**
     * Registers the user, sending the AppsFlyer UID, AppMetrica device ID hash and advertising ID.
     */
    fun registerUser(accessToken: String, user: User): Flow<Unit> = flow {
        // getAdvertisingId runs inside the flow, so if the advertising ID cannot be read its
        // exception ends the flow before register is called; deviceIdHash goes out as null if the
        // startup callback has not stored it yet.
        val authHeader = String.format("Bearer %s", accessToken)
        val request = user.toRegRequest(getAppsflyerUid(), deviceIdHash, getAdvertisingId())
        webServices.register(authHeader, request)
        emit(Unit)
    }

    /**
     * Builds offer items from vouchers and user information.
     *
     * @param vouchers       The list of vouchers to convert to offer items.
     * @param user           The user, for balance, fittings and communication permissions.
     * @param consumerLenses The consumer lenses for brand matching.
     * @return A list of VoucherItem objects representing all offers.
     */
    fun buildOffers(
        vouchers: List<Voucher>,
        user: User?,
        consumerLenses: List<ConsumerLenses>
    ): List<VoucherItem> {
        val balance = user?.balance ?: 0
        val hasFittings = user?.hasFittings() ?: false
        // Push counts as permitted when there is no user or the user has no permissions list.
        val pushPermitted = user?.commPermissions?.contains("PUSH_NOTIFICATION") ?: true
        val grouped = vouchers.groupBy { it.type }
        val items = ArrayList<VoucherItem>()

        // A user with zero balance and no vouchers gets an empty list: no header and no
        // placeholder.
        if (balance != 0 || vouchers.isNotEmpty()) {
            items.add(Header(R.string.promo_section_applied))

            // Collected apart from items so that an empty result can be replaced by a single
            // EmptyOffers item.
            val offerItems = ArrayList<VoucherItem>()
            // Same grouping, brand matching, welcome-2 filtering and Header2 rule as
            // offersLiveData.
            offerItems.addAll(grouped.filter { it.key == "CUSTOM" || it.key == "CASHBACK" }.values.flatMap { group ->
                group.map { vv ->
                    when {
                        matchesConsumerLenses(vv, consumerLenses) -> ImageVoucherItem(vv, buildVoucherImage(vv))
                        AcuvueApplication.instance.isFeatureThree -> NonFittedBrands(vv, buildVoucherImage(vv))
                        else -> ImageVoucherItem(vv, buildVoucherImage(vv))
                    }
                }.sortedByDescending { it.getOrder() }
            })

            offerItems.addAll(grouped.filter { it.key == "LOYALTY" }.values.flatMap { list ->
                list.filter {
                    if (it.isWelcome2) isWelcome2Eligible(user, list) else true
                }.map { voucher -> ImageVoucherItem(voucher, buildVoucherImage(voucher)) }
            })

            for (list in grouped.filter { it.key == "LOYALTY" }.values) {
                if (isWelcome2Eligible(user, list) && list.hasWelcome1Voucher()) {
                    offerItems.add(Header2)
                }
            }

            if (offerItems.isEmpty()) {
                items.addAll(listOf(EmptyOffers(pushPermitted)))
            } else {
                items.addAll(offerItems)
            }

            // NoFittings follows the offers whenever the user has no fittings, and also when there
            // is no user.
            if (!hasFittings) {
                items.add(NoFittings)
            }

            // Unlike offersLiveData, discounts here are not filtered by balance, come under their
            // own header, and each Discount receives false as its third argument.
            if (!grouped["discount"].isNullOrEmpty()) {
                items.add(Header(R.string.header_possible))
                items.addAll(grouped["discount"]?.map { voucher ->
                    Discount(voucher, balance, false)
                } ?: emptyList())
            }
        }
        // Example: balance 0, one CUSTOM voucher matching the user's lenses, one discount voucher
        // and a user with fittings give Header(applied), ImageVoucherItem, Header(possible),
        // Discount.
        return items
    }

    /**
     * Sets the number of dependents on the current user and saves the user.
     */
    suspend fun setDependentsCounter(dependentsCount: Int) {
        // The user LiveData only queries while it is observed, so its value may be null; then
        // nothing is written. Otherwise the held user object is changed in place before it is
        // saved.
        val user = usersLiveData.value
        if (user != null) {
            user.dependentsCounter = dependentsCount
        }
        updateUserDetailsInternal(user)
    }

    /**
     * Reads the earn-point info that saveEarnPointInfo writes during a sync.
     */
    suspend fun getVouchersAndPoints() =
        applicationDatabase.earnPointInfoDao().get()

    /**
     * Sends a forgot password request for the phone number.
     */
    fun forgotPasswordRequest(phoneNumber: String): Flow<Unit> = flow {
        // Built with the phone only; verifySmsCode adds the SMS code, and resetPassword adds the
        // code, the new password and the token.
        webServices.forgotPasswordPhone(ForgotPasswordRequest(phoneNumber))
        emit(Unit)
    }

    fun updatePhoneNumberAsync(updatePhoneRequest: UpdatePhoneRequest): Flow<Unit> = flow {
        val authHeader = String.format("Bearer %s", sharedPrefsHelper.getAccessToken())
        webServices.updatePhoneNumber(authHeader, updatePhoneRequest)
        emit(Unit)
    }

    /**
     * Sends a forgot password request verified with a reCAPTCHA token.
     */
    fun requestRecaptchaCode(phoneNumber: String, recaptchaToken: String): Flow<Unit> = flow {
        // The captcha token goes as its own argument, outside the request object.
        webServices.forgotPasswordPhoneReCaptcha(ForgotPasswordRequest(phoneNumber), recaptchaToken)
        emit(Unit)
    }

    /**
     * Updates the user on the server.
     */
    fun updateUserFlow(user: User): Flow<Unit> = flow {
        // Sends the whole user to updatePin with the stored token; nothing is written locally.
        val authHeader = String.format("Bearer %s", sharedPrefsHelper.getAccessToken())
        webServices.updatePin(authHeader, user)
        emit(Unit)
    }

    /**
     * Sends a forgot password request verified with a SmartCaptcha token.
     */
    fun requestSmartCaptchaCode(phoneNumber: String, smartCaptchaToken: String): Flow<Unit> = flow {
        webServices.forgotPasswordPhoneSmartCaptcha(ForgotPasswordRequest(phoneNumber), smartCaptchaToken)
        emit(Unit)
    }

    /**
     * Updates the user through the GraphQL server and saves the result.
     */
    fun updateUserWithOnboarding(user: User) =
        UserUpdateFlow(gQLServices.updateUserProfile(user), this, user)
            .onEach { updated -> updateUserDetailsInternal(updated) }

    /**
     * Verifies the SMS code sent for a password reset.
     */
    fun verifySmsCode(phoneNumber: String, smsCode: String): Flow<Unit> = flow {
        webServices.forgotPasswordSmsCode(ForgotPasswordRequest(phoneNumber, smsCode))
        emit(Unit)
    }

    /**
     * Submits onboarding step completion status to the GraphQL server.
     *
     * @param consumerOnboardingType The type of onboarding.
     * @param onboardingSteps        The onboarding steps with dates.
     */
    fun submitOnboarding(
        consumerOnboardingType: OnboardingTypeInput?,
        onboardingSteps: List<OnboardingStep?>?
    ): Flow<ApolloResponse<UpdateConsumerForOnboardingMutation.Data>> {
        // The mutation always carries exactly one ConsumerOnboardingInput holding the type and the
        // converted steps; a null step list stays null.
        val onboardingInputs = listOf(
            ConsumerOnboardingInput(
                ValueResults.toResult(consumerOnboardingType),
                ValueResults.toResult(toOnboardingStepInputs(onboardingSteps))
            )
        )
        val gqlResponseFlow = gQLServices.updateUserOnboarding(
            UpdateConsumerForOnboardingMutation(ValueResults.toResult(onboardingInputs))
        )
        // Read once, when the flow is built rather than when it is collected, so the user saved is
        // whoever was current at that moment.
        val userId = sharedPrefsHelper.getCurrentUserId()
        // combine emits once both flows have emitted: the stored user is saved again and the GraphQL
        // response, whose errors the caller maps, is passed on. Only the first stored user is taken,
        // since each save makes the user flow emit again.
        return gqlResponseFlow
            .combine(getUserFlowFor(userId).take(1)) { response, user -> updateUserDetailsInternal(user); response }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Resets the password using the SMS code.
     */
    fun resetPassword(
        phoneNumber: String,
        smsCode: String,
        password: String,
        token: String?
    ): Flow<Unit> = flow {
        // A null token is passed through unchanged.
        val request = ForgotPasswordRequest(phoneNumber, smsCode, password, token)
        webServices.forgotPasswordUpdate(request)
        emit(Unit)
    }

    /**
     * Updates the email of the user owning the access token.
     */
    fun linkEmailAccount(accessToken: String, email: String): Flow<Unit> = flow {
        // Uses the given token, like registerUser; emits Unit once verifyEmail returns.
        val authHeader = String.format("Bearer %s", accessToken)
        webServices.verifyEmail(authHeader, email)
        emit(Unit)
    }

    /**
     * Looks the user up by the id in preferences, which saveUserDetailsToPrefs rewrites on each
     * fetch, not by accountIdLiveData.
     */
    suspend fun getCurrentUserFromDb() =
        applicationDatabase.userDao().getUser(sharedPrefsHelper.getCurrentUserId())

    /**
     * Same preference-id lookup as getCurrentUserFromDb.
     */
    suspend fun getCurrentUserVouchers() =
        applicationDatabase.voucherDao().getVouchers(sharedPrefsHelper.getCurrentUserId())

    suspend fun getCurrentUserPurchases() =
        purchaseRepository.getPurchases(sharedPrefsHelper.getCurrentUserId())

    /**
     * The three login-code lookups emit the raw response untyped, leaving its meaning to the
     * caller.
     */
    fun requestPhoneNumberLookup(phone: String): Flow<Any?> = flow {
        emit(webServices.getLoginCode(PhoneNumber(phone)))
    }

    fun requestPhoneRecaptcha(phone: String, recaptchaToken: String): Flow<Any?> = flow {
        emit(webServices.getLoginCodeByReCaptcha(PhoneNumber(phone), recaptchaToken))
    }

    fun requestPhoneSmartCaptcha(phone: String, smartCaptchaToken: String): Flow<Any?> = flow {
        emit(webServices.getLoginCodeBySmartCaptcha(PhoneNumber(phone), smartCaptchaToken))
    }

    /**
     * Fetches the user from the GraphQL server and saves its details to preferences.
     */
    fun loadUser() =
        gQLServices.fetchCustomer()
            .map { response -> DataMapper.mapUserProfile(response) }
            .onEach { user -> saveUserDetailsToPrefs(user) }

    /**
     * Returns the mutable instance, so callers can post to it too.
     */
    fun getMyAcuvueCodeLiveData(): MutableLiveData<String> = myAcuvueCodeLiveData

    private fun saveAccountHistories(histories: List<AccountHistory>) {
        // The account id LiveData is posted to the main thread; right after login the stored id stands in.
        val userId = getAccountId() ?: sharedPrefsHelper.getCurrentUserId()
        // Nothing is inserted for an empty list, or when neither source yields an id.
        if (histories.isNotEmpty() && userId != null) {
            applicationDatabase.accountHistoryDao().insert(histories, userId)
        }
    }

    /**
     * Failures are caught and logged here, so UserDataSyncAction goes on with the remaining kinds
     * of data.
     */
    private fun saveAppointments(appointments: List<Appointment>) {
        try {
            appointmentRepository.insertAppointments(appointments)
            LogInstrumentation.d(TAG, "onSuccess - insertAppointmentsToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertAppointmentsToDB", e)
        }
    }

    private fun saveConfigurations(configurations: List<Configuration>) {
        try {
            // An empty or null list leaves both the table and the mode preference set from
            // ConfigUtils.getC2CMode untouched.
            if (!CollectionUtils.isNullOrEmpty(configurations)) {
                applicationDatabase.configurationDao().insert(configurations)
                sharedPrefsHelper.setC2CMode(ConfigUtils.getC2CMode(configurations))
                LogInstrumentation.d(TAG, "onSuccess - insertConfigurationsToDB")
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertConfigurationsToDB", e)
        }
    }

    private fun saveConsumerLenses(consumerLensesList: List<ConsumerLenses>) {
        try {
            consumerLensesRepository.insertConsumerLenses(consumerLensesList)
            LogInstrumentation.d(TAG, "onSuccess - insertConsumerLensesToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertConsumerLensesToDB", e)
        }
    }

    private fun saveEarnPointInfo(earnPointData: EarnPointInfo?) {
        try {
            // A null info writes nothing.
            earnPointData?.let { applicationDatabase.earnPointInfoDao().insert(it) }
            LogInstrumentation.d(TAG, "onSuccess - insertVouchersToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertVouchersToDB", e)
        }
    }

    /**
     * Stores whether the user has fittings and the first fitted brand, then saves the fittings.
     */
    private fun saveFittings(userFittings: List<Fitting>) {
        // These two preference writes sit outside the try, so an exception from
        // getFirstFittingBrandId reaches the caller; an empty list stores false and a null brand
        // id.
        sharedPrefsHelper.setHasFittings(userFittings.isNotEmpty())
        sharedPrefsHelper.setFittedBrandId(getFirstFittingBrandId(userFittings))
        try {
            if (userFittings.isNotEmpty()) {
                applicationDatabase.fittingDao().insert(userFittings)
                LogInstrumentation.d(TAG, "onSuccess - insertFittingsToDB")
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertFittingsToDB", e)
        }
    }

    private fun saveOrders(orders: List<Order>) {
        try {
            ordersRepository.insertOrders(orders)
            LogInstrumentation.d(TAG, "onSuccess - insertOrdersToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertOrdersToDB", e)
        }
    }

    /**
     * A null point is skipped without logging.
     */
    private fun savePoint(point: Point?) {
        point?.let {
            try {
                applicationDatabase.pointDao().insert(it)
                LogInstrumentation.d(TAG, "onSuccess - insertPointToDB")
            } catch (e: Exception) {
                LogInstrumentation.e(TAG, "onError - insertPointToDB", e)
            }
        }
    }

    private suspend fun savePurchasesInternal(purchases: List<Purchase>, userId: String) {
        try {
            purchaseRepository.insertPurchases(purchases, userId)
            LogInstrumentation.d(TAG, "onSuccess - insertPurchasesToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertPurchasesToDB", e)
        }
    }

    private suspend fun saveUserData(response: ApolloResponse<*>, user: User) =
        withContext(ioDispatcher) {
            // The user's data from the response: vouchers, fittings, histories, appointments, notifications, ...
            UserDataSyncAction(user, this@AccountViewModel, response)()
        }

    private suspend fun saveValdaRia(profile: ValdaRia) {
        try {
            valdaRiaRepository.insertValdaRia(profile)
            LogInstrumentation.d(TAG, "onSuccess - insertValdaRiaToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertValdaRiaToDB", e)
        }
    }

    /**
     * The in-memory pointAndVouchers is replaced even for an empty list, but the table is only
     * replaced when the list is non-empty.
     */
    private fun storeVouchers(vouchers: List<Voucher>, user: User) {
        val updated = PointAndVouchers()
        updated.balance = user.balance
        updated.vouchers = vouchers
        pointAndVouchers = updated
        try {
            if (!CollectionUtils.isNullOrEmpty(vouchers)) {
                applicationDatabase.voucherDao().replaceVouchers(vouchers, user.userId)
                LogInstrumentation.d(TAG, "onSuccess - insertVouchersToDB")
            }
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - insertVouchersToDB", e)
        }
    }

    /**
     * True only for a current wearer without fittings; a null user is never eligible.
     */
    private fun isEligibleForFittingOffer(user: User?): Boolean {
        return user != null && (user.isCurrentWearers && !user.hasFittings())
    }

    /**
     * True if no voucher is a welcome-2 voucher and at least one is a welcome-1 voucher.
     */
    private fun List<Voucher>.hasWelcome1Voucher(): Boolean {
        // Example: [welcome-1, plain] gives true, [welcome-1, welcome-2] gives false, and an empty
        // list gives false.
        if (any { it.isWelcome2 }) return false
        for (voucher in this) {
            if (voucher.isWelcome1) return true
        }
        return false
    }

    /**
     * True if the user is not eligible for the fitting offer and no voucher is a welcome-solutions voucher.
     */
    private fun isWelcome2Eligible(user: User?, vouchers: List<Voucher>): Boolean {
        // Example: a current wearer without fittings is never eligible; anyone else is eligible
        // unless a voucher in the list is a welcome-solutions one, so an empty list gives true.
        return if (isEligibleForFittingOffer(user)) {
            false
        } else {
            vouchers.none { it.isWelcomeSolutions }
        }
    }

    /**
     * Example: two errors give the attributes value0 and value1 holding their messages in order. A
     * null list sends nothing, and an empty list sends the event with no attributes.
     */
    private fun reportUpdateErrors(errors: List<Error>?) {
        errors?.let { errorList ->
            val errorAttributes = LinkedHashMap<String, String?>()
            for ((index, error) in errorList.withIndex()) {
                errorAttributes["value$index"] = error.message
            }
            analyticsTracker.trackEventWithValue("UpdateUserDetails_Error", errorAttributes)
        }
    }

    private fun matchesConsumerLenses(
        voucher: Voucher,
        consumerLenses: List<ConsumerLenses>?
    ): Boolean {
        // Missing rules or products give an empty brand list, which containsCommonBrand treats as
        // no match even though ARL is added below.
        val productBrands = voucher.rules.matchAmountWithProductRule?.products?.map { it.brand } ?: emptyList<String>()
        // A fresh mutable list, so ARL can be appended without touching the caller's lenses.
        val consumerBrands: MutableList<String?> = consumerLenses?.map { it.brandId }?.toMutableList() ?: ArrayList<String?>()
        // "ARL" always counts as one of the consumer's brands
        consumerBrands.add("ARL")
        return containsCommonBrand(productBrands, consumerBrands)
    }

    /**
     * Returns null for a null list; otherwise every step, even a null one, yields one
     * OnboardingStepInput, so size and order are kept.
     */
    private fun toOnboardingStepInputs(steps: List<OnboardingStep?>?): List<OnboardingStepInput>? {
        return steps?.map { step ->
            OnboardingStepInput(
                ValueResults.toResult(OnboardingStatusInput.safeValueOf(step?.onboardingStatus?.rawValue ?: "")),
                ValueResults.toResult(step?.dateTime)
            )
        }
    }

    /**
     * Saves the user from the response and its data; returns null if the response has no user.
     */
    private suspend fun handleUserResponse(response: ApolloResponse<*>, trackLogin: Boolean, skipSync: Boolean): Unit? =
        withContext(ioDispatcher) {
            val user = getUserFromFlow(response) ?: return@withContext null
            // Preferences come first, so the stored current user id already names this user when
            // the sync's saveAccountHistories falls back to it.
            saveUserDetailsToPrefs(user)
            // Besides the inserts, this posts the user's id through PointsLiveData and switches
            // the user-scoped LiveData to this user.
            UserInsertAction(user, this@AccountViewModel)()
            if (!skipSync) {
                // The insert is launched on the class scope, not as a child of coroutineScope, so
                // its failure does not reach this caller.
                syncUserInBackground(user)
            }
            // After every insert of the user: replacing the user row cascades to its vouchers, fittings, ...
            saveUserData(response, user)
            // Runs last, after every save, and does something only when trackLogin is true.
            trackLoginIfNeeded(user, trackLogin)
        }

    private fun launchCleanup() {
        CoroutineScope(SupervisorJob()).launch {
        }
    }

    /**
     * Saves the user's details to preferences and publishes the MyAcuvue code.
     */
    private fun saveUserDetailsToPrefs(user: User?) {
        // The stored user name is firstName and lastName joined by one space; for example, "A" and
        // "B" give "A B".
        if (user != null) {
            sharedPrefsHelper.setDependentsCounter(user.dependentsCounter)
            sharedPrefsHelper.setCurrentUserId(user.userId)
            sharedPrefsHelper.setPhoneNumber(user.phoneNumber)
            sharedPrefsHelper.setClExperience(user.clExperience)
            sharedPrefsHelper.setUserName(user.firstName + " " + user.lastName)
            sharedPrefsHelper.setMyAcuvueId(user.myAcuvueId)
            sharedPrefsHelper.setMyAcuvueCode(user.myAcuvueCode)
            sharedPrefsHelper.setMyAcuvueCodeExpTime(user.myAcuvueCodeExpTime)
            sharedPrefsHelper.setAecAvailable(user.isAecAvailable)
            sharedPrefsHelper.setCvAvailable(user.isCvAvailable)
            sharedPrefsHelper.setHasDependents(user.isHasDependents)
            sharedPrefsHelper.setStoreGroupCode(user.storeGroupCode)
            // Posted, so main-thread observers see the new code only after this returns.
            getMyAcuvueCodeLiveData().postValue(user.myAcuvueCode)
        }
    }

    private fun trackLoginIfNeeded(user: User?, shouldTrackLogin: Boolean) {
        if (user != null && shouldTrackLogin) {
            AppEventTracker.trackLogin(user.myAcuvueId)
            sharedPrefsHelper.setLoginTracked(true)
        }
    }

    private fun updateAccountHistories(
        type: String,
        calendarsResponse: ApolloResponse<*>,
        histories: List<AccountHistory>
    ) {
        // Rows of this type are deleted before the new list is saved, so an empty list clears that
        // type's history. Without a profile id nothing is deleted or saved.
        try {
            val profileId = DataMapper.getProfileId(calendarsResponse)
            if (profileId != null) {
                if (CollectionUtils.isNullOrEmpty(histories)) {
                    applicationDatabase.accountHistoryDao().deleteByType(profileId, type)
                } else {
                    applicationDatabase.accountHistoryDao().deleteByType(profileId, type)
                    // saveAccountHistories inserts under the account id or the stored id, not
                    // under profileId.
                    saveAccountHistories(histories)
                }
            }
            LogInstrumentation.d(TAG, "onSuccess - updateAccountHistoriesForType: $type")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - updateAccountHistoriesForType: $type", e)
        }
    }

    /**
     * Example: brands [A, B] and consumer brands [C, ARL, B] share B, so the result is true; an
     * empty brands list gives false whatever the consumer brands.
     */
    private fun containsCommonBrand(brands: List<String?>, consumerBrands: List<String?>): Boolean {
        return brands.isNotEmpty() && consumerBrands.toSet().intersect(brands.toSet()).isNotEmpty()
    }

    private fun updateAppointmentDates(calendarsResponse: ApolloResponse<*>) {
        try {
            // A null mapping result throws at !!, and the catch below logs it, leaving the dates
            // table and the preferences unchanged.
            val appointments = DataMapper.mapAppointmentDates(calendarsResponse)
            applicationDatabase.appointmentDatesDao().insert(appointments!!)
            // The preferences change only after the insert succeeds.
            updateControlAndAnnualDates(appointments)
            LogInstrumentation.d(TAG, "onSuccess - updateAppointmentCalendarDates")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - updateAppointmentCalendarDates", e)
        }
    }

    /**
     * True if the first error's message contains the "CS.MS_001" code.
     */
    private fun hasCleanupCode(errors: List<Error>): Boolean {
        // Only the first error is inspected; an empty list throws IndexOutOfBoundsException.
        return errors[0].message.contains("CS.MS_001")
    }

    private fun getUserFromFlow(gqlResponse: ApolloResponse<*>): User? {
        return DataMapper.mapUserProfile(gqlResponse)
    }

    private suspend fun syncUserInBackground(user: User) {
        coroutineScope {
            scope.launch(Dispatchers.IO) {
                // join makes the caller wait until the insert finishes, even though the insert
                // runs in scope.
                applicationDatabase.userDao().insert(user)
            }.join()
        }
    }

    /**
     * Image request for the voucher's image with the bearer token, or null if it has no image.
     */
    private fun buildVoucherImage(voucher: Voucher): GlideUrl? {
        // A null or empty image gives null. Otherwise the Authorization header is built from the
        // stored token at this moment, so an item keeps the token it was built with.
        val image: CharSequence? = voucher.image
        if (image != null && image.length != 0) {
            val authHeader = String.format("Bearer %s", sharedPrefsHelper.getAccessToken())
            val headers = com.bumptech.glide.load.model.LazyHeaders.Builder().addHeader("Authorization", authHeader).build()
            return GlideUrl(voucher.image, headers)
        }
        return null
    }

    /**
     * Cold: each collection repeats the insert and then emits Unit; createUserFlow maps that Unit
     * to the user.
     */
    private fun insertUserFlow(user: User): Flow<Unit> = flow {
        applicationDatabase.userDao().insert(user)
        emit(Unit)
    }

    /**
     * Stores the max end dates of the first control visit and first annual eye check.
     */
    private fun updateControlAndAnnualDates(calendars: List<AppointmentDates>) {
        // Example: calendars [annual, control1, control2] store control1's and annual's
        // maxEndDate.
        val controlVisitCalendar = calendars.filter { it.isControlVisit }
        if (controlVisitCalendar.isNotEmpty()) {
            sharedPrefsHelper.setControlVisitMaxEndDate(controlVisitCalendar[0].maxEndDate)
        }
        val annualEyeCalendar = calendars.filter { it.isAnnualEyeCheck }
        if (annualEyeCalendar.isNotEmpty()) {
            sharedPrefsHelper.setAnnualEyeCheckMaxEndDate(annualEyeCalendar[0].maxEndDate)
        }
    }

    private fun deleteNotificationsForUser(userId: String) {
        try {
            applicationDatabase.notificationDao().deleteForUser(userId)
            LogInstrumentation.d(TAG, "onSuccess - deleteNotificationsForUser")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - deleteNotificationsForUser", e)
        }
    }

    private fun updateNotificationsForUser(notifications: List<Notification>, userId: String) {
        try {
            applicationDatabase.notificationDao().updateForUser(notifications, userId)
            LogInstrumentation.d(TAG, "onSuccess - updateNotificationsForUser")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - updateNotificationsForUser", e)
        }
    }

    /**
     * Deletes the user's notifications if the list is empty, otherwise updates them.
     */
    private fun updateNotificationsToDb(notifications: List<Notification>, userId: String) {
        try {
            // An empty list from the response removes the user's stored notifications instead of
            // keeping the old ones.
            if (notifications.isEmpty()) {
                deleteNotificationsForUser(userId)
            } else {
                updateNotificationsForUser(notifications, userId)
            }
            LogInstrumentation.d(TAG, "onSuccess - updateNotificationsToDB")
        } catch (e: Exception) {
            LogInstrumentation.e(TAG, "onError - updateNotificationsToDB", e)
        }
    }

    /**
     * Same null skip and ioDispatcher insert as saveUser; setDependentsCounter,
     * updateUserWithOnboarding, submitOnboarding and updateUserOnServer all save through here.
     */
    private suspend fun updateUserDetailsInternal(user: User?) {
        withContext(ioDispatcher) {
            if (user != null) {
                applicationDatabase.userDao().insert(user)
            }
        }
    }

    /**
     * Returns the advertising ID, or "0" if it is not available.
     */
    private suspend fun getAdvertisingId(): String = suspendCoroutine { continuation ->
        try {
            // getAdvertisingIdInfo is a blocking call, and the continuation resumes before
            // suspendCoroutine returns, so this runs on the caller's thread without suspending. A
            // null id becomes "0", and an exception reaches the caller.
            val id = AdvertisingIdClient.getAdvertisingIdInfo(AcuvueApplication.getInstance()).id
            continuation.resume(id ?: "0")
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }

    private fun getAppsflyerUid(): String? {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(AcuvueApplication.getInstance())
    }

    /** Brand ID of the first fitted brand of the first fitting in SORT_BY_OLDEST_NEWEST order. */
    private fun getFirstFittingBrandId(userFittings: List<Fitting>): String? {
        if (userFittings.isEmpty()) return null
        // The sort returns a new list, leaving the caller's order alone; a first fitting with no
        // fitted brands throws IndexOutOfBoundsException.
        return userFittings.sortedWith(Fitting.SORT_BY_OLDEST_NEWEST)[0].fittedBrands[0].brandId
    }

    /**
     * Refreshes the user-scoped data by publishing a user id again.
     */
    class PointsLiveData(private val accountIdLiveData: MutableLiveData<String>) {
        /**
         * Posts rather than sets, so it can be called off the main thread; load is the same call.
         */
        fun refresh(userId: String) = accountIdLiveData.postValue(userId)

        fun load(userId: String) = refresh(userId)
    }

    /**
     * Shares accountIdLiveData, so a refresh re-points every user-scoped LiveData in this class,
     * not just one.
     */
    private val pointsLiveData = PointsLiveData(accountIdLiveData)

    /** true: full logout (credentials and phone dropped); false: the session only. */
    override fun setLoggedIn(fullLogout: Boolean) = logout(fullLogout)

    /** The authorized flag kept in the preferences. */
    var loggedIn: Boolean
        get() = sharedPrefsHelper.isAuthorized()
        /**
         * Nothing is cached: the getter always re-reads preferences and the setter writes straight
         * through.
         */
        @JvmName("setAuthorized") set(value) = sharedPrefsHelper.setAuthorized(value)

    /**
     * The same LiveData that getUserLiveData returns.
     */
    override val status: LiveData<User>
        get() = usersLiveData

    /** Publishes the stored current user id again. */
    override fun clearSession() = loadCurrentUserId()

    /**
     * getCurrentAccountId and currentAccountId both return getAccountId's posted value, which is
     * null until the first post reaches the main thread.
     */
    fun getCurrentAccountId(): String? = getAccountId()

    val currentAccountId: String?
        @JvmName("currentAccountId") get() = getAccountId()

    fun getUserInfoFlow(userId: String) = getUserFlowFor(userId)

    fun getFittings(userId: String) = getFittingsFlowFor(userId)

    suspend fun getCurrentUserNotifications() = getCurrentUserVouchers()

    /** Fetches the user from the server and saves it. */
    fun observeUserAccount(): Flow<Unit?> = flow { emitAll(updateUserDetails(false, true)) }

    /** Saves the updated user (its server-side change is already confirmed). */
    suspend fun updateUserOnServer(user: User?) = updateUserDetailsInternal(user)

    /**
     * Collects source through a UserCollector wrapped around the downstream collector.
     */
    private class SyncFlowMapper(private val source: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            source.collect(UserCollector(collector) as FlowCollector<Any?>)
        }
    }

    /**
     * Runs one sync of a fetched response into storage in a fixed order. Each step maps one kind
     * of data for the user from the response and hands it to the matching save helper on the
     * owning AccountViewModel, and a null user returns null before any step.
     */
    private class UserDataSyncAction(
        private val user: User?,
        private val syncRepository: AccountViewModel,
        private val graphQLServices: ApolloResponse<*>
    ) {
        suspend operator fun invoke(): Unit? {
            val user = user ?: return null
            syncRepository.sharedPrefsHelper.setAecAvailability(user.isAecAvailable)
            syncRepository.sharedPrefsHelper.setCvAvailability(user.isCvAvailable)

            val earnPointInfo = DataMapper.mapEarnPointInfo(graphQLServices)
            syncRepository.saveEarnPointInfo(earnPointInfo)

            val vouchers = DataMapper.mapVouchers(graphQLServices, user.userId)
            // storeVouchers also takes the user, for its balance and its id.
            syncRepository.storeVouchers(vouchers, user)

            val configs = DataMapper.mapConfigurationsByUser(graphQLServices,user.userId)
            syncRepository.saveConfigurations(configs)

            val point = DataMapper.mapPoint(graphQLServices,user.userId)
            syncRepository.savePoint(point)

            val valdaRia = DataMapper.mapValdaRiaQuery(graphQLServices, user.userId)
            syncRepository.saveValdaRia(valdaRia)

            val consumerLenses = DataMapper.mapConsumerLensesResult(graphQLServices, user.userId)
            syncRepository.saveConsumerLenses(consumerLenses)

            val orders = DataMapper.mapCustomerOrders(graphQLServices, user.userId)
            syncRepository.saveOrders(orders)

            // Fittings come from the user model rather than a DataMapper call, and this is the one
            // step whose preference writes are outside a try.
            syncRepository.saveFittings(user.getFittings())

            val appointment = DataMapper.mapAllAppointments(graphQLServices)
            syncRepository.saveAppointments(appointment)

            val purchases = DataMapper.mapPurchases(graphQLServices, user.userId)
            syncRepository.savePurchasesInternal(purchases,user.userId)

            val purchasesNotifications = DataMapper.mapNotifications(graphQLServices, user.userId)
            syncRepository.updateNotificationsToDb(purchasesNotifications, user.userId)

            // The POINTS, FITTING, APPOINTMENT and BIRTHDAY passes each delete and rewrite only
            // the rows of their own type.
            val pointsHistory = DataMapper.mapPointsHistory(graphQLServices)
            syncRepository.updateAccountHistories("POINTS", graphQLServices, pointsHistory)

            val fittingAccountHistory = DataMapper.mapFittingHistory(graphQLServices)
            syncRepository.updateAccountHistories("FITTING", graphQLServices, fittingAccountHistory)

            val appointmentAccountHistory = DataMapper.mapAppointmentList(graphQLServices)
            syncRepository.updateAccountHistories("APPOINTMENT", graphQLServices, appointmentAccountHistory)

            val birthdayApptsAccountHistory = DataMapper.mapAppointmentList(graphQLServices)
            syncRepository.updateAccountHistories("BIRTHDAY", graphQLServices, birthdayApptsAccountHistory)

            // Runs last; its failures are logged inside and do not undo the steps before it.
            syncRepository.updateAppointmentDates(graphQLServices)
            return Unit
        }
    }

    /**
     * A null user returns null before any write. Insert failures are caught and logged, so
     * handleUserResponse carries on with the data sync.
     */
    private class UserInsertAction(private val user: User?, private val accountViewModel: AccountViewModel) {
        suspend operator fun invoke(): Int? {
            val user = user ?: return null
            return try {
                accountViewModel.saveUser(user)
                accountViewModel.applicationDatabase.userDao().insert(user)
                // Posted after the writes, so the switchMaps re-query once the user row is there.
                accountViewModel.pointsLiveData.load(user.userId)
                LogInstrumentation.d(AccountViewModel.getTag(), "onSuccess - insertUserToDB")
            } catch (e: Exception) {
                LogInstrumentation.e(AccountViewModel.getTag(), "onError - insertUserToDB", e)
            }
        }
    }

    /**
     * Reports the AppsFlyer id, the startup hash and the advertising ID to the server, but only
     * once the hash is known and either it differs from the user's stored one or the advertising
     * ID has changed.
     */
    private class AnalyticsUpdateAction(
        private val accountViewModel: AccountViewModel,
        private val user: User?
    ) {
        suspend operator fun invoke() {
            val appsFlyerId: String? = accountViewModel.getAppsflyerUid()
            // Falls back to the Android ID when the advertising ID cannot be read
            val adId: String = try {
                accountViewModel.getAdvertisingId()
            } catch (ex: Throwable) {
                Settings.Secure.getString(AcuvueApplication.getInstance().contentResolver, "android_id") ?: "0"
            }
            // Returns without any report until the startup callback has stored a hash.
            val deviceId = accountViewModel.deviceIdHash ?: return
            // Example: a hash equal to user.appmetricaDeviceId and a stored device id equal to
            // adId send nothing; a changed adId alone is enough to report again.
            if (deviceId == user?.appmetricaDeviceId &&
                accountViewModel.sharedPrefsHelper.getDeviceId() == adId
            ) return
            // Stored before the call, so even when the report fails the check above compares
            // against the new id next time.
            accountViewModel.sharedPrefsHelper.setDeviceId(adId)
            try {
                // collect runs the cold flow; its errors are logged here and not rethrown.
                accountViewModel.registerAppMetrica(appsFlyerId ?: "", deviceId, adId).collect()
            } catch (e: Throwable) {
                LogInstrumentation.e(AccountViewModel.getTag(), "updateConsumerForAnalytics failed: ${e.message}", e)
            }
        }
    }

    /**
     * Static bridges that let code outside the class reach its private members.
     */
    companion object {
        private val TAG: String = AccountViewModel::class.java.simpleName

        fun getTag(): String = TAG

        fun getDatabase(repository: AccountViewModel) = repository.applicationDatabase

        fun getPointsLiveData(repository: AccountViewModel) = repository.pointsLiveData

        /**
         * The user is emitted only after its insert has completed.
         */
        fun createUserFlow(repository: AccountViewModel, user: User): Flow<User> =
            repository.insertUserFlow(user).map { user }

        fun hasCleanupCodeStatic(repository: AccountViewModel, errors: List<Error>) = repository.hasCleanupCode(errors)

        fun onUpdateUserDetailsError(repository: AccountViewModel, errors: List<Error>?) = repository.reportUpdateErrors(errors)

        /**
         * Runs the full response handling first (preferences, inserts, data sync), then maps the
         * profile again from the same response for the return value.
         */
        suspend fun loadUserDataFlow(repository: AccountViewModel, response: ApolloResponse<*>, trackLogin: Boolean, skipSync: Boolean): User {
            repository.handleUserResponse(response, trackLogin, skipSync)
            return DataMapper.mapUserProfile(response)
        }
    }
}
