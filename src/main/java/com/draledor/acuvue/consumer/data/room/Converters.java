/*
 * Room type converters that turn column strings into enums, Joda DateTime values and model objects
 * or lists, and back again. Enums are stored by name(), with a fallback constant for null.
 * DateTime is stored as its ISO text. Objects and lists are stored as JSON through Gson, called
 * via the New Relic GsonInstrumentation wrapper. Every Gson call builds a new Gson instance, and
 * the class has no fields, so the methods share no state. The block of one-line aliases at the end
 * lets DAOs refer to the same conversions under other names; each alias only forwards to a
 * converter defined above it.
 */
package com.draledor.acuvue.consumer.data.room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey;
import com.draledor.acuvue.consumer.data.models.Brand;
import com.draledor.acuvue.consumer.data.models.BrandPoints;
import com.draledor.acuvue.consumer.data.models.Consent;
import com.draledor.acuvue.consumer.data.models.ConsumerOnboarding;
import com.draledor.acuvue.consumer.data.models.Dependent;
import com.draledor.acuvue.consumer.data.models.EarnPointAppointmentsData;
import com.draledor.acuvue.consumer.data.models.EarnPointValdaRia;
import com.draledor.acuvue.consumer.data.models.FittedBrand;
import com.draledor.acuvue.consumer.data.models.Fitting;
import com.draledor.acuvue.consumer.data.models.LeftEye;
import com.draledor.acuvue.consumer.data.models.LenseLabel;
import com.draledor.acuvue.consumer.data.models.LensesReminderNotification;
import com.draledor.acuvue.consumer.data.models.LoyaltyPoint;
import com.draledor.acuvue.consumer.data.models.PotentialPoints;
import com.draledor.acuvue.consumer.data.models.Product;
import com.draledor.acuvue.consumer.data.models.ProductRequiredToApply;
import com.draledor.acuvue.consumer.data.models.Purchase;
import com.draledor.acuvue.consumer.data.models.Reminder;
import com.draledor.acuvue.consumer.data.models.RightEye;
import com.draledor.acuvue.consumer.data.models.Store;
import com.draledor.acuvue.consumer.data.models.VoucherRules;
import com.draledor.acuvue.consumer.type.AppointmentType;
import com.draledor.acuvue.consumer.type.Category;
import com.draledor.acuvue.consumer.type.NotificationType;
import com.draledor.acuvue.consumer.type.RequestedTime;
import com.draledor.acuvue.consumer.type.WhatDoYouLike;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public abstract class Converters {
    public Converters() {
    }

    /**
     * A null column reads as AFTERNOON. Any other text goes to valueOf, which is case-sensitive
     * and throws IllegalArgumentException unless the text exactly matches a constant name.
     */
    public static RequestedTime toRequestedTime(String value) {
        return value == null ? RequestedTime.AFTERNOON : RequestedTime.valueOf(value);
    }

    /**
     * A null value is written as "AFTERNOON", so a null that is stored comes back as AFTERNOON,
     * not null. The round trip does not keep null.
     */
    public static String requestedTimeToString(RequestedTime value) {
        return value != null ? value.name() : RequestedTime.AFTERNOON.name();
    }

    public static AppointmentType toAppointmentType(String value) {
        return value == null ? AppointmentType.UNKNOWN__ : AppointmentType.valueOf(value);
    }

    /**
     * Writes null as "UNKNOWN__". When read back, that gives UNKNOWN__, not null.
     */
    public static String appointmentTypeToString(AppointmentType value) {
        return value != null ? value.name() : AppointmentType.UNKNOWN__.name();
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<Brand> at runtime, so Gson
     * builds Brand objects rather than maps. A null input gives null. Malformed JSON throws Gson's
     * JsonSyntaxException. The cast to the raw List is unchecked.
     */
    public static List<Brand> toBrands(String data) {
        Type type = (new TypeToken<ArrayList<Brand>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), data, type);
    }

    /**
     * Same null fallback as the other enums, using Category.UNKNOWN__. Unknown names throw in
     * valueOf.
     */
    public static Category toCategory(String value) {
        return value == null ? Category.UNKNOWN__ : Category.valueOf(value);
    }

    /**
     * A null category is stored as "UNKNOWN__".
     */
    public static String categoryToString(Category value) {
        return value != null ? value.name() : Category.UNKNOWN__.name();
    }

    /**
     * Parses a JSON array into ConsumerOnboarding objects, using the same token approach as
     * toBrands. A null column gives null.
     */
    public static List<ConsumerOnboarding> toConsumerOnboardings(String data) {
        Type type = (new TypeToken<ArrayList<ConsumerOnboarding>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), data, type);
    }

    /**
     * Null passes through unchanged. Any other text is parsed by Joda as ISO 8601, and text in
     * another format throws IllegalArgumentException.
     */
    public static DateTime toDateTime(String value) {
        return value == null ? null : new DateTime(value);
    }

    /**
     * Writes the ISO 8601 text produced by DateTime.toString(), which toDateTime can read back.
     * Null stays null.
     */
    public static String dateTimeToString(DateTime value) {
        return value == null ? null : value.toString();
    }

    /**
     * Reads one JSON object rather than an array. The token could just as well be Dependent.class.
     */
    public static Dependent toDependent(String data) {
        Type type = (new TypeToken<Dependent>() {
        }).getType();
        return (Dependent) GsonInstrumentation.fromJson((new Gson()), data, type);
    }

    /**
     * Gson picks the fields to write from the runtime class of the dependent.
     */
    public static String dependentToJson(Dependent dependent) {
        return GsonInstrumentation.toJson((new Gson()), dependent);
    }

    /**
     * Reads a single JSON object and returns it cast to LensesReminderNotification.
     */
    public static LensesReminderNotification toLensesReminderNotification(String json) {
        Type type = (new TypeToken<LensesReminderNotification>() {
        }).getType();
        return (LensesReminderNotification) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String lensesReminderNotificationToJson(LensesReminderNotification notification) {
        return GsonInstrumentation.toJson((new Gson()), notification);
    }

    /**
     * Gives an ArrayList of Product. productsToString writes these with listToJson1, the same path
     * that Brand lists use.
     */
    public static List<Product> toProducts(String products) {
        Type productsType = (new TypeToken<ArrayList<Product>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), products, productsType);
    }

    /**
     * The list is raw, so Gson writes each element by its runtime class. One method can therefore
     * serialize Brand lists (brandsToString) and Product lists (fromProducts).
     */
    public static String listToJson1(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Parses FittedBrand lists. fromBrandList and fromBrands write them with listToJson2.
     */
    public static List<FittedBrand> toFittedBrands(String json) {
        Type fittedBrandsType = (new TypeToken<ArrayList<FittedBrand>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, fittedBrandsType);
    }

    /**
     * Has the same body as listToJson1. The output depends only on the list's contents, not on
     * which numbered method is called.
     */
    public static String listToJson2(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * The token names the List interface, so Gson chooses the concrete list class itself. It still
     * yields a mutable list that the caller may change.
     */
    public static List<BrandPoints> toBrandPoints(String brandPointsList) {
        Type type = (new TypeToken<List<BrandPoints>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), brandPointsList, type);
    }

    /**
     * Parses consent arrays written by listToJson3 through fromConsent.
     */
    public static List<Consent> toConsents(String json) {
        Type type = (new TypeToken<ArrayList<Consent>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String listToJson3(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Used by loyaltyPointsToString. Its body matches every other listToJsonN method.
     */
    public static String listToJson8(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Used by fromPotentialPoints. Its output can be read back by toPotentialPoints.
     */
    public static String listToJson15(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Same fallback rule as the other enums, with NotificationType.UNKNOWN__ for null. Unknown
     * names throw.
     */
    public static NotificationType toNotificationType(String notificationType) {
        return notificationType == null ? NotificationType.UNKNOWN__ : NotificationType.valueOf(notificationType);
    }

    public static String notificationTypeToString(NotificationType actionType) {
        return actionType != null ? actionType.name() : NotificationType.UNKNOWN__.name();
    }

    /**
     * Inside a JSON array, Gson matches enum constants by name. A name it does not recognize
     * becomes a null element instead of an exception. In contrast, toNotificationType throws on an
     * unknown single value.
     */
    public static List<WhatDoYouLike> toWhatDoYouLikeList(String json) {
        Type type = (new TypeToken<ArrayList<WhatDoYouLike>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String listToJson5(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    public static String listToJson6(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    public static String listToJson7(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * One converter for every List<String> column: brand ids, communication permissions and
     * allowed products all go through it, and listToJson9 writes them.
     */
    public static List<String> toStrings(String json) {
        Type type = (new TypeToken<ArrayList<String>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String listToJson9(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    public static String listToJson10(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    public static String listToJson12(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    public static List<LoyaltyPoint> toLoyaltyPoints(String json) {
        Type type = (new TypeToken<ArrayList<LoyaltyPoint>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static List<Fitting> toFittings(String json) {
        Type type = (new TypeToken<ArrayList<Fitting>>(){}).getType();
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Object fittings = null;
        if (gson != null) {
            fittings = GsonInstrumentation.fromJson(gson, json, type);
        } else {
            fittings = gson.fromJson(json, type);
        }

        return (List) (fittings);
    }

    public static String listToJson11(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Writes ConsumerOnboarding lists for fromUserOnboarding. The result is read back by
     * toConsumerOnboardings.
     */
    public static String listToJson4(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Reads a single Store object. stringToStore and toHistoryStore both forward here.
     */
    public static Store toStore(String store) {
        Type type = (new TypeToken<Store>() {
        }).getType();
        return (Store) GsonInstrumentation.fromJson((new Gson()), store, type);
    }

    public static String storeToJson(Store store) {
        return GsonInstrumentation.toJson((new Gson()), store);
    }

    public static String listToJson13(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Parses LenseLabel arrays written by listToJson13, which is reached through fromLabels and
     * labelsToString.
     */
    public static List<LenseLabel> toLenseLabels(String json) {
        Type type = (new TypeToken<List<LenseLabel>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String listToJson14(List list) {
        return GsonInstrumentation.toJson((new Gson()), list);
    }

    /**
     * Left-eye and right-eye lists have separate readers and writers (listToJson6 and
     * listToJson7), but both follow the same array pattern.
     */
    public static List<LeftEye> toLeftEyes(String json) {
        Type type = (new TypeToken<ArrayList<LeftEye>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static List<RightEye> toRightEyes(String json) {
        Type type = (new TypeToken<ArrayList<RightEye>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    /**
     * Parses ProductRequiredToApply arrays that listToJson14 writes.
     */
    public static List<ProductRequiredToApply> toProductsRequiredToApply(String productRequiredToApply) {
        Type type = (new TypeToken<ArrayList<ProductRequiredToApply>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), productRequiredToApply, type);
    }

    /**
     * Reads a single Purchase object, which purchaseToJson writes.
     */
    public static Purchase toPurchase(String purchase) {
        Type type = (new TypeToken<Purchase>() {
        }).getType();
        return (Purchase) GsonInstrumentation.fromJson((new Gson()), purchase, type);
    }

    public static String purchaseToJson(Purchase purchase) {
        return GsonInstrumentation.toJson((new Gson()), purchase);
    }

    /**
     * The type is not generic, so passing a Class is enough and no TypeToken is needed.
     */
    public static VoucherRules toVoucherRules(String voucherRules) {
        return GsonInstrumentation.fromJson((new Gson()), voucherRules, VoucherRules.class);
    }

    public static String voucherRulesToJson(VoucherRules rules) {
        return GsonInstrumentation.toJson((new Gson()), rules);
    }

    public static IxriLioSurvey toIxriLioSurvey(String ixriLioSurvey) {
        return GsonInstrumentation.fromJson((new Gson()), ixriLioSurvey, IxriLioSurvey.class);
    }

    /**
     * The declared class is passed, so Gson writes the fields of IxriLioSurvey itself, even if a
     * subclass instance is given.
     */
    public static String ixriLioSurveyToJson(IxriLioSurvey ixriLioSurvey) {
        return GsonInstrumentation.toJson((new Gson()), ixriLioSurvey, IxriLioSurvey.class);
    }

    /**
     * Reads a single object by Class. earnPointAppointmentsDataToJson writes the runtime type.
     */
    public static EarnPointAppointmentsData toEarnPointAppointmentsData(String earnPointAppointmentsData) {
        return GsonInstrumentation.fromJson((new Gson()), earnPointAppointmentsData, EarnPointAppointmentsData.class);
    }

    public static String earnPointAppointmentsDataToJson(EarnPointAppointmentsData appointmentsData) {
        return GsonInstrumentation.toJson((new Gson()), appointmentsData);
    }

    /**
     * Uses the same Class-based read as the other EarnPoint converter.
     */
    public static EarnPointValdaRia toEarnPointValdaRia(String earnPointValdaRia) {
        return GsonInstrumentation.fromJson((new Gson()), earnPointValdaRia, EarnPointValdaRia.class);
    }

    public static String earnPointValdaRiaToJson(EarnPointValdaRia valdaRia) {
        return GsonInstrumentation.toJson((new Gson()), valdaRia);
    }

    /**
     * Parses a List<PotentialPoints>. That is the format fromPotentialPoints writes through
     * listToJson15.
     */
    public static List<PotentialPoints> toPotentialPoints(String json) {
        Type type = (new TypeToken<List<PotentialPoints>>() {
        }).getType();
        return (List) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    /**
     * Reads a single Reminder object. The stringToReminder alias forwards here.
     */
    public static Reminder toReminder(String json) {
        Type type = (new TypeToken<Reminder>() {
        }).getType();
        return (Reminder) GsonInstrumentation.fromJson((new Gson()), json, type);
    }

    public static String reminderToJson(Reminder reminder) {
        return GsonInstrumentation.toJson((new Gson()), reminder);
    }

    // The names the DAOs use for the converters above; each delegates to the one for its type.

    public static String fromStore(Store store) { return storeToJson(store); }
    /**
     * Store has several alias names, but all of them write with storeToJson and read with toStore,
     * so the format is the same whichever name a DAO uses.
     */
    public static String storeToString(Store store) { return storeToJson(store); }
    public static Store stringToStore(String store) { return toStore(store); }
    public static String fromHistoryStore(Store store) { return storeToJson(store); }
    public static Store toHistoryStore(String store) { return toStore(store); }

    /**
     * The label aliases all write through listToJson13 and read through toLenseLabels.
     */
    public static String fromLabels(List<LenseLabel> labels) { return listToJson13(labels); }
    public static String labelsToString(List<LenseLabel> labels) { return listToJson13(labels); }
    public static List<LenseLabel> toLabels(String labels) { return toLenseLabels(labels); }
    public static List<LenseLabel> stringToLabels(String labels) { return toLenseLabels(labels); }

    /**
     * fromBrands accepts any list element type. It writes through listToJson2 while brandsToString
     * uses listToJson1, and the JSON produced is the same.
     */
    public static String fromBrands(List<?> brands) { return listToJson2(brands); }
    /**
     * FittedBrand columns write through listToJson2 and read through toFittedBrands.
     */
    public static String fromBrandList(List<FittedBrand> brands) { return listToJson2(brands); }
    public static List<FittedBrand> toBrandList(String brands) { return toFittedBrands(brands); }
    /**
     * Brand columns write through listToJson1 and read through toBrands.
     */
    public static String brandsToString(List<Brand> brands) { return listToJson1(brands); }
    public static List<Brand> stringToBrands(String brands) { return toBrands(brands); }

    /**
     * Each List<String> alias writes with listToJson9 and reads with toStrings.
     */
    public static String fromBrandIds(List<String> brandIds) { return listToJson9(brandIds); }
    public static List<String> toBrandIds(String brandIds) { return toStrings(brandIds); }
    public static String fromCommPermissions(List<String> permissions) { return listToJson9(permissions); }
    public static List<String> toCommPermissions(String permissions) { return toStrings(permissions); }
    public static String fromAllowedProducts(List<String> products) { return listToJson9(products); }
    public static String allowedProductsToString(List<String> products) { return listToJson9(products); }
    public static List<String> toAllowedProducts(String products) { return toStrings(products); }
    public static List<String> stringToAllowedProducts(String products) { return toStrings(products); }

    /**
     * Consent columns go out through listToJson3 and come back through toConsents.
     */
    public static String fromConsent(List<Consent> consents) { return listToJson3(consents); }
    public static List<Consent> toConsent(String consents) { return toConsents(consents); }

    /**
     * Onboarding columns use listToJson4 for writing and toConsumerOnboardings for reading.
     */
    public static String fromUserOnboarding(List<ConsumerOnboarding> onboardings) { return listToJson4(onboardings); }
    public static List<ConsumerOnboarding> toUserOnboarding(String onboardings) { return toConsumerOnboardings(onboardings); }

    public static String fromFittings(List<Fitting> fittings) { return listToJson11(fittings); }

    /**
     * Every DateTime alias passes null through as null and otherwise uses the ISO text format.
     */
    public static String fromDateTime(DateTime value) { return dateTimeToString(value); }
    public static String fromCreatedDateTime(DateTime value) { return dateTimeToString(value); }
    public static DateTime toCreatedDateTime(String value) { return toDateTime(value); }
    public static String fromCompliancePeriodEndDate(DateTime value) { return dateTimeToString(value); }
    public static DateTime toCompliancePeriodEndDate(String value) { return toDateTime(value); }
    public static String fromDateOfBirth(DateTime value) { return dateTimeToString(value); }
    public static DateTime toDateOfBirth(String value) { return toDateTime(value); }
    public static String fromLastModified(DateTime value) { return dateTimeToString(value); }
    public static DateTime toLastModified(String value) { return toDateTime(value); }

    /**
     * A WhatDoYouLike value that is unknown when read back becomes a null list element.
     */
    public static String fromWhatDoYouLikePredefined(List<WhatDoYouLike> values) { return listToJson5(values); }
    public static List<WhatDoYouLike> toWhatDoYouLikePredefined(String values) { return toWhatDoYouLikeList(values); }

    /**
     * ProductRequiredToApply columns write with listToJson14 and read with
     * toProductsRequiredToApply.
     */
    public static String fromRequiredToApply(List<ProductRequiredToApply> products) { return listToJson14(products); }
    public static String requiredToApplyToString(List<ProductRequiredToApply> products) { return listToJson14(products); }
    public static List<ProductRequiredToApply> toRequiredToApply(String products) { return toProductsRequiredToApply(products); }
    public static List<ProductRequiredToApply> stringToRequiredToApply(String products) { return toProductsRequiredToApply(products); }

    /**
     * The VoucherRules aliases forward to voucherRulesToJson and toVoucherRules.
     */
    public static String fromRules(VoucherRules rules) { return voucherRulesToJson(rules); }
    public static String rulesToString(VoucherRules rules) { return voucherRulesToJson(rules); }
    public static VoucherRules toRules(String rules) { return toVoucherRules(rules); }
    public static VoucherRules stringToRules(String rules) { return toVoucherRules(rules); }

    /**
     * Product lists share listToJson1 with Brand lists and read back through toProducts.
     */
    public static String fromProducts(List<Product> products) { return listToJson1(products); }
    public static String productsToString(List<Product> products) { return listToJson1(products); }
    public static List<Product> stringToProducts(String products) { return toProducts(products); }

    /**
     * These writers only forward calls. Their readers are the to... converters above, reached
     * under their own names.
     */
    public static String fromPurchase(Purchase purchase) { return purchaseToJson(purchase); }
    public static String fromPotentialPoints(List<PotentialPoints> points) { return listToJson15(points); }

    /**
     * The enum aliases inherit the null fallbacks. For example, fromType(null) stores "UNKNOWN__",
     * and toType("UNKNOWN__") returns AppointmentType.UNKNOWN__.
     */
    public static String fromType(AppointmentType value) { return appointmentTypeToString(value); }
    public static AppointmentType toType(String value) { return toAppointmentType(value); }
    public static String fromRequestedTime(RequestedTime value) { return requestedTimeToString(value); }
    public static String fromCategory(Category value) { return categoryToString(value); }
    public static String fromNotificationType(NotificationType value) { return notificationTypeToString(value); }

    /**
     * Writes the survey using the declared-class serialization described at ixriLioSurveyToJson.
     */
    public static String fromIxriLioSurvey(IxriLioSurvey survey) { return ixriLioSurveyToJson(survey); }
    public static String fromEarnPointAppointmentsData(EarnPointAppointmentsData data) { return earnPointAppointmentsDataToJson(data); }
    public static String fromEarnPointValdaRia(EarnPointValdaRia valdaRia) { return earnPointValdaRiaToJson(valdaRia); }

    /**
     * Each single-object alias pairs a writer with its matching reader.
     */
    public static String dependentToString(Dependent dependent) { return dependentToJson(dependent); }
    public static Dependent stringToDependent(String dependent) { return toDependent(dependent); }
    public static String reminderToString(Reminder reminder) { return reminderToJson(reminder); }
    public static Reminder stringToReminder(String reminder) { return toReminder(reminder); }
    public static String reminderNotificationToString(LensesReminderNotification notification) { return lensesReminderNotificationToJson(notification); }
    public static LensesReminderNotification stringToReminderNotification(String notification) { return toLensesReminderNotification(notification); }
    /**
     * Each eye side has its own writer, listToJson6 for the left and listToJson7 for the right.
     */
    public static String leftEyesToString(List<LeftEye> eyes) { return listToJson6(eyes); }
    public static List<LeftEye> stringToLeftEyes(String eyes) { return toLeftEyes(eyes); }
    public static String rightEyesToString(List<RightEye> eyes) { return listToJson7(eyes); }
    public static List<RightEye> stringToRightEyes(String eyes) { return toRightEyes(eyes); }
    /**
     * Loyalty points use listToJson8, and brand points use listToJson10. Each pair reads back with
     * its own list parser.
     */
    public static String loyaltyPointsToString(List<LoyaltyPoint> points) { return listToJson8(points); }
    public static List<LoyaltyPoint> stringToLoyaltyPoints(String points) { return toLoyaltyPoints(points); }
    public static String brandPointsToString(List<BrandPoints> points) { return listToJson10(points); }
    public static List<BrandPoints> stringToBrandPoints(String points) { return toBrandPoints(points); }
}
