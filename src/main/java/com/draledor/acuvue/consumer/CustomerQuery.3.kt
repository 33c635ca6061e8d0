package com.draledor.acuvue.consumer

import com.draledor.acuvue.consumer.type.MobileConfigurationType
import r3.I_2

/**
 * These are the typed result shapes for the query text below. Every field is nullable, so any
 * level of the response may be absent and must be null-checked.
 */
class CustomerQuery : I_2 {

  public companion object {
    /**
     * The dollar signs are escaped so that Kotlin keeps them as literal GraphQL variables instead
     * of reading them as string templates. fromDate is the only variable, and it is non-null. Each
     * paged list is fetched as one page only: after is fixed at "0" and results are sorted by
     * createdDateTime, newest first. So at most the 100 newest appointments, the 100 newest
     * confirmed appointments and the 10000 newest point transactions come back.
     * pointsEdges/pointsNode and appointmentEdges/appointmentNode are aliases, so the response
     * keys for those lists are the alias names, not edges and node.
     */
    public val OPERATION_DOCUMENT: kotlin.String
    get() = "query CustomerQuery(\$fromDate: String!) { profile { id myAcuvueId myAcuvueToken { code codeExpiresAt } username firstName lastName email mobile gender dateOfBirth clExperience commPermissions compliancePeriodEndDate appmetricaDeviceId appsflyerId groupLECodeForFirstFitting servicesAvailability { annualEyeCheckAvailability controlVisitAvailability } fittings { id isAutoFitted appointmentId createdDateTime fitType fittedBrands { brandId brand { fullName shortName } leftEye { value property } rightEye { value property } } salesforceStoreInfo { rating } store { id name displayName storeType storeSubType country city phone practicePhone workingHours address code specialties latitude longitude } } consent { consent date value } status consumerOnboarding { onboardingStep { dateTime onboardingStatus } onboardingType } dependentsCounter dependents { id } } voucherByAuthId { allowedProducts brand brands { product fullName labels { name labelEndDate labelStartDate } } color count createdAt description endDate externalLink image imageUrl name packSize requiresFitting rules { matchAmountWithProductRule { condition products { products { brand packSize amount } } } } startDate title totalCount type value voucherType } configuration { name type configuration } pointByAuthId { balance eligibleBalance } purchasesByAuthId { id consumerId purchaseDate createdDateTime products { brand packSize } store { displayName name address phone practicePhone workingHours storeType storeSubType } scannedProduct { axis baseCurve power extraPower cylinder marketingName } } allAppointmentsByAuthId(after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 100) { edges { node { id consumerId storeId requestedTime date time status createdDateTime appointmentType dependentId store { id name displayName storeType storeSubType country city phone practicePhone workingHours address code specialties latitude longitude } salesforceStoreInfo { rating } } } } notificationByAuthId(fromDate: \$fromDate) { id notificationType targetId sourceObjectIds supportingData expiredOn data { orderId cmsSurveyId lockedUntil date } } pointsTransactionByAuthIdAndType(transactionType: [CAMPAIGN,PURCHASE,REDEMPTION,FITTING,MARKETING,GOODWILL,BONUSPOINTS,EXPIRED,BIRTHDAY,PROMO_CODE,PROMO_CODE_FOR_FRIENDS,VENDING_PURCHASE,VISION_PROFILE,PURCHASE_IN_TIME,COMPLIANCE_PERIOD_REWARD,ADVERTISING_PROMO_CODE,ANNUAL_EYE_CHECK,AFTER_FITTING_SURVEY,CONTROL_VISIT,ONBOARDING], after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 10000) { pointsEdges: edges { pointsNode: node { date tags reasonId consumerId points campaignBonusPoint { points } transactionType expiryDate sourceObjectId purchase { store { displayName name address phone practicePhone workingHours } voucher { name type voucherType value brand brands { fullName } } purchaseDate } } } } appointmentByAuthIdAndStatus(status: CONFIRMED, after: \"0\", sort: [{ sort: \"DESC\" name: \"createdDateTime\" } ], first: 100) { appointmentEdges: edges { appointmentNode: node { id storeId requestedTime time date status createdDateTime } } } consumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } dependent { id active firstName lastName } } ordersByAuthId { id orderStatus orderDate systemId deliveryDate lastModifiedDateTime voucher { allowedProducts name requiresFitting type type voucherType value title description brands { product fullName labels { name labelEndDate labelStartDate } } } voucherId products { brand eye { property value } materialCode packSize price productQuantity productBelongsTo productOwner { profile { firstName isActive lastName } type } } purchases { purchaseDate scannedProduct { marketingName axis baseCurve myAcuvueBrandCode cylinder packSize power } } potentialPoints { pointsType value } store { id name address workingHours phone practicePhone code latitude longitude } } valdaRia { consumerId dateOfBirth gadgetsUseDuration lastVisionCheck timeOutsideDuration wearRegularity whatDoYouLikeCustom whatDoYouLikePredefined meta { canUpdateDateOfBirth } } appointmentsAvailableDatesByConsumer { appointmentType endDate startDate maxEndDate } availableConsumerLensesByAuthID { id active labels { name labelEndDate labelStartDate } createdManual locked brandId clientCreatedDateTime clientId consumerId createdDateTime lastModifiedDateTime type userId version brand { points { acuvuePoints bonusPoints combinedPoints internetPoints packLimit packSize price } } leftEye { value property } rightEye { value property } reminder { amountOfLenses buyNewPackAt setupAt startWearingAt firstNotification secondNotification frequencyOfUsage } lensesReminderNotification { active locked clientId consumerLensesId notifyAboutPairExpiration buyNewPackAt createdDateTime clientCreatedDateTime lastModifiedDateTime firstNotificationDate secondNotificationDate renewPairOfLensesAt type } loyaltyPoints { brandId packSize type value } } earnPointsInfo { ixriLioSurvey { id createdAt expirationDate store { displayName name address } } appointments { availability { controlVisitAvailability annualEyeCheckAvailability } availableDates { appointmentType startDate endDate maxEndDate } } compliancePeriodEndDate valdaRia { consumerId dateOfBirth lastVisionCheck whatDoYouLikePredefined } } }"

  }

  /**
   * date is typed Any?, so its runtime type is not fixed here and callers must check it before
   * use.
   */
  public data class Consent(
    public val consent: kotlin.String?,
    public val date: kotlin.Any?,
    public val `value`: kotlin.Boolean?,
  )

  /**
   * configuration is kept as a plain String and is not parsed here.
   */
  public data class Configuration(
    public val name: kotlin.String?,
    public val type: com.draledor.acuvue.consumer.`type`.MobileConfigurationType?,
    public val configuration: kotlin.String?,
  )

  public data class CampaignBonusPoint(
    public val points: kotlin.Int?,
  )

  /**
   * Brand3 and Brand5 have the same single field and differ only in the element type of points. A
   * null list and an empty list should both be handled.
   */
  public data class Brand3(
    public val points: kotlin.collections.List<Point>?,
  )

  public data class Brand5(
    public val points: kotlin.collections.List<Point1>?,
  )

  /**
   * labels may be null as well as empty. Callers should treat both as having no labels.
   */
  public data class Brand4(
    public val product: kotlin.String?,
    public val fullName: kotlin.String?,
    public val labels: kotlin.collections.List<Label2>?,
  )

}
