/*
 * Sends GraphQL queries and mutations through two Apollo clients and returns the results without
 * changing them. Most operations use apolloClient, but fetchPublicContent, fetchContent,
 * fetchPublicStores and fetchPublicSettings use noAuthApolloClient. Methods ending in toFlow()
 * return a cold Flow that sends the request only when it is collected, while suspend methods call
 * execute() and return one ApolloResponse. Some methods build an operation's input from domain
 * models such as User, Dependent and Appointment, and others take a finished operation from the
 * caller. The class holds no state besides the two clients, so the calls can be made in any order.
 */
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
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional

/**
 * Each method is tied to one of the two supplied clients, so moving a call to the other client
 * sends it through that client's setup instead.
 */
class ApolloRepository(
    private val apolloClient: ApolloClient,
    private val noAuthApolloClient: ApolloClient
) {

    /**
     * fetchContractDocument takes the same OrderContractInput but runs
     * AvailableVouchersByOrderQuery instead of PotentialPointsQuery.
     */
    fun fetchOrderContract(orderContractInput: OrderContractInput) =
        apolloClient.query(PotentialPointsQuery(orderContractInput)).toFlow()

    fun fetchConsumer(consumerId: String) =
        apolloClient.query(PromoCodesQuery(consumerId)).toFlow()

    fun fetchPublicContent() =
        noAuthApolloClient.query(PublicContentQuery()).toFlow()

    fun fetchCustomer() = run {
        // afterDate comes from the clock when fetchCustomer is called, not when the Flow is
        // collected, so a Flow collected later still sends the earlier time.
        val afterDate = DateTimes.formatBeString(DateTime())
        apolloClient.query(CustomerQuery(afterDate)).toFlow()
    }

    fun fetchProfileSummary() =
        apolloClient.query(ValdaRiaQuery()).toFlow()

    /**
     * The caller builds the mutation and its variables; saveReminder, updateNotification,
     * placeOrder and the other methods that take an operation work the same way.
     */
    fun saveValdaRia(valdaRia: PatchValdaRiaMutation) =
        apolloClient.mutation(valdaRia).toFlow()

    fun applyPromoCode(promoCode: String) =
        apolloClient.mutation(EnterPromoCodeMutation(promoCode)).toFlow()

    fun saveReminder(reminder: ReminderRequest) =
        apolloClient.mutation(reminder).toFlow()

    /**
     * mutation() accepts only Mutation types, so VisitFeedbackQuery must be a mutation for this to
     * compile, whatever its name suggests.
     */
    fun submitIxriLioSurvey(ixriLioSurvey: VisitFeedbackQuery) =
        apolloClient.mutation(ixriLioSurvey).toFlow()

    /**
     * Every field is wrapped in Optional.present, so all three ids are sent even when a string is
     * empty. deviceId is the only entry in deviceIds and is labelled ADVERTISING_ID, and the
     * platform is always ANDROID.
     */
    fun reportDeviceMetrics(appsflyerId: String, appmetricaDeviceId: String, deviceId: String) =
        apolloClient.mutation(
            UpdateConsumerDeviceDataMutation(
                MetricsDeviceDataInput(
                    device = Optional.present(
                        ConsumerDeviceInput(
                            deviceIds = Optional.present(
                                listOf(ConsumerDeviceIdInput(
                                    id = Optional.present(DeviceIdNameInput.ADVERTISING_ID),
                                    value = Optional.present(deviceId)
                                ))
                            ),
                            platform = Optional.present(
                                PlatformInput.ANDROID
                            )
                        )
                    ),
                    appsflyerId = Optional.present(appsflyerId),
                    appmetricaDeviceId = Optional.present(appmetricaDeviceId)
                )
            )
        ).toFlow()

    /**
     * Each Dependent field goes through toResult before it is sent. clExperience uses safeValueOf
     * instead of the valueOf that updateUserProfile uses, and each consent is converted with
     * toConsentInput. execute() makes the caller suspend until the one response arrives.
     */
    suspend fun updateDependent(dependent: Dependent) =
        apolloClient.mutation(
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
        ).execute()

    /**
     * Sends the input as it is and suspends until one response arrives.
     */
    suspend fun uploadMelroTra(input: MelroTraInput) =
        apolloClient.mutation(UpdateNewYearGameMutation(input)).execute()

    fun updateNotification(notification: UpdateNotificationMutation) =
        apolloClient.mutation(notification).toFlow()

    fun updateUserOnboarding(updateUserOnboarding: UpdateConsumerForOnboardingMutation) =
        apolloClient.mutation(updateUserOnboarding).toFlow()

    /**
     * The body runs as soon as updateUserProfile is called, before any Flow exists, so the default
     * below and any failed enum lookup happen at call time, not on collection.
     */
    fun updateUserProfile(user: User) = run {
        // Missing contact lens experience defaults to the shortest one and is stored on the user
        if (TextUtils.isEmpty(user.clExperience)) {
            user.clExperience = "LESSTHANONEYEAR"
        }
        // valueOf throws IllegalArgumentException when the string is not empty but matches no
        // constant, for example a lowercase value; the empty case cannot reach this line because
        // of the default above.
        val clExperience = ClExperienceInput.valueOf(user.clExperience)
        // Each consent copies value, date and consent as present values, so a null inside a
        // consent is sent as an explicit null instead of being left out.
        val consents = user.consent.map {
            ConsentInput(
                value = Optional.present(it.value),
                date = Optional.present(it.date),
                consent = Optional.present(it.consent)
            )
        }
        // Each permission string must match a CommPermissionInput constant exactly, or valueOf
        // throws and no request is made.
        val commPermissions = user.commPermissions.map { CommPermissionInput.valueOf(it) }
        // A null gender still becomes Optional.present(null) below, which sends an explicit null
        // instead of leaving the variable out; a non-null gender must name a GenderInput constant.
        val gender = if (user.gender != null) GenderInput.valueOf(user.gender) else null
        // The arguments are positional, so their order must match the UserProfileUpdateMutation
        // constructor. Username, names and email are passed as plain values, and the rest are
        // wrapped in Optional.
        apolloClient.mutation(
            UserProfileUpdateMutation(
                user.myAcuvueId,
                user.username,
                user.firstName,
                user.lastName,
                user.email,
                Optional.present(user.birthDate),
                Optional.present(gender),
                Optional.present(consents),
                commPermissions,
                Optional.present(clExperience)
            )
        ).toFlow()
    }

    fun acknowledgeNotifications(acknowledgeNotificationsMutation: AcknowledgeNotificationsMutation) =
        apolloClient.mutation(acknowledgeNotificationsMutation).toFlow()

    /**
     * Only appointmentId is sent; the rest of the Appointment is not used.
     */
    suspend fun cancelAppointment(appointment: Appointment) =
        apolloClient.mutation(CancelAppointmentMutation(appointment.appointmentId)).execute()

    fun addConsumerPoint(addConsumerPointForOnboarding: AddConsumerPointForOnboardingMutation) =
        apolloClient.mutation(addConsumerPointForOnboarding).toFlow()

    fun cancelOrder(cancelOrder: CancelOrderMutation) =
        apolloClient.mutation(cancelOrder).toFlow()

    suspend fun createAppointment(appointment: Appointment) =
        apolloClient.mutation(
            CreateAppointmentMutation(
                date = appointment.date,
                time = if (AcuvueApplication.instance.isFeatureSeven) appointment.time.toResult() else Optional.absent(),
                storeCode = appointment.store.code,
                status = StatusInput.valueOf(appointment.statusValue.name),
                requestedTime = RequestedTimeInput.valueOf(appointment.requestedTime.name),
                appointmentType = if (appointment.type != null) Optional.present(
                    AppointmentTypeInput.valueOf(
                        appointment.type.name
                    )
                ) else Optional.absent()
            )
        ).execute()

    /**
     * Builds the same DependentDtoInput as updateDependent, except that no id is passed.
     */
    suspend fun addDependent(dependent: Dependent) =
        apolloClient.mutation(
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
        ).execute()

    fun placeOrder(order: CreateOrderMutation) =
        apolloClient.mutation(order).toFlow()

    suspend fun removeDependent(id: String) =
        apolloClient.mutation(DeleteDependentMutation(id)).execute()

    fun updateReminder(reminder: DeleteReminderMutation) =
        apolloClient.mutation(reminder).toFlow()

    /**
     * Runs GetActiveDependentOrdersQuery with orderId as its only argument and suspends until one
     * response arrives.
     */
    suspend fun fetchOrderById(orderId: String) =
        apolloClient.query(GetActiveDependentOrdersQuery(orderId)).execute()

    fun fetchConsumerOrders(consumerId: String) =
        apolloClient.query(ResponseQuery(consumerId)).toFlow()

    fun fetchRegions() =
        apolloClient.query(NotificationsQueryData()).toFlow()

    fun fetchGames() =
        apolloClient.query(AvailableConsumerLensesByAuthIdQuery()).toFlow()

    fun fetchContractDocument(orderContractInput: OrderContractInput) =
        apolloClient.query(AvailableVouchersByOrderQuery(orderContractInput)).toFlow()

    /**
     * Passes id and lang straight into BannerQuery on noAuthApolloClient.
     */
    fun fetchContent(id: String, lang: String) =
        noAuthApolloClient.query(BannerQuery(id, lang)).toFlow()

    fun fetchPublicStores() =
        noAuthApolloClient.query(BrandsQuery()).toFlow()

    fun fetchPublicSettings() =
        noAuthApolloClient.query(ConfigurationQuery()).toFlow()

    /**
     * fetchNotifications and fetchNotificationsSingle run the same ConsumerLensesQuery; this one
     * suspends for a single response, and the next one returns a cold Flow.
     */
    suspend fun fetchNotifications() =
        apolloClient.query(ConsumerLensesQuery()).execute()

    fun fetchNotificationsSingle() =
        apolloClient.query(ConsumerLensesQuery()).toFlow()

    /**
     * This method and the ones after it up to fetchAppointmentSlots send a query with no arguments
     * once, through execute().
     */
    suspend fun fetchPromotions() =
        apolloClient.query(ConsumerWalletQuery()).execute()

    suspend fun fetchFaq() =
        apolloClient.query(CustomerDependentCounterQuery()).execute()

    suspend fun fetchUserPoints() =
        apolloClient.query(GetDependentsQuery()).execute()

    suspend fun fetchRewards() =
        apolloClient.query(GetMapsConfigurationQuery()).execute()

    fun fetchAppointmentTypes() =
        apolloClient.query(MyAcuvueIdCodeQuery()).toFlow()

    suspend fun fetchAppointmentSlots() =
        apolloClient.query(GetNewYearGameProgressQuery()).execute()

    /**
     * Nothing is sent until the returned Flow is collected.
     */
    fun fetchTerms() =
        apolloClient.query(OrderQuery()).toFlow()
}
