package app.factories

import android.text.TextUtils
import app.brand.DateTimes
import app.brand.toResult
import app.graphql.operations.AcknowledgeNotificationsMutation
import app.graphql.operations.AddConsumerPointForOnboardingMutation
import app.graphql.operations.CreateDependentMutation as AddDependentMutation
import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery
import app.graphql.operations.AvailableVouchersByOrderQuery
import app.graphql.operations.BannerQuery
import app.graphql.operations.BrandsQuery
import app.graphql.operations.CancelOrderMutation
import app.graphql.operations.ConfigurationQuery
import app.graphql.operations.ConsumerLensesQuery
import app.graphql.operations.ConsumerWalletQuery
import app.graphql.operations.CreateOrderMutation
import app.graphql.operations.CustomerDependentCounterQuery
import app.graphql.operations.DeleteDependentMutation
import app.graphql.operations.DeleteReminderMutation
import app.graphql.operations.EnterPromoCodeMutation
import app.graphql.operations.GetActiveDependentOrdersQuery
import app.graphql.operations.GetDependentsQuery
import app.graphql.operations.GetMapsConfigurationQuery
import app.graphql.operations.GetNewYearGameProgressQuery
import app.graphql.operations.MyAcuvueIdCodeQuery
import app.graphql.operations.NotificationsQueryData
import app.graphql.operations.OrderQuery
import app.graphql.operations.PatchValdaRiaMutation
import app.graphql.operations.PotentialPointsQuery
import app.graphql.operations.PromoCodesQuery
import app.graphql.operations.RewardPointsQuery as PublicContentQuery
import app.graphql.operations.ReminderRequest
import app.graphql.operations.ResponseQuery
import app.graphql.operations.UpdateConsumerDeviceDataMutation
import app.graphql.operations.UpdateConsumerForOnboardingMutation
import app.graphql.operations.UpdateDependentMutation
import app.graphql.operations.UpdateNewYearGameMutation
import app.graphql.operations.UpdateNotificationMutation
import app.graphql.operations.ValdaRiaQuery
import app.graphql.operations.VisitFeedbackQuery
import app.ui.mapping.toConsentInput
import com.draledor.acuvue.consumer.AcuvueApplication
import com.draledor.acuvue.consumer.CancelAppointmentMutation
import com.draledor.acuvue.consumer.CreateAppointmentMutation
import com.draledor.acuvue.consumer.CustomerQuery
import com.draledor.acuvue.consumer.UserProfileUpdateMutation
import com.draledor.acuvue.consumer.data.models.Appointment
import com.draledor.acuvue.consumer.data.models.Dependent
import com.draledor.acuvue.consumer.data.models.User
import com.draledor.acuvue.consumer.type.AppointmentTypeInput
import com.draledor.acuvue.consumer.type.ClExperienceInput
import com.draledor.acuvue.consumer.type.CommPermissionInput
import com.draledor.acuvue.consumer.type.ConsentInput
import com.draledor.acuvue.consumer.type.ConsumerDeviceIdInput
import com.draledor.acuvue.consumer.type.ConsumerDeviceInput
import com.draledor.acuvue.consumer.type.DependentDtoInput
import com.draledor.acuvue.consumer.type.DeviceIdNameInput
import com.draledor.acuvue.consumer.type.MelroTraInput
import com.draledor.acuvue.consumer.type.GenderInput
import com.draledor.acuvue.consumer.type.MetricsDeviceDataInput
import com.draledor.acuvue.consumer.type.OrderContractInput
import com.draledor.acuvue.consumer.type.PlatformInput
import com.draledor.acuvue.consumer.type.RequestedTimeInput
import com.draledor.acuvue.consumer.type.StatusInput
import org.joda.time.DateTime
import q3.F
import q3.I
import q3.a
import r3.a
import q3.b_2
import r3.b
import q3.i
import r3.G_2

/**
 * Operations are split between two clients. Public content, banner, brands and configuration
 * queries use noAuthApolloClient, and every other operation uses apolloClient. Moving an operation
 * to the other client changes which client configuration it runs with.
 */
class ApolloRepository(
    private val apolloClient: b_2,
    private val noAuthApolloClient: b_2
) {

    fun fetchOrderContract(orderContractInput: OrderContractInput) =
        apolloClient.I(PotentialPointsQuery(orderContractInput)).i()

    fun fetchConsumer(consumerId: String) =
        apolloClient.I(PromoCodesQuery(consumerId)).i()

    fun fetchPublicContent() =
        noAuthApolloClient.I(PublicContentQuery()).i()

    fun fetchCustomer() = run {
        // afterDate is taken from the clock on every call. Two calls at different moments
        // therefore send different variables and are different requests.
        val afterDate = DateTimes.formatBeString(DateTime())
        apolloClient.I(CustomerQuery(afterDate)).i()
    }

    fun fetchProfileSummary() =
        apolloClient.I(ValdaRiaQuery()).i()

    fun saveValdaRia(valdaRia: PatchValdaRiaMutation) =
        apolloClient.F(valdaRia).i()

    fun applyPromoCode(promoCode: String) =
        apolloClient.F(EnterPromoCodeMutation(promoCode)).i()

    fun saveReminder(reminder: ReminderRequest) =
        apolloClient.F(reminder).i()

    fun submitIxriLioSurvey(ixriLioSurvey: VisitFeedbackQuery) =
        apolloClient.F(ixriLioSurvey).i()

    /**
     * Exactly one device id entry is sent. It carries deviceId tagged as ADVERTISING_ID on the
     * ANDROID platform, alongside the two analytics ids.
     */
    fun reportDeviceMetrics(appsflyerId: String, appmetricaDeviceId: String, deviceId: String) =
        apolloClient.F(
            UpdateConsumerDeviceDataMutation(
                MetricsDeviceDataInput(
                    device = G_2.b(
                        ConsumerDeviceInput(
                            deviceIds = G_2.b(
                                listOf(ConsumerDeviceIdInput(
                                    id = G_2.b(DeviceIdNameInput.ADVERTISING_ID),
                                    value = G_2.b(deviceId)
                                ))
                            ),
                            platform = G_2.b(
                                PlatformInput.ANDROID
                            )
                        )
                    ),
                    appsflyerId = G_2.b(appsflyerId),
                    appmetricaDeviceId = G_2.b(appmetricaDeviceId)
                )
            )
        ).i()

    /**
     * This builds the same payload as addDependent, plus the dependent's id. The clExperience
     * string is converted with safeValueOf, not valueOf.
     */
    suspend fun updateDependent(dependent: Dependent) =
        apolloClient.F(
            UpdateDependentMutation(
                DependentDtoInput(
                    id = dependent.id.toResult(),
                    consumerId = dependent.consumerId.toResult(),
                    firstName = dependent.firstName.toResult(),
                    lastName = dependent.lastName.toResult(),
                    dateOfBirth = dependent.dateOfBirth.toResult(),
                    clExperience = ClExperienceInput.safeValueOf(dependent.clExperience).toResult(),
                    consent = dependent.consents.map { it.toConsentInput() }.toResult()
                )
            )
        ).a()

    suspend fun uploadMelroTra(input: MelroTraInput) =
        apolloClient.F(UpdateNewYearGameMutation(input)).a()

    fun updateNotification(notification: UpdateNotificationMutation) =
        apolloClient.F(notification).i()

    fun updateUserOnboarding(updateUserOnboarding: UpdateConsumerForOnboardingMutation) =
        apolloClient.F(updateUserOnboarding).i()

    fun updateUserProfile(user: User) = run {
        // Missing contact lens experience defaults to the shortest one and is stored on the user
        if (TextUtils.isEmpty(user.clExperience)) {
            user.clExperience = "LESSTHANONEYEAR"
        }
        // valueOf matches the exact constant name and throws IllegalArgumentException for anything
        // else. Because of the default above, an empty value becomes LESSTHANONEYEAR, but an
        // unknown non-empty value still throws before any request is sent. The dependent methods
        // use safeValueOf instead.
        val clExperience = ClExperienceInput.valueOf(user.clExperience)
        val consents = user.consent.map {
            ConsentInput(
                value = G_2.b(it.value),
                date = G_2.b("2019-12-03T10:15:30Z"),
                consent = G_2.b(it.consent)
            )
        }
        // One unknown permission string throws here and stops the whole update. An empty list maps
        // to an empty list.
        val commPermissions = user.commPermissions.map { CommPermissionInput.valueOf(it) }
        // A null gender is passed on as null. A non-null value must exactly match a GenderInput
        // constant name, or valueOf throws.
        val gender = if (user.gender != null) GenderInput.valueOf(user.gender) else null
        apolloClient.F(
            UserProfileUpdateMutation(
                user.myAcuvueId,
                user.username,
                user.firstName,
                user.lastName,
                user.email,
                G_2.b(user.birthDate),
                G_2.b(gender),
                G_2.b(consents),
                commPermissions,
                G_2.b(clExperience)
            )
        ).i()
    }

    fun acknowledgeNotifications(acknowledgeNotificationsMutation: AcknowledgeNotificationsMutation) =
        apolloClient.F(acknowledgeNotificationsMutation).i()

    suspend fun cancelAppointment(appointment: Appointment) =
        apolloClient.F(CancelAppointmentMutation(appointment.appointmentId)).a()

    fun addConsumerPoint(addConsumerPointForOnboarding: AddConsumerPointForOnboardingMutation) =
        apolloClient.F(addConsumerPointForOnboarding).i()

    fun cancelOrder(cancelOrder: CancelOrderMutation) =
        apolloClient.F(cancelOrder).i()

    suspend fun createAppointment(appointment: Appointment) =
        apolloClient.F(
            CreateAppointmentMutation(
                date = appointment.date,
                time = if (AcuvueApplication.instance.isFeatureSeven) appointment.time.toResult() else G_2.a(),
                storeCode = appointment.store.code,
                status = StatusInput.valueOf(appointment.statusValue.name),
                requestedTime = RequestedTimeInput.valueOf(appointment.requestedTime.name),
                appointmentType = if (appointment.type != null) G_2.b(
                    AppointmentTypeInput.valueOf(
                        appointment.type.name
                    )
                ) else G_2.a()
            )
        ).a()

    /**
     * The id is left out here, unlike updateDependent, which is the only difference between the
     * two payloads.
     */
    suspend fun addDependent(dependent: Dependent) =
        apolloClient.F(
            AddDependentMutation(
                DependentDtoInput(
                    consumerId = dependent.consumerId.toResult(),
                    firstName = dependent.firstName.toResult(),
                    lastName = dependent.lastName.toResult(),
                    dateOfBirth = dependent.dateOfBirth.toResult(),
                    clExperience = ClExperienceInput.safeValueOf(dependent.clExperience).toResult(),
                    consent = dependent.consents.map { it.toConsentInput() }.toResult()
                )

            )
        ).a()

    fun placeOrder(order: CreateOrderMutation) =
        apolloClient.F(order).i()

    suspend fun removeDependent(id: String) =
        apolloClient.F(DeleteDependentMutation(id)).a()

    fun updateReminder(reminder: DeleteReminderMutation) =
        apolloClient.F(reminder).i()

    /**
     * The orderId is the variable of GetActiveDependentOrdersQuery.
     */
    suspend fun fetchOrderById(orderId: String) =
        apolloClient.I(GetActiveDependentOrdersQuery(orderId)).a()

    fun fetchConsumerOrders(consumerId: String) =
        apolloClient.I(ResponseQuery(consumerId)).i()

    fun fetchRegions() =
        apolloClient.I(NotificationsQueryData()).i()

    fun fetchGames() =
        apolloClient.I(AvailableConsumerLensesByAuthIdQuery()).i()

    fun fetchContractDocument(orderContractInput: OrderContractInput) =
        apolloClient.I(AvailableVouchersByOrderQuery(orderContractInput)).i()

    /**
     * Both id and lang are variables of BannerQuery, which runs on noAuthApolloClient.
     */
    fun fetchContent(id: String, lang: String) =
        noAuthApolloClient.I(BannerQuery(id, lang)).i()

    fun fetchPublicStores() =
        noAuthApolloClient.I(BrandsQuery()).i()

    fun fetchPublicSettings() =
        noAuthApolloClient.I(ConfigurationQuery()).i()

    /**
     * This sends the same ConsumerLensesQuery as fetchNotificationsSingle. The only difference is
     * that this one is a suspend function.
     */
    suspend fun fetchNotifications() =
        apolloClient.I(ConsumerLensesQuery()).a()

    fun fetchNotificationsSingle() =
        apolloClient.I(ConsumerLensesQuery()).i()

    suspend fun fetchPromotions() =
        apolloClient.I(ConsumerWalletQuery()).a()

    suspend fun fetchFaq() =
        apolloClient.I(CustomerDependentCounterQuery()).a()

    suspend fun fetchUserPoints() =
        apolloClient.I(GetDependentsQuery()).a()

    suspend fun fetchRewards() =
        apolloClient.I(GetMapsConfigurationQuery()).a()

    fun fetchAppointmentTypes() =
        apolloClient.I(MyAcuvueIdCodeQuery()).i()

    suspend fun fetchAppointmentSlots() =
        apolloClient.I(GetNewYearGameProgressQuery()).a()

    fun fetchTerms() =
        apolloClient.I(OrderQuery()).i()
}
