/*
 * Describes, once per class load, the fields a single consumer query asks for and the schema type
 * of each, as a tree of Apollo CompiledField objects with fifteen top-level fields. The static
 * block fills private lists from the leaves upward, because each parent field takes its
 * already-built child list through selections(...) when it is created. Four top-level fields also
 * carry arguments: three with fixed paging, sorting and filter values, and one bound to a query
 * variable. Outside code reaches the tree only through INSTANCE.getConsumerQueryFieldList().
 * Several subtrees, such as the store, eye, label, reminder, lenses, availability and
 * available-dates lists, are written out twice as separate lists, so editing one copy leaves the
 * other unchanged.
 */
package app.graphql.consumer;

import com.draledor.acuvue.consumer.type.IxriLioSurvey;
import com.draledor.acuvue.consumer.type.AppointmentAvailableDatesContract;
import com.draledor.acuvue.consumer.type.AppointmentOutputContract;
import com.draledor.acuvue.consumer.type.AppointmentOutputContractConnection;
import com.draledor.acuvue.consumer.type.AppointmentOutputContractEdge;
import com.draledor.acuvue.consumer.type.AppointmentType;
import com.draledor.acuvue.consumer.type.AppointmentTypeForAvailableDates;
import com.draledor.acuvue.consumer.type.AppointmentsData;
import com.draledor.acuvue.consumer.type.Brand;
import com.draledor.acuvue.consumer.type.ClExperience;
import com.draledor.acuvue.consumer.type.CommPermission;
import com.draledor.acuvue.consumer.type.Consent;
import com.draledor.acuvue.consumer.type.Consumer;
import com.draledor.acuvue.consumer.type.ConsumerLenses;
import com.draledor.acuvue.consumer.type.ConsumerOnboarding;
import com.draledor.acuvue.consumer.type.Data;
import com.draledor.acuvue.consumer.type.Date;
import com.draledor.acuvue.consumer.type.DependentDto;
import com.draledor.acuvue.consumer.type.EarnPointsInfo;
import com.draledor.acuvue.consumer.type.Eye;
import com.draledor.acuvue.consumer.type.EyeContract;
import com.draledor.acuvue.consumer.type.FirstNotification;
import com.draledor.acuvue.consumer.type.FitType;
import com.draledor.acuvue.consumer.type.FittedBrand;
import com.draledor.acuvue.consumer.type.Fitting;
import com.draledor.acuvue.consumer.type.FrequencyOfUsage;
import com.draledor.acuvue.consumer.type.GQLValdaRia;
import com.draledor.acuvue.consumer.type.GadgetsUseDuration;
import com.draledor.acuvue.consumer.type.Gender;
import com.draledor.acuvue.consumer.type.GraphQLBoolean;
import com.draledor.acuvue.consumer.type.GraphQLFloat;
import com.draledor.acuvue.consumer.type.GraphQLInt;
import com.draledor.acuvue.consumer.type.GraphQLString;
import com.draledor.acuvue.consumer.type.Instant;
import com.draledor.acuvue.consumer.type.Label;
import com.draledor.acuvue.consumer.type.LeftEye;
import com.draledor.acuvue.consumer.type.LensesReminderNotification;
import com.draledor.acuvue.consumer.type.LocalDate;
import com.draledor.acuvue.consumer.type.LoyaltyPoints;
import com.draledor.acuvue.consumer.type.MatchAmountWithProductRule;
import com.draledor.acuvue.consumer.type.MatchAmountWithProductRuleProduct;
import com.draledor.acuvue.consumer.type.MetaVP;
import com.draledor.acuvue.consumer.type.MobileConfiguration;
import com.draledor.acuvue.consumer.type.MobileConfigurationType;
import com.draledor.acuvue.consumer.type.MyAcuvueToken;
import com.draledor.acuvue.consumer.type.Notification;
import com.draledor.acuvue.consumer.type.NotificationType;
import com.draledor.acuvue.consumer.type.OnboardingStatus;
import com.draledor.acuvue.consumer.type.OnboardingStep;
import com.draledor.acuvue.consumer.type.OnboardingType;
import com.draledor.acuvue.consumer.type.Order;
import com.draledor.acuvue.consumer.type.OrderProduct;
import com.draledor.acuvue.consumer.type.OrderStatus;
import com.draledor.acuvue.consumer.type.Point;
import com.draledor.acuvue.consumer.type.PointsTransaction;
import com.draledor.acuvue.consumer.type.PointsTransactionConnection;
import com.draledor.acuvue.consumer.type.PointsTransactionEdge;
import com.draledor.acuvue.consumer.type.PotentialPoints;
import com.draledor.acuvue.consumer.type.Product;
import com.draledor.acuvue.consumer.type.ProductOwnerInfo;
import com.draledor.acuvue.consumer.type.ProductOwnerProfile;
import com.draledor.acuvue.consumer.type.ProductPoint;
import com.draledor.acuvue.consumer.type.Purchase;
import com.draledor.acuvue.consumer.type.PurchaseProduct;
import com.draledor.acuvue.consumer.type.Reminder;
import com.draledor.acuvue.consumer.type.RequestedTime;
import com.draledor.acuvue.consumer.type.RightEye;
import com.draledor.acuvue.consumer.type.Rules;
import com.draledor.acuvue.consumer.type.SalesForceStoreInfo;
import com.draledor.acuvue.consumer.type.ScannedProduct;
import com.draledor.acuvue.consumer.type.SecondNotification;
import com.draledor.acuvue.consumer.type.ServicesAvailabilityResponse;
import com.draledor.acuvue.consumer.type.Specialties;
import com.draledor.acuvue.consumer.type.Status;
import com.draledor.acuvue.consumer.type.Store;
import com.draledor.acuvue.consumer.type.StoreSubType;
import com.draledor.acuvue.consumer.type.StoreType;
import com.draledor.acuvue.consumer.type.TimeOutsideDuration;
import com.draledor.acuvue.consumer.type.TransactionType;
import com.draledor.acuvue.consumer.type.UUID;
import com.draledor.acuvue.consumer.type.Voucher;
import com.draledor.acuvue.consumer.type.WearFrequency;
import com.draledor.acuvue.consumer.type.WhatDoYouLike;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledVariable;

/* Compiled selection set of the consumer query. */
public final class ConsumerQueryFields {
    /**
     * The only instance, since the constructor is private. It is assigned first during class
     * initialization, before the static block runs, which causes no problem because the empty
     * constructor reads none of the lists. Reading INSTANCE is what triggers that initialization,
     * so the root list is complete before any caller can reach the getter.
     */
    public static final ConsumerQueryFields INSTANCE = new ConsumerQueryFields();
    /**
     * Each list below is a blank final that the static block assigns exactly once. Java rejects
     * any read of such a field by simple name before that assignment, so the block must build
     * every child list before the parent that nests it.
     */
    private static final List<CompiledField> myAcuvueTokenFields;
    private static final List<CompiledField> servicesAvailabilityFields;
    /**
     * Nested only inside fittedBrandFields, for the single brand object of each fitted brand. It
     * asks for the full and short names and nothing else.
     */
    private static final List<CompiledField> brandNameFields;
    private static final List<CompiledField> fittedLeftEyeFields;
    private static final List<CompiledField> fittedRightEyeFields;
    private static final List<CompiledField> fittedBrandFields;
    private static final List<CompiledField> fittingRatingFields;
    /**
     * Holds the same fifteen store fields, in the same order, as appointmentStoreFields but is a
     * separate list. A store field added for fittings does not appear under appointments unless
     * both lists are changed.
     */
    private static final List<CompiledField> fittingStoreFields;
    private static final List<CompiledField> fittingFields;
    private static final List<CompiledField> consentFields;
    private static final List<CompiledField> onboardingStepFields;
    private static final List<CompiledField> consumerOnboardingFields;
    /**
     * Used for the profile's dependents list and asks only for each dependent's id. The single
     * dependent on a lenses record is read through lensesDependentFields, which asks for four
     * fields.
     */
    private static final List<CompiledField> dependentIdFields;
    private static final List<CompiledField> consumerProfileFields;
    private static final List<CompiledField> voucherBrandLabelFields;
    private static final List<CompiledField> voucherBrandFields;
    private static final List<CompiledField> ruleProductFields;
    private static final List<CompiledField> ruleProductListFields;
    private static final List<CompiledField> matchAmountRuleFields;
    private static final List<CompiledField> rulesFields;
    private static final List<CompiledField> voucherFields;
    private static final List<CompiledField> configurationFields;
    private static final List<CompiledField> pointBalanceFields;
    private static final List<CompiledField> purchaseProductFields;
    private static final List<CompiledField> purchaseStoreFields;
    private static final List<CompiledField> scannedProductFields;
    private static final List<CompiledField> purchaseFields;
    private static final List<CompiledField> appointmentStoreFields;
    private static final List<CompiledField> appointmentRatingFields;
    /**
     * The node level of allAppointmentsByAuthId. This is the richest appointment shape in the
     * query. The confirmed-appointments field uses the smaller confirmedAppointmentFields instead.
     */
    private static final List<CompiledField> appointmentFields;
    private static final List<CompiledField> appointmentNodeFields;
    private static final List<CompiledField> appointmentEdgesFields;
    private static final List<CompiledField> notificationDataFields;
    private static final List<CompiledField> notificationFields;
    private static final List<CompiledField> campaignBonusPointFields;
    private static final List<CompiledField> transactionStoreFields;
    private static final List<CompiledField> transactionVoucherBrandFields;
    private static final List<CompiledField> transactionVoucherFields;
    private static final List<CompiledField> transactionPurchaseFields;
    /**
     * The node level of the points-transaction connection. It is the only list that nests
     * transactionPurchaseFields and campaignBonusPointFields.
     */
    private static final List<CompiledField> pointsTransactionFields;
    private static final List<CompiledField> pointsNodeFields;
    private static final List<CompiledField> pointsEdgesFields;
    /**
     * A seven-field subset of the appointment shape, used only under appointmentByAuthIdAndStatus.
     * It leaves out consumerId, appointmentType, dependentId, store and salesforceStoreInfo, so
     * confirmed appointments read from this branch never carry a store.
     */
    private static final List<CompiledField> confirmedAppointmentFields;
    private static final List<CompiledField> confirmedAppointmentNodeFields;
    private static final List<CompiledField> confirmedAppointmentEdgesFields;
    private static final List<CompiledField> lensesLabelFields;
    private static final List<CompiledField> lensesProductPointFields;
    private static final List<CompiledField> lensesBrandFields;
    private static final List<CompiledField> lensesLeftEyeFields;
    private static final List<CompiledField> lensesRightEyeFields;
    private static final List<CompiledField> lensesReminderFields;
    private static final List<CompiledField> lensesReminderNotificationFields;
    private static final List<CompiledField> lensesLoyaltyPointsFields;
    private static final List<CompiledField> lensesDependentFields;
    /**
     * Lenses shape for consumerLensesByAuthID. It differs from availableConsumerLensesFields only
     * in its last entry, the dependent object, which the available variant does not select.
     */
    private static final List<CompiledField> consumerLensesFields;
    private static final List<CompiledField> orderVoucherLabelFields;
    private static final List<CompiledField> orderVoucherBrandFields;
    private static final List<CompiledField> orderVoucherFields;
    private static final List<CompiledField> orderProductEyeFields;
    private static final List<CompiledField> productOwnerProfileFields;
    private static final List<CompiledField> productOwnerFields;
    private static final List<CompiledField> orderProductFields;
    private static final List<CompiledField> orderScannedProductFields;
    private static final List<CompiledField> orderPurchaseFields;
    private static final List<CompiledField> potentialPointsFields;
    private static final List<CompiledField> orderStoreFields;
    private static final List<CompiledField> orderFields;
    private static final List<CompiledField> valdaRiaMetaFields;
    private static final List<CompiledField> valdaRiaFields;
    private static final List<CompiledField> availableDatesFields;
    private static final List<CompiledField> availableLensesLabelFields;
    private static final List<CompiledField> availableLensesProductPointFields;
    private static final List<CompiledField> availableLensesBrandFields;
    private static final List<CompiledField> availableLensesLeftEyeFields;
    private static final List<CompiledField> availableLensesRightEyeFields;
    private static final List<CompiledField> availableLensesReminderFields;
    private static final List<CompiledField> availableLensesReminderNotificationFields;
    private static final List<CompiledField> availableLensesLoyaltyPointsFields;
    /**
     * Matches consumerLensesFields entry for entry except that it has no dependent field. Its
     * nested lists are separate copies (the availableLenses* lists), so a change to one lenses
     * shape needs the matching change in the other.
     */
    private static final List<CompiledField> availableConsumerLensesFields;
    private static final List<CompiledField> surveyStoreFields;
    private static final List<CompiledField> ixriLioSurveyFields;
    private static final List<CompiledField> appointmentsAvailabilityFields;
    private static final List<CompiledField> appointmentsAvailableDatesFields;
    private static final List<CompiledField> appointmentsDataFields;
    private static final List<CompiledField> earnPointsValdaRiaFields;
    private static final List<CompiledField> earnPointsInfoFields;
    /**
     * The root of the tree. It holds fifteen entries in the order the static block lists them, and
     * the getter returns this exact instance.
     */
    private static final List<CompiledField> consumerQueryFieldList;
    public static final int $stable;

    static {
        // Selected under profile.myAcuvueToken. Both fields are typed as plain strings, so the
        // expiry moment arrives as text and no date scalar handling applies to it.
        myAcuvueTokenFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("code", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("codeExpiresAt", GraphQLString.Companion.getType()).build()});
        // Selected under profile.servicesAvailability. It holds the same two
        // ServicesAvailabilityResponse booleans as appointmentsAvailabilityFields, in the opposite
        // order, as a separate list.
        servicesAvailabilityFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("annualEyeCheckAvailability", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("controlVisitAvailability", GraphQLBoolean.Companion.getType()).build()});
        // Holds the brand name pair for a fitted brand. The lenses brand selection asks for points
        // instead, so brand names are not read on that path.
        brandNameFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("fullName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("shortName", GraphQLString.Companion.getType()).build()});
        // Each left-eye entry is a property name with its value, both typed as strings, so numeric
        // lens parameters arrive as text and any number parsing happens elsewhere.
        fittedLeftEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        // Holds the same two fields as fittedLeftEyeFields but is its own list. Keep the two in
        // step if the eye shape changes.
        fittedRightEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        // Describes one fitted brand. brand is a single object, while leftEye and rightEye are
        // lists through CompiledListType. The full path from the root is profile, then fittings[],
        // then fittedBrands[], then leftEye[] or rightEye[], then value and property.
        fittedBrandFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brandId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brand", Brand.Companion.getType()).selections(brandNameFields).build(),
                new CompiledField.Builder("leftEye", new CompiledListType(LeftEye.Companion.getType()))
                        .selections(fittedLeftEyeFields).build(),
                new CompiledField.Builder("rightEye", new CompiledListType(RightEye.Companion.getType()))
                        .selections(fittedRightEyeFields).build()});
        // The store information attached to a fitting is reduced to one string field, rating. The
        // appointment branch asks for the same single field through appointmentRatingFields.
        fittingRatingFields = CollectionsKt.listOf(
                new CompiledField.Builder("rating", GraphQLString.Companion.getType()).build());
        // Store fields for a fitting. id uses the UUID scalar, storeType, storeSubType and
        // specialties are enum or schema types, and latitude and longitude are strings rather than
        // floats. It is nested only under fittingFields.
        fittingStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("storeType", StoreType.Companion.getType()).build(),
                new CompiledField.Builder("storeSubType", StoreSubType.Companion.getType()).build(),
                new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("code", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("specialties", Specialties.Companion.getType()).build(),
                new CompiledField.Builder("latitude", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("longitude", GraphQLString.Companion.getType()).build()});
        // One fitting. createdDateTime uses the Date scalar, and appointmentId is a bare UUID with
        // no nested appointment. It is the only list that nests fittedBrandFields,
        // fittingRatingFields and fittingStoreFields, and it is itself selected only by the
        // profile's fittings list.
        fittingFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("isAutoFitted", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("appointmentId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("fitType", FitType.Companion.getType()).build(),
                new CompiledField.Builder("fittedBrands", new CompiledListType(FittedBrand.Companion.getType()))
                        .selections(fittedBrandFields).build(),
                new CompiledField.Builder("salesforceStoreInfo", SalesForceStoreInfo.Companion.getType())
                        .selections(fittingRatingFields).build(),
                new CompiledField.Builder("store", Store.Companion.getType()).selections(fittingStoreFields).build()});
        // One consent entry as a triple: the consent name as a string, a Date, and a boolean
        // value. The profile selects these as a list, so a consumer with several consents gets one
        // entry per consent.
        consentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("consent", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("date", Date.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLBoolean.Companion.getType()).build()});
        // One onboarding step, holding a string timestamp and an OnboardingStatus value. It is
        // reached through profile, then consumerOnboarding[], then onboardingStep[], so both
        // levels are lists.
        onboardingStepFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("dateTime", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("onboardingStatus", OnboardingStatus.Companion.getType()).build()});
        // Each onboarding record pairs its list of steps with one OnboardingType. A consumer with
        // two onboarding types would return two records, each with its own step list.
        consumerOnboardingFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("onboardingStep", new CompiledListType(OnboardingStep.Companion.getType()))
                        .selections(onboardingStepFields).build(),
                new CompiledField.Builder("onboardingType", OnboardingType.Companion.getType()).build()});
        // Single-field list built with the one-argument listOf. It asks for nothing beyond the
        // UUID of each dependent.
        dependentIdFields = CollectionsKt.listOf(
                new CompiledField.Builder("id", UUID.Companion.getType()).build());
        // The profile shape, with twenty-three entries. Six of them nest child lists:
        // myAcuvueToken, servicesAvailability, fittings, consent, consumerOnboarding and
        // dependents. The other entries are leaves, including commPermissions, which is a list of
        // a leaf type and so takes no selections. dateOfBirth is a string here but a LocalDate in
        // both vision-profile selections, so the same value reaches the app in two shapes. Because
        // fittingFields, consentFields and the other children are read here, all of them must
        // already be assigned when this line runs.
        consumerProfileFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("myAcuvueId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("myAcuvueToken", MyAcuvueToken.Companion.getType())
                        .selections(myAcuvueTokenFields).build(),
                new CompiledField.Builder("username", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("mobile", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("gender", Gender.Companion.getType()).build(),
                new CompiledField.Builder("dateOfBirth", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("clExperience", ClExperience.Companion.getType()).build(),
                new CompiledField.Builder("commPermissions", new CompiledListType(CommPermission.Companion.getType()))
                        .build(),
                new CompiledField.Builder("compliancePeriodEndDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("appmetricaDeviceId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("appsflyerId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("groupLECodeForFirstFitting", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("servicesAvailability", ServicesAvailabilityResponse.Companion.getType())
                        .selections(servicesAvailabilityFields).build(),
                new CompiledField.Builder("fittings", new CompiledListType(Fitting.Companion.getType()))
                        .selections(fittingFields).build(),
                new CompiledField.Builder("consent", new CompiledListType(Consent.Companion.getType()))
                        .selections(consentFields).build(),
                new CompiledField.Builder("status", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("consumerOnboarding",
                        new CompiledListType(ConsumerOnboarding.Companion.getType()))
                        .selections(consumerOnboardingFields).build(),
                new CompiledField.Builder("dependentsCounter", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("dependents", new CompiledListType(DependentDto.Companion.getType()))
                        .selections(dependentIdFields).build()});
        // Label with a name and string start and end dates, used inside voucher brands. It is
        // identical to lensesLabelFields, orderVoucherLabelFields and availableLensesLabelFields,
        // but each of those is a separate list.
        voucherBrandLabelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelEndDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelStartDate", GraphQLString.Companion.getType()).build()});
        // Voucher brand with product and fullName strings plus its labels list. The transaction
        // branch uses a one-field brand list instead, so labels are read only on the voucher and
        // order paths.
        voucherBrandFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("product", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("fullName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labels", new CompiledListType(Label.Companion.getType()))
                        .selections(voucherBrandLabelFields).build()});
        // The innermost level of a voucher rule, holding a brand string with integer packSize and
        // amount. It is reached through rules, then matchAmountWithProductRule, then products[],
        // then products[].
        ruleProductFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("amount", GraphQLInt.Companion.getType()).build()});
        // The inner products level, which holds a list of Product. The enclosing level is also
        // named products, so the path goes through two lists with the same name: rule.products[]
        // of MatchAmountWithProductRuleProduct, each holding products[] of Product.
        ruleProductListFields = CollectionsKt.listOf(
                new CompiledField.Builder("products", new CompiledListType(Product.Companion.getType()))
                        .selections(ruleProductFields).build());
        // A rule is a condition string together with the two-level product lists. The condition is
        // sent as text, and this selection applies nothing to it.
        matchAmountRuleFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("condition", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("products",
                        new CompiledListType(MatchAmountWithProductRuleProduct.Companion.getType()))
                        .selections(ruleProductListFields).build()});
        // Rules select only matchAmountWithProductRule, so any other rule kinds on the Rules type
        // are not requested.
        rulesFields = CollectionsKt.listOf(
                new CompiledField.Builder("matchAmountWithProductRule", MatchAmountWithProductRule.Companion.getType())
                        .selections(matchAmountRuleFields).build());
        // Voucher shape for voucherByAuthId, with twenty-one entries. It has both a single brand
        // string and a brands list with labels, and both are requested. startDate and endDate use
        // LocalDate, while createdAt stays a string. allowedProducts is a list of strings and
        // needs no selections.
        voucherFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("allowedProducts", new CompiledListType(GraphQLString.Companion.getType()))
                        .build(),
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brands", new CompiledListType(Brand.Companion.getType()))
                        .selections(voucherBrandFields).build(),
                new CompiledField.Builder("color", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("count", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("createdAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("endDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("externalLink", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("image", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("imageUrl", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("requiresFitting", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("rules", Rules.Companion.getType()).selections(rulesFields).build(),
                new CompiledField.Builder("startDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("title", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("totalCount", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("voucherType", GraphQLString.Companion.getType()).build()});
        // Each mobile configuration entry carries its payload in configuration as one string, so
        // any structure inside it is left to the code that reads it. type is the
        // MobileConfigurationType enum.
        configurationFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", MobileConfigurationType.Companion.getType()).build(),
                new CompiledField.Builder("configuration", GraphQLString.Companion.getType()).build()});
        // Point balance, holding two integers: the total balance and the eligible balance.
        // pointByAuthId returns a single Point object, not a list.
        pointBalanceFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("balance", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("eligibleBalance", GraphQLInt.Companion.getType()).build()});
        // Products in a purchase, holding a brand string and an integer packSize. It is reached
        // through purchasesByAuthId[], then products[].
        purchaseProductFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build()});
        // Store for a purchase. It is an eight-field subset with no id, location or code, and it
        // is the only store list besides the full ones that also asks for storeType and
        // storeSubType.
        purchaseStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("storeType", StoreType.Companion.getType()).build(),
                new CompiledField.Builder("storeSubType", StoreSubType.Companion.getType()).build()});
        // Scanned lens parameters for a purchase, all typed as strings, including power and
        // cylinder. The order branch uses orderScannedProductFields, which adds myAcuvueBrandCode
        // and packSize and drops extraPower.
        scannedProductFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("axis", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("baseCurve", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("power", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("extraPower", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("cylinder", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("marketingName", GraphQLString.Companion.getType()).build()});
        // One purchase. consumerId and id are UUIDs, purchaseDate is a string while
        // createdDateTime is a Date, and both products and scannedProduct are lists.
        purchaseFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("purchaseDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("products", new CompiledListType(PurchaseProduct.Companion.getType()))
                        .selections(purchaseProductFields).build(),
                new CompiledField.Builder("store", Store.Companion.getType()).selections(purchaseStoreFields).build(),
                new CompiledField.Builder("scannedProduct", new CompiledListType(ScannedProduct.Companion.getType()))
                        .selections(scannedProductFields).build()});
        // Store under an appointment. It holds the same fifteen fields, in the same order, as
        // fittingStoreFields but as a separate list.
        appointmentStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("storeType", StoreType.Companion.getType()).build(),
                new CompiledField.Builder("storeSubType", StoreSubType.Companion.getType()).build(),
                new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("code", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("specialties", Specialties.Companion.getType()).build(),
                new CompiledField.Builder("latitude", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("longitude", GraphQLString.Companion.getType()).build()});
        // Single rating string for the appointment's store information, matching
        // fittingRatingFields field for field.
        appointmentRatingFields = CollectionsKt.listOf(
                new CompiledField.Builder("rating", GraphQLString.Companion.getType()).build());
        // The full appointment shape, with twelve entries. date and time are separate strings,
        // requestedTime is its own schema type, and dependentId is a bare UUID without a nested
        // dependent object.
        appointmentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("storeId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("requestedTime", RequestedTime.Companion.getType()).build(),
                new CompiledField.Builder("date", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("time", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("status", Status.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("appointmentType", AppointmentType.Companion.getType()).build(),
                new CompiledField.Builder("dependentId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("store", Store.Companion.getType()).selections(appointmentStoreFields).build(),
                new CompiledField.Builder("salesforceStoreInfo", SalesForceStoreInfo.Companion.getType())
                        .selections(appointmentRatingFields).build()});
        // The node level of the appointment connection. There is no alias, so in the response this
        // object sits under the key node.
        appointmentNodeFields = CollectionsKt.listOf(
                new CompiledField.Builder("node", AppointmentOutputContract.Companion.getType())
                        .selections(appointmentFields).build());
        // The edges list of the appointment connection, without an alias. Its response path is
        // allAppointmentsByAuthId, then edges[], then node. The confirmed branch gives the same
        // two levels different aliases.
        appointmentEdgesFields = CollectionsKt.listOf(
                new CompiledField.Builder("edges", new CompiledListType(AppointmentOutputContractEdge.Companion.getType()))
                        .selections(appointmentNodeFields).build());
        // Extra data on a notification, holding four optional strings. lockedUntil and date are
        // plain text, not Date scalars.
        notificationDataFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("orderId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("cmsSurveyId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("lockedUntil", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("date", GraphQLString.Companion.getType()).build()});
        // One notification. targetId, sourceObjectIds and supportingData are lists of strings with
        // no nested selections, and only data nests a child list.
        notificationFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("notificationType", NotificationType.Companion.getType()).build(),
                new CompiledField.Builder("targetId", new CompiledListType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("sourceObjectIds", new CompiledListType(GraphQLString.Companion.getType()))
                        .build(),
                new CompiledField.Builder("supportingData", new CompiledListType(GraphQLString.Companion.getType()))
                        .build(),
                new CompiledField.Builder("expiredOn", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("data", Data.Companion.getType()).selections(notificationDataFields).build()});
        // The campaignBonusPoint entries are typed as a list of PointsTransaction, but only their
        // integer points are requested. A transaction with two bonus entries yields two objects,
        // each holding only points.
        campaignBonusPointFields = CollectionsKt.listOf(
                new CompiledField.Builder("points", GraphQLInt.Companion.getType()).build());
        // Store for a points transaction, a six-field contact subset with no id, type or location.
        transactionStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build()});
        // Voucher brands inside a transaction ask only for fullName.
        transactionVoucherBrandFields = CollectionsKt.listOf(
                new CompiledField.Builder("fullName", GraphQLString.Companion.getType()).build());
        // Voucher attached to a transaction's purchase. It has six fields, including both the
        // brand string and the brands list.
        transactionVoucherFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("voucherType", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brands", new CompiledListType(Brand.Companion.getType()))
                        .selections(transactionVoucherBrandFields).build()});
        // Purchase inside a points transaction, holding its store, voucher and purchaseDate. It
        // differs from purchaseFields, which has no voucher and asks for products instead.
        transactionPurchaseFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("store", Store.Companion.getType()).selections(transactionStoreFields).build(),
                new CompiledField.Builder("voucher", Voucher.Companion.getType())
                        .selections(transactionVoucherFields).build(),
                new CompiledField.Builder("purchaseDate", GraphQLString.Companion.getType()).build()});
        // One points transaction. date uses the Date scalar while expiryDate is a string. tags is
        // a list of strings. campaignBonusPoint and purchase are the only entries that nest child
        // lists.
        pointsTransactionFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("date", Date.Companion.getType()).build(),
                new CompiledField.Builder("tags", new CompiledListType(GraphQLString.Companion.getType())).build(),
                new CompiledField.Builder("reasonId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("points", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("campaignBonusPoint", new CompiledListType(PointsTransaction.Companion.getType()))
                        .selections(campaignBonusPointFields).build(),
                new CompiledField.Builder("transactionType", TransactionType.Companion.getType()).build(),
                new CompiledField.Builder("expiryDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("sourceObjectId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("purchase", Purchase.Companion.getType())
                        .selections(transactionPurchaseFields).build()});
        // The alias pointsNode becomes the key under which each edge holds its transaction in the
        // response, so any code that reads the response must look for pointsNode, not node.
        pointsNodeFields = CollectionsKt.listOf(
                new CompiledField.Builder("node", PointsTransaction.Companion.getType()).alias("pointsNode")
                        .selections(pointsTransactionFields).build());
        // The alias pointsEdges replaces edges as the response key for this connection's list. The
        // full path is pointsTransactionByAuthIdAndType, then pointsEdges[], then pointsNode.
        pointsEdgesFields = CollectionsKt.listOf(
                new CompiledField.Builder("edges", new CompiledListType(PointsTransactionEdge.Companion.getType()))
                        .alias("pointsEdges").selections(pointsNodeFields).build());
        confirmedAppointmentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("storeId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("requestedTime", RequestedTime.Companion.getType()).build(),
                new CompiledField.Builder("time", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("date", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("status", Status.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build()});
        // Aliased to appointmentNode, so under the confirmed-appointments field each edge holds
        // its appointment under that key rather than under node.
        confirmedAppointmentNodeFields = CollectionsKt.listOf(
                new CompiledField.Builder("node", AppointmentOutputContract.Companion.getType()).alias("appointmentNode")
                        .selections(confirmedAppointmentFields).build());
        // Aliased to appointmentEdges. Under the two appointment connections the response keys
        // differ: edges and node for all appointments, appointmentEdges and appointmentNode for
        // confirmed ones.
        confirmedAppointmentEdgesFields = CollectionsKt.listOf(
                new CompiledField.Builder("edges", new CompiledListType(AppointmentOutputContractEdge.Companion.getType()))
                        .alias("appointmentEdges").selections(confirmedAppointmentNodeFields).build());
        lensesLabelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelEndDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelStartDate", GraphQLString.Companion.getType()).build()});
        // Point values for one pack option of a lenses brand. All are integers except price, which
        // is a GraphQLFloat. The available-lenses branch repeats this list as
        // availableLensesProductPointFields.
        lensesProductPointFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("acuvuePoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("bonusPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("combinedPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("internetPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("packLimit", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("price", GraphQLFloat.Companion.getType()).build()});
        // The lenses brand selects only its points list, not its names, so the shape of each brand
        // depends on the product points alone.
        lensesBrandFields = CollectionsKt.listOf(
                new CompiledField.Builder("points", new CompiledListType(ProductPoint.Companion.getType()))
                        .selections(lensesProductPointFields).build());
        // Eye parameters for a lenses record, as property and value strings. These are EyeContract
        // entries, unlike the LeftEye type used for fittings and the Eye type used for order
        // products, even though all three ask for the same two fields.
        lensesLeftEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        lensesRightEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        // Reminder settings. amountOfLenses is an integer, the three timestamps are strings, and
        // firstNotification, secondNotification and frequencyOfUsage use their own schema types
        // rather than strings.
        lensesReminderFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("amountOfLenses", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("buyNewPackAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("setupAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("startWearingAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("firstNotification", FirstNotification.Companion.getType()).build(),
                new CompiledField.Builder("secondNotification", SecondNotification.Companion.getType()).build(),
                new CompiledField.Builder("frequencyOfUsage", FrequencyOfUsage.Companion.getType()).build()});
        // Reminder notification state, with thirteen fields. Three timestamps use the Date scalar,
        // and the other dates, such as buyNewPackAt, firstNotificationDate and
        // renewPairOfLensesAt, stay as strings.
        lensesReminderNotificationFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("active", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("locked", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("clientId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerLensesId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("notifyAboutPairExpiration", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("buyNewPackAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("clientCreatedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("lastModifiedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("firstNotificationDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("secondNotificationDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("renewPairOfLensesAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build()});
        // Loyalty points per brand and pack size, with integer value and packSize and string
        // brandId and type.
        lensesLoyaltyPointsFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brandId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build()});
        // The dependent on a lenses record. It is a single object, not a list, and carries id,
        // active and both names.
        lensesDependentFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("active", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build()});
        // One lenses record, with twenty-one entries. Nine of them nest child lists: labels,
        // brand, leftEye, rightEye, reminder, lensesReminderNotification, loyaltyPoints and the
        // single dependent. Only brand and dependent are single objects; the others are lists.
        // version is an integer and several ids are UUIDs.
        consumerLensesFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("active", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("labels", new CompiledListType(Label.Companion.getType()))
                        .selections(lensesLabelFields).build(),
                new CompiledField.Builder("createdManual", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("locked", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("brandId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("clientCreatedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("clientId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("lastModifiedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("userId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("version", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("brand", Brand.Companion.getType()).selections(lensesBrandFields).build(),
                new CompiledField.Builder("leftEye", new CompiledListType(EyeContract.Companion.getType()))
                        .selections(lensesLeftEyeFields).build(),
                new CompiledField.Builder("rightEye", new CompiledListType(EyeContract.Companion.getType()))
                        .selections(lensesRightEyeFields).build(),
                new CompiledField.Builder("reminder", new CompiledListType(Reminder.Companion.getType()))
                        .selections(lensesReminderFields).build(),
                new CompiledField.Builder("lensesReminderNotification",
                        new CompiledListType(LensesReminderNotification.Companion.getType()))
                        .selections(lensesReminderNotificationFields).build(),
                new CompiledField.Builder("loyaltyPoints", new CompiledListType(LoyaltyPoints.Companion.getType()))
                        .selections(lensesLoyaltyPointsFields).build(),
                new CompiledField.Builder("dependent", DependentDto.Companion.getType())
                        .selections(lensesDependentFields).build()});
        // Label inside an order's voucher brand. It is identical to voucherBrandLabelFields but
        // kept as a separate list.
        orderVoucherLabelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelEndDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelStartDate", GraphQLString.Companion.getType()).build()});
        // Brand inside an order's voucher, holding product, fullName and labels. It matches
        // voucherBrandFields as a separate list.
        orderVoucherBrandFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("product", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("fullName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labels", new CompiledListType(Label.Companion.getType()))
                        .selections(orderVoucherLabelFields).build()});
        // Voucher attached to an order. It is smaller than voucherFields and has no dates, image,
        // rules or counts, so an order's voucher cannot supply those values.
        orderVoucherFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("allowedProducts", new CompiledListType(GraphQLString.Companion.getType()))
                        .build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("requiresFitting", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("voucherType", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("title", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("description", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("brands", new CompiledListType(Brand.Companion.getType()))
                        .selections(orderVoucherBrandFields).build()});
        // Eye parameters on an order product, listing property before value. It uses the Eye type,
        // unlike the eye lists for fittings and lenses.
        orderProductEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build()});
        // Profile of a product owner, holding first and last name and an isActive boolean.
        productOwnerProfileFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("isActive", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build()});
        // A product owner is its profile together with a type string.
        productOwnerFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("profile", ProductOwnerProfile.Companion.getType())
                        .selections(productOwnerProfileFields).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build()});
        // One ordered product. price is a float and productQuantity and packSize are integers.
        // productBelongsTo is a bare UUID, while productOwner nests the owner's profile.
        orderProductFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brand", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("eye", new CompiledListType(Eye.Companion.getType()))
                        .selections(orderProductEyeFields).build(),
                new CompiledField.Builder("materialCode", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("price", GraphQLFloat.Companion.getType()).build(),
                new CompiledField.Builder("productQuantity", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("productBelongsTo", UUID.Companion.getType()).build(),
                new CompiledField.Builder("productOwner", ProductOwnerInfo.Companion.getType())
                        .selections(productOwnerFields).build()});
        // Scanned parameters inside an order's purchases. packSize is an integer here, while every
        // lens parameter stays a string.
        orderScannedProductFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("marketingName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("axis", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("baseCurve", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("myAcuvueBrandCode", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("cylinder", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("power", GraphQLString.Companion.getType()).build()});
        // A purchase inside an order, reduced to its date and scanned products.
        orderPurchaseFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("purchaseDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("scannedProduct", new CompiledListType(ScannedProduct.Companion.getType()))
                        .selections(orderScannedProductFields).build()});
        // Points an order could earn, as pairs of a pointsType string and an integer value. A list
        // is requested, so one order can carry several point types.
        potentialPointsFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("pointsType", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build()});
        // Store for an order. It is a nine-field subset with id, location and code, but no store
        // type or display name.
        orderStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("workingHours", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("practicePhone", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("code", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("latitude", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("longitude", GraphQLString.Companion.getType()).build()});
        // One order, with twelve entries. orderDate and deliveryDate are strings while
        // lastModifiedDateTime is a Date. voucher is a nested object while voucherId is a separate
        // string. products, purchases and potentialPoints are lists.
        orderFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("orderStatus", OrderStatus.Companion.getType()).build(),
                new CompiledField.Builder("orderDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("systemId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("deliveryDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("lastModifiedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("voucher", Voucher.Companion.getType()).selections(orderVoucherFields).build(),
                new CompiledField.Builder("voucherId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("products", new CompiledListType(OrderProduct.Companion.getType()))
                        .selections(orderProductFields).build(),
                new CompiledField.Builder("purchases", new CompiledListType(Purchase.Companion.getType()))
                        .selections(orderPurchaseFields).build(),
                new CompiledField.Builder("potentialPoints", new CompiledListType(PotentialPoints.Companion.getType()))
                        .selections(potentialPointsFields).build(),
                new CompiledField.Builder("store", Store.Companion.getType()).selections(orderStoreFields).build()});
        // The meta block of the vision profile, holding one boolean. Only valdaRiaFields nests it.
        valdaRiaMetaFields = CollectionsKt.listOf(
                new CompiledField.Builder("canUpdateDateOfBirth", GraphQLBoolean.Companion.getType()).build());
        // Full vision profile for the top-level field. earnPointsInfo selects a four-field subset
        // of the same type through earnPointsValdaRiaFields.
        valdaRiaFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("dateOfBirth", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("gadgetsUseDuration", GadgetsUseDuration.Companion.getType()).build(),
                new CompiledField.Builder("lastVisionCheck", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("timeOutsideDuration", TimeOutsideDuration.Companion.getType()).build(),
                new CompiledField.Builder("wearRegularity", WearFrequency.Companion.getType()).build(),
                new CompiledField.Builder("whatDoYouLikeCustom", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("whatDoYouLikePredefined",
                        new CompiledListType(WhatDoYouLike.Companion.getType())).build(),
                new CompiledField.Builder("meta", MetaVP.Companion.getType()).selections(valdaRiaMetaFields).build()});
        // Available dates for appointments, holding an AppointmentTypeForAvailableDates value and
        // three LocalDate bounds. appointmentsAvailableDatesFields holds the same four fields in a
        // different order, as a separate list.
        availableDatesFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("appointmentType", AppointmentTypeForAvailableDates.Companion.getType()).build(),
                new CompiledField.Builder("endDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("startDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("maxEndDate", LocalDate.Companion.getType()).build()});
        // Label for available lenses, a separate copy of lensesLabelFields.
        availableLensesLabelFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelEndDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("labelStartDate", GraphQLString.Companion.getType()).build()});
        // Product points for available lenses, a separate copy of lensesProductPointFields with
        // price as a float.
        availableLensesProductPointFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("acuvuePoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("bonusPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("combinedPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("internetPoints", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("packLimit", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("price", GraphQLFloat.Companion.getType()).build()});
        // The available-lenses brand selects only its points list, as the lenses brand does.
        availableLensesBrandFields = CollectionsKt.listOf(
                new CompiledField.Builder("points", new CompiledListType(ProductPoint.Companion.getType()))
                        .selections(availableLensesProductPointFields).build());
        // Left-eye parameters for available lenses, a separate copy holding the same two string
        // fields.
        availableLensesLeftEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        // Right-eye parameters for available lenses, kept separate from the left-eye list even
        // though the contents match.
        availableLensesRightEyeFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("property", GraphQLString.Companion.getType()).build()});
        // Reminder settings for available lenses, a separate copy of lensesReminderFields.
        availableLensesReminderFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("amountOfLenses", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("buyNewPackAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("setupAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("startWearingAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("firstNotification", FirstNotification.Companion.getType()).build(),
                new CompiledField.Builder("secondNotification", SecondNotification.Companion.getType()).build(),
                new CompiledField.Builder("frequencyOfUsage", FrequencyOfUsage.Companion.getType()).build()});
        // Reminder notification state for available lenses. It matches
        // lensesReminderNotificationFields field for field as a separate list.
        availableLensesReminderNotificationFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("active", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("locked", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("clientId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerLensesId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("notifyAboutPairExpiration", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("buyNewPackAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("clientCreatedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("lastModifiedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("firstNotificationDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("secondNotificationDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("renewPairOfLensesAt", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build()});
        // Loyalty points for available lenses, a separate copy of lensesLoyaltyPointsFields.
        availableLensesLoyaltyPointsFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("brandId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("packSize", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("value", GraphQLInt.Companion.getType()).build()});
        // Available lenses record with twenty entries, one fewer than consumerLensesFields because
        // there is no dependent. Each nested list is read from the availableLenses* copies
        // assigned just above.
        availableConsumerLensesFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("active", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("labels", new CompiledListType(Label.Companion.getType()))
                        .selections(availableLensesLabelFields).build(),
                new CompiledField.Builder("createdManual", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("locked", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("brandId", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("clientCreatedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("clientId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("createdDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("lastModifiedDateTime", Date.Companion.getType()).build(),
                new CompiledField.Builder("type", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("userId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("version", GraphQLInt.Companion.getType()).build(),
                new CompiledField.Builder("brand", Brand.Companion.getType())
                        .selections(availableLensesBrandFields).build(),
                new CompiledField.Builder("leftEye", new CompiledListType(EyeContract.Companion.getType()))
                        .selections(availableLensesLeftEyeFields).build(),
                new CompiledField.Builder("rightEye", new CompiledListType(EyeContract.Companion.getType()))
                        .selections(availableLensesRightEyeFields).build(),
                new CompiledField.Builder("reminder", new CompiledListType(Reminder.Companion.getType()))
                        .selections(availableLensesReminderFields).build(),
                new CompiledField.Builder("lensesReminderNotification",
                        new CompiledListType(LensesReminderNotification.Companion.getType()))
                        .selections(availableLensesReminderNotificationFields).build(),
                new CompiledField.Builder("loyaltyPoints", new CompiledListType(LoyaltyPoints.Companion.getType()))
                        .selections(availableLensesLoyaltyPointsFields).build()});
        // Store attached to a survey, reduced to displayName, name and address.
        surveyStoreFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("displayName", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("address", GraphQLString.Companion.getType()).build()});
        // The survey under earnPointsInfo. createdAt uses the Instant scalar while expirationDate
        // is a string, so the two moments reach the app in different shapes.
        ixriLioSurveyFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", UUID.Companion.getType()).build(),
                new CompiledField.Builder("createdAt", Instant.Companion.getType()).build(),
                new CompiledField.Builder("expirationDate", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("store", Store.Companion.getType()).selections(surveyStoreFields).build()});
        // Availability inside earnPointsInfo.appointments. It asks for the same two booleans as
        // servicesAvailabilityFields, with controlVisitAvailability first.
        appointmentsAvailabilityFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("controlVisitAvailability", GraphQLBoolean.Companion.getType()).build(),
                new CompiledField.Builder("annualEyeCheckAvailability", GraphQLBoolean.Companion.getType()).build()});
        // Available dates inside earnPointsInfo.appointments, with startDate listed before
        // endDate. This is the reverse of the top-level availableDatesFields.
        appointmentsAvailableDatesFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("appointmentType", AppointmentTypeForAvailableDates.Companion.getType()).build(),
                new CompiledField.Builder("startDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("endDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("maxEndDate", LocalDate.Companion.getType()).build()});
        // Appointments data groups one availability object with a list of available-date ranges.
        appointmentsDataFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("availability", ServicesAvailabilityResponse.Companion.getType())
                        .selections(appointmentsAvailabilityFields).build(),
                new CompiledField.Builder("availableDates",
                        new CompiledListType(AppointmentAvailableDatesContract.Companion.getType()))
                        .selections(appointmentsAvailableDatesFields).build()});
        // Vision profile subset for earnPointsInfo. It does not select meta, so
        // canUpdateDateOfBirth is read only from the top-level valdaRia.
        earnPointsValdaRiaFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("consumerId", UUID.Companion.getType()).build(),
                new CompiledField.Builder("dateOfBirth", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("lastVisionCheck", GraphQLString.Companion.getType()).build(),
                new CompiledField.Builder("whatDoYouLikePredefined",
                        new CompiledListType(WhatDoYouLike.Companion.getType())).build()});
        // Inputs for earning points, holding a survey, appointments data, the compliance end date
        // and a vision-profile subset. compliancePeriodEndDate is also selected on the profile,
        // both times as LocalDate. Every child list here must be built before this line, which is
        // why this list comes last among the named lists.
        earnPointsInfoFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("ixriLioSurvey", IxriLioSurvey.Companion.getType())
                        .selections(ixriLioSurveyFields).build(),
                new CompiledField.Builder("appointments", AppointmentsData.Companion.getType())
                        .selections(appointmentsDataFields).build(),
                new CompiledField.Builder("compliancePeriodEndDate", LocalDate.Companion.getType()).build(),
                new CompiledField.Builder("valdaRia", GQLValdaRia.Companion.getType())
                        .selections(earnPointsValdaRiaFields).build()});

        // All appointments, requested with literal arguments. after is the string "0" while first
        // is the integer 100, and sort is a list holding one map that orders by createdDateTime
        // descending. For a consumer with 150 appointments, this field asks only for the 100
        // newest by createdDateTime, and nothing here requests the remaining 50. The response is
        // read through edges[] and node.
        CompiledField allAppointments = new CompiledField.Builder("allAppointmentsByAuthId",
                AppointmentOutputContractConnection.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder("after", "0").build(),
                        new CompiledArgument.Builder("first", 100).build(),
                        new CompiledArgument.Builder("sort", CollectionsKt.listOf(MapsKt.mapOf(
                                TuplesKt.to("sort", "DESC"), TuplesKt.to("name", "createdDateTime")))).build()}))
                .selections(appointmentEdgesFields).build();
        // The only argument in the tree bound to a query variable. fromDate refers to the
        // operation's variable of that name, so its value is supplied each time the query runs,
        // while every other argument here is a fixed literal.
        CompiledField notifications = new CompiledField.Builder("notificationByAuthId",
                new CompiledListType(Notification.Companion.getType()))
                .arguments(CollectionsKt.listOf(
                        new CompiledArgument.Builder("fromDate", new CompiledVariable("fromDate")).build()))
                .selections(notificationFields).build();
        // Points history, asking for up to 10000 transactions after cursor "0", newest
        // createdDateTime first. The transactionType argument lists twenty type names as plain
        // strings; a transaction type missing from this list is not part of the requested filter,
        // so a new type must be added here to be included. The response path uses the pointsEdges
        // and pointsNode aliases.
        CompiledField pointsTransactions = new CompiledField.Builder("pointsTransactionByAuthIdAndType",
                PointsTransactionConnection.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder("after", "0").build(),
                        new CompiledArgument.Builder("first", 10000).build(),
                        new CompiledArgument.Builder("sort", CollectionsKt.listOf(MapsKt.mapOf(
                                TuplesKt.to("sort", "DESC"), TuplesKt.to("name", "createdDateTime")))).build(),
                        new CompiledArgument.Builder("transactionType", CollectionsKt.listOf(new String[]{
                                "CAMPAIGN", "PURCHASE", "REDEMPTION", "FITTING", "MARKETING", "GOODWILL",
                                "BONUSPOINTS", "EXPIRED", "BIRTHDAY", "PROMO_CODE", "PROMO_CODE_FOR_FRIENDS",
                                "VENDING_PURCHASE", "VISION_PROFILE", "PURCHASE_IN_TIME", "COMPLIANCE_PERIOD_REWARD",
                                "ADVERTISING_PROMO_CODE", "ANNUAL_EYE_CHECK", "AFTER_FITTING_SURVEY", "CONTROL_VISIT",
                                "ONBOARDING"})).build()}))
                .selections(pointsEdgesFields).build();
        // Appointments filtered by the literal status "CONFIRMED", with the same paging and sort
        // as allAppointmentsByAuthId: after "0", first 100, newest first. Its selection is the
        // seven-field subset read through the appointmentEdges and appointmentNode aliases.
        CompiledField confirmedAppointments = new CompiledField.Builder("appointmentByAuthIdAndStatus",
                AppointmentOutputContractConnection.Companion.getType())
                .arguments(CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument.Builder("after", "0").build(),
                        new CompiledArgument.Builder("first", 100).build(),
                        new CompiledArgument.Builder("sort", CollectionsKt.listOf(MapsKt.mapOf(
                                TuplesKt.to("sort", "DESC"), TuplesKt.to("name", "createdDateTime")))).build(),
                        new CompiledArgument.Builder("status", "CONFIRMED").build()}))
                .selections(confirmedAppointmentEdgesFields).build();

        // Builds the root from the named lists and the four argument-bearing fields created just
        // above. The entries are profile, vouchers, configuration, point balance, purchases, the
        // four argument-bearing fields, lenses, orders, vision profile, available dates, available
        // lenses and earn-points info. Only valdaRia also appears nested, inside earnPointsInfo,
        // with a smaller selection.
        consumerQueryFieldList = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("profile", Consumer.Companion.getType()).selections(consumerProfileFields).build(),
                new CompiledField.Builder("voucherByAuthId", new CompiledListType(Voucher.Companion.getType()))
                        .selections(voucherFields).build(),
                new CompiledField.Builder("configuration", new CompiledListType(MobileConfiguration.Companion.getType()))
                        .selections(configurationFields).build(),
                new CompiledField.Builder("pointByAuthId", Point.Companion.getType()).selections(pointBalanceFields).build(),
                new CompiledField.Builder("purchasesByAuthId", new CompiledListType(Purchase.Companion.getType()))
                        .selections(purchaseFields).build(),
                allAppointments,
                notifications,
                pointsTransactions,
                confirmedAppointments,
                new CompiledField.Builder("consumerLensesByAuthID", new CompiledListType(ConsumerLenses.Companion.getType()))
                        .selections(consumerLensesFields).build(),
                new CompiledField.Builder("ordersByAuthId", new CompiledListType(Order.Companion.getType()))
                        .selections(orderFields).build(),
                new CompiledField.Builder("valdaRia", GQLValdaRia.Companion.getType())
                        .selections(valdaRiaFields).build(),
                new CompiledField.Builder("appointmentsAvailableDatesByConsumer",
                        new CompiledListType(AppointmentAvailableDatesContract.Companion.getType()))
                        .selections(availableDatesFields).build(),
                new CompiledField.Builder("availableConsumerLensesByAuthID",
                        new CompiledListType(ConsumerLenses.Companion.getType()))
                        .selections(availableConsumerLensesFields).build(),
                new CompiledField.Builder("earnPointsInfo", EarnPointsInfo.Companion.getType())
                        .selections(earnPointsInfoFields).build()});
        // Assigned 8 as the final step of the static block, after the root list. Nothing in this
        // class reads it.
        $stable = 8;
    }

    /**
     * Private and empty, so INSTANCE stays the only object. All state lives in static fields that
     * the constructor does not touch.
     */
    private ConsumerQueryFields() {
    }

    /**
     * Returns the root list built by the static block. Every call hands back the same shared
     * instance, and class initialization has finished before any caller can obtain INSTANCE to
     * call this.
     */
    public final List<CompiledField> getConsumerQueryFieldList() {
        return consumerQueryFieldList;
    }
}
