/*
 * Declares one GraphQL query that loads a customer's whole account in a single request, and the
 * Kotlin types its response is read into. The request covers profile, vouchers, configuration,
 * points, purchases, appointments, notifications, lenses, orders, ValdaRia and earn-points info. A
 * CustomerQuery instance carries the one variable, fromDate. serializeVariables writes it, the
 * client sends OPERATION_DOCUMENT (or OPERATION_ID), and the adapter returned by adapter() reads
 * the JSON reply into Data. Nested selection sets become flat nested data classes. When the same
 * kind of object is selected with different fields in different places, each place gets its own
 * numbered class (Store to Store5, Brand to Brand5), holding only the fields asked for there.
 * Response properties are all nullable, and the document text and these classes must be edited
 * together.
 */
package com.draledor.acuvue.consumer

import app.graphql.adapter.CustomerQueryAdapter
import adapter.CustomerQueryVariablesAdapter
import app.graphql.consumer.ConsumerQueryFields
import com.apollographql.apollo3.api.CompiledField
import com.draledor.acuvue.consumer.type.AppointmentType
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates
import com.draledor.acuvue.consumer.type.ClExperience
import com.draledor.acuvue.consumer.type.CommPermission
import com.draledor.acuvue.consumer.type.FirstNotification
import com.draledor.acuvue.consumer.type.FitType
import com.draledor.acuvue.consumer.type.FrequencyOfUsage
import com.draledor.acuvue.consumer.type.GadgetsUseDuration
import com.draledor.acuvue.consumer.type.Gender
import com.draledor.acuvue.consumer.type.MobileConfigurationType
import com.draledor.acuvue.consumer.type.NotificationType
import com.draledor.acuvue.consumer.type.OnboardingStatus
import com.draledor.acuvue.consumer.type.OnboardingType
import com.draledor.acuvue.consumer.type.OrderStatus
import com.draledor.acuvue.consumer.type.SecondNotification
import com.draledor.acuvue.consumer.type.Specialties
import com.draledor.acuvue.consumer.type.StoreSubType
import com.draledor.acuvue.consumer.type.StoreType
import com.draledor.acuvue.consumer.type.TimeOutsideDuration
import com.draledor.acuvue.consumer.type.TransactionType
import com.draledor.acuvue.consumer.type.WearFrequency
import com.draledor.acuvue.consumer.type.WhatDoYouLike
import com.draledor.acuvue.consumer.type.Query
import com.draledor.acuvue.consumer.type.RequestedTime
import com.draledor.acuvue.consumer.type.Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The operation object. It holds the required fromDate, which the document declares as `$fromDate:
 * String!` and passes only to notificationByAuthId. It returns the text, id, name, root field and
 * adapters the client needs to send the request and decode the reply. Being a data class, two
 * instances with equal fromDate compare equal.
 */
@Suppress("NestedLambdaShadowedImplicitParameter")
data class CustomerQuery(
  val fromDate: String
) : com.apollographql.apollo3.api.Query<CustomerQuery.Data> {
  /**
   * Returns the adapter that reads the reply into Data. obj() from the Apollo API wraps
   * CustomerQueryAdapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CustomerQueryAdapter.obj()

  /**
   * The nested classes below mirror this text's selection sets and aliases field for field. Adding
   * a field here without a matching property (or the reverse) leaves them out of step.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the fixed OPERATION_ID as is. Apollo can send this instead of the full document.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns OPERATION_NAME, which is the same name that follows "query" in the document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Describes the response root for Apollo's cache as a field of type Query, with the selections
   * taken from ConsumerQueryFields. A new CompiledField is built on every call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(ConsumerQueryFields.INSTANCE.consumerQueryFieldList)
    .build()

  /**
   * Hands this instance to CustomerQueryVariablesAdapter so it can write fromDate into the
   * variables JSON object.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = CustomerQueryVariablesAdapter.write(writer, customScalarAdapters, this)

  /**
   * Holds earnPointsInfo.appointments: two availability flags plus one AvailableDate per
   * appointment type. The list and its elements may each be null.
   */
  data class Appointments(
    val availability: Availability?,
    val availableDates: List<AvailableDate?>?,
  )

  /**
   * Has the same two flags as ServicesAvailability in the profile, but is a separate class because
   * it is selected under earnPointsInfo.
   */
  data class Availability(
    val controlVisitAvailability: Boolean?,
    val annualEyeCheckAvailability: Boolean?,
  )

  /**
   * Holds the allAppointmentsByAuthId connection. The query asks for the first 100 edges after
   * cursor "0", sorted by createdDateTime descending, with no status filter. A customer with 130
   * appointments would get only the 100 most recently created.
   */
  data class AllAppointmentsByAuthId(
    val edges: List<Edge?>?
  )

  /**
   * Holds appointments filtered to status CONFIRMED, also first 100 and newest first. The document
   * aliases edges to appointmentEdges, hence the name differs from AllAppointmentsByAuthId.edges.
   */
  data class AppointmentByAuthIdAndStatus(
    val appointmentEdges: List<AppointmentEdge?>?
  )

  /**
   * The document aliases node to appointmentNode, which is why this property is not called node.
   */
  data class AppointmentEdge(
    val appointmentNode: AppointmentNode?
  )

  /**
   * A lighter record than Node, with no store, appointment type or dependent. id, storeId and
   * createdDateTime arrive as Any? and must be cast before use.
   */
  data class AppointmentNode(
    val id: Any?,
    val storeId: Any?,
    val requestedTime: RequestedTime?,
    val time: String?,
    val date: String?,
    val status: Status?,
    val createdDateTime: Any?
  )

  /**
   * One element of top-level appointmentsAvailableDatesByConsumer. It has the same fields as
   * AvailableDate, but is a separate class because it comes from a different place in the query.
   */
  data class AppointmentsAvailableDatesByConsumer(
    val appointmentType: AppointmentTypeForAvailableDates?,
    val endDate: Any?,
    val startDate: Any?,
    val maxEndDate: Any?
  )

  /**
   * Survey entry under earnPointsInfo. Its store is Store5, which carries only a display name,
   * name and address.
   */
  data class IxriLioSurvey(
    val id: Any?,
    val createdAt: Any?,
    val expirationDate: String?,
    val store: Store5?
  )

  /**
   * Element of availableConsumerLensesByAuthID. Its selection equals ConsumerLensesByAuthID's
   * minus dependent. It uses numbered siblings (Label3, Brand5, LeftEye2, RightEye2, Reminder1,
   * LoyaltyPoint1), but shares LensesReminderNotification with ConsumerLensesByAuthID.
   */
  data class AvailableConsumerLensesByAuthID(
    val id: Any?,
    val active: Boolean?,
    val labels: List<Label3?>?,
    val createdManual: Boolean?,
    val locked: Boolean?,
    val brandId: String?,
    val clientCreatedDateTime: Any?,
    val clientId: Any?,
    val consumerId: Any?,
    val createdDateTime: Any?,
    val lastModifiedDateTime: Any?,
    val type: String?,
    val userId: Any?,
    val version: Int?,
    val brand: Brand5?,
    val leftEye: List<LeftEye2?>?,
    val rightEye: List<RightEye2?>?,
    val reminder: List<Reminder1?>?,
    val lensesReminderNotification: List<LensesReminderNotification?>?,
    val loyaltyPoints: List<LoyaltyPoint1?>?,
  )

  /**
   * Element of earnPointsInfo.appointments.availableDates. The dates are Any?, so their format is
   * left to callers.
   */
  data class AvailableDate(
    val appointmentType: AppointmentTypeForAvailableDates?,
    val startDate: Any?,
    val endDate: Any?,
    val maxEndDate: Any?,
  )

  /**
   * Brand of a fitted brand inside a profile fitting: names only, no points.
   */
  data class Brand(
    val fullName: String?,
    val shortName: String?,
  )

  /**
   * Brand of a voucher from voucherByAuthId, with its labels as Label.
   */
  data class Brand1(
    val product: String?,
    val fullName: String?,
    val labels: List<Label?>?,
  )

  /**
   * Brand under the voucher of a points transaction's purchase: only fullName is selected.
   */
  data class Brand2(
    val fullName: String?,
  )

  /**
   * One profile consent entry: the consent name, a date of type Any? and its Boolean state.
   */
  public data class Consent(
    public val consent: kotlin.String?,
    public val date: kotlin.Any?,
    public val `value`: kotlin.Boolean?,
  )

  /**
   * One configuration entry. The configuration text is kept as a raw String, so any parsing
   * happens in the caller according to type.
   */
  public data class Configuration(
    public val name: kotlin.String?,
    public val type: com.draledor.acuvue.consumer.`type`.MobileConfigurationType?,
    public val configuration: kotlin.String?,
  )

  /**
   * Bonus points of one campaign attached to a PointsNode. A transaction may list several.
   */
  public data class CampaignBonusPoint(
    public val points: kotlin.Int?,
  )

  /**
   * Brand of a ConsumerLensesByAuthID entry. Only its table of points per pack (Point) is
   * selected.
   */
  public data class Brand3(
    public val points: List<Point?>?,
  )

  /**
   * Same shape as Brand3 for availableConsumerLensesByAuthID, using Point1.
   */
  public data class Brand5(
    public val points: List<Point1?>?,
  )

  /**
   * Brand of an order's voucher, with labels as Label2.
   */
  public data class Brand4(
    public val product: kotlin.String?,
    public val fullName: kotlin.String?,
    public val labels: List<Label2?>?,
  )

  /**
   * Element of consumerLensesByAuthID. It is the only lens record that also selects a dependent
   * (Dependent1), with that dependent's name and active flag.
   */
  data class ConsumerLensesByAuthID(
    val id: kotlin.Any?,
    val active: kotlin.Boolean?,
    val labels: List<Label1?>?,
    val createdManual: kotlin.Boolean?,
    val locked: kotlin.Boolean?,
    val brandId: kotlin.String?,
    val clientCreatedDateTime: kotlin.Any?,
    val clientId: kotlin.Any?,
    val consumerId: kotlin.Any?,
    val createdDateTime: kotlin.Any?,
    val lastModifiedDateTime: kotlin.Any?,
    val type: kotlin.String?,
    val userId: kotlin.Any?,
    val version: kotlin.Int?,
    val brand: Brand3?,
    val leftEye: List<LeftEye1?>?,
    val rightEye: List<RightEye1?>?,
    val reminder: List<Reminder?>?,
    val lensesReminderNotification: List<LensesReminderNotification?>?,
    val loyaltyPoints: List<LoyaltyPoint?>?,
    val dependent: Dependent1?
  )

  /**
   * One onboarding record of the profile: its ordered steps plus the OnboardingType.
   */
  data class ConsumerOnboarding(
    val onboardingStep: List<OnboardingStep?>?,
    val onboardingType: OnboardingType?
  )

    /**
     * Root of the reply, implementing Query.Data so the client returns it as this operation's
     * typed result. Each property matches one top-level field of the document. Top-level lists
     * have non-null element types, while nested lists allow null elements.
     */
    data class Data(
        val profile: Profile?,
        val voucherByAuthId: List<VoucherByAuthId>?,
        val configuration: List<Configuration>?,
        val pointByAuthId: PointByAuthId?,
        val purchasesByAuthId: List<PurchasesByAuthId>?,
        val allAppointmentsByAuthId: AllAppointmentsByAuthId?,
        val notificationByAuthId: List<NotificationByAuthId>?,
        val pointsTransactionByAuthIdAndType: PointsTransactionByAuthIdAndType?,
        val appointmentByAuthIdAndStatus: AppointmentByAuthIdAndStatus?,
        val consumerLensesByAuthID: List<ConsumerLensesByAuthID>?,
        val ordersByAuthId: List<OrdersByAuthId>?,
        val valdaRia: ValdaRia?,
        val appointmentsAvailableDatesByConsumer: List<AppointmentsAvailableDatesByConsumer>?,
        val availableConsumerLensesByAuthID: List<AvailableConsumerLensesByAuthID>?,
        val earnPointsInfo: EarnPointsInfo?
    ) : com.apollographql.apollo3.api.Query.Data

    /**
     * Payload of a notification. All four values, including lockedUntil and date, are plain
     * Strings.
     */
    data  class Data1 (
        val orderId: String?,
        val cmsSurveyId: String?,
        val lockedUntil: String?,
        val date: String?
    )
    /**
     * Profile dependent with only its id. dependentsCounter in Profile is a separate field, and
     * nothing here checks it against this list's size.
     */
    data  class Dependent (
        val id: Any?,
    )
    /**
     * Dependent attached to a lens record, with name and active flag.
     */
    data  class Dependent1 (
        val id: Any?,
        val active: Boolean?,
        val firstName: String?,
        val lastName: String?
    )

  /**
   * The valdaRia here is ValdaRia1, a four-field subset of the top-level ValdaRia selection.
   */
  public data class EarnPointsInfo(
    public val ixriLioSurvey: IxriLioSurvey?,
    public val appointments: Appointments?,
    public val compliancePeriodEndDate: Any?,
    public val valdaRia: ValdaRia1?,
  )

  /**
   * One property/value pair describing an eye for an ordered product.
   */
  public data class Eye(
    public val property: String?,
    public val `value`: String?,
  )

  /**
   * Edge of allAppointmentsByAuthId, kept under the plain name node because that selection is not
   * aliased.
   */
  public data class Edge(
    public val node: Node?,
  )

  /**
   * One brand fitted during a fitting, with per-eye property/value lists.
   */
  public data class FittedBrand(
    public val brandId: String?,
    public val brand: Brand?,
    public val leftEye: List<LeftEye?>?,
    public val rightEye: List<RightEye?>?,
  )

  /**
   * One profile fitting. Its store is Store, the full store selection including coordinates and
   * specialties.
   */
  public data class Fitting(
    public val id: Any?,
    public val isAutoFitted: Boolean?,
    public val appointmentId: Any?,
    public val createdDateTime: Any?,
    public val fitType: FitType?,
    public val fittedBrands: List<FittedBrand?>?,
    public val salesforceStoreInfo: SalesforceStoreInfo?,
    public val store: Store?,
  )

  /**
   * Label on a voucher brand. Start and end dates are Strings, left unparsed.
   */
  public data class Label(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )

  /**
   * Label on a consumer lens record.
   */
  public data class Label1(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )

  /**
   * Label on a brand of an order's voucher.
   */
  public data class Label2(
    public val name: String?,
    public val labelEndDate: String?,
    public val labelStartDate: String?,
  )

    // Nested data holders for label and lens reminder values.
    data class Label3(
        val name: String?,
        val labelEndDate: String?,
        val labelStartDate: String?,
    )

    /**
     * Left-eye property/value pair of an available lens record.
     */
    data class LeftEye2(
        val value: String?,
        val property: String?
    )

    /**
     * Reminder notification state of a lens record, used by both lens lists. Notification dates
     * are Strings, while the created and modified times are Any?.
     */
    data class LensesReminderNotification(
        val active: Boolean?,
        val locked: Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: Boolean?,
        val buyNewPackAt: String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: String?,
        val secondNotificationDate: String?,
        val renewPairOfLensesAt: String?,
        val type: String?,
    )

    /**
     * Left-eye pair of a fitted brand.
     */
    data class LeftEye(
        val value: String?,
        val property: String?
    )

    /**
     * Left-eye pair of a consumer lens record.
     */
    data class LeftEye1(
        val value: String?,
        val property: String?
    )

    data class LensesReminderNotification1(
        val active: Boolean?,
        val locked: Boolean?,
        val clientId: Any?,
        val consumerLensesId: Any?,
        val notifyAboutPairExpiration: Boolean?,
        val buyNewPackAt: String?,
        val createdDateTime: Any?,
        val clientCreatedDateTime: Any?,
        val lastModifiedDateTime: Any?,
        val firstNotificationDate: String?,
        val secondNotificationDate: String?,
        val renewPairOfLensesAt: String?,
        val type: String?
    )

    /**
     * Points earned per brand and pack size for a consumer lens record.
     */
    data class LoyaltyPoint(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?
    )

    /**
     * Same fields as LoyaltyPoint, for an available lens record.
     */
    data class LoyaltyPoint1(
        val brandId: String?,
        val packSize: Int?,
        val type: String?,
        val value: Int?
    )

    /**
     * Voucher rule whose products field is itself a list of objects holding products, matching
     * `products { products { ... } }` in the document.
     */
    data class MatchAmountWithProductRule(
        val condition: String?,
        val products: List<Product?>?
    )

    /**
     * Extra flags of the top-level ValdaRia, here only whether the date of birth may be changed.
     */
    data class Meta(
        val canUpdateDateOfBirth: Boolean?
    )

    /**
     * Token code and its expiry time, both as Strings, so expiry checks need the caller to parse
     * them.
     */
    data class MyAcuvueToken(
        val code: String?,
        val codeExpiresAt: String?
    )

    /**
     * Only this field is narrowed by the fromDate variable. targetId, sourceObjectIds and
     * supportingData are lists of plain Strings.
     */
    data class NotificationByAuthId(
            val id: Any?,
            val notificationType: NotificationType?,
            val targetId: List<String?>?,
            val sourceObjectIds: List<String?>?,
            val supportingData: List<String?>?,
            val expiredOn: String?,
            val data: Data1?
    )

    /**
     * Appointment node from allAppointmentsByAuthId. Unlike AppointmentNode, it carries
     * appointment type, dependent and a full Store2.
     */
    data class Node(
            val id: Any?,
            val consumerId: Any?,
            val storeId: Any?,
            val requestedTime: RequestedTime?,
            val date: String?,
            val time: String?,
            val status: Status?,
            val createdDateTime: Any?,
            val appointmentType: AppointmentType?,
            val dependentId: Any?,
            val store: Store2?,
            val salesforceStoreInfo: SalesforceStoreInfo1?
    )

    /**
     * One onboarding step: when it happened and its status.
     */
    data class OnboardingStep(
            val dateTime: String?,
            val onboardingStatus: OnboardingStatus?
    )

    /**
     * One order. Its voucher, products, purchases, potential points and store each use their own
     * class selected only here.
     */
    data class OrdersByAuthId(
        val id: Any?,
        val orderStatus: OrderStatus?,
        val orderDate: String?,
        val systemId: String?,
        val deliveryDate: String?,
        val lastModifiedDateTime: Any?,
        val voucher: Voucher1?,
        val voucherId: String?,
        val products: List<Product3?>?,
        val purchases: List<Purchase1?>?,
        val potentialPoints: List<PotentialPoint?>?,
        val store: Store4?,
    )

    /**
     * Current point balance and eligible balance, both as Int?.
     */
    data class PointByAuthId(
        val balance: Int?,
        val eligibleBalance: Int?,
    )

    /**
     * The document aliases edges to pointsEdges and node to pointsNode, which is why these names
     * differ from Edge and Node.
     */
    data class PointsEdge(
        val pointsNode: PointsNode?,
    )

    /**
     * Points per pack for a consumer lens brand. Price is the only Double.
     */
    data class Point(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )

    /**
     * Same fields as Point, for an available lens brand.
     */
    data class Point1(
        val acuvuePoints: Int?,
        val bonusPoints: Int?,
        val combinedPoints: Int?,
        val internetPoints: Int?,
        val packLimit: Int?,
        val packSize: Int?,
        val price: Double?,
    )

  /**
   * One points transaction, with its campaign bonuses and, where present, the purchase it came
   * from, including store and voucher.
   */
  data class PointsNode(
    val date: Any?,
    val tags: List<String?>?,
    val reasonId: String?,
    val consumerId: Any?,
    val points: Int?,
    val campaignBonusPoint: List<CampaignBonusPoint?>?,
    val transactionType: TransactionType?,
    val expiryDate: String?,
    val sourceObjectId: String?,
    val purchase: Purchase?,
  )

  /**
   * The query asks for 20 listed transaction types, up to 10000 edges after cursor "0", newest
   * createdDateTime first.
   */
  data class PointsTransactionByAuthIdAndType(
    val pointsEdges: List<PointsEdge?>?,
  )

  /**
   * Points an order may still earn, per points type.
   */
  data class PotentialPoint(
    val pointsType: String?,
    val value: Int?,
  )

  /**
   * Wrapper holding the inner product list of a voucher rule.
   */
  data class Product(
    val products: List<Product1?>?,
  )

  /**
   * One brand and pack size with the amount a voucher rule expects.
   */
  data class Product1(
    val brand: String?,
    val packSize: Int?,
    val amount: Int?,
  )

  /**
   * Brand and pack size of a product in purchasesByAuthId.
   */
  data class Product2(
    val brand: String?,
    val packSize: Int?,
  )

  /**
   * One product line of an order. productBelongsTo is Any?, and the owner's profile is only names
   * plus an active flag.
   */
  data class Product3(
    val brand: String?,
    val eye: List<Eye?>?,
    val materialCode: String?,
    val packSize: Int?,
    val price: Double?,
    val productQuantity: Int?,
    val productBelongsTo: Any?,
    val productOwner: ProductOwner?,
  )

  /**
   * Owner of an ordered product: a small profile plus an owner type String.
   */
  data class ProductOwner(
    val profile: Profile1?,
    val type: String?,
  )

    /**
     * The customer profile. fittings, consent, consumerOnboarding and dependents are lists whose
     * elements may be null. commPermissions holds enum values.
     */
    data class Profile(
      val id: Any?,
      val myAcuvueId: String?,
      val myAcuvueToken: MyAcuvueToken?,
      val username: String?,
      val firstName: String?,
      val lastName: String?,
      val email: String?,
      val mobile: String?,
      val gender: Gender?,
      val dateOfBirth: String?,
      val clExperience: ClExperience?,
      val commPermissions: List<CommPermission?>?,
      val compliancePeriodEndDate: Any?,
      val appmetricaDeviceId: String?,
      val appsflyerId: String?,
      val groupLECodeForFirstFitting: String?,
      val servicesAvailability: ServicesAvailability?,
      val fittings: List<Fitting?>?,
      val consent: List<Consent?>?,
      val status: String?,
      val consumerOnboarding: List<ConsumerOnboarding?>?,
      val dependentsCounter: Int?,
      val dependents: List<Dependent?>?
    )

    /**
     * Owner profile of an ordered product: names and isActive only.
     */
    data class Profile1(
      val firstName: String?,
      val isActive: Boolean?,
      val lastName: String?
    )

    /**
     * Purchase behind a points transaction: its store (Store3), voucher and purchase date.
     */
    data class Purchase(
      val store: Store3?,
      val voucher: Voucher?,
      val purchaseDate: String?
    )

  // Nested data holder classes for purchases, reminders and eye values.
  data class RightEye(
    val value: String?,
    val property: String?,
  )

  /**
   * Right-eye pair of a consumer lens record.
   */
  data class RightEye1(
    val value: String?,
    val property: String?,
  )

  /**
   * Reminder settings of a consumer lens record. Notification choices and usage frequency are
   * enums, and the dates are Strings.
   */
  data class Reminder(
    val amountOfLenses: Int?,
    val buyNewPackAt: String?,
    val setupAt: String?,
    val startWearingAt: String?,
    val firstNotification: FirstNotification?,
    val secondNotification: SecondNotification?,
    val frequencyOfUsage: FrequencyOfUsage?,
  )

  /**
   * Purchase inside an order, with the products scanned for it.
   */
  data class Purchase1(
    val purchaseDate: String?,
    val scannedProduct: List<ScannedProduct1?>?,
  )

  /**
   * Same fields as Reminder, for an available lens record.
   */
  data class Reminder1(
    val amountOfLenses: Int?,
    val buyNewPackAt: String?,
    val setupAt: String?,
    val startWearingAt: String?,
    val firstNotification: FirstNotification?,
    val secondNotification: SecondNotification?,
    val frequencyOfUsage: FrequencyOfUsage?,
  )

  /**
   * One purchase from purchasesByAuthId, with product brands, the store (Store1, no coordinates)
   * and scanned lens parameters.
   */
  data class PurchasesByAuthId(
    val id: Any?,
    val consumerId: Any?,
    val purchaseDate: String?,
    val createdDateTime: Any?,
    val products: List<Product2?>?,
    val store: Store1?,
    val scannedProduct: List<ScannedProduct?>?,
  )

  /**
   * Right-eye pair of an available lens record.
   */
  data class RightEye2(
    val value: String?,
    val property: String?
  )

  /**
   * Voucher rules. Only the match-amount-with-product rule is selected.
   */
  data class Rules(
    val matchAmountWithProductRule: MatchAmountWithProductRule?
  )

  /**
   * Store rating attached to a fitting, as a String.
   */
  data class SalesforceStoreInfo(
    val rating: String?
  )

  /**
   * Store rating attached to an appointment node, as a String.
   */
  data class SalesforceStoreInfo1(
    val rating: String?
  )

  /**
   * Lens parameters scanned for a purchase. The optical values stay Strings.
   */
  data class ScannedProduct(
    val axis: String?,
    val baseCurve: String?,
    val power: String?,
    val extraPower: String?,
    val cylinder: String?,
    val marketingName: String?
  )

  /**
   * Lens parameters scanned for an order's purchase, which also include a brand code and pack
   * size.
   */
  data class ScannedProduct1(
    val marketingName: String?,
    val axis: String?,
    val baseCurve: String?,
    val myAcuvueBrandCode: String?,
    val cylinder: String?,
    val packSize: Int?,
    val power: String?
  )

  /**
   * Profile flags for which visit kinds are available.
   */
  data class ServicesAvailability(
    val annualEyeCheckAvailability: Boolean?,
    val controlVisitAvailability: Boolean?
  )

  /**
   * Full store of a fitting. Latitude and longitude are Strings, so a map needs them converted.
   */
  data class Store(
    val id: kotlin.Any?,
    val name: kotlin.String?,
    val displayName: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: kotlin.String?,
    val city: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val address: kotlin.String?,
    val code: kotlin.String?,
    val specialties: Specialties?,
    val latitude: kotlin.String?,
    val longitude: kotlin.String?
  )

  /**
   * Store of a purchase from purchasesByAuthId: contact details and type, with no id or
   * coordinates.
   */
  data class Store1(
    val displayName: kotlin.String?,
    val name: kotlin.String?,
    val address: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?
  )

  /**
   * Same fields as Store, but selected for an appointment node.
   */
  data class Store2(
    val id: kotlin.Any?,
    val name: kotlin.String?,
    val displayName: kotlin.String?,
    val storeType: StoreType?,
    val storeSubType: StoreSubType?,
    val country: kotlin.String?,
    val city: kotlin.String?,
    val phone: kotlin.String?,
    val practicePhone: kotlin.String?,
    val workingHours: kotlin.String?,
    val address: kotlin.String?,
    val code: kotlin.String?,
    val specialties: Specialties?,
    val latitude: kotlin.String?,
    val longitude: kotlin.String?
  )

    /**
     * Store of a points transaction's purchase: contact details only, with no type.
     */
    data class Store3(
        /**
         * Store display name
         */
        val displayName: String?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?,
        /**
         * Store phone number
         */
        val phone: String?,
        /**
         * Store practice phone
         */
        val practicePhone: String?,
        /**
         * Store working hours
         */
        val workingHours: String?
    )

    /**
     * Store of an order. It adds id, code and coordinates, but no display name or type.
     */
    data class Store4(
        /**
         * Store id
         */
        val id: Any?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?,
        /**
         * Store working hours
         */
        val workingHours: String?,
        /**
         * Store phone number
         */
        val phone: String?,
        /**
         * Store practice phone
         */
        val practicePhone: String?,
        /**
         * Store code
         */
        val code: String?,
        /**
         * Store latitude
         */
        val latitude: String?,
        /**
         * Store longitude
         */
        val longitude: String?
    )

    /**
     * Store of the earn-points survey, the smallest store selection.
     */
    data class Store5(
        /**
         * Store display name
         */
        val displayName: String?,
        /**
         * Store name
         */
        val name: String?,
        /**
         * Store address line
         */
        val address: String?
    )

    /**
     * Top-level ValdaRia answers. The durations and wear regularity are enums, while dateOfBirth
     * is Any? and lastVisionCheck a String.
     */
    data class ValdaRia(
        /**
         * Id of consumer
         */
        val consumerId: Any?,
        /**
         * Date of birth
         */
        val dateOfBirth: Any?,
        val gadgetsUseDuration: GadgetsUseDuration?,
        /**
         * Date of last Vision Check
         */
        val lastVisionCheck: String?,
        val timeOutsideDuration: TimeOutsideDuration?,
        val wearRegularity: WearFrequency?,
        /**
         * Custom choice of what do you like
         */
        val whatDoYouLikeCustom: String?,
        /**
         * List of predefined choices of what do you like
         */
        val whatDoYouLikePredefined: List<WhatDoYouLike?>?,
        val meta: Meta?
    )

    /**
     * ValdaRia subset selected under earnPointsInfo.
     */
    data class ValdaRia1(
        /**
         * Id of consumer
         */
        val consumerId: Any?,
        /**
         * Date of birth
         */
        val dateOfBirth: Any?,
        /**
         * Date of last Vision Check
         */
        val lastVisionCheck: String?,
        /**
         * List of predefined choices of what do you like
         */
        val whatDoYouLikePredefined: List<WhatDoYouLike?>?
    )

    /**
     * One voucher from voucherByAuthId. count and totalCount are separate Int? values, and the
     * dates are Any?.
     */
    data class VoucherByAuthId(
        val allowedProducts: List<String?>?,
        val brand: String?,
        val brands: List<Brand1?>?,
        val color: String?,
        val count: Int?,
        val createdAt: String?,
        val description: String?,
        val endDate: Any?,
        val externalLink: String?,
        val image: String?,
        val imageUrl: String?,
        val name: String?,
        val packSize: Int?,
        val requiresFitting: Boolean?,
        val rules: Rules?,
        val startDate: Any?,
        val title: String?,
        val totalCount: Int?,
        val type: String?,
        val value: Int?,
        val voucherType: String?
    )

    /**
     * Voucher of a points transaction's purchase, with brand names only.
     */
    data class Voucher(
        val name: String?,
        val type: String?,
        val voucherType: String?,
        val value: Int?,
        val brand: String?,
        val brands: List<Brand2?>?
    )

    /**
     * Voucher of an order, with allowed products and brands with labels.
     */
    data class Voucher1(
        val allowedProducts: List<String?>?,
        val name: String?,
        val requiresFitting: Boolean?,
        val type: String?,
        val voucherType: String?,
        val value: Int?,
        val title: String?,
        val description: String?,
        val brands: List<Brand4?>?
    )

  /**
   * Operation constants that the overrides above return.
   */
  companion object {
    // Fixed identifier returned by id(), which the client can send in place of the document text.
    const val OPERATION_ID: String = "3bc48095209096a681a290c975d3d1c81f0d33189f61b03f9b665c3f12ddb411"

    // Must equal the name after "query" in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "CustomerQuery"

    // A getter that returns the same literal on each read. `\$fromDate` writes a literal dollar
    // sign instead of a Kotlin string template. The aliases pointsEdges, pointsNode,
    // appointmentEdges and appointmentNode here give the nested classes their property names.
    public val OPERATION_DOCUMENT: kotlin.String
    get() = "query CustomerQuery(\$fromDate: String!) { profile { id myAcuvueId myAcuvueToken { code codeExpiresAt } username firstName lastName email mobile gender dateOfBirth clExperience commPermissions compliancePeriodEndDate appmetricaDeviceId appsflyerId groupLECodeForFirstFitting servicesAvailability { annualEyeCheckAvailability controlVisitAvailability } fittings { id isAutoFitted appointmentId createdDateTime fitType fittedBrands { brandId brand { fullName shortName } leftEye { value property } rightEye { value property } } salesforceStoreInfo { rating } store { id name displayName storeType storeSubType country city phone practicePhone workingHours address code specialties latitude longitude } } consent { consent date value } status consumerOnboarding { onboardingStep { dateTime onboardingStatus } onboardingType } dependentsCounter dependents { id } } voucherByAuthId { allowedProducts brand brands { product fullName labels { name labelEndDate labelStartDate } } color count createdAt description endDate externalLink image imageUrl name packSize requiresFitting rules { matchAmountWithProductRule { condition products { products { brand packSize amount } } } } startDate title totalCount type value voucherType } configuration { name type configuration } pointByAuthId { balance eligibleBalance } purchasesByAuthId { id consumerId purchaseDate createdDateTime products { brand packSize } store { displayName name address phone practicePhone workingHours storeType storeSubType } scannedProduct { axis baseCurve power extraPower cylinder marketingName } } allAppointmentsByAuthId(after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 100) { edges { node { id consumerId storeId requestedTime date time status createdDateTime appointmentType dependentId store { id name displayName storeType storeSubType country city phone practicePhone workingHours address code specialties latitude longitude } salesforceStoreInfo { rating } } } } notificationByAuthId(fromDate: \$fromDate) { id notificationType targetId sourceObjectIds supportingData expiredOn data { orderId cmsSurveyId lockedUntil date } } pointsTransactionByAuthIdAndType(transactionType: [CAMPAIGN,PURCHASE,REDEMPTION,FITTING,MARKETING,GOODWILL,BONUSPOINTS,EXPIRED,BIRTHDAY,PROMO_CODE,PROMO_CODE_FOR_FRIENDS,VENDING_PURCHASE,VISION_PROFILE,PURCHASE_IN_TIME,COMPLIANCE_PERIOD_REWARD,ADVERTISING_PROMO_CODE,ANNUAL_EYE_CHECK,AFTER_FITTING_SURVEY,CONTROL_VISIT,ONBOARDING], after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 10000) { pointsEdges: edges { pointsNode: node { date tags reasonId consumerId points campaignBonusPoint { points } transactionType expiryDate sourceObjectId purchase { store { displayName name address phone practicePhone workingHours } voucher { name type voucherType value brand brands { fullName } } purchaseDate } } } } appointmentByAuthIdAndStatus(status: CONFIRMED, after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 100) { appointmentEdges: edges { appointmentNode: node { id storeId requestedTime time date status createdDateTime } } } consumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } dependent { id active firstName lastName } } ordersByAuthId { id orderStatus orderDate systemId deliveryDate lastModifiedDateTime voucher { allowedProducts name requiresFitting type type voucherType value title description brands { product fullName labels { name labelEndDate labelStartDate } } } voucherId products { brand eye { property value } materialCode packSize price productQuantity productBelongsTo productOwner { profile { firstName isActive lastName } type } } purchases { purchaseDate scannedProduct { marketingName axis baseCurve myAcuvueBrandCode cylinder packSize power } } potentialPoints { pointsType value } store { id name address workingHours phone practicePhone code latitude longitude } } valdaRia { consumerId dateOfBirth gadgetsUseDuration lastVisionCheck timeOutsideDuration wearRegularity whatDoYouLikeCustom whatDoYouLikePredefined meta { canUpdateDateOfBirth } } appointmentsAvailableDatesByConsumer { appointmentType endDate startDate maxEndDate } availableConsumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } } earnPointsInfo { ixriLioSurvey { id createdAt expirationDate store { displayName name address } } appointments { availability { controlVisitAvailability annualEyeCheckAvailability } availableDates { appointmentType startDate endDate maxEndDate } } compliancePeriodEndDate valdaRia { consumerId dateOfBirth lastVisionCheck whatDoYouLikePredefined } } }"

  }
}
