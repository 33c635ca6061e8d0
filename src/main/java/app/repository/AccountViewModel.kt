package app.repository

import android.provider.Settings
import app.factories.DataMapper
import c9.f_2
import c9.g_2
import c9.h_2
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.data.models.User
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import r3.GqlResponse

class AccountViewModel() {
    class SyncFlowMapper(private val source: f_2<Any?>) : f_2<Any?> {
        override suspend fun collect(collector: g_2<Any?>) {
            source.collect(UserCollector(collector))
        }
    }

    class UserDataSyncAction(
        private val user: User?,
        private val syncRepository: AccountViewModel,
        private val graphQLServices: GqlResponse
    ) {
        /**
         * Returns null and does nothing when there is no user. Steps run in order, each awaited
         * before the next, so a throw from any step skips all later ones.
         */
        suspend operator fun invoke(): Unit? {
            val user = user ?: return null
            syncRepository.getAccountRepository().setAecAvailability(user.isAecAvailable)
            syncRepository.getAccountRepository().setCvAvailability(user.isCvAvailable)

            val earnPointInfo = DataMapper.mapEarnPointInfo(graphQLServices)
            syncRepository.onEarnPointInfoReceived(earnPointInfo)

            val vouchers = DataMapper.mapVouchers(graphQLServices, user.userId)
            syncRepository.saveVouchersForUser(vouchers, user)

            val configs = DataMapper.mapConfigurationsByUser(graphQLServices,user.userId)
            syncRepository.onConfigurationsReceived(configs)

            val point = DataMapper.mapPoint(graphQLServices,user.userId)
            syncRepository.onPointReceived(point)

            val valdaRia = DataMapper.mapValdaRiaQuery(graphQLServices, user.userId)
            syncRepository.saveValdaRia(valdaRia)

            val consumerLenses = DataMapper.mapConsumerLensesResult(graphQLServices, user.userId)
            syncRepository.onConsumerLensesReceived(consumerLenses)

            val orders = DataMapper.mapCustomerOrders(graphQLServices, user.userId)
            syncRepository.onOrdersReceived(orders)

            syncRepository.onFittingsReceived(user.getFittings())

            val appointment = DataMapper.mapAllAppointments(graphQLServices)
            syncRepository.saveAppointmentsStatic(appointment)

            val purchases = DataMapper.mapPurchases(graphQLServices, user.userId)
            syncRepository.savePurchases(purchases,user.userId)

            val purchasesNotifications = DataMapper.mapNotifications(graphQLServices, user.userId)
            syncRepository.onNotificationsUpdated(purchasesNotifications, user.userId)

            val pointsHistory = DataMapper.mapPointsHistory(graphQLServices)
            syncRepository.onAccountHistoryUpdated("POINTS", graphQLServices, pointsHistory)

            val fittingAccountHistory = DataMapper.mapFittingHistory(graphQLServices)
            syncRepository.onAccountHistoryUpdated("FITTING", graphQLServices, fittingAccountHistory)

            val appointmentAccountHistory = DataMapper.mapAppointmentList(graphQLServices)
            syncRepository.onAccountHistoryUpdated("APPOINTMENT", graphQLServices, appointmentAccountHistory)

            val birthdayApptsAccountHistory = DataMapper.mapAppointmentList(graphQLServices)
            syncRepository.onAccountHistoryUpdated("BIRTHDAY", graphQLServices, birthdayApptsAccountHistory)

            syncRepository.updateAppointmentCalendarDates(graphQLServices)
            return Unit
        }
    }

    class UserInsertAction(private val user: User?, private val accountViewModel: AccountViewModel) {
        suspend operator fun invoke(): Int? {
            val user = user ?: return null
            // The result is the log call's return value. A failure is logged rather than rethrown,
            // and steps already done are not undone.
            return try {
                accountViewModel.saveUser(user)
                accountViewModel.getDatabase().userDao().insertUser(user)
                accountViewModel.getPointsLiveData().load(user.userId)
                LogInstrumentation.d(AccountViewModel.getTag(), "onSuccess - insertUserToDB")
            } catch (e: Exception) {
                LogInstrumentation.e(AccountViewModel.getTag(), "onError - insertUserToDB", e)
            }
        }
    }

    class AnalyticsUpdateAction(
        private val accountViewModel: AccountViewModel,
        private val user: User?
    ) {
        suspend operator fun invoke() {
            val appsFlyerId: String? = accountViewModel.getAppsflyerUid()
            // Falls back to the Android ID when the advertising ID cannot be read
            val adId: String = try {
                accountViewModel.fetchAdvertisingIdStatic()
            } catch (ex: Throwable) {
                // Any throwable, not just exceptions, leads here; "0" is used when the Android ID
                // is null.
                Settings.Secure.getString(AcuvueApplication.getInstance().contentResolver, "android_id") ?: "0"
            }
            // Without a device ID hash, nothing is stored and no registration happens.
            val deviceId = accountViewModel.getDeviceIdHash() ?: return
            // Skips only when both the user's stored device ID and the stored ad ID are unchanged.
            // A null user never matches, so it always proceeds.
            if (deviceId == user?.appmetricaDeviceId &&
                accountViewModel.getAccountRepository().getDeviceId() == adId
            ) return
            // Stored before registering, so it stays even if registration fails.
            accountViewModel.getAccountRepository().setDeviceId(adId)
            try {
                // A missing AppsFlyer ID is sent as an empty string.
                h_2.h(accountViewModel.registerAppMetrica(appsFlyerId ?: "", deviceId, adId))
            } catch (e: Throwable) {
                LogInstrumentation.e(AccountViewModel.getTag(), "updateConsumerForAnalytics failed: ${e.message}", e)
            }
        }
    }
}
