/*
 * Builds an onboarding progress banner and a three-tile step list for the signed-in user, and
 * records step-completion flags in preferences as it goes. combinedFlow merges eight repository
 * sources, seven of them keyed by the stored user id, into one OnboardingConditions value. Callers
 * pass that value to bannerFor, which writes flags through applyConditions and then picks at most
 * one LinkCard in buildBanner, or to emitItems, which sends RedirectItem tiles on bannerEvents.
 * loadUserInfo and buildBanner cache currentUser, and the eligibility checks, the purchase tile
 * title and updateOnboarding all read that cache. updateOnboarding submits a new onboarding step
 * and reports the result through conditionState and onboardingStatusState; checkUserDialog reports
 * a user-details refresh through userDialogState, and reset clears these three states.
 */
package app.onboarding

import android.app.Application
import android.os.Parcelable
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.brand.AppPreferences
import app.brand.DateTimes
import app.brand.LocalizedPlurals
import app.phone.Resource
import app.recaptcha.BaseViewModel
import app.repository.AccountViewModel
import app.repository.AppointmentViewModel
import app.repository.ConsumerDataRepository
import app.repository.OrderRepository
import com.draledor.acuvue.consumer.R
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.AppointmentDates
import com.draledor.acuvue.consumer.data.models.Fitting
import com.draledor.acuvue.consumer.data.models.OnboardingStep
import com.draledor.acuvue.consumer.data.models.Order
import com.draledor.acuvue.consumer.data.models.Purchase
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.data.models.Voucher
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.OnboardingTypeInput
import com.draledor.acuvue.consumer.type.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalDate
import com.apollographql.apollo3.api.ApolloResponse

/**
 * The injected dispatcher is used only by checkUserDialog; loadUserInfo and updateOnboarding run
 * on the shared launchContext instead.
 */
class OnboardingViewModel(
    private val application: Application,
    private val userRepository: AccountViewModel,
    private val ordersRepository: OrderRepository,
    private val appointmentRepository: AppointmentViewModel,
    private val purchaseRepository: ConsumerDataRepository,
    private val prefsHelper: AppPreferences,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel(application) {

    /**
     * Cached user, set by each emission collected in loadUserInfo and by every buildBanner call.
     * It stays null until one of those runs, and while it is null isCurrentUserEligible returns
     * false and updateOnboarding submits only the new step.
     */
    private var currentUser: User? = null

    /**
     * Created with no replay and no extra buffer, so emit suspends until current subscribers take
     * the list, and a list emitted while nothing collects is dropped.
     */
    val bannerEvents = MutableSharedFlow<List<RedirectItem>>()

    /**
     * Holds Initial until updateOnboarding maps a submit response or catches a failure; reset puts
     * it back to Initial.
     */
    private val conditionState = MutableStateFlow<ConditionState>(ConditionState.Initial)
    val conditionStateFlow = conditionState.asStateFlow()

    /**
     * Holds the status most recently submitted with a Success result; it is null before any such
     * submit and after reset.
     */
    private val onboardingStatusState = MutableStateFlow<OnboardingStatus?>(null)
    val onboardingStatusFlow = onboardingStatusState.asStateFlow()

    /**
     * Three-valued: null while a check is pending or after reset, true once updateUserDetails
     * emits, and false when that flow throws.
     */
    private val userDialogState = MutableStateFlow<Boolean?>(null)
    val userDialogFlow = userDialogState.asStateFlow()

    /**
     * Lazy, so the stored user id is read the first time combinedFlow or updateUserId touches this
     * flow, not at construction. Because a StateFlow ignores a value equal to the current one,
     * setting the same id again does not restart the per-user sources.
     */
    private val userIdState by lazy { MutableStateFlow(prefsHelper.currentUserId) }

    /**
     * Lazy and cold: the sources start only when the flow is collected, and each collector gets
     * its own subscriptions. combine emits nothing until all eight sources have emitted at least
     * once, then emits again whenever any of them changes. The control-visit dates source is not
     * keyed by user id, so switching users never restarts it.
     */
    val combinedFlow by lazy {
        // The transform gets the latest values as an untyped array in argument order: 0 dates, 1
        // user, 2 appointments, 3 completed appointments, 4 purchase, 5 orders, 6 vouchers, 7
        // fittings. The casts are unchecked, so reordering the sources means changing the indices
        // as well. Each flatMapLatest drops the previous user's subscription when userIdState
        // changes.
        combine(
            appointmentRepository.getControlVisitFlow(),
            userIdState.flatMapLatest { userRepository.getUserFlowFor(it) },
            userIdState.flatMapLatest { appointmentRepository.getUserAppointmentsFlow(it) },
            userIdState.flatMapLatest { appointmentRepository.getCompletedAppointmentsFlow(it) },
            userIdState.flatMapLatest { purchaseRepository.getAppointmentsFlow(it) },
            userIdState.flatMapLatest { ordersRepository.observeOrdersByUser(it) },
            userIdState.flatMapLatest { AccountViewModel.getDatabase(userRepository).voucherDao().observeVoucherFlow(it) },
            userIdState.flatMapLatest { userRepository.getFittings(it) },
        ) { values ->
            val user = values[1] as User?
            OnboardingConditions(
                user = user,
                fitting = values[7] as List<Fitting>?,
                appointments = values[2] as List<Appointment>?,
                allAppointments = values[3] as List<Appointment>?,
                purchase = values[4] as Purchase?,
                orders = values[5] as List<Order>?,
                vouchers = values[6] as List<Voucher>?,
                isControlVisitExpired = isDatesEligible(user, values[0] as AppointmentDates?),
            )
        }
    }

    /**
     * Reads only the last step of the last onboarding record of the cached user. A null user, no
     * records or an empty step list all give false.
     */
    fun isCurrentUserEligible(): Boolean {
        return currentUser?.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.ELIGIBLE
    }

    /**
     * Posts loading, then caches and posts each emitted user. launchContext lets only one of this
     * and updateOnboarding execute at a time, although they can still interleave at suspension
     * points.
     */
    fun loadUserInfo() = viewModelScope.launch(launchContext) {
        liveData.postValue(Resource.loading(null))
        // catch only sees failures from upstream. After it posts the error the flow completes
        // normally, so the collection below ends without throwing.
        val flow = userRepository.getUserInfoFlow(prefsHelper.currentUserId)
            .catch { liveData.postValue(Resource.error(it.message, null)) }

        // Keeps collecting until viewModelScope is cancelled, so currentUser follows every later
        // change to the stored user.
        flow.collectLatest { user ->
            currentUser = user
            liveData.postValue(Resource.success(user))
        }
    }

    /**
     * A null user returns null before any preference flag is written. Otherwise the flags are
     * written first and the card is chosen afterwards, in that order.
     */
    fun bannerFor(conditions: OnboardingConditions): LinkCard? {
        if (conditions.user == null) {
            return null
        } else {
            applyConditions(conditions)
        }

        // Null vouchers become an empty list and a null expiry flag counts as not expired, so
        // buildBanner never sees nulls in these two arguments.
        return buildBanner(
            conditions.user, conditions.fitting, conditions.appointments,
            conditions.allAppointments, conditions.purchase, conditions.orders,
            conditions.vouchers ?: listOf(),
            conditions.isControlVisitExpired ?: false,
        )
    }

    /**
     * A value that is not an ApolloResponse has a null errors list and falls into the first
     * branch. A response is ErrorNotEligible when any error message contains the not-eligible
     * code, so errors [other, "...GQ.CONSUMER_NOT_ELIGIBLE_FOR_ONBOARDING_TRANSACTION..."] map to
     * ErrorNotEligible. Any other non-empty error list maps to ErrorAny.
     */
    private fun mapError(response: Any?): ConditionState {
        return when {
            (response as? ApolloResponse<*>)?.errors.isNullOrEmpty() -> ConditionState.Success
            (response as? ApolloResponse<*>)?.errors?.any {
                it.message.contains("GQ.CONSUMER_NOT_ELIGIBLE_FOR_ONBOARDING_TRANSACTION")
            } == true -> ConditionState.ErrorNotEligible
            else -> ConditionState.ErrorAny
        }
    }


    /**
     * Newcomer first tile. The first three branches need no fitting, so any fitting gives the
     * check item whatever the appointment state. The expired branch and the fallback build the
     * same padlock item, pointing to the ECP locator with a message link to fitting details.
     */
    private fun fittingItem(firstFitting: Fitting?, firstAppointment: Appointment?): RedirectItem {
        val fittingTitle = R.string.onboarding_fitting_title

        return when {
            (firstFitting == null && firstAppointment?.isExpired == true) -> {
                val warn = application.getString(R.string.onboarding_expired_message)
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    fittingTitle,
                    warn,
                    null,
                    redirectTo = BannerDestination.ECP_LOCATOR,
                    redirectToFromMessage = BannerDestination.FITTING_DETAILS
                )
            }

            // A null day, month, time and clinic text becomes an empty message, not a missing one.
            firstFitting == null && firstAppointment?.isConfirmed == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    R.string.onboarding_fitting_title_confirmed,
                    firstAppointment.appointmentDayMonthTimeClinic ?: "",
                    null,
                    redirectTo = BannerDestination.APPOINTMENT_DETAILS
                )
            }
            firstFitting == null && firstAppointment?.isUnconfirmed == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    R.string.onboarding_fitting_title_unconfirmed,
                    firstAppointment.appointmentDayMonthTimeClinic ?: "",
                    null,
                    redirectTo = BannerDestination.APPOINTMENT_DETAILS
                )
            }
            firstFitting != null -> {
                // Writes the flag only when it is unset, so building the tile again does not
                // repeat the write; unlike applyConditions, this path does not set the dialog
                // marker.
                if (!prefsHelper.getOrderStatus(FlagKey.FITTING)) prefsHelper.setOrderStatus(FlagKey.FITTING, true)
                RedirectItem.CodeItem(
                    R.drawable.ic_check,
                    fittingTitle,
                )
            }

            else -> {
                val warn = application.getString(R.string.onboarding_expired_message)
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    fittingTitle,
                    warn,
                    null,
                    redirectTo = BannerDestination.ECP_LOCATOR,
                    redirectToFromMessage = BannerDestination.FITTING_DETAILS
                )
            }
        }
    }

    /**
     * Three states in order: a fitting without a purchase gives an open flag to the purchase
     * screen, any purchase gives the check item even without a fitting, and anything else gives a
     * locked message. In both warning cases the text is the bonus message built from the end date
     * of the first isWelcome1 voucher, or null when there is no such voucher or it has no end
     * date.
     */
    private fun purchaseItem(
        hasFitting: Boolean,
        purchase: Purchase?,
        vouchers: List<Voucher>?
    ): RedirectItem {
        // The title comes from the cached currentUser, not from the conditions' user, and it falls
        // back to the regular title while currentUser is null.
        val purchaseTitle =
            if (currentUser?.isNewcomer == true) R.string.onboarding_bonus_title_newcomer
            else R.string.onboarding_bonus_title

        return if (hasFitting && purchase == null) {
            val warn = vouchers
                ?.firstOrNull { it.isWelcome1 }
                ?.endDate
                ?.let {
                    application.resources.getString(
                        R.string.onboarding_bonus_message,
                        it
                    )
                }

            RedirectItem.FlagItem(
                R.drawable.img_padlock,
                purchaseTitle,
                warn,
                null,
                redirectTo = BannerDestination.PURCHASE,
                redirectToFromMessage = BannerDestination.MY_BONUS
            )
        } else if (purchase != null) {
            val bonusStatus = prefsHelper.getOrderStatus(FlagKey.PURCHASE)
            if (!bonusStatus) prefsHelper.setOrderStatus(FlagKey.PURCHASE, true)

            RedirectItem.CodeItem(R.drawable.ic_check, purchaseTitle)
        } else {
            val warn = vouchers
                ?.firstOrNull { it.isWelcome1 }
                ?.endDate
                ?.let {
                    application.resources.getString(
                        R.string.onboarding_bonus_message,
                        it
                    )
                }
            RedirectItem.MessageItem(R.drawable.img_lock, purchaseTitle, warn, redirectToFromMessage = BannerDestination.MY_BONUS)
        }
    }

    /**
     * Current-wearer third tile. A stored voucher count of -1 counts as unset: stored -1 with
     * three vouchers gives copyCount 3, null vouchers give 0, and a stored 5 gives 5 whatever the
     * list holds. The branches run in order, so orders [FULFILLED, NEW] match NEW before
     * FULFILLED. Without a purchase the result is always the locked message.
     */
    private fun orderCard(
        hasPurchase: Boolean,
        orders: List<Order>?,
        vouchers: List<Voucher>?,
    ): RedirectItem {
        val orderTitle = R.string.onboarding_order_title
        val voucherCount = prefsHelper.getVoucherCountOnboarding()
        val copyCount: Int = if (voucherCount != -1) voucherCount else vouchers?.size ?: 0
        return when {
            // With a purchase but no orders, the tile offers order creation with the voucher count
            // text.
            hasPurchase && orders.isNullOrEmpty() -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    orderTitle,
                    LocalizedPlurals.instance.getRussianQuantity(
                        application,
                        R.plurals.c2c_order_conititons_bonus_plurals,
                        copyCount,
                        copyCount
                    ),
                    null,
                    redirectTo = BannerDestination.C2C_ORDER_CREATION,
                    redirectToFromMessage = BannerDestination.MY_BONUS
                )
            }

            // Only the first order's status is tested for cancellation, so orders [NEW, CANCELED]
            // skip this branch and land on NEW.
            hasPurchase && (orders?.firstOrNull()?.status == "CANCELED") -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    orderTitle,
                    LocalizedPlurals.instance.getRussianQuantity(
                        application,
                        R.plurals.c2c_order_conititons_bonus_plurals,
                        copyCount,
                        copyCount
                    ),
                    null,
                    redirectTo = BannerDestination.C2C_ORDER_CREATION,
                    redirectToFromMessage = BannerDestination.MY_BONUS
                )
            }

            hasPurchase && (orders?.firstOrNull()?.status == "CANCELED_BY_PATIENT") -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    orderTitle,
                    LocalizedPlurals.instance.getRussianQuantity(
                        application,
                        R.plurals.c2c_order_conititons_bonus_plurals,
                        copyCount,
                        copyCount
                    ),
                    null,
                    redirectTo = BannerDestination.C2C_ORDER_CREATION,
                    redirectToFromMessage = BannerDestination.MY_BONUS
                )
            }

            // These four statuses are matched against any order, with NEW taking priority over
            // PROCESSING, then CONFIRMED, then FULFILLED.
            hasPurchase && orders?.any { it.status == "NEW" } == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    R.string.onboarding_order_title_new,
                    redirectTo = BannerDestination.MY_ORDERS
                )
            }

            hasPurchase && orders?.any { it.status == "PROCESSING" } == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    R.string.onboarding_order_title_processing,
                    redirectTo = BannerDestination.MY_ORDERS
                )
            }

            hasPurchase && orders?.any { it.status == "CONFIRMED" } == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_active,
                    R.string.onboarding_order_title_confirmed,
                    redirectTo = BannerDestination.MY_ORDERS
                )
            }

            hasPurchase && orders?.any { it.status == "FULFILLED" } == true -> {
                // For current wearers a fulfilled order marks the CONTROL_VISIT flag, which stands
                // for their third step.
                val orderStatus = prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)
                if (!orderStatus) prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)

                RedirectItem.CodeItem(R.drawable.ic_check, orderTitle)
            }

            else -> {
                RedirectItem.MessageItem(
                    R.drawable.img_zero,
                    orderTitle,
                    LocalizedPlurals.instance.getRussianQuantity(
                        application,
                        R.plurals.c2c_order_conititons_bonus_plurals,
                        copyCount,
                        copyCount
                    ),
                    redirectToFromMessage = BannerDestination.MY_BONUS
                )
            }
        }
    }

    /**
     * Same branch order as fittingItem but with the current-wearer strings. It tests the first
     * fitting in the list, and its message links go to fitting info instead of fitting details.
     */
    private fun currentWearerFittingItem(
        fittings: List<Fitting>?,
        firstAppointment: Appointment?
    ): RedirectItem {
        val fittingTitle = R.string.onboarding_fitting_current_wearer_title

        return when {
            // The expired branch and the fallback build the same padlock item with the
            // current-wearer warning.
            fittings?.firstOrNull() == null && firstAppointment?.isExpired == true -> {
                val warn = application.getString(R.string.onboarding_fitting_current_wearer_warn)
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    fittingTitle,
                    warn,
                    null,
                    redirectTo = BannerDestination.ECP_LOCATOR,
                    redirectToFromMessage = BannerDestination.FITTING_INFO
                )
            }

            fittings?.firstOrNull() == null && firstAppointment?.isConfirmed == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    R.string.onboarding_fitting_current_wearer_title_confirmed,
                    firstAppointment.appointmentDayMonthTimeClinic ?: "",
                    null,
                    redirectTo = BannerDestination.APPOINTMENT_DETAILS
                )
            }
            fittings?.firstOrNull() == null && firstAppointment?.isUnconfirmed == true -> {
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    R.string.onboarding_fitting_current_wearer_title_unconfirmed,
                    firstAppointment.appointmentDayMonthTimeClinic ?: "",
                    null,
                    redirectTo = BannerDestination.APPOINTMENT_DETAILS
                )
            }
            fittings?.firstOrNull() != null -> {
                // Writes the FITTING flag only when it is unset and builds the completed check
                // item.
                if (!prefsHelper.getOrderStatus(FlagKey.FITTING)) prefsHelper.setOrderStatus(FlagKey.FITTING, true)
                RedirectItem.CodeItem(R.drawable.ic_check, R.string.onboarding_fitting_current_wearer_title_complete)
            }

            else -> {
                val warn = application.getString(R.string.onboarding_fitting_current_wearer_warn)
                RedirectItem.FlagItem(
                    R.drawable.img_padlock,
                    fittingTitle,
                    warn,
                    null,
                    redirectTo = BannerDestination.ECP_LOCATOR,
                    redirectToFromMessage = BannerDestination.FITTING_INFO
                )
            }
        }
    }

    //Контрольный визит (3 тайл новичка)
    private fun controlVisitItem(
        hasFitting: Boolean,
        hasPurchase: Boolean,
        appointments: List<Appointment>?,
        fitting: List<Fitting>?,
        user: User?
    ): RedirectItem {
        // Looks at every control-visit appointment, not just the first one. It is null when
        // appointments is null, and the null then fails the == true test below.
        val cancelledStatusAppointment = appointments?.any {
            it.isControlVisit && it.statusValue == Status.CANCELLED
        }
        // The tile's state is taken from the first control-visit appointment; other appointments
        // only matter through the cancelled check above.
        val firstAppointment = appointments?.firstOrNull { it.isControlVisit }
        val controlTitle = R.string.onboarding_control_visit_title

        // A CONTROL_VISIT fitting finishes this step before any appointment state is considered,
        // and writes the CONTROL_VISIT flag if it is unset.
        if (fitting?.any { it.fitType == "CONTROL_VISIT" } == true) {
            val orderStatus = prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)
            if (!orderStatus) prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)
            return RedirectItem.CodeItem(R.drawable.ic_check, R.string.onboarding_control_visit_complete)
        }

        // The same completion and flag write follow when the first control-visit appointment has
        // FITTED status.
        if (firstAppointment?.statusValue == Status.FITTED) {
            val orderStatus = prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)
            if (!orderStatus) prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)
            return RedirectItem.CodeItem(R.drawable.ic_check, R.string.onboarding_control_visit_complete)
        }

        // && binds tighter than ||, so this reads (hasPurchase && expired) || any cancelled
        // control visit. A cancelled control visit therefore gives the active flag even without a
        // purchase.
        if (hasPurchase && firstAppointment?.isExpired == true || cancelledStatusAppointment == true) {
            val warn = application.getString(R.string.onboarding_control_visit_warn)
            // The main action opens the ECP locator only when the user has fittings; otherwise the
            // tile has no redirect.
            val destination1 =
                if (user?.hasFittings() == true) BannerDestination.ECP_LOCATOR_FOR_CV else BannerDestination.NO_REDIRECT
            val destination2 = BannerDestination.CV_INFO

            // The deadline subtitle appears only when a max end date is stored and the user has
            // isCvAvailable true; in every other case it is null.
            val time =
                if (prefsHelper.getControlVisitMaxEndDate().isNullOrEmpty() || user?.isCvAvailable != true) null
                else application.getString(
                    R.string.onboarding_control_visit_subtitle_warn,
                    DateTimes.formatDateRu(prefsHelper.getControlVisitMaxEndDate())
                )

            return RedirectItem.FlagItem(
                R.drawable.img_active,
                controlTitle,
                warn,
                time,
                redirectTo = destination1,
                redirectToFromMessage = destination2
            )
        } else if (firstAppointment?.isExpired == true) {
            // An expired control visit without a purchase gets an inactive message item with no
            // main redirect, only the CV info link.
            val warn = application.getString(R.string.onboarding_control_visit_warn)
            val time =
                if (prefsHelper.getControlVisitMaxEndDate()
                        .isNullOrEmpty() || user?.isCvAvailable != true
                ) null
                else application.getString(
                    R.string.onboarding_control_visit_subtitle_warn,
                    DateTimes.formatDateRu(prefsHelper.getControlVisitMaxEndDate())
                )

            return RedirectItem.MessageItem(
                R.drawable.img_zero,
                controlTitle,
                warn,
                time,
                redirectToFromMessage = BannerDestination.CV_INFO
            )
        } else if (hasPurchase && firstAppointment == null) {
            // A purchase with no control-visit appointment at all gives the same active flag as
            // the expired case with a purchase.
            val warn = application.getString(R.string.onboarding_control_visit_warn)
            val destination1 =
                if (user?.hasFittings() == true) BannerDestination.ECP_LOCATOR_FOR_CV else BannerDestination.NO_REDIRECT
            val destination2 = BannerDestination.CV_INFO
            val time =
                if (prefsHelper.getControlVisitMaxEndDate().isNullOrEmpty() || user?.isCvAvailable != true) null
                else application.getString(
                    R.string.onboarding_control_visit_subtitle_warn,
                    DateTimes.formatDateRu(prefsHelper.getControlVisitMaxEndDate())
                )

            return RedirectItem.FlagItem(
                R.drawable.img_active,
                controlTitle,
                warn,
                time,
                redirectTo = destination1,
                redirectToFromMessage = destination2
            )
        } else if (hasFitting && firstAppointment?.isConfirmed == true) {
            // Confirmed and unconfirmed appointments need a fitting but not a purchase, and they
            // show the appointment's date and clinic text.
            return RedirectItem.FlagItem(
                R.drawable.img_active,
                R.string.onboarding_control_visit_title_confirmed,
                firstAppointment.appointmentDayMonthTimeClinic ?: "",
                null,
                redirectTo = BannerDestination.APPOINTMENT_DETAILS_FOR_CV
            )
        } else if (hasFitting && firstAppointment?.isUnconfirmed == true) {
            return RedirectItem.FlagItem(
                R.drawable.img_active,
                R.string.onboarding_control_visit_title_unconfirmed,
                firstAppointment.appointmentDayMonthTimeClinic ?: "",
                null,
                redirectTo = BannerDestination.APPOINTMENT_DETAILS_FOR_CV
            )
        } else {
            // The fallback covers, for example, no fitting with a confirmed appointment, which
            // gives the inactive message item.
            val warn = application.getString(R.string.onboarding_control_visit_warn)
            val time =
                if (prefsHelper.getControlVisitMaxEndDate().isNullOrEmpty() || user?.isCvAvailable != true) null
                else application.getString(
                    R.string.onboarding_control_visit_subtitle_warn,
                    DateTimes.formatDateRu(prefsHelper.getControlVisitMaxEndDate())
                )
            return RedirectItem.MessageItem(
                R.drawable.img_zero,
                controlTitle,
                warn,
                time,
                redirectToFromMessage = BannerDestination.CV_INFO
            )
        }
    }

    /**
     * Tiles for current wearers are fitting, purchase and order; tiles for newcomers are fitting,
     * purchase and control visit. Discount vouchers are filtered out here but not in bannerFor, so
     * the two paths can show different voucher counts.
     */
    suspend fun emitItems(conditions: OnboardingConditions) {
        // The first appointment is taken without the isControlVisit or dependentId filters that
        // buildBanner applies, so it can itself be a control visit.
        val firstAppointment: Appointment? = conditions.appointments?.firstOrNull()
        val hasFitting = hasFitting(conditions.fitting)
        // Needs both a fitting and a purchase, while purchaseItem gets the raw purchase. A
        // purchase without a fitting therefore checks the purchase tile but leaves the order and
        // control-visit tiles treating it as missing.
        val hasPurchase = hasPurchaseWithFitting(hasFitting, conditions.purchase)
        val vouchers =
            conditions.vouchers?.filter { it.type != "discount" } ?: listOf()
        val user = conditions.user

        val items = mutableListOf<RedirectItem>()
        if (user != null) {
            if (user.isCurrentWearers) {
                // Written on every call for current wearers, without checking whether the flag is
                // already set.
                prefsHelper.setOrderStatus(FlagKey.CURRENT_WEARERS, true)
                items.add(currentWearerFittingItem(conditions.fitting, firstAppointment))
                items.add(purchaseItem(hasFitting, conditions.purchase, vouchers))
                items.add(
                    orderCard(
                        hasPurchase,
                        conditions.orders,
                        vouchers = vouchers
                    )
                )
            } else {
                items.add(fittingItem(conditions.fitting?.firstOrNull(), firstAppointment))
                items.add(purchaseItem(hasFitting, conditions.purchase, vouchers))
                items.add(
                    controlVisitItem(
                        hasFitting,
                        hasPurchase,
                        conditions.appointments,
                        conditions.fitting,
                        user = user
                    )
                )
            }
        }

        // Each call builds and emits its own list, and a null user emits it empty.
        bannerEvents.emit(items)
    }

    /**
     * An empty stored date gives false. Otherwise daysBetween counts whole days, cut toward zero:
     * a deadline 3 days ahead gives 3 and true, one 12 hours ago gives 0 and still true, and one
     * 1.5 days ago gives -1 and false.
     */
    private fun isControlVisitDateValid(): Boolean {
        if (TextUtils.isEmpty(prefsHelper.getControlVisitMaxEndDate())) return false

        return Days.daysBetween(
            DateTime.now(),
            DateTimes.parseDateOrNow(prefsHelper.getControlVisitMaxEndDate())
        ).days >= 0
    }

    /**
     * A fixed ISO date parsed once per instance. Both helpers below compare against it strictly,
     * so a date equal to it is neither before nor after.
     */
    private val CUTOFF_DATE: LocalDate = LocalDate.parse("2024-10-04")

    /**
     * An empty string returns false before LocalDate.parse runs.
     */
    private fun isAfterCutoff(date: String): Boolean {
        if (date.isEmpty()) return false
        return LocalDate.parse(date).isAfter(CUTOFF_DATE)
    }

    /**
     * An empty string returns false here as well.
     */
    private fun isBeforeCutoff(date: String): Boolean {
        if (date.isEmpty()) return false
        return LocalDate.parse(date).isBefore(CUTOFF_DATE)
    }

    /**
     * Fitting elements are non-null, so this is true exactly when the list is non-empty.
     */
    private fun hasFitting(fitting: List<Fitting>?) = fitting?.firstOrNull() != null
    private fun hasPurchaseWithFitting(hasFitting: Boolean, purchase: Purchase?) =
        hasFitting && purchase != null

    /**
     * Reads user.fittings, not the fittings list from the conditions, and is false when the user
     * has no fittings.
     */
    private fun hasControlVisitFitting(user: User?): Boolean {
        return user?.hasFittings() == true && user.fittings.any { it.fitType == "CONTROL_VISIT" }
    }

    /**
     * Like hasControlVisitFitting, but the matching fitting's date must also fall after the
     * cutoff.
     */
    private fun hasValidControlVisitFitting(user: User?): Boolean {
        return user?.hasFittings() == true && user.fittings.any {
            it.fitType == "CONTROL_VISIT" && isAfterCutoff(
                it.fittingDateTime
            )
        }
    }

    /**
     * For a newcomer, true when there are no fittings, or a post-cutoff control-visit fitting
     * exists, or there is no control-visit fitting yet and the stored deadline has not passed. A
     * newcomer whose only fitting is a pre-cutoff control visit gets false; one with a regular
     * fitting and a deadline 2 days ahead gets true.
     */
    private fun isNewcomerPending(user: User?): Boolean {
        return user?.isNewcomer == true && (
                !user.hasFittings()
                        || hasValidControlVisitFitting(user)
                        || (!hasControlVisitFitting(user) && isControlVisitDateValid())
                )
    }

    /**
     * For current wearers with loaded orders: an empty list gives true, a null list gives false,
     * and a fulfilled order dated before the cutoff gives false.
     */
    private fun hasNoRecentFulfilledOrder(user: User?, orders: List<Order>?): Boolean {
        return user?.isCurrentWearers == true && orders != null &&
                orders.none { it.status == "FULFILLED" && isBeforeCutoff(it.orderDate) }
    }

    /**
     * Either test is enough to keep the onboarding banner active in buildBanner.
     */
    fun shouldShowOrderBanner(orders: List<Order>?, user: User): Boolean {
        return isNewcomerPending(user) || hasNoRecentFulfilledOrder(user, orders)
    }

    /**
     * The result feeds isControlVisitExpired. Non-newcomers and missing dates give false. With no
     * max end date, the result is true only when there is no CONTROL_VISIT fitting; otherwise it
     * is true when the date is strictly before today, so yesterday gives true and today gives
     * false.
     */
    private fun isDatesEligible(user: User?, appointmentDates: AppointmentDates?): Boolean {
        if (user?.isNewcomer != true || appointmentDates == null)
            return false
        return if (appointmentDates.maxEndDate?.isNotEmpty() != true)
            user.fittings.none { it.fitType == "CONTROL_VISIT" }
        else
            LocalDate(appointmentDates.maxEndDate).isBefore(LocalDate.now())
    }

    /**
     * Checks the same last-record, last-step status as isCurrentUserEligible, but on the given
     * user and accepting STARTED as well.
     */
    fun isStartedOrEligible(user: User): Boolean {
        return user.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.STARTED ||
                user.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.ELIGIBLE
    }

    /**
     * Needs both the never-opened preference and an ELIGIBLE status on the cached currentUser,
     * which buildBanner sets just before calling this.
     */
    fun isFirstEligible(): Boolean {
        return prefsHelper.isUserOnboardingNeverOpened && isCurrentUserEligible()
    }

    /**
     * True only when the last step of the last record is COMPLETED.
     */
    private fun isOnboardingComplete(user: User?): Boolean {
        return user?.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.COMPLETED
    }

    /**
     * Precedence makes this (preference set && appointment present && confirmed or unconfirmed &&
     * not expired) || completed. A completed onboarding therefore suppresses the banner whatever
     * the appointment.
     */
    private fun isAppointmentOrOnboardingComplete(appt: Appointment?, user: User?): Boolean {
        return prefsHelper.isUserOnboardingPresentGot && appt != null && appt.isConfirmedOrUnConfirmed && !appt.isExpired || isOnboardingComplete(
            user
        )
    }

    /**
     * Picks the first matching card in a fixed order: an ended onboarding with a valid
     * appointment, then, while onboarding is active, the control visit is not expired and the
     * banner is not suppressed, the first-eligible card, the appointment phases, the missing
     * purchase, the banner phases and the post-fitting card. Anything else returns null.
     */
    private fun buildBanner(
        user: User,
        fittings: List<Fitting>?,
        appointments: List<Appointment>?,
        allAppointments: List<Appointment>?,
        purchase: Purchase?,
        orders: List<Order>?,
        vouchers: List<Voucher>,
        controlVisitExpired: Boolean,
    ): LinkCard? {

        // Updates the cache so that isFirstEligible below and later purchaseItem calls see this
        // same user.
        currentUser = user
        // Only the user's own appointments, those with a null dependentId, are used here, split
        // into the first regular appointment and the first control visit.
        val regularAppt = appointments?.filter { it.dependentId == null }
            ?.firstOrNull { !it.isControlVisit }
        val controlVisitAppt = appointments?.filter { it.dependentId == null }
            ?.firstOrNull { it.isControlVisit }
        // Taken from the completed-appointments source without the dependentId filter.
        val anyAppt: Appointment? = allAppointments?.firstOrNull()

        val hasFitting = hasFitting(fittings)
        val hasPurchaseWithFitting = hasPurchaseWithFitting(hasFitting, purchase)
        // Used only to set the progress of the missing-purchase card: a fitting with no purchase
        // plus a control-visit fitting (newcomers) or a fulfilled order (current wearers) gives
        // 2/3 instead of 1/3.
        val isFittingNoPurchase =
            hasFitting && !hasPurchaseWithFitting && hasFittedEvidence(
                fittings,
                orders,
                controlVisitAppt,
                user
            )

        // Any fitting makes this COMPLETED, which matches no appointment branch, so users with
        // fittings fall through to the purchase and phase checks.
        val apptPhase = resolveAppointmentStatus(fittings, purchase, regularAppt)
        val bannerPhase =
            resolveBannerPhase(hasPurchaseWithFitting, fittings, orders, controlVisitAppt, user)
        val showPostFitting = showPostFittingCard(hasPurchaseWithFitting, orders, controlVisitAppt, user)

        // Active means a STARTED or ELIGIBLE status, or an order banner condition from
        // shouldShowOrderBanner.
        val isOnboardingActive = isStartedOrEligible(user) || shouldShowOrderBanner(orders, user)
        val isBannerSuppressed = isAppointmentOrOnboardingComplete(anyAppt, user)

        // Uses the same -1 unset marker as orderCard, but with the unfiltered voucher list from
        // bannerFor.
        val vouchersCount: Int =
            if (prefsHelper.getVoucherCountOnboarding() != -1)
                prefsHelper.getVoucherCountOnboarding()
            else
                vouchers.size

        //ПРОВЕРКИ БАННЕРОВ
        //Для выявления досрочно завершившего онбординг
        val isEnded = isOnboardingEnded(user)
        // An ended onboarding shows the appointment card no matter what the active, expired or
        // suppressed checks say.
        if (isEnded && anyAppt != null && anyAppt.isBannerValidAppointment) {
            return LinkCard(
                isLinkRightBtnHidden = true,
                linkRightImageAttr = anyAppt.appointmentStatusIconRes,
                linkBottomRightTitleFirstAttr = anyAppt.appointmentTime,
                linkBottomRightTitleSecondAttr = anyAppt.appointmentDay,
                linkBottomRightTitleThirdAttr = anyAppt.appointmentMonth,
                linkBottomRightSubtitleAttr = anyAppt.appointmentStatusText,
                linkBottomRowPlaceAttr = anyAppt.store?.displayName ?: "",
            )
        } else if (isOnboardingActive && !controlVisitExpired && !isBannerSuppressed) {
            // Comes before the appointment phases, so a first-time eligible user sees the 0/3
            // fitting prompt even with a booked appointment.
            if (isFirstEligible()) {
                return LinkCard(
                    linkProgressBarAttr = "0/3",
                    linkProgressValue = 0,
                    linkTopRightAttr = R.string.link_card_left_btn_title_fitting_none,
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_warn_fitting),
                    destination = BannerDestination.FITTING_DETAILS
                )
            }

            // STARTED covers no fitting and no purchase together with an expired, missing or
            // otherwise unmatched appointment. Newcomers go to fitting details and current wearers
            // to fitting info.
            if (apptPhase == AppointmentStatus.STARTED) {
                return LinkCard(
                    linkProgressBarAttr = "0/3",
                    linkProgressValue = 0,
                    linkTopRightAttr = if (user.isNewcomer)
                        R.string.link_card_title_fitting_newcomer
                    else
                        R.string.link_card_title_fitting,
                    linkBottomRowPlaceAttr = if (user.isNewcomer)
                        application.getString(R.string.link_card_warn_fitting)
                    else
                        application.getString(R.string.link_card_current_wearers_warn_title),

                    destination = if (user.isNewcomer) BannerDestination.FITTING_DETAILS else BannerDestination.FITTING_INFO,
                )

            } else if (apptPhase == AppointmentStatus.UNCONFIRMED) {
                // The unconfirmed card shows the day and month but no time, unlike the confirmed
                // card below.
                return LinkCard(
                    linkBottomRightTitleSecondAttr = regularAppt?.appointmentDay,
                    linkBottomRightTitleThirdAttr = regularAppt?.appointmentMonth,
                    linkProgressBarAttr = "0/3",
                    linkProgressValue = 0,
                    linkTopRightAttr = R.string.link_card_title_fitting_unconfirmed,
                    linkBottomRightSubtitleAttr = regularAppt?.store?.displayName,
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_warn_fitting_appointment),

                    isLinkTopRightVisible = false,
                    isLeftBottomBtnVisible = true,
                    destination = BannerDestination.APPOINTMENT_DETAILS,
                )

            } else if (apptPhase == AppointmentStatus.CONFIRMED) {
                return LinkCard(
                    linkBottomRightTitleFirstAttr = regularAppt?.appointmentTime,
                    linkBottomRightTitleSecondAttr = regularAppt?.appointmentDay,
                    linkBottomRightTitleThirdAttr = regularAppt?.appointmentMonth,
                    linkProgressBarAttr = "0/3",
                    linkProgressValue = 0,
                    linkTopRightAttr = R.string.link_card_title_fitting_confirmed,
                    linkBottomRightSubtitleAttr = regularAppt?.store?.displayName,
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_warn_fitting_appointment),

                    isLinkTopRightVisible = false,
                    isLeftBottomBtnVisible = true,
                    destination = BannerDestination.APPOINTMENT_DETAILS,
                )
            } else if (apptPhase == AppointmentStatus.POSTPONED) {
                // POSTPONED means a purchase without a fitting, shown as 1/3 with the same texts
                // as STARTED.
                return LinkCard(
                    linkProgressBarAttr = "1/3",
                    linkProgressValue = 33,
                    linkTopRightAttr = if (user.isNewcomer) R.string.link_card_title_fitting_newcomer else R.string.link_card_title_fitting,
                    linkBottomRowPlaceAttr = if (user.isNewcomer)
                        application.getString(R.string.link_card_warn_fitting)
                    else
                        application.getString(R.string.link_card_current_wearers_warn_title),

                    destination = if (user.isNewcomer) BannerDestination.FITTING_DETAILS else BannerDestination.FITTING_INFO,
                )

            } else if (isPurchaseMissing(hasFitting, purchase)) {
                // Reachable only with a fitting and no purchase. A fitting plus a control-visit
                // fitting gives "2/3" and 66; a fitting alone gives "1/3" and 33.
                return LinkCard(
                    linkProgressBarAttr = if (isFittingNoPurchase) "2/3" else "1/3",
                    linkProgressValue = if (isFittingNoPurchase) 66 else 33,
                    linkTopRightAttr = if (user.isNewcomer)
                        R.string.link_card_left_top_title_purchase_newcomer
                    else
                        R.string.link_card_left_top_title_purchase,
                    linkBottomRowPlaceAttr = vouchers.firstOrNull { it.isWelcome1 }?.endDate
                        ?.let {
                            application.resources.getString(
                                R.string.onboarding_bonus_message,
                                it
                            )
                        },
                    destination = BannerDestination.MY_BONUS,
                )

            } else if (bannerPhase == BannerPhase.NEWCOMERS_STARTED) {
                // Reached by a newcomer with a fitting and a purchase whose control visit is
                // expired or missing. A stored max end date picks the dated title and also fills
                // the bottom button with that formatted date; with no date the button text is
                // null.
                return LinkCard(
                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = if (prefsHelper.getControlVisitMaxEndDate().isNullOrEmpty()) R.string.link_card_title_cv else R.string.link_card_title_cv_with_date,
                    linkBottomRowPlaceAttr = application.resources.getString(R.string.link_card_left_top_title_nc_bonus_expired),
                    destination = BannerDestination.CV_INFO,

                    linkLeftBottomBtnAttr = if (prefsHelper.getControlVisitMaxEndDate().isNullOrEmpty()) null
                    else
                        DateTimes.formatDateRu(prefsHelper.getControlVisitMaxEndDate()),
                )
            } else if (bannerPhase == BannerPhase.NEWCOMERS_UNCONFIRMED) {
                // A newcomer with an unconfirmed control visit; as in the fitting phase, only the
                // day and month are shown.
                return LinkCard(
                    linkBottomRightTitleSecondAttr = controlVisitAppt?.appointmentDay,
                    linkBottomRightTitleThirdAttr = controlVisitAppt?.appointmentMonth,

                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = R.string.link_card_warn_control_visit,
                    linkBottomRightSubtitleAttr = application.resources.getString(
                        R.string.link_card_warn_control_visit_title
                    ),
                    linkBottomRowPlaceAttr = application.resources.getString(R.string.link_card_warn_control_visit_subtitle),

                    isLinkTopRightVisible = false,
                    isLeftBottomBtnVisible = true,

                    destination = BannerDestination.APPOINTMENT_DETAILS,
                )
            } else if (bannerPhase == BannerPhase.NEWCOMERS_CONFIRMED) {
                // The confirmed control visit shows time, day, month and store.
                return LinkCard(
                    linkBottomRightTitleFirstAttr = controlVisitAppt?.appointmentTime,
                    linkBottomRightTitleSecondAttr = controlVisitAppt?.appointmentDay,
                    linkBottomRightTitleThirdAttr = controlVisitAppt?.appointmentMonth,

                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = R.string.link_card_warn_control_visit_confirmed,
                    linkBottomRightSubtitleAttr = controlVisitAppt?.store?.displayName,
                    linkBottomRowPlaceAttr = application.resources.getString(R.string.link_card_warn_control_visit_subtitle),

                    isLinkTopRightVisible = false,
                    isLeftBottomBtnVisible = true,
                    destination = BannerDestination.APPOINTMENT_DETAILS,
                )

            } else if (bannerPhase == BannerPhase.CURRENTWEARERS_STARTED) {
                // Current wearers with a purchase and no order in NEW, PROCESSING, CONFIRMED or
                // FULFILLED, including an empty order list, see the voucher count text.
                return LinkCard(
                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = R.string.link_card_title_order_started,
                    linkBottomRowPlaceAttr = LocalizedPlurals.instance.getRussianQuantity(
                        application,
                        R.plurals.c2c_order_conititons_bonus_plurals,
                        vouchersCount,
                        vouchersCount
                    ),
                    destination = BannerDestination.MY_BONUS,
                )

            } else if (bannerPhase == BannerPhase.CURRENTWEARERS_NEW) {
                return LinkCard(
                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = R.string.link_card_title_order_new,
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_current_wearers_warn),
                    destination = BannerDestination.MY_ORDERS,
                )

            } else if (bannerPhase == BannerPhase.CURRENTWEARERS_PROCESSING) {
                return LinkCard(
                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    linkTopRightAttr = R.string.link_card_title_order_processing,
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_current_wearers_warn),
                    destination = BannerDestination.MY_ORDERS,
                )

            } else if (bannerPhase == BannerPhase.CURRENTWEARERS_CONFIRMED) {
                return LinkCard(
                    linkBottomRowPlaceAttr = application.getString(R.string.link_card_current_wearers_warn),
                    linkProgressBarAttr = "2/3",
                    linkProgressValue = 66,
                    destination = BannerDestination.MY_ORDERS,
                    linkTopRightAttr = R.string.link_card_title_order_confirmed,
                )

            } else if (showPostFitting) {
                // Reached mostly in the COMPLETED phase; showPostFitting is already false whenever
                // there is no purchase with a fitting or the present-got preference is set.
                return LinkCard(
                    linkRightImageAttr = R.drawable.ic_lock_closed_icon,
                    linkTopRightAttr = R.string.link_card_button_text,
                )
            }
        }

        // Also returned when the active checks fail and the ended branch does not apply.
        return null
    }

    /**
     * A null user changes nothing. Unlike the tile builders, each mark here also sets the
     * dialog-first-opened marker, but only when the flag it writes was still unset, so the marker
     * is set on a step's first completion.
     */
    private fun applyConditions(conditions: OnboardingConditions) {
        val hasFitting = hasFitting(conditions.fitting)
        val hasPurchaseWithFitting = hasPurchaseWithFitting(hasFitting, conditions.purchase)

        if (conditions.user?.isCurrentWearers == true) {
            // Written on every call for current wearers, like in emitItems.
            prefsHelper.setOrderStatus(FlagKey.CURRENT_WEARERS, true)
            markFittingFlag(list = conditions.fitting)
            markPurchaseFlag(conditions.purchase)
            markControlVisitFulfilled(hasPurchaseWithFitting, conditions.orders)
        } else if (conditions.user != null) {
            markFittingFlagFor(conditions.fitting?.firstOrNull())
            markPurchaseFlag(conditions.purchase)
            syncControlVisitFlags(conditions.appointments, conditions.fitting)
        }
    }

    /**
     * Matches the CONTROL_VISIT marking in controlVisitItem, including the first control-visit
     * appointment chosen without a dependentId filter, and adds the dialog marker.
     */
    private fun syncControlVisitFlags(appointments: List<Appointment>?, list: List<Fitting>?) {
        val controlVisitAppt = appointments
            ?.firstOrNull { it.isControlVisit }

        if (list?.any { it.fitType == "CONTROL_VISIT" } == true) {
            if (!prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)) {
                prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        } else if (controlVisitAppt?.statusValue == Status.FITTED) {
            if (!prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)) {
                prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        }
    }

    /**
     * For current wearers, a fulfilled order plus a purchase with a fitting is what completes the
     * control-visit step.
     */
    private fun markControlVisitFulfilled(hasPurchaseWithFitting: Boolean, orders: List<Order>?) {
        if (hasPurchaseWithFitting && orders?.any { it.status == "FULFILLED" } == true) {
            if (!prefsHelper.getOrderStatus(FlagKey.CONTROL_VISIT)) {
                prefsHelper.setOrderStatus(FlagKey.CONTROL_VISIT, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        }
    }

    /**
     * A null fitting writes nothing; otherwise the FITTING flag and the dialog marker are set
     * once.
     */
    private fun markFittingFlagFor(first: Fitting?) {
        first?.let {
            if (!prefsHelper.getOrderStatus(FlagKey.FITTING)) {
                prefsHelper.setOrderStatus(FlagKey.FITTING, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        }
    }

    /**
     * A fitting beats a purchase, and a purchase beats any appointment state. A purchase without a
     * fitting gives POSTPONED even with a confirmed appointment, and an expired appointment counts
     * as STARTED before its status is looked at.
     */
    private fun resolveAppointmentStatus(
        fittings: List<Fitting>?,
        purchase: Purchase?,
        appt: Appointment?,
    ): AppointmentStatus {
        return when {
            fittings?.firstOrNull() != null -> AppointmentStatus.COMPLETED
            purchase != null -> AppointmentStatus.POSTPONED
            appt?.isExpired == true -> AppointmentStatus.STARTED
            appt?.statusValue == Status.CONFIRMED -> AppointmentStatus.CONFIRMED
            appt?.statusValue == Status.UNCONFIRMED -> AppointmentStatus.UNCONFIRMED
            else -> AppointmentStatus.STARTED
        }
    }

    /**
     * Current wearers need a fulfilled order; newcomers need a CONTROL_VISIT fitting or a FITTED
     * control-visit appointment.
     */
    private fun hasFittedEvidence(
        list: List<Fitting>?,
        orders: List<Order>?,
        controlVisitAppt: Appointment?,
        user: User?,
    ): Boolean =
        if (user?.isCurrentWearers == true) {
            orders?.any { it.status == "FULFILLED" } == true
        } else {
            list?.any { it.fitType == "CONTROL_VISIT" } == true
                    || controlVisitAppt?.statusValue == Status.FITTED
        }

    /**
     * Without a purchase and a fitting, this is always NOT_STARTED. For current wearers, order
     * statuses are checked by priority, so orders [CONFIRMED, NEW] give CURRENTWEARERS_NEW. For
     * newcomers, an expired or missing control-visit appointment both give NEWCOMERS_STARTED.
     */
    private fun resolveBannerPhase(
        hasPurchaseWithFitting: Boolean,
        fittings: List<Fitting>?,
        orders: List<Order>?,
        controlVisitAppt: Appointment?,
        user: User?,
    ): BannerPhase {
        if (!hasPurchaseWithFitting) return BannerPhase.NOT_STARTED

        if (user?.isCurrentWearers == true) {
            return when {
                orders?.any { it.status == "NEW" } == true -> BannerPhase.CURRENTWEARERS_NEW
                orders?.any { it.status == "PROCESSING" } == true -> BannerPhase.CURRENTWEARERS_PROCESSING
                orders?.any { it.status == "CONFIRMED" } == true -> BannerPhase.CURRENTWEARERS_CONFIRMED
                orders?.any { it.status == "FULFILLED" } == true -> BannerPhase.COMPLETED
                else -> BannerPhase.CURRENTWEARERS_STARTED
            }
        } else {
            return when {
                fittings?.any { it.fitType == "CONTROL_VISIT" } == true ||
                        controlVisitAppt?.statusValue == Status.FITTED -> BannerPhase.COMPLETED

                controlVisitAppt?.isExpired == true -> BannerPhase.NEWCOMERS_STARTED
                controlVisitAppt?.isUnconfirmed == true -> BannerPhase.NEWCOMERS_UNCONFIRMED
                controlVisitAppt?.isConfirmed == true -> BannerPhase.NEWCOMERS_CONFIRMED
                else -> BannerPhase.NEWCOMERS_STARTED
            }
        }
    }

    /**
     * A null purchase writes nothing; otherwise the PURCHASE flag and the dialog marker are set
     * once.
     */
    private fun markPurchaseFlag(purch: Purchase?) {
        purch?.let {
            if (!prefsHelper.getOrderStatus(FlagKey.PURCHASE)) {
                prefsHelper.setOrderStatus(FlagKey.PURCHASE, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        }
    }

    /**
     * Same as markFittingFlagFor, but takes the first element of the list.
     */
    private fun markFittingFlag(list: List<Fitting>?) {
        list?.firstOrNull()?.let {
            if (!prefsHelper.getOrderStatus(FlagKey.FITTING)) {
                prefsHelper.setOrderStatus(FlagKey.FITTING, true)
                prefsHelper.setUserOnboardingPresentDialogFirstOpened(true)
            }
        }
    }

    /**
     * Needs a fitting; a missing purchase with no fitting is handled by the appointment phase
     * instead.
     */
    private fun isPurchaseMissing(hasFitting: Boolean, purchase: Purchase?) =
        hasFitting && purchase == null

    /**
     * The present-got preference hides this card. Current wearers need a fulfilled order.
     * Newcomers need a post-cutoff control-visit fitting in user.fittings, not in the fittings
     * list, or a FITTED control-visit appointment.
     */
    private fun showPostFittingCard(
        hasPurchaseWithFitting: Boolean,
        orders: List<Order>?,
        controlVisitAppt: Appointment?,
        user: User?
    ): Boolean = if (!hasPurchaseWithFitting || prefsHelper.isUserOnboardingPresentGot) {
        false
    } else if (user?.isCurrentWearers == true) {
        when {
            orders.isNullOrEmpty() -> false
            orders.any { it.status == "FULFILLED" } -> true
            else -> false
        }
    } else {
        hasValidControlVisitFitting(user) || controlVisitAppt?.statusValue == Status.FITTED
    }

    /**
     * An empty collection counts as unchecked; it also makes isAllOnboardingChecked true, so both
     * can hold together.
     */
    fun isAllOnboardingUnchecked(): Boolean {
        val onboardingItems = prefsHelper.userOnboardingItems
        return onboardingItems.isEmpty() ||
                onboardingItems.all { it.value == false }
    }

    /**
     * An empty collection counts as checked here too, so empty stored items satisfy both this and
     * isAllOnboardingUnchecked.
     */
    fun isAllOnboardingChecked(): Boolean {
        val onboardingItems = prefsHelper.userOnboardingItems
        return onboardingItems.isEmpty() ||
                onboardingItems.all { it.value == true }
    }

    /**
     * Also true when the user has no records or the last record has no steps.
     */
    fun hasNoOnboardingStatus(user: User): Boolean {
        return user.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == null
    }

    /**
     * Current wearers always qualify; newcomers qualify only while the stored control-visit
     * deadline has not passed, by the whole-day rule of isControlVisitDateValid.
     */
    fun isCurrentWearerOrNewcomerToday(user: User): Boolean {
        return user.isCurrentWearers ||
                (user.isNewcomer && isControlVisitDateValid())
    }

    /**
     * Looks at the last step of the last record and accepts COMPLETED or EXPIRED.
     */
    private fun isOnboardingEnded(user: User?): Boolean {
        return user?.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.COMPLETED ||
                user?.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.EXPIRED
    }

    /**
     * Blocked for NOT_ELIGIBLE or EXPIRED. A COMPLETED status blocks only when a first non-control
     * appointment exists and is not banner-valid; with no such appointment, null == false is
     * false, so the user is not blocked.
     */
    fun isOnboardingBlocked(user: User, conditions: OnboardingConditions): Boolean {
        val currentAppointment = conditions.appointments?.firstOrNull { !it.isControlVisit }

        return user.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.NOT_ELIGIBLE ||
                user.userOnboarding?.lastOrNull()?.onboardingStep?.lastOrNull()?.onboardingStatus == OnboardingStatus.EXPIRED ||
                (user
                    .userOnboarding
                    ?.lastOrNull()
                    ?.onboardingStep
                    ?.lastOrNull()
                    ?.onboardingStatus == OnboardingStatus.COMPLETED && (currentAppointment?.isBannerValidAppointment == false))
    }

    /**
     * Leaves currentUser, userIdState and the combined sources untouched.
     */
    fun reset() {
        conditionState.update { ConditionState.Initial }
        onboardingStatusState.update { null }
        userDialogState.update { null }
    }

    /**
     * Clears the state first so observers see the pending state, then sets true on every emission;
     * a thrown failure sets false and ends the collection.
     */
    fun checkUserDialog() = viewModelScope.launch(dispatcher) {
        userDialogState.update { null }

        val flow = userRepository.updateUserDetails(
            trackLogin = false
        ).catch { userDialogState.update { false } }

        flow.collect {
            userDialogState.update { true }
        }
    }

    sealed class ConditionState : Parcelable {
        @Parcelize
        data object Initial : ConditionState()

        @Parcelize
        data object Success : ConditionState()

        @Parcelize
        data object ErrorNotEligible : ConditionState()

        @Parcelize
        data object ErrorAny : ConditionState()
    }

    /**
     * Held in the companion object, so every instance of this view model shares the same
     * one-at-a-time context.
     */
    companion object {
        // Single-threaded context for user and onboarding updates
        private val launchContext = Dispatchers.IO.limitedParallelism(1)
    }

    /**
     * A null id is ignored and the previous user's sources keep running.
     */
    fun updateUserId(userId: String?) {
        if (userId != null) {
            userIdState.value = userId
        }
    }

    /**
     * Copies the steps of the cached user's last onboarding record, appends the new status stamped
     * with the current time, and submits the whole list. With no cached user or no record, only
     * the new step is sent.
     */
    fun updateOnboarding(isCurrentUser: Boolean, status: OnboardingStatus) =
        viewModelScope.launch(launchContext) {
        liveData.postValue(Resource.loading(null))

        val onboardingStepResponse =
            mutableListOf<OnboardingStep>()
        val userOnboarding = currentUser?.userOnboarding?.lastOrNull()
        userOnboarding?.onboardingStep?.let(onboardingStepResponse::addAll)
        onboardingStepResponse.add(
            OnboardingStep(
                DateTimes.toIsoMillisString(DateTime.now()),
                status
            )
        )
        // The isCurrentUser argument, not the user's own type, picks the onboarding type.
        val onboardingType = if (isCurrentUser) OnboardingTypeInput.CURRENT_WEARER_ONBOARDING
        else OnboardingTypeInput.NEWCOMER_ONBOARDING

        val saveObservable = userRepository
            .submitOnboarding(onboardingType, onboardingStepResponse)
            .catch { conditionState.update { ConditionState.ErrorAny } }

        saveObservable.collectLatest { response ->
            val state = mapError(response)
            conditionState.update { state }
            // The status is recorded only when mapError gives Success, so an error response leaves
            // the previous status in place.
            if (state == ConditionState.Success) {
                onboardingStatusState.update { status }
            }
        }
    }
}
