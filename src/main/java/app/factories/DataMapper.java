/*
 * Converts GraphQL responses from the Apollo client into the app's model objects: users, lenses,
 * orders, purchases, vouchers, stores, appointments, notifications, points history, surveys, promo
 * codes and configuration. Each public method takes an ApolloResponse, casts its data to the
 * single operation Data type it expects, and walks that tree through private helpers that each
 * build one small model, such as a store, a voucher, a label list or eye parameters. Missing parts
 * usually become empty lists, zero, empty strings or null rather than exceptions, though the
 * choice differs from method to method. The class holds no state besides a log tag; the
 * user-profile mapping also registers the user's id with the AppsFlyer and AppMetrica SDKs, and
 * the purchase and latest-brand logic read several branches of one CustomerQuery response
 * together.
 */
package app.factories;

import app.brand.BooleanUtils;
import app.brand.BrandCatalog;
import app.brand.CollectionUtils;
import app.brand.DateTimes;
import app.brand.FeatureToggle;
import app.brand.VoucherHelper;

import android.text.TextUtils;
import android.util.Pair;

import com.appsflyer.AppsFlyerLib;
import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.CancelAppointmentMutation;
import com.draledor.acuvue.consumer.CreateAppointmentMutation;
import com.draledor.acuvue.consumer.CustomerQuery;
import com.draledor.acuvue.consumer.UserProfileUpdateMutation;
import com.draledor.acuvue.consumer.data.models.AccountHistory;
import com.draledor.acuvue.consumer.data.models.IxriLioSurvey;
import com.draledor.acuvue.consumer.data.models.Answers;
import com.draledor.acuvue.consumer.data.models.Appointment;
import com.draledor.acuvue.consumer.data.models.AppointmentAvailableDatesContract;
import com.draledor.acuvue.consumer.data.models.AppointmentDates;
import com.draledor.acuvue.consumer.data.models.AppointmentTypeEarnPoint;
import com.draledor.acuvue.consumer.data.models.AvailableConsumerLenses;
import com.draledor.acuvue.consumer.data.models.Banner;
import com.draledor.acuvue.consumer.data.models.Brand;
import com.draledor.acuvue.consumer.data.models.BrandPoints;
import com.draledor.acuvue.consumer.data.models.Configuration;
import com.draledor.acuvue.consumer.data.models.Consent;
import com.draledor.acuvue.consumer.data.models.ConsumerLenses;
import com.draledor.acuvue.consumer.data.models.ConsumerOnboarding;
import com.draledor.acuvue.consumer.data.models.Dependent;
import com.draledor.acuvue.consumer.data.models.EarnPointAppointmentsData;
import com.draledor.acuvue.consumer.data.models.EarnPointInfo;
import com.draledor.acuvue.consumer.data.models.EarnPointValdaRia;
import com.draledor.acuvue.consumer.data.models.Eye;
import com.draledor.acuvue.consumer.data.models.FittedBrand;
import com.draledor.acuvue.consumer.data.models.Fitting;
import com.draledor.acuvue.consumer.data.models.LeftEye;
import com.draledor.acuvue.consumer.data.models.LenseLabel;
import com.draledor.acuvue.consumer.data.models.LensesReminderNotification;
import com.draledor.acuvue.consumer.data.models.LoyaltyPoint;
import com.draledor.acuvue.consumer.data.models.MatchAmountWithProductRule;
import com.draledor.acuvue.consumer.data.models.MatchAmountWithProductRuleProduct;
import com.draledor.acuvue.consumer.data.models.Notification;
import com.draledor.acuvue.consumer.data.models.NotificationCenterItem;
import com.draledor.acuvue.consumer.data.models.NotificationData;
import com.draledor.acuvue.consumer.data.models.OnboardingStep;
import com.draledor.acuvue.consumer.data.models.Order;
import com.draledor.acuvue.consumer.data.models.Point;
import com.draledor.acuvue.consumer.data.models.PotentialPoints;
import com.draledor.acuvue.consumer.data.models.PotentialPointsType;
import com.draledor.acuvue.consumer.data.models.Product;
import com.draledor.acuvue.consumer.data.models.ProductRequiredToApply;
import com.draledor.acuvue.consumer.data.models.PromoCode;
import com.draledor.acuvue.consumer.data.models.PromoCodeCheckResult;
import com.draledor.acuvue.consumer.data.models.Purchase;
import com.draledor.acuvue.consumer.data.models.Reminder;
import com.draledor.acuvue.consumer.data.models.RewardPoint;
import com.draledor.acuvue.consumer.data.models.RightEye;
import com.draledor.acuvue.consumer.data.models.ServicesAvailability;
import com.draledor.acuvue.consumer.data.models.Store;
import com.draledor.acuvue.consumer.data.models.User;
import com.draledor.acuvue.consumer.data.models.ValdaRia;
import com.draledor.acuvue.consumer.data.models.Voucher;
import com.draledor.acuvue.consumer.data.models.VoucherRules;
import com.draledor.acuvue.consumer.type.Category;
import com.draledor.acuvue.consumer.type.ClExperience;
import com.draledor.acuvue.consumer.type.CommPermission;
import com.draledor.acuvue.consumer.type.Gender;
import com.draledor.acuvue.consumer.type.OrderStatus;
import com.draledor.acuvue.consumer.type.Specialties;
import com.draledor.acuvue.consumer.type.StoreSubType;
import com.draledor.acuvue.consumer.type.StoreType;
import com.draledor.acuvue.consumer.type.TransactionType;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.joda.time.DateTime;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;

import app.graphql.operations.AvailableConsumerLensesByAuthIdQuery;
import app.graphql.operations.AvailableVouchersByOrderQuery;
import app.graphql.operations.BannerQuery;
import app.graphql.operations.BrandsQuery;
import app.graphql.operations.ConfigurationQuery;
import app.graphql.operations.ConsumerLensesQuery;
import app.graphql.operations.CreateOrderMutation;
import app.graphql.operations.EnterPromoCodeMutation;
import app.graphql.operations.MyAcuvueIdCodeQuery;
import app.graphql.operations.NotificationsQueryData;
import app.graphql.operations.OrderQuery;
import app.graphql.operations.PatchValdaRiaMutation;
import app.graphql.operations.PotentialPointsQuery;
import app.graphql.operations.PromoCodesQuery;
import app.graphql.operations.ResponseQuery;
import app.graphql.operations.RewardPointsQuery;
import app.graphql.operations.UpdateConsumerForOnboardingMutation;
import app.graphql.operations.ValdaRiaQuery;
import app.graphql.operations.VisitFeedbackQuery;

/**
 * Declared abstract so it cannot be instantiated itself; every member is static and is reached
 * through the class name.
 */
public abstract class DataMapper {
    /**
     * Log tag for LogInstrumentation, used only when a latitude, longitude or rating string fails
     * to parse.
     */
    private static final String TAG = DataMapper.class.getSimpleName();

    /**
     * Copies the name and value of each configuration entry from a ConfigurationQuery response. A
     * null response, null data or a list that CollectionUtils.isNullOrEmpty flags all give
     * Collections.emptyList(), which is immutable, so callers must not add to the result in that
     * case. No user id is stamped here, unlike mapConfigurationsByUser.
     */
    public static List<Configuration> mapConfigurations(ApolloResponse response){
        List<ConfigurationQuery.Configuration2> configuration = (response != null && response.data != null) ? ((ConfigurationQuery.Data) response.data).getConfiguration() : null;
        if (!CollectionUtils.isNullOrEmpty(configuration)) {
            // Presized to the source list, since every entry maps to exactly one Configuration.
            List<Configuration> configurations = new ArrayList<>(configuration.size());
            for (ConfigurationQuery.Configuration2 config : configuration) {
                Configuration c = new Configuration();
                c.setName(config.getName());
                c.setConfiguration(config.getConfiguration());
                configurations.add(c);
            }
            return configurations;
        }
        return Collections.emptyList();
    }

    /**
     * Loyalty points of one available lens, one LoyaltyPoint per source entry; a null pack size or
     * value becomes 0 through unwrapInt. A null or empty source list returns the fresh empty
     * ArrayList. The only caller already checks the list first, so the early return is a second
     * guard.
     */
    private static List<LoyaltyPoint> mapLoyaltyPoints(AvailableConsumerLensesByAuthIdQuery.ConsumerLens lens) {
        List<LoyaltyPoint> loyaltyPoints = new ArrayList<>();
        List<AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2> points = lens.getLoyaltyPoints();
        if (points == null || points.isEmpty()) return loyaltyPoints;
        for (AvailableConsumerLensesByAuthIdQuery.LoyaltyPoint2 p : points) {
            LoyaltyPoint loyaltyPoint = new LoyaltyPoint();
            loyaltyPoint.setBrandId(p.getBrandId());
            loyaltyPoint.setPackSize(unwrapInt(p.getPackSize()));
            loyaltyPoint.setType(p.getType());
            loyaltyPoint.setValue(unwrapInt(p.getValue()));
            loyaltyPoints.add(loyaltyPoint);
        }
        return loyaltyPoints;
    }

    /**
     * Builds a Product from one scanned product of an OrderQuery purchase. The product code comes
     * from the scanned brand code; axis, base curve, power and cylinder are copied as they are,
     * and only the pack size is defaulted, a null becoming 0.
     */
    private static Product mapProductFromScanned(OrderQuery.ScannedProduct2 scannedProduct) {
        Product product = new Product();
        product.productCode = scannedProduct.getMyAcuvueBrandCode();
        product.axis = scannedProduct.getAxis();
        product.baseCurve = scannedProduct.getBaseCurve();
        product.power = scannedProduct.getPower();
        product.cylinder = scannedProduct.getCylinder();
        product.packSize = unwrapInt(scannedProduct.getPackSize());
        return product;
    }

    /**
     * Builds a small User that holds just the user id, the profile id and the current code with
     * its expiry time. It returns null when either the profile or its token is missing, so no
     * half-filled user is produced; a present profile with a null userId gives the user id "".
     */
    public static User mapUser(ApolloResponse response) {
        MyAcuvueIdCodeQuery.Profile profile = extractUserProfile(response);
        MyAcuvueIdCodeQuery.MyAcuvueToken2 myAcuvueToken = extractUserMyAcuvue(profile);

        if (profile == null || myAcuvueToken == null) return null;
        User user = new User();
        user.setUserId(toStringOrEmpty(profile.getUserId()));
        user.setMyAcuvueId(profile.getMyAcuvueId());
        user.setMyAcuvueCode(myAcuvueToken.getCode());
        user.setMyAcuvueCodeExpTime(myAcuvueToken.getCodeExpiresAt());
        return user;
    }

    /**
     * Balance used by mapUserProfile: 0 when the response, its data or the point node is missing,
     * otherwise the value chosen by extractBalanceValue.
     */
    private static int mapBalance(ApolloResponse response) {
        return (response != null && response.data != null && ((CustomerQuery.Data) response.data).getPointByAuthId() != null)
                ? extractBalanceValue(((CustomerQuery.Data) response.data).getPointByAuthId())
                : 0;
    }

    /**
     * Pairs the two lists of one purchase by index: entry i of products supplies brand and pack
     * size, entry i of scannedProducts supplies the optical values. If either list is null the
     * result is empty. scannedProducts must have at least as many entries as products, because
     * mapPurchasedProduct reads it with get(i); with 2 products and 2 scanned products, index 0 of
     * each forms the first Product.
     */
    private static List<Product> mapPurchaseProducts(CustomerQuery.PurchasesByAuthId purchasesByAuthId) {
        ArrayList<Product> list = new ArrayList<>();
        List<CustomerQuery.Product2> products = purchasesByAuthId.getProducts();
        List<CustomerQuery.ScannedProduct> scannedProducts = purchasesByAuthId.getScannedProduct();
        if (products != null && scannedProducts != null) {
            for (int i = 0; i < products.size(); i++) {
                Product product = mapPurchasedProduct(scannedProducts, i, products.get(i));
                list.add(product);
            }
        }
        return list;
    }

    /**
     * Builds notification-center items from a NotificationsQueryData response. A null response,
     * null data or a list flagged by CollectionUtils.isNullOrEmpty gives an immutable empty list.
     */
    public static List<NotificationCenterItem> mapNotificationCenterItems(ApolloResponse response) {
        List<NotificationsQueryData.Notification> items = (response != null && response.data != null)
                ? ((NotificationsQueryData.NotificationsNcData) response.data).getNotificationsNCByAuthId()
                : null;
        if (CollectionUtils.isNullOrEmpty(items)) return Collections.emptyList();
        List<NotificationCenterItem> result = new ArrayList<>();
        for (NotificationsQueryData.Notification item : items) {
            // Null entries in the list are skipped rather than failing the whole mapping.
            if (item == null) continue;
            String title = item.getId();
            String body = item.getType();
            boolean read = BooleanUtils.isTrue(item.getAcknowledged());
            Category category = item.getCategory();
            String date = toStringOrNull(item.getActiveOn());
            String time = toStringOrNull(item.getExpiredOn());
            String uuid = item.getData();
            // An item is only added when all six text and category values are present; an entry
            // missing any one of them is dropped silently, so the result can be shorter than the
            // source list.
            if (title != null && body != null && category != null
                    && date != null && time != null && uuid != null) {
                result.add(new NotificationCenterItem(title, body, read, category, date, time, uuid));
            }
        }
        return result;
    }

    /**
     * Copies the four point counters of each CustomerQuery brand point, null counters becoming 0.
     * The list itself is dereferenced directly, so it must not be null; the only caller checks it
     * with CollectionUtils.isNullOrEmpty first.
     */
    private static List<BrandPoints> mapBrandPoints(List<CustomerQuery.Point> points) {
        List<BrandPoints> brandPoints = new ArrayList<>();
        for (CustomerQuery.Point p : points) {
            BrandPoints bonus = new BrandPoints();
            bonus.setAcuvuePoints(unwrapInt(p.getAcuvuePoints()));
            bonus.setBonusPoints(unwrapInt(p.getBonusPoints()));
            bonus.setCombinedPoints(unwrapInt(p.getCombinedPoints()));
            bonus.setInternetPoints(unwrapInt(p.getInternetPoints()));
            brandPoints.add(bonus);
        }
        return brandPoints;
    }

    /**
     * Profile of a CustomerQuery response, or null when the response or its data is missing.
     * getProfileId and addFittingHistory reach the profile through this method.
     */
    public static CustomerQuery.Profile getProfile2(ApolloResponse response) {
        return (response != null && response.data != null)
                ? ((CustomerQuery.Data) response.data).getProfile()
                : null;
    }

    /**
     * Turns OrderQuery potential points into PotentialPoints: the value, with null as 0, and a
     * type looked up by the text of pointsType. A null input gives null rather than an empty list,
     * so callers must handle both null and empty. Entries in the list are dereferenced without a
     * null check.
     */
    public static List<PotentialPoints> mapPotentialPoints(List<OrderQuery.PotentialPoint> potentialPointItems) {
        List<PotentialPoints> potentialPoints = null;
        if (potentialPointItems != null) {
            potentialPoints = new ArrayList<>();
            for (OrderQuery.PotentialPoint potentialPoint : potentialPointItems) {
                potentialPoints.add(new PotentialPoints(unwrapInt(potentialPoint.getValue()),
                        PotentialPointsType.Companion.valueFromName(toStringOrNull(potentialPoint.getPointsType()))));
            }
        }
        return potentialPoints;
    }

    /**
     * Communication permissions of the profile as the name() of each CommPermission constant, so
     * the strings match the enum constant names exactly. The list passes through
     * CollectionUtils.orEmpty first and is then cast back to a List of CommPermission.
     */
    private static List<String> mapCommPermissions(CustomerQuery.Profile profile) {
        List<CommPermission> commPermissions = (List<CommPermission>) CollectionUtils.orEmpty(profile.getCommPermissions());
        List<String> result = new ArrayList<>(commPermissions.size());
        for (CommPermission commPermission : commPermissions) {
            result.add(commPermission.name());
        }
        return result;
    }

    /**
     * Profile of the id-code query response, or null when the response or its data is missing;
     * mapUser calls this before reading the token.
     */
    public static MyAcuvueIdCodeQuery.Profile extractUserProfile(ApolloResponse response) {
        return (response != null && response.data != null)
                ? ((MyAcuvueIdCodeQuery.MyAcuvueIdCodeData) response.data).getProfile()
                : null;
    }

    /**
     * Maps every order of an OrderQuery response for the given user, keeping the response order. A
     * null response, null data or null order list give an immutable empty list. Each entry is
     * passed to mapOrderFromSource without a null check, so entries must be non-null.
     */
    public static List<Order> mapOrders(ApolloResponse response, String userId) {
        List<OrderQuery.OrdersByAuthId> orders = null;
        if (response != null && response.data != null) {
            orders = ((OrderQuery.Data) response.data).getOrdersByAuthId();
        }
        if (orders == null) return Collections.emptyList();
        List<Order> list = new ArrayList<>(orders.size());
        for (OrderQuery.OrdersByAuthId order : orders) {
            list.add(mapOrderFromSource(order, userId));
        }
        return list;
    }

    /**
     * Same permission-name conversion as mapCommPermissions, for the consumer returned by the
     * profile update mutation.
     */
    private static List<String> mapUpdateCommPermissions(UserProfileUpdateMutation.UpdateConsumer getConsumer) {
        List<CommPermission> commPermissions = (List<CommPermission>) CollectionUtils.orEmpty(getConsumer.getCommPermissions());
        List<String> result = new ArrayList<>(commPermissions.size());
        for (CommPermission commPermission : commPermissions) {
            result.add(commPermission.name());
        }
        return result;
    }

    /**
     * Profile id as text, or null when the profile or its id is missing. mapPoint calls it once,
     * while addAppointments, addPointsHistory and addFittingHistory call it once per history row,
     * so the same lookup repeats for every row.
     */
    public static String getProfileId(ApolloResponse response) {
        CustomerQuery.Profile profile = getProfile2(response);
        if (profile != null && profile.getId() != null ) {
            return profile.getId().toString();
        }
        return null;
    }

    /**
     * Like mapOrders but for the orders embedded in a CustomerQuery response. These go through
     * mapOrder, whose products carry a price and an owning dependent, which the OrderQuery path
     * does not set.
     */
    public static List<Order> mapCustomerOrders(ApolloResponse response, String userId) {
        List<CustomerQuery.OrdersByAuthId> orders = null;
        if (response != null && response.data != null) {
            orders = ((CustomerQuery.Data) response.data).getOrdersByAuthId();
        }
        if (orders == null) return Collections.emptyList();
        List<Order> list = new ArrayList<>(orders.size());
        for (CustomerQuery.OrdersByAuthId order : orders) {
            list.add(mapOrder(order, userId));
        }
        return list;
    }

    /**
     * Same permission-name conversion as mapCommPermissions, for the consumer returned by the
     * onboarding update mutation.
     */
    private static List<String> mapProfileCommPermissions(UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding c) {
        List<CommPermission> commPermissions = (List<CommPermission>) CollectionUtils.orEmpty(c.getCommPermissions());
        List<String> result = new ArrayList<>(commPermissions.size());
        for (CommPermission commPermission : commPermissions) {
            result.add(commPermission.name());
        }

        return result;
    }

    /**
     * Removes one leading "+" from the profile's mobile number, so "+100200" becomes "100200"; a
     * number without it, or null, is returned unchanged. Only the first character is checked, so
     * "++1" becomes "+1".
     */
    private static String formatPhoneNumber(CustomerQuery.Profile profile) {
        String phoneNumber = profile.getMobile();
        if(phoneNumber != null && phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.substring(1);
        return phoneNumber;
    }

    /**
     * Builds a ValdaRia from the patch mutation result. The object is put into state EXIST before
     * anything else, so it is returned in that state even when the response, its data or the
     * mutation result is missing; in those cases no other field is set. Otherwise the user id
     * comes from the caller and the remaining fields from the result.
     */
    public static ValdaRia mapValdaRia(ApolloResponse response, String userId) {
        ValdaRia profile = new ValdaRia();
        profile.state = ValdaRia.State.EXIST;

        if (response != null && response.data != null) {
            PatchValdaRiaMutation.PatchValdaRia vp = ((PatchValdaRiaMutation.PatchValdaRiaData) response.data).getPatchValdaRia();
            // A missing mutation result ends here with the bare EXIST object, not null.
            if (vp == null) return profile;

            profile.setUserId(userId);
            profile.setConsumerId(toStringOrNull(vp.getConsumerId()));
            // The null check matters: the Joda DateTime(Object) constructor reads null as the
            // current instant, so without it a missing birth date would become today.
            profile.setDateOfBirth(vp.getDateOfBirth() != null ? new DateTime(vp.getDateOfBirth()) : null);
            profile.setWearFrequency(vp.getWearRegularity());
            profile.setTimeOutsideDuration(vp.getTimeOutsideDuration());
            profile.setGadgetsUseDuration(vp.getGadgetsUseDuration());
            profile.setWhatDoYouLikePredefined(vp.getWhatDoYouLikePredefined());
            profile.setWhatDoYouLikeCustom(vp.getWhatDoYouLikeCustom());
            profile.setLastVisionCheck(vp.getLastVisionCheck());
            // Whether the birth date may be changed is read from the result's meta; a missing meta
            // gives false.
            profile.setCanUpdateDateOfBirth(canUpdateDateOfBirthFromSource(vp));
        }
        return profile;
    }

    /**
     * Copies each consent of the profile: its name, its value through BooleanUtils.isTrue, and its
     * date as text or null. The list passes through CollectionUtils.orEmpty before the loop.
     */
    private static List<Consent> mapConsents(CustomerQuery.Profile profile) {
        List<Consent> result = new ArrayList<>();

        for (CustomerQuery.Consent item : (List<CustomerQuery.Consent>) CollectionUtils.orEmpty(profile.getConsent())) {
            Consent consentData = new Consent();
            consentData.consent = item.getConsent();
            consentData.value = BooleanUtils.isTrue(item.getValue());
            consentData.date = toStringOrNull(item.getDate());
            result.add(consentData);
        }

        return result;
    }

    /**
     * Same leading "+" removal as formatPhoneNumber, for the consumer returned by the profile
     * update mutation.
     */
    private static String formatUpdatePhoneNumber(UserProfileUpdateMutation.UpdateConsumer c) {
        String phoneNumber = c.getMobile();
        if(phoneNumber != null && phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.substring(1);
        return phoneNumber;
    }

    /**
     * Builds a Point from a CustomerQuery response. When the point node is present, the balance
     * comes from extractBalanceValue and the user id prefers the profile id over the one passed
     * in; when it is absent, only the passed user id is set and the balance keeps the Point
     * default.
     */
    public static Point mapPoint(ApolloResponse response, String userId) {
        Point point = new Point();

        if (response != null && response.data != null && ((CustomerQuery.Data) response.data).getPointByAuthId() != null) {
            point.setBalance(extractBalanceValue(((CustomerQuery.Data) response.data).getPointByAuthId()));
            String profileId = getProfileId(response);
            // Falls back to the caller's id only when the profile or its id is missing, e.g.
            // profile id "42" wins over a passed "7".
            point.setUserId((profileId != null) ? profileId : userId);
        } else {
            point.setUserId(userId);
        }
        return point;
    }

    /**
     * Same consent copying as mapConsents, for the consumer returned by the profile update
     * mutation.
     */
    private static List<Consent> mapUpdateConsents(UserProfileUpdateMutation.UpdateConsumer getConsumer) {
        List<Consent> result = new ArrayList<>();
        for (UserProfileUpdateMutation.Consent item : (List<UserProfileUpdateMutation.Consent>) CollectionUtils.orEmpty(getConsumer.getConsent())) {
            Consent consentData = new Consent();
            consentData.consent = item.getConsent();
            consentData.value = BooleanUtils.isTrue(item.getValue());
            consentData.date = toStringOrNull(item.getDate());
            result.add(consentData);
        }
        return result;
    }

    /**
     * Same leading "+" removal as formatPhoneNumber, for the consumer returned by the onboarding
     * update mutation.
     */
    private static String formatProfilePhoneNumber(UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding c) {
        String phoneNumber = c.getMobile();
        if(phoneNumber != null && phoneNumber.startsWith("+"))
            phoneNumber = phoneNumber.substring(1);
        return phoneNumber;
    }

    /**
     * Same conversion as mapPotentialPoints for the potential points inside a CustomerQuery order;
     * a null input likewise gives null rather than an empty list.
     */
    public static List<PotentialPoints> mapQueryPotentialPoints(List<CustomerQuery.PotentialPoint> potentialPointItems) {
        List<PotentialPoints> potentialPoints = null;
        if (potentialPointItems != null) {
            potentialPoints = new ArrayList<>();
            for (CustomerQuery.PotentialPoint potentialPoint : potentialPointItems) {
                potentialPoints.add(new PotentialPoints(unwrapInt(potentialPoint.getValue()),
                        PotentialPointsType.Companion.valueFromName(toStringOrNull(potentialPoint.getPointsType()))));
            }
        }
        return potentialPoints;
    }

    /**
     * Same consent copying as mapConsents, for the consumer returned by the onboarding update
     * mutation.
     */
    private static List<Consent> mapProfileConsents(UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding c) {
        List<Consent> result = new ArrayList<>();

        for (UpdateConsumerForOnboardingMutation.Consent2 item : (List<UpdateConsumerForOnboardingMutation.Consent2>) CollectionUtils.orEmpty(c.getConsent())) {
            Consent consentData = new Consent();
            consentData.consent = item.getConsent();
            consentData.value = BooleanUtils.isTrue(item.getValue());
            consentData.date = toStringOrNull(item.getDate());
            result.add(consentData);
        }

        return result;
    }

    /**
     * Reads only the first reminder of the lens; any further entries are ignored. A null amount of
     * lenses becomes 0 and the other fields are copied as they are. A null or empty list leaves a
     * default Reminder, though the caller only calls this after checking the list.
     */
    private static Reminder mapLensesReminder(CustomerQuery.ConsumerLensesByAuthID lensesByAuthID) {
        Reminder reminder = new Reminder();
        List<CustomerQuery.Reminder> remLens = lensesByAuthID.getReminder();
        if (remLens != null && !remLens.isEmpty()){
            CustomerQuery.Reminder re = remLens.get(0);
            reminder.setAmountOfLenses((re.getAmountOfLenses() != null)? re.getAmountOfLenses() : 0);
            reminder.setFirstNotification(re.getFirstNotification());
            reminder.setSecondNotification(re.getSecondNotification());
            reminder.setFrequencyOfUsage(re.getFrequencyOfUsage());
            reminder.setBuyNewPackAt(re.getBuyNewPackAt());
            reminder.setStartWearingAt(re.getStartWearingAt());
            reminder.setSetupAt(re.getSetupAt());
        }
        return reminder;
    }

    /**
     * Same conversion as mapPotentialPoints for the potential points of a create-order result; a
     * null input gives null.
     */
    public static List<PotentialPoints> mapPotentialPointsList(List<CreateOrderMutation.PotentialPoint> potentialPointsList) {
        List<PotentialPoints> potentialPoints = null;
        if (potentialPointsList != null) {
            potentialPoints = new ArrayList<>();
            for (CreateOrderMutation.PotentialPoint potentialPoint : potentialPointsList) {
                potentialPoints.add(new PotentialPoints(unwrapInt(potentialPoint.getValue()),
                        PotentialPointsType.Companion.valueFromName(toStringOrNull(potentialPoint.getPointsType()))));
            }
        }
        return potentialPoints;
    }

    /**
     * Maps each ConsumerLensesQuery lens to a ConsumerLenses in the order of the response. Both
     * the user id and the consumer id take the passed userId. Reminder, reminder notification,
     * loyalty points and brand points are set only when their source lists are non-empty, so those
     * fields keep the ConsumerLenses defaults otherwise.
     */
    private static List<ConsumerLenses> mapConsumerLenses(Collection<ConsumerLensesQuery.ConsumerLensesByAuthID> consumerLensesByAuthID, String userId) {
        // Position counter: with three lenses the orderIds become 0, 1 and 2, recording where each
        // lens stood in the response.
        int orderId = 0;

        List<ConsumerLenses> consumerLensesList = new ArrayList<>(consumerLensesByAuthID.size());
        for (ConsumerLensesQuery.ConsumerLensesByAuthID lens : consumerLensesByAuthID) {
            ConsumerLenses consumerLenses = new ConsumerLenses();

            consumerLenses.setOrderId(orderId++);
            consumerLenses.setActive(BooleanUtils.isTrue(lens.getActive()));
            // Labels are always set, to an empty list when the lens has none, never left null.
            setLenseLabelsFromSource(consumerLenses, lens.getLabels());
            consumerLenses.setLocked(BooleanUtils.isTrue(lens.getLocked()));
            consumerLenses.setCreatedManual(BooleanUtils.isTrue(lens.getCreatedManual()));

            consumerLenses.setBrandId(lens.getBrandId());
            consumerLenses.setId(toStringOrNull(lens.getId()));

            consumerLenses.setUserId(userId);
            consumerLenses.setConsumerId(userId);

            // Eye parameters are copied as property and value pairs; a null list leaves the left
            // or right eyes field at its default.
            List<ConsumerLensesQuery.LeftEye2> leftEyes = lens.getLeftEye();
            if (leftEyes != null) {
                List<LeftEye> eyes = new ArrayList<>(leftEyes.size());
                for (ConsumerLensesQuery.LeftEye2 eye : leftEyes) {
                    LeftEye leftEye = new LeftEye();
                    leftEye.setProperty(eye.getProperty());
                    leftEye.setValue(eye.getValue());
                    eyes.add(leftEye);
                }
                consumerLenses.setLeftEyes(eyes);
            }

            List<ConsumerLensesQuery.RightEye2> rightEyes = lens.getRightEye();
            if (rightEyes != null) {
                List<RightEye> eyes = new ArrayList<>(rightEyes.size());
                for (ConsumerLensesQuery.RightEye2 eye : rightEyes) {
                    RightEye rightEye = new RightEye();
                    rightEye.setProperty(eye.getProperty());
                    rightEye.setValue(eye.getValue());
                    eyes.add(rightEye);
                }
                consumerLenses.setRightEyes(eyes);
            }

            if (!CollectionUtils.isNullOrEmpty(lens.getReminder())) {
                consumerLenses.setReminder(mapLensesReminderFromSource(lens));
            }
            if(!CollectionUtils.isNullOrEmpty(lens.getLensesReminderNotification())) {
                consumerLenses.setLensesReminderNotification(mapLensesReminderNotificationFromSource(lens));
            }
            if(!CollectionUtils.isNullOrEmpty(lens.getLoyaltyPoints())) {
                consumerLenses.setLoyaltyPoints(mapLoyaltyPointsFromSource(lens));
            }
            // Brand points are taken from the lens's brand only when the brand exists and its
            // points list is non-empty.
            ConsumerLensesQuery.Brand2 lensesBrand = lens.getBrand();

            if (lensesBrand != null){
                List<ConsumerLensesQuery.Point2> points = lensesBrand.getPoints();
                if (!CollectionUtils.isNullOrEmpty(points)) {
                    List<BrandPoints> brandPoints = mapBrandPointsList(points);
                    consumerLenses.setBrandPoints(brandPoints);
                }
            }
            ConsumerLensesQuery.Dependent2 dependent = lens.getDependent();
            if (dependent != null) {
                // The dependent gets only id, active flag and names; the other constructor slots
                // are filled with empty strings, null, an empty list and false, and missing names
                // become "".
                Dependent d = new Dependent(
                        toStringOrEmpty(dependent.getId()),
                        BooleanUtils.isTrue(dependent.getActive()),
                        "",
                        "",
                        null,
                        (dependent.getFirstName() == null) ? "" : dependent.getFirstName(),
                        (dependent.getLastName() == null) ? "" : dependent.getLastName(),
                        "",
                        Collections.emptyList(), false
                );
                consumerLenses.setDependent(d);
            }
            consumerLensesList.add(consumerLenses);
        }
        return consumerLensesList;
    }

    /**
     * Same first-entry reminder mapping as mapLensesReminder, for the ConsumerLensesQuery lens
     * type.
     */
    private static Reminder mapLensesReminderFromSource(ConsumerLensesQuery.ConsumerLensesByAuthID lensesByAuthID) {
        Reminder reminder = new Reminder();
        List<ConsumerLensesQuery.Reminder2> remLens = lensesByAuthID.getReminder();
        if (remLens != null && !remLens.isEmpty()){
            ConsumerLensesQuery.Reminder2 re = remLens.get(0);
            reminder.setAmountOfLenses((re.getAmountOfLenses() != null)? re.getAmountOfLenses() : 0);
            reminder.setFirstNotification(re.getFirstNotification());
            reminder.setSecondNotification(re.getSecondNotification());
            reminder.setFrequencyOfUsage(re.getFrequencyOfUsage());
            reminder.setBuyNewPackAt(re.getBuyNewPackAt());
            reminder.setStartWearingAt(re.getStartWearingAt());
            reminder.setSetupAt(re.getSetupAt());
        }
        return reminder;
    }

    /**
     * Null response or data give null, not an empty list. Otherwise one PotentialPoints per entry,
     * value null as 0 and type looked up by the text of pointsType. The potential points list is
     * iterated directly, so it must be non-null when data is present.
     */
    public static List<PotentialPoints> mapPotentialPointsResponse(ApolloResponse response) {
        if (response != null && response.data != null) {
            List<PotentialPoints> potentialPoints = new ArrayList<>();
            for (PotentialPointsQuery.GetPotentialPoint potentialPoint : ((PotentialPointsQuery.PotentialPointsData) response.data).getPotentialPoints()) {
                potentialPoints.add(new PotentialPoints(unwrapInt(potentialPoint.getValue()),
                        PotentialPointsType.Companion.valueFromName(toStringOrNull(potentialPoint.getPointsType()))));
            }
            return potentialPoints;
        }
        return null;
    }

    /**
     * Same per-lens mapping as mapConsumerLenses for available lenses, with these differences: no
     * user or consumer id is set, no reminder or reminder notification is read, and the dependent
     * comes from mapDependent, which leaves null when there is none. The same 0-based orderId
     * numbering is applied.
     */
    private static List<AvailableConsumerLenses> mapAvailableConsumerLensesList(List<AvailableConsumerLensesByAuthIdQuery.ConsumerLens> lensesList) {
        int orderId = 0;

        List<AvailableConsumerLenses> availableLensesList = new ArrayList<>(lensesList.size());
        for (AvailableConsumerLensesByAuthIdQuery.ConsumerLens lens : lensesList) {
            AvailableConsumerLenses availableLenses = new AvailableConsumerLenses();
            // Set first, before the counters and flags, but the order has no effect since each
            // setter writes its own field.
            availableLenses.setDependent(mapDependent(lens.getDependent()));

            availableLenses.setOrderId(orderId++);
            availableLenses.setActive(BooleanUtils.isTrue(lens.getActive()));
            setAvailableLenseLabels(availableLenses, lens.getLabels());
            availableLenses.setLocked(BooleanUtils.isTrue(lens.getLocked()));
            availableLenses.setCreatedManual(BooleanUtils.isTrue(lens.getCreatedManual()));

            availableLenses.setBrandId(lens.getBrandId());
            availableLenses.setId(toStringOrNull(lens.getId()));

            List<AvailableConsumerLensesByAuthIdQuery.LeftEye2> leftEyes = lens.getLeftEye();
            if (leftEyes != null) {
                List<LeftEye> eyes = new ArrayList<>(leftEyes.size());
                for (AvailableConsumerLensesByAuthIdQuery.LeftEye2 eye : leftEyes) {
                    LeftEye leftEye = new LeftEye();
                    leftEye.setProperty(eye.getProperty());
                    leftEye.setValue(eye.getValue());
                    eyes.add(leftEye);
                }
                availableLenses.setLeftEyes(eyes);
            }

            List<AvailableConsumerLensesByAuthIdQuery.RightEye2> rightEyes = lens.getRightEye();
            if (rightEyes != null) {
                List<RightEye> eyes = new ArrayList<>(rightEyes.size());
                for (AvailableConsumerLensesByAuthIdQuery.RightEye2 eye : rightEyes) {
                    RightEye rightEye = new RightEye();
                    rightEye.setProperty(eye.getProperty());
                    rightEye.setValue(eye.getValue());
                    eyes.add(rightEye);
                }
                availableLenses.setRightEyes(eyes);
            }

            // Loyalty points are mapped only when the list is non-empty; mapLoyaltyPoints re-reads
            // the list from the lens.
            if(!CollectionUtils.isNullOrEmpty(lens.getLoyaltyPoints())) {
                availableLenses.setLoyaltyPoints(mapLoyaltyPoints(lens));
            }
            AvailableConsumerLensesByAuthIdQuery.Brand2 lensesBrand = lens.getBrand();

            if (lensesBrand != null){
                List<AvailableConsumerLensesByAuthIdQuery.Point2> points = lensesBrand.getPoints();
                if (!CollectionUtils.isNullOrEmpty(points)) {
                    availableLenses.setBrandPoints(mapBrandPointsFromSource(points));
                }
            }
            availableLensesList.add(availableLenses);
        }
        return availableLensesList;
    }

    // A single GQ.MRE_001 error is answered with the expired lenses placeholder
    private static List<ConsumerLenses> mapExpiredLensesError(List<Error> errors, String userId){
        // Only a response with exactly one error is inspected; none or two and more errors give an
        // empty list, so the caller goes on to read the data. An empty or null message is replaced
        // by "" so contains never runs on null.
        if(!CollectionUtils.isNullOrEmpty(errors) && errors.size() == 1){
            String message = (!TextUtils.isEmpty(errors.get(0).getMessage())) ? errors.get(0).getMessage() : "";
            if(message.contains("GQ.MRE_001"))
                return ConsumerLenses.getExpiredConsumerLenses(userId);
        }
        return Collections.emptyList();
    }

    /**
     * Builds the full User from a CustomerQuery response, or null when the data or the profile is
     * missing. It combines the profile with other branches of the same response: fittings, balance
     * and purchases for the latest brand. The response itself must not be null, since
     * response.data is read without a check.
     */
    public static User mapUserProfile(ApolloResponse response) {
        User userD = null;

        CustomerQuery.Data data = (CustomerQuery.Data) response.data;
        if (data != null) {
            CustomerQuery.Profile profile = data.getProfile();
            if (profile != null) {

                //AppsFlyer
                String myAcuvueId = profile.getMyAcuvueId();
                // The id is the profile id as text, or "" when absent; it becomes the user id and
                // is also passed to mapFittings and mapPurchases, which stamp it onto each fitting
                // and purchase.
                String userId = toStringOrEmpty(profile.getId());
                // Registers the profile's id with the AppsFlyer SDK as the customer user id and
                // with AppMetrica as the profile id, before any User field is filled; this side
                // effect happens on every call with a profile.
                AppsFlyerLib.getInstance().setCustomerUserId(myAcuvueId);
                AppMetrica.setUserProfileID(myAcuvueId);

                userD = new User();
                userD.setUserId(userId);
                userD.setUsername(profile.getUsername());
                userD.setFirstName(profile.getFirstName());
                userD.setLastName(profile.getLastName());
                userD.setEmail(profile.getEmail());
                userD.setPhoneNumber(formatPhoneNumber(profile));
                userD.setMyAcuvueId(myAcuvueId);
                CustomerQuery.MyAcuvueToken myAcuvueToken = profile.getMyAcuvueToken();
                // A missing token leaves both the code and its expiry time null instead of
                // failing.
                userD.setMyAcuvueCode((myAcuvueToken == null) ? null : myAcuvueToken.getCode());
                userD.setMyAcuvueCodeExpTime((myAcuvueToken == null) ? null : myAcuvueToken.getCodeExpiresAt());
                userD.setStatus(profile.getStatus());
                // mapFittings reads the profile again from the response rather than using the
                // profile variable here, so both must describe the same data.
                userD.setFittings(mapFittings(response, userId));
                userD.setConsent(mapConsents(profile));
                userD.setCommPermissions(mapCommPermissions(profile));
                ClExperience clExperience = profile.getClExperience();
                // Experience and gender are stored as text, name() for the experience and
                // toString() for the gender; null stays null.
                userD.setClExperience((clExperience == null) ? null : clExperience.name());
                userD.setBirthDate(profile.getDateOfBirth());
                Gender gender = profile.getGender();
                userD.setGender((gender == null) ? null : gender.toString());
                userD.setBalance(mapBalance(response));
                // parseDateTime falls back to the current time when the value does not parse, so a
                // malformed end date becomes now rather than null.
                userD.setCompliancePeriodEndDate(profile.getCompliancePeriodEndDate() != null ? parseDateTime(profile.getCompliancePeriodEndDate()) : null);
                // Purchases are mapped from the same response only to feed resolveLatestBrandId
                // and are not kept on the user; the fittings passed in are the ones just set on
                // the user.
                userD.setLatestBrandId(resolveLatestBrandId(mapPurchases(response, userId), userD.getFittings()));
                userD.setAppsflyerId(profile.getAppsflyerId());
                userD.setAppmetricaDeviceId(profile.getAppmetricaDeviceId());

                // Annual eye check and control visit availability come from the profile's services
                // availability, false when missing.
                userD.setAecAvailable(hasAecAvailable(profile));
                userD.setCvAvailable(hasCvAvailable(profile));
                userD.setHasDependents(hasDependents(profile));
                // A missing dependents counter is stored as 0.
                userD.setDependentsCounter((profile.getDependentsCounter() == null) ? 0 : profile.getDependentsCounter());
                userD.setStoreGroupCode(profile.getGroupLECodeForFirstFitting());
                // A missing onboarding list becomes an empty list rather than null.
                userD.setUserOnboarding((profile.getConsumerOnboarding() == null) ? Collections.emptyList() : mapConsumerOnboardings(profile.getConsumerOnboarding()));
            }
        }

        return userD;
    }

    /**
     * Same per-lens mapping as mapConsumerLenses for the lenses embedded in a CustomerQuery
     * response, with the same 0-based orderId numbering, the same userId for user and consumer id,
     * and the same rules for optional reminder, notification, loyalty and brand points.
     */
    private static List<ConsumerLenses> mapConsumerLensesList(Collection<CustomerQuery.ConsumerLensesByAuthID> consumerLensesByAuthID, String userId) {
        int orderId = 0;

        List<ConsumerLenses> consumerLensesList = new ArrayList<>(consumerLensesByAuthID.size());
        for (CustomerQuery.ConsumerLensesByAuthID lens : consumerLensesByAuthID) {
            ConsumerLenses consumerLenses = new ConsumerLenses();

            consumerLenses.setOrderId(orderId++);
            consumerLenses.setActive(BooleanUtils.isTrue(lens.getActive()));
            setLenseLabels(consumerLenses, lens.getLabels());
            consumerLenses.setLocked(BooleanUtils.isTrue(lens.getLocked()));
            consumerLenses.setCreatedManual(BooleanUtils.isTrue(lens.getCreatedManual()));

            consumerLenses.setBrandId(lens.getBrandId());
            consumerLenses.setId(toStringOrNull(lens.getId()));

            consumerLenses.setUserId(userId);
            consumerLenses.setConsumerId(userId);

            List<CustomerQuery.LeftEye1> leftEyes = lens.getLeftEye();
            if (leftEyes != null) {
                List<LeftEye> eyes = new ArrayList<>(leftEyes.size());
                for (CustomerQuery.LeftEye1 eye : leftEyes) {
                    LeftEye leftEye = new LeftEye();
                    leftEye.setProperty(eye.getProperty());
                    leftEye.setValue(eye.getValue());
                    eyes.add(leftEye);
                }
                consumerLenses.setLeftEyes(eyes);
            }

            List<CustomerQuery.RightEye1> rightEyes = lens.getRightEye();
            if (rightEyes != null) {
                List<RightEye> eyes = new ArrayList<>(rightEyes.size());
                for (CustomerQuery.RightEye1 eye : rightEyes) {
                    RightEye rightEye = new RightEye();
                    rightEye.setProperty(eye.getProperty());
                    rightEye.setValue(eye.getValue());
                    eyes.add(rightEye);
                }
                consumerLenses.setRightEyes(eyes);
            }

            if (!CollectionUtils.isNullOrEmpty(lens.getReminder())) {
                consumerLenses.setReminder(mapLensesReminder(lens));
            }
            if(!CollectionUtils.isNullOrEmpty(lens.getLensesReminderNotification())) {
                consumerLenses.setLensesReminderNotification(mapLensesReminderNotification(lens));
            }
            if(!CollectionUtils.isNullOrEmpty(lens.getLoyaltyPoints())) {
                consumerLenses.setLoyaltyPoints(mapLoyaltyPointsList(lens));
            }
            // Brand points are read only when the lens has a brand with a non-empty points list.
            CustomerQuery.Brand3 lensesBrand = lens.getBrand();

            if (lensesBrand != null){
                List<CustomerQuery.Point> points = lensesBrand.getPoints();
                if (!CollectionUtils.isNullOrEmpty(points)) {
                    List<BrandPoints> brandPoints = mapBrandPoints(points);
                    consumerLenses.setBrandPoints(brandPoints);
                }
            }
            // The dependent is filled the same way as in mapConsumerLenses: id, active flag and
            // names, the rest placeholders.
            CustomerQuery.Dependent1 dependent = lens.getDependent();
            if (dependent != null) {
                Dependent d = new Dependent(
                        toStringOrEmpty(dependent.getId()),
                        BooleanUtils.isTrue(dependent.getActive()),
                        "",
                        "",
                        null,
                        (dependent.getFirstName() == null) ? "" : dependent.getFirstName(),
                        (dependent.getLastName() == null) ? "" : dependent.getLastName(),
                        "",
                        Collections.emptyList(), false
                );
                consumerLenses.setDependent(d);
            }
            consumerLensesList.add(consumerLenses);
        }
        return consumerLensesList;
    }

    /**
     * Reads only the first reminder notification of the lens. Flags pass through
     * BooleanUtils.isTrue, dates and ids become text through toStringOrNull, and the type is
     * copied. A null or empty list leaves a default object.
     */
    private static LensesReminderNotification mapLensesReminderNotification(CustomerQuery.ConsumerLensesByAuthID lensesByAuthID) {
        LensesReminderNotification lensesReminderNotification = new LensesReminderNotification();
        List<CustomerQuery.LensesReminderNotification> lenses = lensesByAuthID.getLensesReminderNotification();
        if (lenses != null && !lenses.isEmpty()){
            CustomerQuery.LensesReminderNotification l = lenses.get(0);
            lensesReminderNotification.setActive(BooleanUtils.isTrue(l.getActive()));
            lensesReminderNotification.setLocked(BooleanUtils.isTrue(l.getLocked()));
            lensesReminderNotification.setNotifyAboutPairExpiration(BooleanUtils.isTrue(l.getNotifyAboutPairExpiration()));
            lensesReminderNotification.setBuyNewPackAt(toStringOrNull(l.getBuyNewPackAt()));
            lensesReminderNotification.setRenewPairOfLensesAt(toStringOrNull(l.getRenewPairOfLensesAt()));
            lensesReminderNotification.setCreatedDateTime(toStringOrNull(l.getCreatedDateTime()));
            lensesReminderNotification.setFirstNotificationDate(toStringOrNull(l.getFirstNotificationDate()));
            lensesReminderNotification.setSecondNotificationDate(toStringOrNull(l.getSecondNotificationDate()));
            lensesReminderNotification.setClientId(toStringOrNull(l.getClientId()));
            lensesReminderNotification.setConsumerLensesId(toStringOrNull(l.getConsumerLensesId()));
            lensesReminderNotification.setType(l.getType());
        }
        return lensesReminderNotification;
    }

    /**
     * Builds the User returned by the profile update mutation, or null when data or the result is
     * missing. Fields the mutation returns come from the response; code and expiry, balance,
     * fittings, latest brand, service availability, dependents and store group code are carried
     * over from the given user, which must therefore be non-null whenever a result is present. No
     * SDK id is registered and onboarding is not copied here.
     */
    public static User mapUpdatedUser(ApolloResponse response, User user) {
        User userD = null;

        // The response must not be null, since data is read from it without a check.
        UserProfileUpdateMutation.Data data = (UserProfileUpdateMutation.Data) response.data;
        if (data != null) {
            UserProfileUpdateMutation.UpdateConsumer getConsumer = data.getUpdateConsumer();
            if (getConsumer != null) {
                userD = new User();
                userD.setUserId(toStringOrEmpty(getConsumer.getId()));
                userD.setUsername(getConsumer.getUsername());
                userD.setFirstName(getConsumer.getFirstName());
                userD.setLastName(getConsumer.getLastName());
                userD.setEmail(getConsumer.getEmail());
                userD.setStatus(getConsumer.getStatus());
                userD.setPhoneNumber(formatUpdatePhoneNumber(getConsumer));
                userD.setMyAcuvueId(getConsumer.getMyAcuvueId());
                // The mutation result carries no code, balance or fittings, so these are copied
                // from the user held before the update.
                userD.setMyAcuvueCode(user.getMyAcuvueCode());
                userD.setMyAcuvueCodeExpTime(user.getMyAcuvueCodeExpTime());
                userD.setConsent(mapUpdateConsents(getConsumer));
                userD.setBalance(user.getBalance());
                userD.setHasFittings(user.hasFittings());
                userD.setFittings(user.getFittings());
                userD.setLatestBrandId(user.getLatestBrandId());
                userD.setAecAvailable(user.isAecAvailable());
                userD.setCvAvailable(user.isCvAvailable());
                userD.setHasDependents(user.isHasDependents());
                userD.setDependentsCounter(user.getDependentsCounter());
                userD.setStoreGroupCode(user.getStoreGroupCode());
                userD.setCommPermissions(mapUpdateCommPermissions(getConsumer));
                ClExperience clExperience = getConsumer.getClExperience();
                userD.setClExperience((clExperience == null) ? null : clExperience.name());
                userD.setBirthDate(getConsumer.getDateOfBirth());
                Gender gender = getConsumer.getGender();
                userD.setGender((gender == null) ? null : gender.toString());
                userD.setCompliancePeriodEndDate(user.getCompliancePeriodEndDate());
            }
        }

        return userD;
    }

    /**
     * One ConsumerOnboarding per entry that has a step list. An entry whose step list is null is
     * left out entirely, while an empty step list still yields an entry with no steps. A fresh
     * step list is created for each entry, so entries never share a list.
     */
    private static List<ConsumerOnboarding> mapConsumerOnboardings(List<CustomerQuery.ConsumerOnboarding> consumerOnboardingList) {
        List<ConsumerOnboarding> list = new ArrayList<>();
        List<OnboardingStep> onboardingSteps = new ArrayList<>();
        for (CustomerQuery.ConsumerOnboarding onboarding : consumerOnboardingList) {
            onboardingSteps = new ArrayList<>();
            if (onboarding.getOnboardingStep() != null) {
                for (CustomerQuery.OnboardingStep step : onboarding.getOnboardingStep()) {
                    onboardingSteps.add(new OnboardingStep(step.getDateTime(), step.getOnboardingStatus()));
                }
                list.add(new ConsumerOnboarding(onboardingSteps, onboarding.getOnboardingType()));
            }
        }
        return list;
    }

    /**
     * Same first-entry reminder notification mapping as mapLensesReminderNotification, for the
     * ConsumerLensesQuery lens type.
     */
    private static LensesReminderNotification mapLensesReminderNotificationFromSource(ConsumerLensesQuery.ConsumerLensesByAuthID lensesByAuthID) {
        LensesReminderNotification lensesReminderNotification = new LensesReminderNotification();
        List<ConsumerLensesQuery.LensesReminderNotification2> lenses = lensesByAuthID.getLensesReminderNotification();
        if (lenses != null && !lenses.isEmpty()){
            ConsumerLensesQuery.LensesReminderNotification2 l = lenses.get(0);
            lensesReminderNotification.setActive(BooleanUtils.isTrue(l.getActive()));
            lensesReminderNotification.setLocked(BooleanUtils.isTrue(l.getLocked()));
            lensesReminderNotification.setNotifyAboutPairExpiration(BooleanUtils.isTrue(l.getNotifyAboutPairExpiration()));
            lensesReminderNotification.setBuyNewPackAt(toStringOrNull(l.getBuyNewPackAt()));
            lensesReminderNotification.setRenewPairOfLensesAt(toStringOrNull(l.getRenewPairOfLensesAt()));
            lensesReminderNotification.setCreatedDateTime(toStringOrNull(l.getCreatedDateTime()));
            lensesReminderNotification.setFirstNotificationDate(toStringOrNull(l.getFirstNotificationDate()));
            lensesReminderNotification.setSecondNotificationDate(toStringOrNull(l.getSecondNotificationDate()));
            lensesReminderNotification.setClientId(toStringOrNull(l.getClientId()));
            lensesReminderNotification.setConsumerLensesId(toStringOrNull(l.getConsumerLensesId()));
            lensesReminderNotification.setType(l.getType());
        }
        return lensesReminderNotification;
    }

    /**
     * Builds the pair that PromoCodeCheckResult.Companion.checkResponse evaluates. A returned
     * promo code gives the mapped code with a null message; no code but errors gives an empty
     * Optional with the errors' toString as message; a null response, or one with neither, gives
     * an empty Optional with the text "nodata".
     */
    public static PromoCodeCheckResult mapPromoCodeCheckResult(ApolloResponse response) {
        Pair<Optional<PromoCode>, String> pair = new Pair<>(Optional.empty(), "nodata");

        if (response != null) {
            // Data is checked before errors, so a response carrying both a promo code and errors
            // is treated as a success.
            if (response.data != null && ((EnterPromoCodeMutation.EnterPromoCodeData) response.data).getEnterPromoCode() != null) {
                Optional<PromoCode> optionalPromoCode = mapPromoCode(Objects.requireNonNull(((EnterPromoCodeMutation.EnterPromoCodeData) response.data).getEnterPromoCode()));
                pair = new Pair<>(optionalPromoCode, null);
            } else if (response.errors != null) {
                pair = new Pair<>(Optional.empty(), response.errors.toString());
            }
        }

        return PromoCodeCheckResult.Companion.checkResponse(pair);
    }

    /**
     * Delegates to DateTimes.toIsoMillis; used for the creation time of surveys.
     */
    private static long parseDateMillis(String value) {
        return DateTimes.toIsoMillis(value);
    }

    /**
     * First source object id of the notification, or "" when the list is missing or empty; later
     * ids are ignored.
     */
    private static String extractSourceObjectId(CustomerQuery.NotificationByAuthId notificationByAuthId) {
        List<String> sourceObjectIds = notificationByAuthId.getSourceObjectIds();
        if (!CollectionUtils.isNullOrEmpty(sourceObjectIds)) {
            return (sourceObjectIds.get(0));
        }
        return "";
    }

    /**
     * Builds reward points from a RewardPointsQuery response. Entries with a null or empty name
     * are skipped, since TextUtils.isEmpty treats both alike, and a missing point count becomes 0.
     * A null response, data or empty list give an immutable empty list.
     */
    public static List<RewardPoint> mapRewardPoints(ApolloResponse response) {
        List<RewardPointsQuery.RewardPoint> rewardPoints = (response != null && response.data != null) ? ((RewardPointsQuery.Data) response.data).getRewardPoints() : null;
        if (CollectionUtils.isNullOrEmpty(rewardPoints)) return Collections.emptyList();

        List<RewardPoint> points = new ArrayList<>(rewardPoints.size());
        for (RewardPointsQuery.RewardPoint rewardPoint : rewardPoints) {
            String name = rewardPoint.getName();
            if (!TextUtils.isEmpty(name)) {
                points.add(new RewardPoint(name, unwrapInt(rewardPoint.getPoints())));
            }
        }
        return points;
    }

    /**
     * For a voucher of type "freepack", compared ignoring case, the displayed value is the brand;
     * for any other type, including a null type, it is the numeric value as text. E.g. type
     * "FREEPACK" returns the brand, while type "discount" with value 15 returns "15" and with no
     * value returns "0".
     */
    private static String formatVoucherValue(CustomerQuery.Voucher voucher) {
        if ("freepack".equalsIgnoreCase(voucher.getType())) {
            return voucher.getBrand();
        } else {
            return String.valueOf(unwrapInt(voucher.getValue()));
        }
    }

    /**
     * Full Store for an appointment node: id, code, address, contacts, hours, display name,
     * coordinates, type, speciality and a rating from the separate store info. A null store gives
     * null.
     */
    private static Store mapStoreWithInfo(CustomerQuery.Store2 store, CustomerQuery.SalesforceStoreInfo1 info) {
        if (store != null) {
            Store item = new Store();
            item.storeId = toStringOrNull(store.getId());
            item.code = store.getCode();
            item.address = store.getAddress();
            item.city = store.getCity();
            item.country = store.getCountry();
            item.name = store.getName();
            item.phonenumber = store.getPhone();
            item.practicePhone = store.getPracticePhone();
            item.openinghours = store.getWorkingHours();
            item.displayName = store.getDisplayName();

            // Coordinates are set only when both strings are non-empty. The parses run in order,
            // so if the latitude parses and the longitude does not, latitude is already assigned
            // while longitude keeps its default; the exception is logged, not rethrown.
            String lng = store.getLongitude();
            String lat = store.getLatitude();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                try {
                    item.latitude = Double.parseDouble(lat);
                    item.longitude = Double.parseDouble(lng);
                } catch (NumberFormatException exception) {
                    LogInstrumentation.d(TAG, "getStore: " + exception);
                }
            }

            // The sub-type wins over the store type; with neither, type stays unset.
            StoreSubType subType = store.getStoreSubType();
            if (subType != null) {
                item.type = subType.toString();
            } else {
                StoreType storeType = store.getStoreType();
                if (storeType != null) {
                    item.type = storeType.toString();
                }
            }

            // The same speciality text goes into both speciality and the filter field.
            Specialties specialties = store.getSpecialties();
            if (specialties != null) {
                item.speciality = specialties.toString();
                item.specialityFilter = specialties.toString();
            }

            // parseRating returns 0.0 when the info or rating is missing or does not parse.
            item.rating = parseRating(info);

            return item;
        }
        return null;
    }

    /**
     * Builds an IxriLioSurvey from a VisitFeedbackQuery survey, or IxriLioSurvey.getDEFAULT() when
     * the response, data or survey is missing. The not-answered count from meta is passed as is
     * and also compared with zero: a count of 2 gives true, while 0 or a missing meta gives false.
     * The expiration date goes through parseDateString, which yields null on failure, and the
     * store through mapStoreFromSurvey, which needs both store and storeId.
     */
    public static IxriLioSurvey mapIxriLioSurvey(ApolloResponse surveyItem, boolean shouldWriteToAnswerEntity) {
        VisitFeedbackQuery.Survey survey = (surveyItem != null && surveyItem.data != null) ? ((VisitFeedbackQuery.Data) surveyItem.data).getSurvey() : null;
        if (survey != null) {
            return new IxriLioSurvey(
                    toStringOrNull(survey.getId()),
                    Answers.fillFrom(survey.getAnswers()),
                    parseDateString(survey.getExpirationDate()),
                    parseDateMillis(toStringOrNull(survey.getCreatedAt())),
                    mapStoreFromSurvey(survey.getStore(), survey.getStoreId()),
                    extractCountValue(survey.getMeta()),
                    unwrapInt(extractCountValue(survey.getMeta())) > 0,
                    shouldWriteToAnswerEntity);
        } else return IxriLioSurvey.getDEFAULT();
    }

    /**
     * Maps every product of a CustomerQuery order through mapProductWithEyes, in order; the list
     * must be non-null, which mapOrder checks.
     */
    private static List<Product> mapProducts(List<CustomerQuery.Product3> products) {
        List<Product> list = new ArrayList<>(products.size());
        for (CustomerQuery.Product3 p : products) {
            list.add(mapProductWithEyes(p));
        }
        return list;
    }

    /**
     * Same field copying as mapStoreWithInfo, without a rating; mapFittings uses it for each
     * fitting's store. A null store gives null.
     */
    private static Store mapStore(CustomerQuery.Store store) {
        if (store != null) {
            Store item = new Store();
            item.storeId = toStringOrNull(store.getId());
            item.code = store.getCode();
            item.address = store.getAddress();
            item.city = store.getCity();
            item.country = store.getCountry();
            item.name = store.getName();
            item.phonenumber = store.getPhone();
            item.practicePhone = store.getPracticePhone();
            item.openinghours = store.getWorkingHours();
            item.displayName = store.getDisplayName();

            String lng = store.getLongitude();
            String lat = store.getLatitude();
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                try {
                    item.latitude = Double.parseDouble(lat);
                    item.longitude = Double.parseDouble(lng);
                } catch (NumberFormatException exception) {
                    LogInstrumentation.d(TAG, "getStore: " + exception);
                }
            }

            StoreSubType subType = store.getStoreSubType();
            if (subType != null) {
                item.type = subType.toString();
            } else {
                StoreType storeType = store.getStoreType();
                if (storeType != null) {
                    item.type = storeType.toString();
                }
            }

            Specialties specialties = store.getSpecialties();
            if (specialties != null) {
                item.speciality = specialties.toString();
                item.specialityFilter = specialties.toString();
            }

            return item;
        }
        return null;
    }

    /**
     * Builds the User returned by the onboarding update mutation with the same carry-over scheme
     * as mapUpdatedUser: fields from the mutation result, code, balance, fittings and the other
     * derived values from the given user. It additionally copies the onboarding list, or an empty
     * list when absent. Returns null when data or the result is missing; the response must not be
     * null.
     */
    public static User mapUpdatedUserProfile(ApolloResponse response, User user) {
        User userD = null;

        UpdateConsumerForOnboardingMutation.Data data = (UpdateConsumerForOnboardingMutation.Data) response.data;
        if (data != null) {
            UpdateConsumerForOnboardingMutation.UpdateConsumerForOnboarding getConsumer = data.getUpdateConsumerForOnboarding();
            if (getConsumer != null) {
                userD = new User();
                userD.setUserId(toStringOrEmpty(getConsumer.getId()));
                userD.setUsername(getConsumer.getUsername());
                userD.setFirstName(getConsumer.getFirstName());
                userD.setLastName(getConsumer.getLastName());
                userD.setEmail(getConsumer.getEmail());
                userD.setStatus(getConsumer.getStatus());
                userD.setPhoneNumber(formatProfilePhoneNumber(getConsumer));
                userD.setMyAcuvueId(getConsumer.getMyAcuvueId());
                userD.setMyAcuvueCode(user.getMyAcuvueCode());
                userD.setMyAcuvueCodeExpTime(user.getMyAcuvueCodeExpTime());
                userD.setConsent(mapProfileConsents(getConsumer));
                userD.setBalance(user.getBalance());
                userD.setHasFittings(user.hasFittings());
                userD.setFittings(user.getFittings());
                userD.setLatestBrandId(user.getLatestBrandId());
                userD.setAecAvailable(user.isAecAvailable());
                userD.setCvAvailable(user.isCvAvailable());
                userD.setHasDependents(user.isHasDependents());
                userD.setDependentsCounter(user.getDependentsCounter());
                userD.setStoreGroupCode(user.getStoreGroupCode());
                userD.setCommPermissions(mapProfileCommPermissions(getConsumer));
                ClExperience clExperience = getConsumer.getClExperience();
                userD.setClExperience((clExperience == null) ? null : clExperience.name());
                userD.setBirthDate(getConsumer.getDateOfBirth());
                Gender gender = getConsumer.getGender();
                userD.setGender((gender == null) ? null : gender.toString());
                userD.setCompliancePeriodEndDate(user.getCompliancePeriodEndDate());
                // Onboarding goes through mapOnboardingSteps, which drops entries whose step list
                // is null.
                userD.setUserOnboarding((getConsumer.getConsumerOnboarding() == null) ? Collections.emptyList() : mapOnboardingSteps(getConsumer.getConsumerOnboarding()));
            }
        }

        return userD;
    }

    /**
     * Date of the notification data, or null when the data block is missing.
     */
    private static String extractDate(CustomerQuery.Data1 data) {
        return (data != null) ? data.getDate() : null;
    }

    /**
     * Reduced Store for a survey response: the id comes from the separate storeId argument, and no
     * code, city, coordinates or rating are copied. Returns null when either the store or the id
     * is null, so a store without an id is dropped.
     */
    private static Store mapStoreWithId(ResponseQuery.StoreItem store, String id) {
        if (store != null && id != null) {
            Store item = new Store();
            item.storeId = id;
            item.address = store.getAddress();
            item.phonenumber = store.getPhone();
            item.openinghours = store.getWorkingHours();
            item.displayName = store.getDisplayName();

            StoreSubType subType = store.getStoreSubType();
            if (subType != null) {
                item.type = subType.toString();
            } else {
                StoreType storeType = store.getStoreType();
                if (storeType != null) {
                    item.type = storeType.toString();
                }
            }

            Specialties specialties = store.getSpecialties();
            if (specialties != null) {
                item.speciality = specialties.toString();
                item.specialityFilter = specialties.toString();
            }

            return item;
        }
        return null;
    }

    /**
     * Same EXIST-first rule as mapValdaRia, for the plain query.
     */
    public static ValdaRia mapValdaRiaFromQuery(ApolloResponse response, String userId) {
        ValdaRia profile = new ValdaRia();
        profile.state = ValdaRia.State.EXIST;
        if (response != null && response.data != null) {
            ValdaRiaQuery.ValdaRia2 vp = ((ValdaRiaQuery.Data2) response.data).getValdaRia();
            // A missing query result returns the bare EXIST object, with no user id set.
            if (vp == null) return profile;

            profile.setUserId(userId);
            profile.setConsumerId(toStringOrNull(vp.getConsumerId()));
            profile.setDateOfBirth(vp.getDateOfBirth() != null ? new DateTime(vp.getDateOfBirth()) : null);
            profile.setWearFrequency(vp.getWearRegularity());
            profile.setTimeOutsideDuration(vp.getTimeOutsideDuration());
            profile.setGadgetsUseDuration(vp.getGadgetsUseDuration());
            profile.setWhatDoYouLikePredefined(vp.getWhatDoYouLikePredefined());
            profile.setWhatDoYouLikeCustom(vp.getWhatDoYouLikeCustom());
            profile.setLastVisionCheck(vp.getLastVisionCheck());
            // The update flag comes from this query's own meta; a missing meta gives false.
            profile.setCanUpdateDateOfBirth(canUpdateDateOfBirthFromProfile(vp));
        }
        return profile;
    }

    /**
     * Needs at least two supporting data entries: the first is kept as text for the expiring
     * points, the second is parsed as a date time and printed with DateTimes.localDateFormat.
     * Fewer entries give null. A second entry that is not a valid date makes the Joda DateTime
     * constructor throw, which is not caught here.
     */
    private static Pair<String, String> extractExpiringPointsPair(CustomerQuery.NotificationByAuthId notificationByAuthId) {
        List<String> supportingData = notificationByAuthId.getSupportingData();
        if (!CollectionUtils.isNullOrEmpty(supportingData) && supportingData.size() > 1) {
            return new Pair<>(supportingData.get(0), DateTimes.localDateFormat.print(new DateTime(supportingData.get(1))));
        }
        return null;
    }

    /**
     * Same reduced Store as mapStoreWithId, for the store of a VisitFeedbackQuery survey; null
     * when the store or id is missing.
     */
    private static Store mapStoreFromSurvey(VisitFeedbackQuery.SurveyStore store, String id) {
        if (store != null && id != null) {
            Store item = new Store();
            item.storeId = id;
            item.address = store.getAddress();
            item.phonenumber = store.getPhone();
            item.openinghours = store.getWorkingHours();
            item.displayName = store.getDisplayName();

            StoreSubType subType = store.getStoreSubType();
            if (subType != null) {
                item.type = subType.toString();
            } else {
                StoreType storeType = store.getStoreType();
                if (storeType != null) {
                    item.type = storeType.toString();
                }
            }

            Specialties specialties = store.getSpecialties();
            if (specialties != null) {
                item.speciality = specialties.toString();
                item.specialityFilter = specialties.toString();
            }

            return item;
        }
        return null;
    }

    /**
     * Maps the ValdaRia embedded in a CustomerQuery response. Unlike mapValdaRia and
     * mapValdaRiaFromQuery, it returns null when nothing is found and does not set state to EXIST,
     * so state keeps the ValdaRia default.
     */
    public static ValdaRia mapValdaRiaQuery(ApolloResponse response, String userId) {
        if (response != null && response.data != null) {
            CustomerQuery.ValdaRia vp = ((CustomerQuery.Data) response.data).getValdaRia();
            if (vp != null) {
                ValdaRia profile = new ValdaRia();
                profile.setUserId(userId);
                profile.setConsumerId(toStringOrNull(vp.getConsumerId()));
                // Guarded because the Joda constructor would read a null birth date as the current
                // instant.
                profile.setDateOfBirth(vp.getDateOfBirth() != null ? new DateTime(vp.getDateOfBirth()) : null);
                profile.setWearFrequency(vp.getWearRegularity());
                profile.setTimeOutsideDuration(vp.getTimeOutsideDuration());
                profile.setGadgetsUseDuration(vp.getGadgetsUseDuration());
                profile.setWhatDoYouLikePredefined(vp.getWhatDoYouLikePredefined());
                profile.setWhatDoYouLikeCustom(vp.getWhatDoYouLikeCustom());
                profile.setLastVisionCheck(vp.getLastVisionCheck());
                profile.setCanUpdateDateOfBirth(canUpdateDateOfBirth(vp));

                return profile;
            }
        }
        return null;
    }

    /**
     * Reformats a date through DateTimes.formatPlainDateRu. A null date gives null, and any
     * exception from the formatter is caught and also turned into null, so callers cannot tell a
     * missing date from a malformed one.
     */
    private static String parseDateString(String date) {
        try {
            return (date != null) ? DateTimes.formatPlainDateRu(date) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rating of the store info as a float, 0.0 when the info is missing, the rating is empty, or
     * it does not parse; e.g. "4.7" gives 4.7f and "n/a" gives 0.0f.
     */
    private static float parseRating(CustomerQuery.SalesforceStoreInfo1 info) {
        String ratingString = (info != null && !TextUtils.isEmpty(info.getRating())) ? info.getRating() : null;
        if (ratingString != null) {
            try {
                return Float.parseFloat(ratingString);
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Maps the vouchers of a CustomerQuery response for the user, or an immutable empty list when
     * the response, data or list is missing.
     */
    public static List<Voucher> mapVouchers(ApolloResponse response, String userId) {
        List<CustomerQuery.VoucherByAuthId> vouchersByAuthId = (response != null && response.data != null)
                ? ((CustomerQuery.Data) response.data).getVoucherByAuthId()
                : null;
        if (vouchersByAuthId == null) return Collections.emptyList();

        List<Voucher> list = new ArrayList<>();
        // Numbering counts only mapped vouchers: null entries are skipped without using up a
        // number, so entries A, null, B get orders 0 and 1.
        int order = 0;
        for (CustomerQuery.VoucherByAuthId item : vouchersByAuthId) {
            if (item != null) {
                list.add(mapVoucher(item, userId, order++));
            }
        }
        return list;
    }

    /**
     * Brand ids of the fitting's fitted brands, skipping null entries; a null list gives an empty
     * list. selectLatestFitting later checks these ids for the "1DADF" value.
     */
    private static List<String> extractFittedBrandIds(CustomerQuery.Fitting fitting) {

        List<String> fittedBrandIds = new ArrayList<>();
        List<CustomerQuery.FittedBrand> fittedBrands = fitting.getFittedBrands();

        if (fittedBrands != null) {
            for (CustomerQuery.FittedBrand b : fittedBrands) {
                if (b != null) {
                    fittedBrandIds.add(b.getBrandId());
                }
            }
        }

        return fittedBrandIds;
    }

    /**
     * Same parsing rule as parseRating for the store info attached to a fitting: 0.0 when missing,
     * empty or unparsable.
     */
    private static float parseStoreRating(CustomerQuery.SalesforceStoreInfo info) {
        String ratingString = (info != null && !TextUtils.isEmpty(info.getRating())) ? info.getRating() : null;
        if (ratingString != null) {
            try {
                return Float.parseFloat(ratingString);
            } catch (NumberFormatException e) {
                return 0.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Null input gives null. Otherwise one contract per date, with the type converted by
     * AppointmentTypeEarnPoint.valueOf on the raw value of the appointment type; the raw value
     * must equal a constant name there and the type must be present, since Enum.valueOf throws
     * otherwise. Missing dates become empty strings.
     */
    private static List<AppointmentAvailableDatesContract> mapAvailableDates(List<CustomerQuery.AvailableDate> availableDates) {
        List<AppointmentAvailableDatesContract> payload = null;
        if (availableDates != null) {
            payload = new ArrayList<>();
            for (CustomerQuery.AvailableDate date : (Iterable<CustomerQuery.AvailableDate>) CollectionUtils.orEmpty(availableDates)) {
                payload.add(new AppointmentAvailableDatesContract(
                        AppointmentTypeEarnPoint.valueOf(date.getAppointmentType().getRawValue()),
                        date.getEndDate() == null ? "" : date.getEndDate().toString(),
                        date.getStartDate() == null ? "" : date.getStartDate().toString(),
                        date.getMaxEndDate() == null ? "" : date.getMaxEndDate().toString())
                );
            }
        }
        return payload;
    }

    /**
     * Copies each left eye entry as a property and value pair; the list must be non-null, which
     * mapFittedBrands checks.
     */
    private static List<LeftEye> mapLeftEyes(List<CustomerQuery.LeftEye> leftEyes) {
        List<LeftEye> eyes = new ArrayList<>(leftEyes.size());
        for (CustomerQuery.LeftEye eye : leftEyes) {
            LeftEye leftEye = new LeftEye();
            leftEye.setProperty(eye.getProperty());
            leftEye.setValue(eye.getValue());
            eyes.add(leftEye);
        }
        return eyes;
    }

    /**
     * Points as signed text for the history subtext: 0 gives "", -20 gives "-20" and 15 gives
     * "+15".
     */
    private static String formatSignedPoints(int pointValue) {
        if (pointValue == 0) {
            return "";
        } else if (pointValue < 0) {
            return String.valueOf(pointValue);
        } else {
            return "+" + pointValue;
        }
    }

    /**
     * Dependent of an available lens with id, active flag and names, the other slots placeholders;
     * a null source gives null.
     */
    private static Dependent mapDependent(AvailableConsumerLensesByAuthIdQuery.Dependent2 dependent2) {
        return (dependent2 != null) ? new Dependent(
                toStringOrEmpty(dependent2.getId()),
                BooleanUtils.isTrue(dependent2.getActive()),
                "",
                "",
                null,
                (dependent2.getFirstName() == null) ? "" : dependent2.getFirstName(),
                (dependent2.getLastName() == null) ? "" : dependent2.getLastName(),
                "",
                Collections.emptyList(), false
        ) : null;
    }

    /**
     * Copies each right eye entry as a property and value pair; the list must be non-null, which
     * mapFittedBrands checks.
     */
    private static List<RightEye> mapRightEyes(List<CustomerQuery.RightEye> rightEyes) {
        List<RightEye> eyes = new ArrayList<>(rightEyes.size());
        for (CustomerQuery.RightEye eye : rightEyes) {
            RightEye rightEye = new RightEye();
            rightEye.setProperty(eye.getProperty());
            rightEye.setValue(eye.getValue());
            eyes.add(rightEye);
        }
        return eyes;
    }

    /**
     * First target id of the notification, or "" when the list is missing or empty, so
     * buildNotificationData can call equals on it without a null check.
     */
    private static String extractTargetId(CustomerQuery.NotificationByAuthId notificationByAuthId) {
        List<String> targetIds = notificationByAuthId.getTargetId();
        if (!CollectionUtils.isNullOrEmpty(targetIds)) {
            return (targetIds.get(0));
        }
        return "";
    }

    // Products owned by the consumer themself carry no dependent
    private static Dependent mapProductOwnerDependent(CustomerQuery.ProductOwner productOwner) {
        // A null owner also gives null. The owner type is compared exactly, including case, with
        // "Consumer", and must not be null since equals is called on it.
        if (productOwner == null || productOwner.getType().equals("Consumer")) return null;

        // With a profile, the dependent carries its active flag and names; without one, a
        // placeholder with empty names, inactive, and its last constructor flag set to true is
        // returned, the only place in this class that passes true there.
        if (productOwner.getProfile() != null) {
            return new Dependent(
                    "",
                    BooleanUtils.isTrue(productOwner.getProfile().isActive()),
                    "",
                    "",
                    null,
                    (productOwner.getProfile().getFirstName() == null) ? "" : productOwner.getProfile().getFirstName(),
                    (productOwner.getProfile().getLastName() == null) ? "" : productOwner.getProfile().getLastName(),
                    "",
                    Collections.emptyList(), false
            );
        } else return new Dependent(
                "",
                BooleanUtils.isTrue(Boolean.FALSE),
                "",
                "",
                null,
                "",
                "",
                "",
                Collections.emptyList(), true
        );
    }

    /**
     * Rebuilds the fittings from the profile of the response rather than from a profile argument;
     * data, profile or the fitting list being absent gives an empty list. Each fitting gets its
     * store through mapStore, its created time through parseDateTime, which falls back to now on
     * unparsable text, and the passed user id.
     */
    private static List<Fitting> mapFittings(ApolloResponse response, String userId) {
        List<Fitting> fittings = new ArrayList<>();
        CustomerQuery.Data data = (CustomerQuery.Data) response.data;

        if (data != null) {
            CustomerQuery.Profile profile = data.getProfile();
            List<CustomerQuery.Fitting> queryFittings = (profile != null)
                    ? (List<CustomerQuery.Fitting>) CollectionUtils.orEmpty(profile.getFittings())
                    : Collections.emptyList();

            for (CustomerQuery.Fitting item : queryFittings) {
                Fitting fitting = new Fitting();
                fitting.setId(toStringOrEmpty(item.getId()));
                fitting.setStore(mapStore(item.getStore()));
                fitting.setCreatedDateTime(parseDateTime(item.getCreatedDateTime()));
                fitting.setAutoFitted(BooleanUtils.isTrue(item.isAutoFitted()));
                fitting.setFitType(toStringOrEmpty(item.getFitType()));
                fitting.setUserId(userId);
                // Both the brand ids and the full fitted brands are derived from the same
                // fittedBrands list; a null list gives an empty id list but a null fittedBrands
                // field.
                fitting.setFittedBrandIds(extractFittedBrandIds(item));

                List<CustomerQuery.FittedBrand> dbFittedBrands = item.getFittedBrands();
                fitting.setFittedBrands((dbFittedBrands != null) ? mapFittedBrands(dbFittedBrands) : null);
                fittings.add(fitting);
            }
        }

        return fittings;
    }

    /**
     * Transaction type as text, or "" when missing; the empty string lets the switch in
     * applyPointsEdges fall into its default branch, whereas switching on a null String would
     * throw.
     */
    private static String extractTransactionType(CustomerQuery.PointsNode pointsNode) {
        TransactionType transactionType = pointsNode.getTransactionType();
        return (transactionType != null) ? transactionType.toString() : "";
    }

    /**
     * Owner dependent of a create-order product. Stricter than mapProductOwnerDependent: a missing
     * profile also gives null instead of a placeholder dependent, and a non-null owner must have a
     * non-null type.
     */
    private static Dependent mapOwnerDependent(CreateOrderMutation.ProductOwner productOwner2) {

        if (productOwner2 == null || productOwner2.getProfile() == null || productOwner2.getType().equals("Consumer")) return null;

        return new Dependent(
                "",
                BooleanUtils.isTrue(productOwner2.getProfile().isActive()),
                "",
                "",
                null,
                (productOwner2.getProfile().getFirstName() == null) ? "" : productOwner2.getProfile().getFirstName(),
                (productOwner2.getProfile().getLastName() == null) ? "" : productOwner2.getProfile().getLastName(),
                "",
                Collections.emptyList(), false
        );
    }

    private static String sanitizeImageUrl(String imageUrl) {
        if (imageUrl == null || !(imageUrl.startsWith("https://") || imageUrl.startsWith("http://"))) {
            return null;
        } else {
            return imageUrl;
        }
    }

    /**
     * Same mapping as mapConsumerOnboardings for the onboarding update mutation: entries with a
     * null step list are dropped and each entry gets its own step list.
     */
    private static List<ConsumerOnboarding> mapOnboardingSteps(List<UpdateConsumerForOnboardingMutation.ConsumerOnboarding2> consumerOnboardingList) {
        List<ConsumerOnboarding> list = new ArrayList<>();
        List<OnboardingStep> onboardingSteps = new ArrayList<>();
        for (UpdateConsumerForOnboardingMutation.ConsumerOnboarding2 onboarding : consumerOnboardingList) {
            onboardingSteps = new ArrayList<>();
            if (onboarding.getOnboardingStep() != null) {
                for (UpdateConsumerForOnboardingMutation.OnboardingStep2 step : onboarding.getOnboardingStep()) {
                    onboardingSteps.add(new OnboardingStep(step.getDateTime(), step.getOnboardingStatus()));
                }
                list.add(new ConsumerOnboarding(onboardingSteps, onboarding.getOnboardingType()));
            }
        }
        return list;
    }

    /**
     * One FittedBrand per non-null entry, with its brand id and eye lists; an eye list is set only
     * when present, so a missing side keeps the FittedBrand default.
     */
    private static List<FittedBrand> mapFittedBrands(List<CustomerQuery.FittedBrand> fittedBrands) {
        List<FittedBrand> brands = new ArrayList<>(fittedBrands.size());

        for (CustomerQuery.FittedBrand item : fittedBrands) {
            if (item != null) {
                FittedBrand brand = new FittedBrand();
                brand.setBrandId(item.getBrandId());

                List<CustomerQuery.LeftEye> leftEyes = item.getLeftEye();
                if (leftEyes != null) {
                    brand.setLeftEyes(mapLeftEyes(leftEyes));
                }

                List<CustomerQuery.RightEye> rightEyes = item.getRightEye();
                if (rightEyes != null) {
                    brand.setRightEyes(mapRightEyes(rightEyes));
                }

                brands.add(brand);
            }
        }

        return brands;
    }

    /**
     * Labels of a BrandsQuery brand with name, start and end dates; a null list gives an empty
     * list.
     */
    private static List<LenseLabel> mapLabels(List<BrandsQuery.Label2> labels) {
        List<LenseLabel> results = new ArrayList<>();
        if (labels != null)
            labels.forEach(label -> {
                LenseLabel labelObject = new LenseLabel();
                labelObject.setName(label.getName());
                labelObject.setLabelStartDate(label.getLabelStartDate());
                labelObject.setLabelEndDate(label.getLabelEndDate());
                results.add(labelObject);
            });
        return results;
    }

    /**
     * Full voucher from the profile query. Only the first brand is used for full name, brand id
     * and labels; with no brands these become "", "" and an empty list. Start and end dates go
     * through DateTimes.formatDateRu and become "" when absent, counts default to 0, and the image
     * URL passes through sanitizeImageUrl.
     */
    private static Voucher mapVoucher(CustomerQuery.VoucherByAuthId item, String userId, int order) {
        Voucher voucher = new Voucher();
        voucher.setAllowedProducts(item.getAllowedProducts());
        voucher.setName((item.getName() != null) ? item.getName() : "");
        List<CustomerQuery.Brand1> brands = item.getBrands();
        CustomerQuery.Brand1 brand = (CollectionUtils.isNullOrEmpty(brands)) ? null : brands.get(0);
        String fullName = (brand != null) ? brand.getFullName() : null;
        voucher.setFullName((fullName == null) ? "" : fullName);
        voucher.setBrandId((brand == null) ? "" : brand.getProduct());
        // mapBrandLabels returns an empty list for a null brand or null labels.
        voucher.setLabels(mapBrandLabels(brand));
        voucher.setRequiresFitting(BooleanUtils.isTrue(item.getRequiresFitting()));
        voucher.setType(item.getType());
        voucher.setVoucherType(item.getVoucherType());
        voucher.setValue(unwrapInt(item.getValue()));
        voucher.setTitle(item.getTitle());
        voucher.setDescription(item.getDescription());
        voucher.setUserId(userId);
        voucher.setOrder(order);
        voucher.setEndDate((item.getEndDate() == null) ? "" : DateTimes.formatDateRu(item.getEndDate().toString()));
        voucher.setStartDate((item.getStartDate() != null) ? DateTimes.formatDateRu(item.getStartDate().toString()) : "");
        voucher.setColor(item.getColor());voucher.setColor(item.getColor());
        voucher.setCount((item.getCount() == null) ? 0 : item.getCount());
        voucher.setTotalCount((item.getTotalCount() != null) ? item.getTotalCount() : 0);
        voucher.setRules(mapVoucherRules(item.getRules()));
        voucher.setImage(sanitizeImageUrl(item.getImageUrl()));
        voucher.setExternalLink(item.getExternalLink());
        return voucher;
    }

    /**
     * Order from the CustomerQuery order list. Order number and status are set only when present,
     * so they keep the Order defaults otherwise.
     */
    private static Order mapOrder(CustomerQuery.OrdersByAuthId item, String userId) {
        Order orderData = new Order();

        orderData.setOrderId(toStringOrEmpty(item.getId()));
        orderData.setUserId(userId);

        String orderNumber = item.getSystemId();
        if (orderNumber != null)
            orderData.setOrderNumber(orderNumber);

        OrderStatus orderStatus = item.getOrderStatus();
        if (orderStatus != null)
            orderData.setStatus(orderStatus.getRawValue());
        orderData.setOrderDate(item.getOrderDate());
        orderData.setDeliveryDate(item.getDeliveryDate());
        // toStringOrNull turns a missing timestamp into null, and the Joda DateTime constructor
        // reads null as the current instant, so a missing modification time becomes now.
        orderData.setLastModifiedDateTime(new DateTime(toStringOrNull(item.getLastModifiedDateTime())));
        List<CustomerQuery.Product3> products = item.getProducts();
        if (products != null)
            orderData.setProducts(mapProducts(products));
        List<CustomerQuery.Purchase1> purchases = item.getPurchases();
        // Only the first purchase of the order is mapped; any others are ignored.
        if (!CollectionUtils.isNullOrEmpty(purchases))
            orderData.setPurchase(mapPurchase(purchases.get(0)));
        CustomerQuery.Store4 store = item.getStore();
        if (store != null)
            orderData.setStore(mapStoreFromOrder(store));
        // A missing voucher is replaced by VoucherHelper's internal collect-points voucher rather
        // than left null.
        orderData.setVoucher(mapVoucherFromProfile(item.getVoucher(), userId));
        orderData.setVoucherId(item.getVoucherId());
        orderData.setPotentialPoints(mapQueryPotentialPoints(item.getPotentialPoints()));
        return orderData;
    }

    /**
     * Chooses where the latest brand comes from. With neither a usable purchase nor a fitting the
     * result is ""; when isPurchaseNewer holds, the top brand of the purchase's products is used;
     * in every other case BrandCatalog.getTopFittedBrandId receives the fitting. E.g. a purchase
     * at millis 2000 and a fitting at 1000 take the purchase branch.
     */
    private static String resolveLatestBrandId(List<Purchase> purchases, List<Fitting> fittings) {

        Purchase purchase = selectLatestPurchase(purchases);
        Fitting fitting = selectLatestFitting(fittings);

        if (purchase == null && fitting == null) {
            return "";
        } else if (isPurchaseNewer(purchase, fitting)) {
            return BrandCatalog.getTopBrandId(purchase.getProducts());
        } else {
            return BrandCatalog.getTopFittedBrandId(fitting);
        }
    }

    /**
     * Voucher from the available-vouchers query, mapped like mapVoucher but with the available
     * flag and the products required to apply it, and without a user id or order number.
     */
    private static Voucher mapAvailableVoucher(AvailableVouchersByOrderQuery.AvailableVoucher item) {
        Voucher voucher = new Voucher();
        voucher.setAllowedProducts(item.getAllowedProducts());
        voucher.setAvailable(BooleanUtils.isTrue(item.getAvailable()));
        voucher.setName((item.getName() != null) ? item.getName() : "");
        List<AvailableVouchersByOrderQuery.Brand2> brands = item.getBrands();
        AvailableVouchersByOrderQuery.Brand2 brand = (CollectionUtils.isNullOrEmpty(brands)) ? null : brands.get(0);
        String fullName = (brand != null) ? brand.getFullName() : null;
        voucher.setFullName((fullName == null) ? "" : fullName);
        voucher.setBrandId((brand == null) ? "" : brand.getProduct());
        voucher.setLabels(mapLenseLabels(brand));
        voucher.setRequiresFitting(BooleanUtils.isTrue(item.getRequiresFitting()));
        voucher.setType(item.getType());
        voucher.setVoucherType(item.getVoucherType());
        voucher.setValue(unwrapInt(item.getValue()));
        voucher.setTitle(item.getTitle());
        voucher.setDescription(item.getDescription());
        voucher.setEndDate((item.getEndDate() == null) ? "" : DateTimes.formatDateRu(item.getEndDate().toString()));
        voucher.setStartDate((item.getStartDate() != null) ? DateTimes.formatDateRu(item.getStartDate().toString()) : "");
        voucher.setColor(item.getColor());voucher.setColor(item.getColor());
        voucher.setCount((item.getCount() == null) ? 0 : item.getCount());
        voucher.setTotalCount((item.getTotalCount() != null) ? item.getTotalCount() : 0);
        voucher.setRules(mapVoucherRulesFromSource(item.getRules()));
        voucher.setImage(sanitizeImageUrl(item.getImageUrl()));
        voucher.setExternalLink(item.getExternalLink());
        voucher.setRequiredToApply(mapRequiredToApply(item.getRequiredToApply()));
        return voucher;
    }

    /**
     * OrderQuery version of mapOrder with the same optional order number and status,
     * first-purchase-only rule and voucher fallback. Its products come from mapProductsFromSource,
     * which set no price and no owning dependent.
     */
    private static Order mapOrderFromSource(OrderQuery.OrdersByAuthId item, String userId) {
        Order orderData = new Order();
        orderData.setOrderId(toStringOrEmpty(item.getId()));
        orderData.setUserId(userId);
        String orderNumber = item.getSystemId();
        if (orderNumber != null)
            orderData.setOrderNumber(orderNumber);
        OrderStatus orderStatus = item.getOrderStatus();
        if (orderStatus != null)
            orderData.setStatus(orderStatus.getRawValue());
        orderData.setOrderDate(item.getOrderDate());
        orderData.setDeliveryDate(item.getDeliveryDate());
        // As in mapOrder, a missing timestamp turns into null here and then into the current
        // instant in the Joda constructor.
        orderData.setLastModifiedDateTime(new DateTime(toStringOrNull(item.getLastModifiedDateTime())));
        List<OrderQuery.Product2> products = item.getProducts();
        if (products != null)
            orderData.setProducts(mapProductsFromSource(products));
        List<OrderQuery.Purchase2> purchases = item.getPurchases();
        if (!CollectionUtils.isNullOrEmpty(purchases))
            orderData.setPurchase(mapPurchaseFromSource(purchases.get(0)));
        OrderQuery.Store2 store = item.getStore();
        if (store != null)
            orderData.setStore(mapStoreFromSourceAlt(store));
        orderData.setVoucher(mapVoucherFromOrderSource(item.getVoucher(), userId));
        orderData.setVoucherId(item.getVoucherId());
        orderData.setPotentialPoints(mapPotentialPoints(item.getPotentialPoints()));
        return orderData;
    }

    /**
     * Same four-counter copy as mapBrandPoints, for ConsumerLensesQuery brand points; null
     * counters become 0.
     */
    private static List<BrandPoints> mapBrandPointsList(List<ConsumerLensesQuery.Point2> points) {
        List<BrandPoints> brandPoints = new ArrayList<>();
        for (ConsumerLensesQuery.Point2 p : points) {
            BrandPoints bonus = new BrandPoints();
            bonus.setAcuvuePoints(unwrapInt(p.getAcuvuePoints()));
            bonus.setBonusPoints(unwrapInt(p.getBonusPoints()));
            bonus.setCombinedPoints(unwrapInt(p.getCombinedPoints()));
            bonus.setInternetPoints(unwrapInt(p.getInternetPoints()));
            brandPoints.add(bonus);
        }
        return brandPoints;
    }

    /**
     * Name of the voucher attached to the transaction's purchase, or null when the purchase or
     * voucher is missing.
     */
    private static String extractVoucherName(CustomerQuery.Purchase purchase) {
        if (purchase != null) {
            CustomerQuery.Voucher voucher = purchase.getVoucher();
            if (voucher != null)
                return voucher.getName();
        }
        return null;
    }

    /**
     * Only the first product group of the rule is read; a null or empty group list, or a null
     * first group, gives an empty list. Each item of that group yields its amount, pack size and
     * brand.
     */
    private static List<MatchAmountWithProductRuleProduct> mapRuleProducts(CustomerQuery.MatchAmountWithProductRule rule) {
        List<MatchAmountWithProductRuleProduct> matchAmountWithProductRuleProductList = new ArrayList<>();
        List<CustomerQuery.Product> products = rule.getProducts();
        if (products != null && !products.isEmpty() && products.get(0) != null) {
            CustomerQuery.Product p = products.get(0);
            if (p != null) {
                for (CustomerQuery.Product1 item : (Iterable<CustomerQuery.Product1>) CollectionUtils.orEmpty(p.getProducts())) {
                    matchAmountWithProductRuleProductList.add(new MatchAmountWithProductRuleProduct(
                            item.getAmount(), item.getPackSize(), item.getBrand()));
                }
            }
        }
        return matchAmountWithProductRuleProductList;
    }

    /**
     * Locked-until value of the notification data, or null when the data block is missing.
     */
    private static String extractLockedUntil(CustomerQuery.Data1 data) {
        return (data != null) ? data.getLockedUntil() : null;
    }

    /**
     * Voucher type of the transaction's purchase, or null when the purchase or voucher is missing.
     */
    private static String extractVoucherType(CustomerQuery.Purchase purchase) {
        if (purchase != null) {
            CustomerQuery.Voucher voucher = purchase.getVoucher();
            if (voucher != null)
                return voucher.getVoucherType();
        }
        return null;
    }

    /**
     * Same first-group rule as mapRuleProducts for the available-vouchers query.
     */
    private static List<MatchAmountWithProductRuleProduct> mapRuleProductsFromSource(AvailableVouchersByOrderQuery.MatchAmountWithProductRule2 rule) {
        List<MatchAmountWithProductRuleProduct> matchAmountWithProductRuleProductList = new ArrayList<>();
        List<AvailableVouchersByOrderQuery.Products> products = rule.getProducts();
        if (products != null && !products.isEmpty() && products.get(0) != null) {
            AvailableVouchersByOrderQuery.Products p = products.get(0);
            if (p != null) {
                for (AvailableVouchersByOrderQuery.ProductItem item : (Iterable<AvailableVouchersByOrderQuery.ProductItem>) CollectionUtils.orEmpty(p.getProducts())) {
                    matchAmountWithProductRuleProductList.add(new MatchAmountWithProductRuleProduct(
                            item.getAmount(), item.getPackSize(), item.getBrand()));
                }
            }
        }
        return matchAmountWithProductRuleProductList;
    }

    /**
     * Same loyalty point copying as mapLoyaltyPoints for a CustomerQuery lens; null pack size and
     * value become 0.
     */
    private static List<LoyaltyPoint> mapLoyaltyPointsList(CustomerQuery.ConsumerLensesByAuthID lensesByAuthID) {
        List<LoyaltyPoint> loyaltyPoints = new ArrayList<>();
        List<CustomerQuery.LoyaltyPoint> points = lensesByAuthID.getLoyaltyPoints();
        if (points == null || points.isEmpty()) return loyaltyPoints;
        for (CustomerQuery.LoyaltyPoint p : points) {
            LoyaltyPoint loyaltyPoint = new LoyaltyPoint();
            loyaltyPoint.setBrandId(p.getBrandId());
            loyaltyPoint.setPackSize(unwrapInt(p.getPackSize()));
            loyaltyPoint.setType(p.getType());
            loyaltyPoint.setValue(unwrapInt(p.getValue()));
            loyaltyPoints.add(loyaltyPoint);
        }
        return loyaltyPoints;
    }

    /**
     * Display value of the purchase's voucher through formatVoucherValue, or null when the
     * purchase or voucher is missing.
     */
    private static String extractVoucherValue(CustomerQuery.Purchase purchase) {
        if (purchase != null) {
            CustomerQuery.Voucher voucher = purchase.getVoucher();
            if (voucher != null)
                return formatVoucherValue(voucher);
        }
        return null;
    }

    /**
     * Products required to apply a voucher, with amount, brand and pack size; a null list gives
     * null, not an empty list.
     */
    private static List<ProductRequiredToApply> mapRequiredToApply(List<AvailableVouchersByOrderQuery.RequiredToApply> requiredToApply) {
        if (requiredToApply != null) {
            List<ProductRequiredToApply> list = new ArrayList<>(requiredToApply.size());
            for (AvailableVouchersByOrderQuery.RequiredToApply product : requiredToApply) {
                list.add(new ProductRequiredToApply(product.getAmount(), product.getBrand(), product.getPackSize()));
            }
            return list;
        }
        return null;
    }

    /**
     * Same loyalty point copying as mapLoyaltyPoints for a ConsumerLensesQuery lens.
     */
    private static List<LoyaltyPoint> mapLoyaltyPointsFromSource(ConsumerLensesQuery.ConsumerLensesByAuthID lensesByAuthID) {
        List<LoyaltyPoint> loyaltyPoints = new ArrayList<>();
        List<ConsumerLensesQuery.LoyaltyPoint2> points = lensesByAuthID.getLoyaltyPoints();
        if (points == null || points.isEmpty()) return loyaltyPoints;
        for (ConsumerLensesQuery.LoyaltyPoint2 p : points) {
            LoyaltyPoint loyaltyPoint = new LoyaltyPoint();
            loyaltyPoint.setBrandId(p.getBrandId());
            loyaltyPoint.setPackSize(unwrapInt(p.getPackSize()));
            loyaltyPoint.setType(p.getType());
            loyaltyPoint.setValue(unwrapInt(p.getValue()));
            loyaltyPoints.add(loyaltyPoint);
        }
        return loyaltyPoints;
    }

    /**
     * Brands from a BrandsQuery response with product, the two hidden flags and labels. The
     * response must not be null; null data or a null brand list give an empty mutable list.
     */
    public static List<Brand> mapBrands(ApolloResponse response) {
        List<Brand> brands = new ArrayList<>();
        if (response.data != null) {
            Iterable<BrandsQuery.Brand2> queryBrands = ((BrandsQuery.Data) response.data).getBrands();
            if (queryBrands == null) return brands;
            queryBrands.forEach(b -> {
                Brand brand = new Brand();
                brand.setProduct(b.getProduct());
                brand.setHidden(BooleanUtils.isTrue(b.getHidden()));
                brand.setHiddenForC2C(BooleanUtils.isTrue(b.getHiddenForC2C()));
                brand.setLabels(mapLabels(b.getLabels()));
                brands.add(brand);
            });
        }
        return brands;
    }

    /**
     * Works on the list it is given: when the toggle is off, fittings whose brand ids contain
     * "1DADF" are removed from that very list, and the list is then sorted in place newest first
     * by Fitting.SORT_BY_NEWEST_TO_OLDEST. The first remaining fitting is returned.
     */
    private static Fitting selectLatestFitting(List<Fitting> fittings) {
        if (null == fittings || fittings.isEmpty()) {
            return null;
        }

        // Fittings with the 1DADF brand only count while the feature is on
        if (!FeatureToggle.isEnabled()) {
            fittings.removeIf(p -> p.getFittedBrandIds().contains("1DADF"));
        }

        Collections.sort(fittings, Fitting.SORT_BY_NEWEST_TO_OLDEST);

        // Checked again because the removal can empty the list, e.g. a single fitting with the
        // "1DADF" brand while the toggle is off.
        if (fittings.isEmpty()) {
            return null;
        }

        return fittings.get(0);
    }

    /**
     * Never returns null; a missing store gives an empty Store. The display name goes to
     * displayName, which the purchase sheet shows.
     */
    private static Store mapStoreBasic(CustomerQuery.Store1 store) {
        Store item = new Store();
        // Only address, display name, phones, hours and type are copied; no id, code, coordinates,
        // speciality or rating.
        if (store != null) {
            item.address = store.getAddress();
            item.displayName = store.getDisplayName();
            item.phonenumber = store.getPhone();
            item.practicePhone = store.getPracticePhone();
            item.openinghours = store.getWorkingHours();

            StoreSubType subType = store.getStoreSubType();
            if (subType != null) {
                item.type = subType.toString();

            } else {
                StoreType storeType = store.getStoreType();
                if (storeType != null) {
                    item.type = storeType.toString();
                }
            }
        }
        return item;
    }

    /**
     * Product of a profile order with its eye parameters, price, brand as product code, pack size
     * and quantity with null as 0, and the owning dependent, which is null for products the
     * consumer owns.
     */
    private static Product mapProductWithEyes(CustomerQuery.Product3 p) {
        Product item = new Product();

        List<CustomerQuery.Eye> eyes = p.getEye();
        if (eyes != null) {
            List<Eye> eyeItems = new ArrayList<>(eyes.size());
            for (CustomerQuery.Eye eye : eyes) {
                Eye eyeObject = new Eye();
                eyeObject.setProperty(eye.getProperty());
                eyeObject.setValue(eye.getValue());
                eyeItems.add(eyeObject);
            }
            item.eyeList = eyeItems;
        }

        item.price = p.getPrice();
        item.productCode = p.getBrand();
        item.packSize = unwrapInt(p.getPackSize());
        item.productQuantity = unwrapInt(p.getProductQuantity());
        item.setDependent(mapProductOwnerDependent(p.getProductOwner()));

        return item;
    }

    /**
     * Uses the first brand's full name only when it is non-empty; otherwise the history item keeps
     * the voucher name it had.
     */
    private static void setVoucherNameFromBrands(List<CustomerQuery.Brand2> brands, AccountHistory point) {
        if (brands != null && !brands.isEmpty() && !TextUtils.isEmpty(brands.get(0).getFullName())) {
            point.setVoucherName(brands.get(0).getFullName());
        }
    }

    /**
     * Sorts the given list in place, newest first, then returns the first purchase whose top brand
     * id is not "ARL". Returns null when the list is empty or every purchase has "ARL" as top
     * brand; e.g. a newest "ARL" purchase followed by an older other-brand purchase returns the
     * older one.
     */
    private static Purchase selectLatestPurchase(List<Purchase> purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return null;
        }

        Collections.sort(purchases, Purchase.SORT_BY_NEWEST_TO_OLDEST);

        for (Purchase purchase : purchases) {
            if (!BrandCatalog.getTopBrandId(purchase.getProducts()).equals("ARL")) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Each flag is true only when the value is present and TRUE, which avoids unboxing a null
     * Boolean; a null availability gives null.
     */
    private static ServicesAvailability mapServicesAvailability(CustomerQuery.Availability availability) {
        return (availability != null)
                ? new ServicesAvailability(
                availability.getAnnualEyeCheckAvailability() != null && availability.getAnnualEyeCheckAvailability(),
                availability.getControlVisitAvailability() != null && availability.getControlVisitAvailability())
                : null;
    }

    /**
     * Product of a create-order result with eye parameters, brand, pack size and quantity with
     * null as 0, and the owner dependent from mapOwnerDependent; no price is copied.
     */
    private static Product mapProductFromSource(CreateOrderMutation.Product2 p) {
        Product item = new Product();

        List<CreateOrderMutation.Eye2> eyes = p.getEye();
        if (eyes != null) {
            List<Eye> eyeItems = new ArrayList<>(eyes.size());
            for (CreateOrderMutation.Eye2 eye : eyes) {
                Eye eyeObject = new Eye();
                eyeObject.setProperty(eye.getProperty());
                eyeObject.setValue(eye.getValue());
                eyeItems.add(eyeObject);
            }
            item.eyeList = eyeItems;
        }

        item.productCode = p.getBrand();
        item.packSize = unwrapInt(p.getPackSize());
        item.productQuantity = unwrapInt(p.getProductQuantity());
        item.setDependent(mapOwnerDependent(p.getProductOwner()));

        return item;
    }

    /**
     * Adds the points transactions whose sourceObjectId equals this purchase's id onto the
     * purchase. BONUSPOINTS add to bonus points; CAMPAIGN and PURCHASE add to earned points and
     * overwrite voucher type, value and name from the transaction's purchase; REDEMPTION adds to
     * earned points only while the last CAMPAIGN or PURCHASE seen so far had no voucher.
     */
    private static void applyPointsEdges(ApolloResponse response, Purchase purch, String id) {
        // The flag depends on edge order: PURCHASE with a voucher followed by a REDEMPTION of -50
        // leaves the -50 out, the reverse order counts it, and a later PURCHASE without a voucher
        // clears the flag again.
        boolean hasVoucher = false;
        for (CustomerQuery.PointsEdge edge : extractPointsEdges(response)) {
            CustomerQuery.PointsNode node = edge.getPointsNode();
            // id.equals keeps null source ids from matching; a purchase without an id has "" here
            // and matches only an edge whose source id is the empty string.
            if (node != null && id.equals(node.getSourceObjectId())) {
                String transactionType = extractTransactionType(node);
                switch (transactionType) {
                    case "BONUSPOINTS":
                        purch.setBonusPointsEarned(purch.getBonusPointsEarned() + unwrapInt(node.getPoints()));
                        break;
                    case "CAMPAIGN":
                    case "PURCHASE":
                        hasVoucher = hasVoucherPurchase(node);
                        purch.setPointsEarned(purch.getPointsEarned() + unwrapInt(node.getPoints()));
                        purch.setVoucherType(extractVoucherType(node.getPurchase()));
                        purch.setVoucherValue(extractVoucherValue(node.getPurchase()));
                        purch.setVoucherName(extractVoucherName(node.getPurchase()));
                        break;
                    case "REDEMPTION":
                        if (!hasVoucher) {
                            purch.setPointsEarned(purch.getPointsEarned() + unwrapInt(node.getPoints()));
                        }
                        break;
                    default:
                }
            }
        }
    }

    /**
     * True only when the meta exists and its update flag is true; a missing meta gives false.
     */
    private static boolean canUpdateDateOfBirth(CustomerQuery.ValdaRia vp) {
        CustomerQuery.Meta meta = vp.getMeta();
        return meta != null && BooleanUtils.isTrue(meta.getCanUpdateDateOfBirth());
    }

    /**
     * Full Store for the cancel-appointment result: id, code, address, contacts, coordinates,
     * type, speciality and a rating read from the appointment's store info rather than from the
     * store. store1 must be non-null; the caller checks it.
     */
    private static Store mapCancelledStore(
            CancelAppointmentMutation.Store store1,
            CancelAppointmentMutation.CancelAppointment cancelAppointment
    ) {
        Store item = new Store();
        item.storeId = toStringOrNull(store1.getId());
        item.code = store1.getCode();
        item.address = store1.getAddress();
        item.city = store1.getCity();
        item.country = store1.getCountry();
        item.name = store1.getName();
        item.phonenumber = store1.getPhone();
        item.practicePhone = store1.getPracticePhone();
        item.openinghours = store1.getWorkingHours();

        String lat = store1.getLatitude();
        String lng = store1.getLongitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                item.latitude = Double.parseDouble(lat);
                item.longitude = Double.parseDouble(lng);
            } catch (NumberFormatException exception) {
                LogInstrumentation.d(TAG, "createStore: " + exception);
            }
        }

        StoreSubType subType = store1.getStoreSubType();
        StoreType type = store1.getStoreType();
        // The sub-type wins, then the store type; with neither, type is explicitly set to null.
        item.type = (subType == null) ? ((type == null) ? null : type.toString()) : subType.toString();
        item.displayName = store1.getDisplayName();
        Specialties specialties = store1.getSpecialties();
        item.speciality = (specialties == null) ? null : specialties.toString();
        item.specialityFilter = (specialties == null) ? null : specialties.toString();

        CancelAppointmentMutation.SalesforceStoreInfo info = cancelAppointment.getSalesforceStoreInfo();
        if (info != null) {
            String rating = info.getRating();
            if (rating != null && !TextUtils.isEmpty(rating)) {
                try {
                    item.rating = Float.parseFloat(rating);
                } catch (NumberFormatException ex) {
                    // A rating that fails to parse is logged as an error and leaves the Store's
                    // default rating.
                    LogInstrumentation.e(TAG, ex.getMessage() != null ? ex.getMessage() : "Unknown exception");
                }
            }
        }

        return item;
    }

    /**
     * Product of an OrderQuery order with eye parameters, brand, pack size and quantity with null
     * as 0; no price or owner dependent is set.
     */
    private static Product mapProductFromEyes(OrderQuery.Product2 p) {
        Product item = new Product();

        List<OrderQuery.Eye2> eyes = p.getEye();
        if (eyes != null) {
            List<Eye> eyeItems = new ArrayList<>(eyes.size());
            for (OrderQuery.Eye2 eye : eyes) {
                Eye eyeObject = new Eye();
                eyeObject.setProperty(eye.getProperty());
                eyeObject.setValue(eye.getValue());
                eyeItems.add(eyeObject);
            }
            item.eyeList = eyeItems;
        }

        item.productCode = p.getBrand();
        item.packSize = unwrapInt(p.getPackSize());
        item.productQuantity = unwrapInt(p.getProductQuantity());

        return item;
    }

    /**
     * Copies all promo code fields; the Optional returned is never empty, emptiness only comes
     * from the fallbacks in mapPromoCodeCheckResult.
     */
    private static Optional<PromoCode> mapPromoCode(EnterPromoCodeMutation.PromoCode2 item) {
        PromoCode i = new PromoCode();
        i.setExpiredOn(item.getExpiredOn());
        i.setName(item.getName());
        i.setPoints(item.getPoints());
        i.setStartOn(item.getStartOn());
        i.setStatus(item.getStatus());
        i.setType(item.getType());
        i.setUserId(toStringOrNull(item.getUserId()));
        return Optional.of(i);
    }

    /**
     * Update flag from the patch mutation's meta, false when the meta is missing.
     */
    private static boolean canUpdateDateOfBirthFromSource(PatchValdaRiaMutation.PatchValdaRia vp) {
        PatchValdaRiaMutation.PatchValdaRiaMeta meta = vp.getMeta();
        return meta != null && BooleanUtils.isTrue(meta.getCanUpdateDateOfBirth());
    }

    /**
     * Same Store construction as mapCancelledStore for the create-appointment result, with the
     * rating read from the created appointment's store info; store1 must be non-null.
     */
    private static Store mapCreatedStore(CreateAppointmentMutation.Store store1, CreateAppointmentMutation.CreateAppointmentByStoreCode createAppointment) {
        Store item = new Store();
        item.storeId = toStringOrNull(store1.getId());
        item.code = store1.getCode();
        item.address = store1.getAddress();
        item.city = store1.getCity();
        item.country = store1.getCountry();
        item.name = store1.getName();
        item.phonenumber = store1.getPhone();
        item.practicePhone = store1.getPracticePhone();
        item.openinghours = store1.getWorkingHours();

        String lat = store1.getLatitude();
        String lng = store1.getLongitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                item.latitude = Double.parseDouble(lat);
                item.longitude = Double.parseDouble(lng);
            } catch (NumberFormatException exception) {
                LogInstrumentation.d(TAG, "createStore: " + exception);
            }
        }

        StoreSubType subType = store1.getStoreSubType();
        StoreType type = store1.getStoreType();
        item.type = (subType == null) ? ((type == null) ? null : type.toString()) : subType.toString();
        item.displayName = store1.getDisplayName();
        Specialties specialties = store1.getSpecialties();
        item.speciality = (specialties == null) ? null : specialties.toString();
        item.specialityFilter = (specialties == null) ? null : specialties.toString();

        CreateAppointmentMutation.SalesforceStoreInfo info = createAppointment.getSalesforceStoreInfo();
        if (info != null) {
            String rating = info.getRating();
            if (rating != null && !TextUtils.isEmpty(rating)) {
                try {
                    item.rating = Float.parseFloat(rating);
                } catch (NumberFormatException ex) {
                    LogInstrumentation.e(TAG, ex.getMessage() != null ? ex.getMessage() : "Unknown exception");
                }
            }
        }

        return item;
    }

    /**
     * Purchase of a profile order built from its scanned products and purchase date only; id,
     * user, points and store are not set. A null scanned list leaves the products at the Purchase
     * default.
     */
    private static Purchase mapPurchase(CustomerQuery.Purchase1 purchase) {
        Purchase item = new Purchase();
        List<CustomerQuery.ScannedProduct1> scannedProducts = purchase.getScannedProduct();
        if (scannedProducts != null) {
            List<Product> products = new ArrayList<>(scannedProducts.size());
            for (CustomerQuery.ScannedProduct1 scannedProduct : scannedProducts) {
                products.add(mapScannedProduct(scannedProduct));
            }
            item.setProducts(products);
        }
        item.setPurchaseDate(purchase.getPurchaseDate());
        return item;
    }

    /**
     * Promo codes from a PromoCodesQuery response with all their fields. The response must not be
     * null; null data or a null list give an empty mutable list.
     */
    public static List<PromoCode> mapPromoCodes(ApolloResponse response) {
        ArrayList<PromoCode> list = new ArrayList<>();
        if (response.data != null) {
            Iterable<PromoCodesQuery.GetPromoCodeList> promoCodeList2 = ((PromoCodesQuery.PromoCodesData) response.data).getPromoCodeList();
            if (promoCodeList2 == null) return list;
            promoCodeList2.forEach(promoCode -> {
                PromoCode i = new PromoCode();
                i.setExpiredOn(promoCode.getExpiredOn());
                i.setName(promoCode.getName());
                i.setPoints(promoCode.getPoints());
                i.setStartOn(promoCode.getStartOn());
                i.setStatus(promoCode.getStatus());
                i.setType(promoCode.getType());
                i.setUserId(toStringOrNull(promoCode.getUserId()));
                list.add(i);
            });
        }
        return list;
    }

    /**
     * Update flag from the plain ValdaRia query's meta, false when the meta is missing.
     */
    private static boolean canUpdateDateOfBirthFromProfile(ValdaRiaQuery.ValdaRia2 vp) {
        ValdaRiaQuery.Meta meta = vp.getMeta();
        return meta != null && BooleanUtils.isTrue(meta.getCanUpdateDateOfBirth());
    }

    /**
     * Store for a fitting history row. Unlike mapStore, the type comes only from the store type,
     * with any sub-type ignored, and the rating is read from the fitting's store info through
     * parseStoreRating. A fitting without a store gives an empty Store, not null.
     */
    private static Store mapFittingStore(CustomerQuery.Fitting fitting) {
        Store item = new Store();
        CustomerQuery.Store store2 = fitting.getStore();
        if (store2 != null) {
            item.address = store2.getAddress();
            item.phonenumber = store2.getPhone();
            item.practicePhone = store2.getPracticePhone();
            item.openinghours = store2.getWorkingHours();
            item.displayName = store2.getDisplayName();

            StoreType storeType = store2.getStoreType();
            if (storeType != null)
                item.type = storeType.toString();

            Specialties specialties = store2.getSpecialties();
            if (specialties != null) {
                item.speciality = specialties.toString();
                item.specialityFilter = specialties.toString();
            }

            item.rating = parseStoreRating(fitting.getSalesforceStoreInfo());
        }
        return item;
    }

    /**
     * Same scanned-products purchase as mapPurchase, for an OrderQuery order.
     */
    private static Purchase mapPurchaseFromSource(OrderQuery.Purchase2 purchase) {
        Purchase item = new Purchase();
        List<OrderQuery.ScannedProduct2> scannedProducts = purchase.getScannedProduct();
        if (scannedProducts != null) {
            List<Product> products = new ArrayList<>(scannedProducts.size());
            for (OrderQuery.ScannedProduct2 scannedProduct : scannedProducts) {
                products.add(mapProductFromScanned(scannedProduct));
            }
            item.setProducts(products);
        }
        item.setPurchaseDate(purchase.getPurchaseDate());
        return item;
    }

    /**
     * True only when the profile lists at least one dependent.
     */
    private static boolean hasDependents(CustomerQuery.Profile profile) {
        List<CustomerQuery.Dependent> dependents = profile.getDependents();
        return dependents != null && !dependents.isEmpty();
    }

    /**
     * Slim survey for the earn-points info: id, expiration date and creation time only, with no
     * answers, store or count, the flag after the count fixed at true and the last flag false. A
     * null survey gives null.
     */
    private static IxriLioSurvey mapSurvey(CustomerQuery.IxriLioSurvey survey) {
        if (survey != null) {
            return new IxriLioSurvey(
                    toStringOrNull(survey.getId()),
                    null,
                    parseDateString(survey.getExpirationDate()),
                    parseDateMillis(toStringOrNull(survey.getCreatedAt())),
                    null,
                    null,
                    true,
                    false
            );
        } else return null;
    }

    /**
     * Voucher of a profile order with name, first-brand full name, brand id and labels, fitting
     * flag, type, value, texts, user id and voucher type; no dates, counts, colour or image. A
     * null source is replaced by VoucherHelper's internal collect-points voucher.
     */
    private static Voucher mapVoucherFromProfile(CustomerQuery.Voucher1 item, String userId) {
        if (item != null) {
            Voucher voucher = new Voucher();
            voucher.setAllowedProducts(item.getAllowedProducts());
            voucher.setName((item.getName() != null) ? item.getName() : "");
            List<CustomerQuery.Brand4> brands = item.getBrands();
            CustomerQuery.Brand4 brand = (CollectionUtils.isNullOrEmpty(brands)) ? null : brands.get(0);
            String fullName = (brand != null) ? brand.getFullName() : null;
            voucher.setFullName((fullName == null) ? "" : fullName);
            voucher.setBrandId((brand != null) ? brand.getProduct() : "");
            voucher.setLabels(mapBrandLabelsFromVoucher(brand));
            voucher.setRequiresFitting(BooleanUtils.isTrue(item.getRequiresFitting()));
            voucher.setType(item.getType());
            voucher.setValue(unwrapInt(item.getValue()));
            voucher.setTitle(item.getTitle());
            voucher.setDescription(item.getDescription());
            voucher.setUserId(userId);
            voucher.setVoucherType(item.getVoucherType());
            return voucher;
        } else {
            return VoucherHelper.createInternalCollectPointsVoucher();
        }
    }

    /**
     * Store of a profile order. getId must be non-null, since toString is called on it directly;
     * the address fills both street and address.
     */
    private static Store mapStoreFromOrder(CustomerQuery.Store4 store) {
        Store item = new Store();
        item.storeId = store.getId().toString();
        item.name = store.getName();
        item.street = store.getAddress();
        item.address = store.getAddress();
        item.openinghours = store.getWorkingHours();
        item.phonenumber = store.getPhone();
        item.practicePhone = store.getPracticePhone();
        item.code = store.getCode();

        String lng = store.getLongitude();
        String lat = store.getLatitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                item.latitude = Double.parseDouble(lat);
                item.longitude = Double.parseDouble(lng);
            } catch (NumberFormatException exception) {
                LogInstrumentation.d(TAG, "getStore: " + exception);
            }
        }

        return item;
    }

    /**
     * True only when services availability exists and its annual eye check flag is true.
     */
    private static boolean hasAecAvailable(CustomerQuery.Profile profile) {
        CustomerQuery.ServicesAvailability availability = profile.getServicesAvailability();
        return availability != null && BooleanUtils.isTrue(availability.getAnnualEyeCheckAvailability());
    }

    /**
     * Unlike mapIxriLioSurvey, the boolean after the count is always true here, whatever the
     * count.
     */
    public static IxriLioSurvey mapIxriLioSurveyFromEarn(ApolloResponse responseItem, boolean shouldWriteToAnswerEntity) {
        ResponseQuery.ResponseItem item = null;
        if (responseItem != null && responseItem.data != null) {
            item = ((ResponseQuery.Data) responseItem.data).getResponseItem();
        }
        // Missing response, data or item all give IxriLioSurvey.getDEFAULT(); the store is built
        // by mapStoreWithId and is null unless both the store and its storeId are present.
        if (item != null) {
            return new IxriLioSurvey(
                    toStringOrNull(item.getId()),
                    Answers.fillFrom(item.getAnswers()),
                    parseDateString(item.getExpirationDate()),
                    parseDateMillis(toStringOrNull(item.getCreatedAt())),
                    mapStoreWithId(item.getStore(), item.getStoreId()),
                    extractIntegerValue(item.getMeta()),
                    true,
                    shouldWriteToAnswerEntity);
        } else return IxriLioSurvey.getDEFAULT();
    }

    /**
     * Voucher of a create-order result with the same fields as mapVoucherFromProfile except
     * labels; a null source is replaced by VoucherHelper's internal collect-points voucher.
     */
    private static Voucher mapVoucherFromSource(CreateOrderMutation.Voucher2 item, String userId) {
        if (item != null) {
            Voucher voucher = new Voucher();
            voucher.setAllowedProducts(item.getAllowedProducts());
            voucher.setName((item.getName() != null) ? item.getName() : "");
            List<CreateOrderMutation.Brand2> brands = item.getBrands();
            CreateOrderMutation.Brand2 brand = (CollectionUtils.isNullOrEmpty(brands)) ? null : brands.get(0);
            String fullName = (brand != null) ? brand.getFullName() : null;
            voucher.setFullName((fullName == null) ? "" : fullName);
            voucher.setBrandId((brand != null) ? brand.getProduct() : "");
            voucher.setRequiresFitting(BooleanUtils.isTrue(item.getRequiresFitting()));
            voucher.setType(item.getType());
            voucher.setValue(unwrapInt(item.getValue()));
            voucher.setTitle(item.getTitle());
            voucher.setDescription(item.getDescription());
            voucher.setUserId(userId);
            voucher.setVoucherType(item.getVoucherType());
            return voucher;
        } else {
            return VoucherHelper.createInternalCollectPointsVoucher();
        }
    }

    /**
     * Appointment part of the earn-points info: services availability plus available dates, each
     * of which may be null; a null appointments block gives null.
     */
    private static EarnPointAppointmentsData mapEarnPointAppointments(CustomerQuery.Appointments appointments) {
        return (appointments != null)
                ? new EarnPointAppointmentsData(
                mapServicesAvailability(appointments.getAvailability()),
                mapAvailableDates(appointments.getAvailableDates()))
                : null;
    }

    /**
     * Voucher of an OrderQuery order with name, first-brand full name and brand id, fitting flag,
     * type, value, texts and user id; a null source is replaced by VoucherHelper's internal
     * collect-points voucher.
     */
    private static Voucher mapVoucherFromOrderSource(OrderQuery.Voucher2 item, String userId) {
        if (item != null) {
            Voucher voucher = new Voucher();
            voucher.setAllowedProducts(item.getAllowedProducts());
            voucher.setName((item.getName() != null) ? item.getName() : "");
            List<OrderQuery.Brand2> brands = item.getBrands();
            OrderQuery.Brand2 brand = (CollectionUtils.isNullOrEmpty(brands)) ? null : brands.get(0);
            String fullName = (brand != null) ? brand.getFullName() : null;
            voucher.setFullName((fullName == null) ? "" : fullName);
            voucher.setBrandId((brand != null) ? brand.getProduct() : "");
            voucher.setRequiresFitting(BooleanUtils.isTrue(item.getRequiresFitting()));
            voucher.setType(item.getType());
            voucher.setValue(unwrapInt(item.getValue()));
            voucher.setTitle(item.getTitle());
            voucher.setDescription(item.getDescription());
            voucher.setUserId(userId);
            return voucher;
        } else {
            return VoucherHelper.createInternalCollectPointsVoucher();
        }
    }

    /**
     * Store of an OrderQuery order: name, address in both street and address, hours, phones, code
     * and coordinates. The store must be non-null; mapOrderFromSource checks it.
     */
    private static Store mapStoreFromSourceAlt(OrderQuery.Store2 store) {
        Store item = new Store();
        item.name = store.getName();
        item.street = store.getAddress();
        item.address = store.getAddress();
        item.openinghours = store.getWorkingHours();
        item.phonenumber = store.getPhone();
        item.practicePhone = store.getPracticePhone();
        item.code = store.getCode();

        String lng = store.getLongitude();
        String lat = store.getLatitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                item.latitude = Double.parseDouble(lat);
                item.longitude = Double.parseDouble(lng);
            } catch (NumberFormatException exception) {
                LogInstrumentation.d(TAG, "getStore: " + exception);
            }
        }

        return item;
    }

    /**
     * True only when services availability exists and its control visit flag is true.
     */
    private static boolean hasCvAvailable(CustomerQuery.Profile profile) {
        CustomerQuery.ServicesAvailability availability = profile.getServicesAvailability();
        return availability != null && BooleanUtils.isTrue(availability.getControlVisitAvailability());
    }

    /**
     * Store of a create-order result built like mapStoreFromOrder; getId must be non-null since
     * toString is called on it.
     */
    private static Store mapStoreFromSource(CreateOrderMutation.Store2 store) {
        Store item = new Store();
        item.storeId = store.getId().toString();
        item.name = store.getName();
        item.street = store.getAddress();
        item.address = store.getAddress();
        item.openinghours = store.getWorkingHours();
        item.phonenumber = store.getPhone();
        item.practicePhone = store.getPracticePhone();
        item.code = store.getCode();

        String lng = store.getLongitude();
        String lat = store.getLatitude();
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            try {
                item.latitude = Double.parseDouble(lat);
                item.longitude = Double.parseDouble(lng);
            } catch (NumberFormatException exception) {
                LogInstrumentation.d(TAG, "getStore: " + exception);
            }
        }

        return item;
    }

    /**
     * True when the transaction's purchase carries a voucher; applyPointsEdges uses it to decide
     * whether later redemptions are counted.
     */
    private static boolean hasVoucherPurchase(CustomerQuery.PointsNode node) {
        CustomerQuery.Purchase purchase = node.getPurchase();
        return purchase != null && purchase.getVoucher() != null;
    }

    /**
     * Available lenses from an AvailableConsumerLensesByAuthIdQuery response, or an immutable
     * empty list when the response, data or list is missing.
     */
    public static List<AvailableConsumerLenses> mapAvailableLenses(ApolloResponse response) {
        if (response != null && response.data != null) {
            List<AvailableConsumerLensesByAuthIdQuery.ConsumerLens> availableConsumerLenses = ((AvailableConsumerLensesByAuthIdQuery.Data) response.data).getAvailableConsumerLenses();
            if (availableConsumerLenses != null) {
                return mapAvailableConsumerLensesList(availableConsumerLenses);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Null unless the rule has at least one product group; the groups go to mapRuleProducts, which
     * reads only the first of them.
     */
    private static VoucherRules mapVoucherRules(CustomerQuery.Rules rules) {
        if (rules == null) {
            return null;
        }
        if (rules.getMatchAmountWithProductRule() == null || rules.getMatchAmountWithProductRule().getProducts() == null
                || rules.getMatchAmountWithProductRule().getProducts().isEmpty()) {
            return null;
        }
        MatchAmountWithProductRule rule = new MatchAmountWithProductRule(mapRuleProducts(rules.getMatchAmountWithProductRule()));
        return new VoucherRules(rule);
    }

    /**
     * Token of the id-code profile, or null when the profile is missing; mapUser treats a null
     * token as no user.
     */
    private static MyAcuvueIdCodeQuery.MyAcuvueToken2 extractUserMyAcuvue(MyAcuvueIdCodeQuery.Profile profile) {
        return (profile != null) ? profile.getMyAcuvueToken() : null;
    }

    /**
     * A null label list sets an empty list, so the lens labels are never left null.
     */
    private static void setLenseLabels(ConsumerLenses consumerLenses, List<CustomerQuery.Label1> labels) {
        if (labels != null) {
            List<LenseLabel> labelsList = new ArrayList<>(labels.size());
            for (CustomerQuery.Label1 label : labels) {
                LenseLabel labelObject = new LenseLabel();
                labelObject.setName(label.getName());
                labelObject.setLabelStartDate(label.getLabelStartDate());
                labelObject.setLabelEndDate(label.getLabelEndDate());
                labelsList.add(labelObject);
            }
            consumerLenses.setLabels(labelsList);
        } else {
            consumerLenses.setLabels(Collections.emptyList());
        }
    }

    /**
     * Vouchers from the available-vouchers query, skipping null entries; a null response, data or
     * list give an immutable empty list.
     */
    public static List<Voucher> mapAvailableVouchers(ApolloResponse response) {
        if (response != null && response.data != null) {
            List<AvailableVouchersByOrderQuery.AvailableVoucher> availableVouchers = ((AvailableVouchersByOrderQuery.Data) response.data).getAvailableVouchers();
            if (availableVouchers != null) {
                List<Voucher> list = new ArrayList<>();
                for (AvailableVouchersByOrderQuery.AvailableVoucher item : availableVouchers) {
                    if (item != null) {
                        list.add(mapAvailableVoucher(item));
                    }
                }
                return list;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Same rule as mapVoucherRules for the available-vouchers query: null unless at least one
     * product group exists.
     */
    private static VoucherRules mapVoucherRulesFromSource(AvailableVouchersByOrderQuery.Rules2 rules) {
        if (rules == null) {
            return null;
        }
        if (rules.getMatchAmountWithProductRule() == null
                || CollectionUtils.isNullOrEmpty(rules.getMatchAmountWithProductRule().getProducts())) {
            return null;
        }
        MatchAmountWithProductRule rule = new MatchAmountWithProductRule(mapRuleProductsFromSource(rules.getMatchAmountWithProductRule()));
        return new VoucherRules(rule);
    }

    /**
     * First two supporting data entries as they stand, e.g. display data and brand id for target
     * "107"; fewer than two entries give null.
     */
    private static Pair<String, String> extractSupportingPair(CustomerQuery.NotificationByAuthId notificationByAuthId) {
        List<String> supportingData = notificationByAuthId.getSupportingData();
        if (!CollectionUtils.isNullOrEmpty(supportingData) && supportingData.size() > 1) {
            return new Pair<>(supportingData.get(0), supportingData.get(1));
        }
        return null;
    }

    /**
     * Same label copying as setLenseLabels for available lenses; a null list sets an empty list.
     */
    private static void setAvailableLenseLabels(AvailableConsumerLenses availableLenses, List<AvailableConsumerLensesByAuthIdQuery.Label2> labels) {
        if (labels != null) {
            List<LenseLabel> labelsList = new ArrayList<>(labels.size());
            for (AvailableConsumerLensesByAuthIdQuery.Label2 label : labels) {
                LenseLabel labelObject = new LenseLabel();
                labelObject.setName(label.getName());
                labelObject.setLabelStartDate(label.getLabelStartDate());
                labelObject.setLabelEndDate(label.getLabelEndDate());
                labelsList.add(labelObject);
            }
            availableLenses.setLabels(labelsList);
        } else {
            availableLenses.setLabels(Collections.emptyList());
        }
    }

    /**
     * Reads only the first banner. With no banners, or a null first entry, a Banner with null
     * title, description and id and active false is returned; this method never returns null.
     */
    public static Banner mapBanner(ApolloResponse response) {
        String title = null;
        String description = null;
        String id = null;
        boolean active = false;
        if (response != null && response.data != null) {
            List<BannerQuery.Banner2> banners = ((BannerQuery.Data) response.data).getBanners();
            if (!CollectionUtils.isNullOrEmpty(banners) && banners.get(0) != null) {
                BannerQuery.Banner2 banner = banners.get(0);
                title = banner.getTitle();
                description = banner.getDescription();
                id = String.valueOf(banner.getId());
                active = BooleanUtils.isTrue(banner.getActive());
            }
        }
        return new Banner(title, description, id, active);
    }

    /**
     * Appends one history row per non-null appointment edge with a non-null node, in edge order;
     * each row's user id is the profile id of the same response.
     */
    private static void addAppointments(CustomerQuery.AppointmentByAuthIdAndStatus query, List<AccountHistory> accountHistory, ApolloResponse response) {
        List<CustomerQuery.AppointmentEdge> edges = query.getAppointmentEdges();
        if (edges != null && !edges.isEmpty()) {
            for (CustomerQuery.AppointmentEdge edge : edges) {
                if (edge != null) {
                    CustomerQuery.AppointmentNode node = edge.getAppointmentNode();
                    if (node != null) {
                        accountHistory.add(mapAppointmentHistory(node, getProfileId(response)));
                    }
                }
            }
        }
    }

    /**
     * Builds one Notification, or null for a null entry. Target id and source object id are taken
     * from the first list entries, and priority-dependent display data, brand id and expiring
     * points come from buildNotificationData. Survey id, locked-until, date and order id are read
     * from the optional data block and are null when it is missing.
     */
    private static Notification mapNotification(ApolloResponse response, CustomerQuery.NotificationByAuthId nt, String userId) {
        if (nt != null) {
            String targetId = extractTargetId(nt);
            String sourceObjectId = extractSourceObjectId(nt);
            NotificationData data = buildNotificationData(targetId, sourceObjectId, response, nt);
            Notification notification = new Notification();
            notification.setUserId(userId);
            notification.setId(toStringOrEmpty(nt.getId()));
            notification.setSourceObjectId(sourceObjectId);
            notification.setType(nt.getNotificationType());
            notification.setTargetId(targetId);
            notification.setDisplayData(data.getDisplayData());
            notification.setBrandId(data.getBrandId());
            notification.setExpiringPoints(data.getExpiringPoints());
            notification.setExpirationDate(data.getExpirationDate());
            notification.setCmsSurveyId(extractCmsSurveyId(nt.getData()));
            notification.setLockedUntil(extractLockedUntil(nt.getData()));
            notification.setDate(extractDate(nt.getData()));
            notification.setOrderId(extractOrderId(nt.getData()));
            return notification;
        }
        return null;
    }

    /**
     * Labels of a profile voucher brand; a null brand or null label list give an immutable empty
     * list.
     */
    private static List<LenseLabel> mapBrandLabels(CustomerQuery.Brand1 brand) {
        if (brand != null) {
            List<CustomerQuery.Label> labels = brand.getLabels();
            if (labels != null) {
                List<LenseLabel> list = new ArrayList<>(labels.size());
                for (CustomerQuery.Label label : labels) {
                    LenseLabel labelObject = new LenseLabel();
                    labelObject.setName(label.getName());
                    labelObject.setLabelStartDate(label.getLabelStartDate());
                    labelObject.setLabelEndDate(label.getLabelEndDate());
                    list.add(labelObject);
                }
                return list;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Appointment returned by the cancel mutation, or null when the response, data or result is
     * missing. A missing created time becomes the current instant through the Joda constructor;
     * the store is set only when present.
     */
    public static Appointment mapCancelledAppointment(ApolloResponse response) {
        CancelAppointmentMutation.CancelAppointment cancelAppointment =
                (response != null && response.data != null)
                        ? ((CancelAppointmentMutation.Data) response.data).getCancelAppointment()
                        : null;

        if (cancelAppointment != null) {
            Appointment appointment = new Appointment();
            appointment.setAppointmentId(toStringOrEmpty(cancelAppointment.getId()));
            appointment.setStatusValue(cancelAppointment.getStatus());
            appointment.setUserId(toStringOrNull(cancelAppointment.getConsumerId()));
            appointment.setTime(cancelAppointment.getTime());
            appointment.setRequestedTime(cancelAppointment.getRequestedTime());
            appointment.setDate(cancelAppointment.getDate());
            appointment.setCreatedDateTime(new DateTime(toStringOrNull(cancelAppointment.getCreatedDateTime())));
            appointment.setType(cancelAppointment.getAppointmentType());

            CancelAppointmentMutation.Store store1 = cancelAppointment.getStore();
            if (store1 != null) {
                appointment.setStore(mapCancelledStore(store1, cancelAppointment));
            }

            return appointment;
        } else {
            return null;
        }
    }

    /**
     * Appends one history row per non-null points edge with a non-null node, in edge order, each
     * stamped with the profile id of the same response.
     */
    private static void addPointsHistory(CustomerQuery.PointsTransactionByAuthIdAndType query, List<AccountHistory> accountHistory, ApolloResponse response) {
        List<CustomerQuery.PointsEdge> edges = query.getPointsEdges();
        if (edges != null && !edges.isEmpty()) {
            for (CustomerQuery.PointsEdge edge : edges) {
                if (edge != null) {
                    CustomerQuery.PointsNode node = edge.getPointsNode();
                    if (node != null) {
                        accountHistory.add(mapPointsHistoryItem(node, getProfileId(response)));
                    }
                }
            }
        }
    }

    /**
     * Survey id of the notification data, or null when the data block is missing.
     */
    private static String extractCmsSurveyId(CustomerQuery.Data1 data) {
        return (data != null) ? data.getCmsSurveyId() : null;
    }

    /**
     * Labels of the voucher brand of a profile order; a null brand or null label list give an
     * immutable empty list.
     */
    private static List<LenseLabel> mapBrandLabelsFromVoucher(CustomerQuery.Brand4 brand) {
        if (brand != null) {
            List<CustomerQuery.Label2> labels = brand.getLabels();
            if (labels != null) {
                List<LenseLabel> list = new ArrayList<>(labels.size());
                for (CustomerQuery.Label2 label : labels) {
                    LenseLabel labelObject = new LenseLabel();
                    labelObject.setName(label.getName());
                    labelObject.setLabelStartDate(label.getLabelStartDate());
                    labelObject.setLabelEndDate(label.getLabelEndDate());
                    list.add(labelObject);
                }
                return list;
            }
        }
        return Collections.emptyList();
    }

    /**
     * Same copying as mapConfigurations for the configuration inside a CustomerQuery response,
     * with the given user id stamped on each entry.
     */
    public static List<Configuration> mapConfigurationsByUser(ApolloResponse response, String userId) {
        List<CustomerQuery.Configuration> configuration = (response != null && response.data != null) ? ((CustomerQuery.Data) response.data).getConfiguration() : null;
        if (!CollectionUtils.isNullOrEmpty(configuration)) {
            List<Configuration> configurations = new ArrayList<>(configuration.size());
            for (CustomerQuery.Configuration config : configuration) {
                Configuration c = new Configuration();
                c.setUserId(userId);
                c.setName(config.getName());
                c.setConfiguration(config.getConfiguration());
                configurations.add(c);
            }
            return configurations;
        }
        return Collections.emptyList();
    }

    /**
     * Appends one FITTING history row per non-null fitting of the response's profile; a missing
     * profile or fitting list appends nothing.
     */
    private static void addFittingHistory(ApolloResponse response, List<AccountHistory> accountHistory) {
        CustomerQuery.Profile profile = getProfile2(response);
        List<CustomerQuery.Fitting> fittings = (profile != null) ? profile.getFittings() : null;

        if (fittings != null && !fittings.isEmpty()) {
            for (CustomerQuery.Fitting fitting : fittings) {
                if (fitting != null) {
                    AccountHistory fit = mapFittingHistoryItem(fitting, getProfileId(response));
                    accountHistory.add(fit);
                }
            }
        }
    }

    /**
     * Sets the priority by comparing the target id as text with 104 to 107: "104" gives priority 1
     * plus expiring points and their date, "105" gives 2, "106" gives 3, and "107" gives 4 plus
     * display data and brand id from the first two supporting entries. Any other target id,
     * including "", leaves the NotificationData defaults.
     */
    private static NotificationData buildNotificationData(String targetId, String sourceObjectId, ApolloResponse response, CustomerQuery.NotificationByAuthId nt) {
        NotificationData data = new NotificationData();

        if (targetId.equals(String.valueOf(104))) {
            data.setPriority(1);
            Pair<String, String> expiringPoints = extractExpiringPointsPair(nt);
            if (expiringPoints != null) {
                data.setExpiringPoints(expiringPoints.first);
                data.setExpirationDate(expiringPoints.second);
            }

        } else if (targetId.equals(String.valueOf(105))) {
            data.setPriority(2);

        } else if (targetId.equals(String.valueOf(106))) {
            data.setPriority(3);

        } else if (targetId.equals(String.valueOf(107))) {
            data.setPriority(4);
            Pair<String, String> supportingDataPair = extractSupportingPair(nt);
            if (supportingDataPair != null) {
                data.setDisplayData(supportingDataPair.first);
                data.setBrandId(supportingDataPair.second);
            }
        }

        return data;
    }

    /**
     * Labels of an available-voucher brand; a null brand or null label list give an immutable
     * empty list.
     */
    private static List<LenseLabel> mapLenseLabels(AvailableVouchersByOrderQuery.Brand2 brand) {
        if (brand != null) {
            List<AvailableVouchersByOrderQuery.Label2> labels = brand.getLabels();
            if (labels != null) {
                List<LenseLabel> list = new ArrayList<>(labels.size());
                for (AvailableVouchersByOrderQuery.Label2 label : labels) {
                    LenseLabel labelObject = new LenseLabel();
                    labelObject.setName(label.getName());
                    labelObject.setLabelStartDate(label.getLabelStartDate());
                    labelObject.setLabelEndDate(label.getLabelEndDate());
                    list.add(labelObject);
                }
                return list;
            }
        }
        return Collections.emptyList();
    }

    /**
     * The expired-lenses check runs before the lens data is read, so one matching error wins even
     * when lens data is present too. A null response or null data gives an empty list without
     * looking at the errors.
     */
    public static List<ConsumerLenses> mapLensesList(ApolloResponse response, String userId) {
        if (response != null && response.data != null) {
            List<ConsumerLenses> expiredErrors = mapExpiredLensesError(response.errors, userId);
            if (!CollectionUtils.isNullOrEmpty(expiredErrors))
                return expiredErrors;

            List<ConsumerLensesQuery.ConsumerLensesByAuthID> consumerLenses = ((ConsumerLensesQuery.Data2) response.data).getConsumerLenses();
            if (consumerLenses != null)
                return mapConsumerLenses(consumerLenses, userId);
        }
        return Collections.emptyList();
    }

    /**
     * Total = the transaction's points plus every non-null campaign bonus, e.g. 100 with bonuses
     * 20 and 5 gives 125 and subtext "+125". The category check reads getRawCategory, so this must
     * run after setCategories, which is why mapPointsHistoryItem calls it last.
     */
    private static void applyPointsAmount(CustomerQuery.PointsNode node, AccountHistory point) {
        int pointsAmount = node.getPoints() != null
                ? unwrapInt(node.getPoints())
                : 0;

        List<CustomerQuery.CampaignBonusPoint> campaignBonusPoints = node.getCampaignBonusPoint();
        if (campaignBonusPoints != null) {
            for (CustomerQuery.CampaignBonusPoint bonusPoint : campaignBonusPoints) {
                if (bonusPoint != null && bonusPoint.getPoints() != null)
                    pointsAmount += unwrapInt(bonusPoint.getPoints());
            }
        }

        point.setPoints(pointsAmount);
        point.setSubText(formatSignedPoints(pointsAmount));

        // Only a zero total with the raw category PURCHASE_IN_TIME is recategorised as
        // UNKNOWN_TYPE; a non-zero total keeps the category.
        if (pointsAmount == 0
                && "PURCHASE_IN_TIME".equals(point.getRawCategory())
        ) {
            point.setCategories(AcuvueApplication.getInstance().getApplicationContext(), "UNKNOWN_TYPE");
        }
    }

    /**
     * Not-answered count of a response item's meta, or null when the meta is missing.
     */
    private static Integer extractIntegerValue(ResponseQuery.MetaItem meta) {
        return (meta != null) ? meta.getCount() : null;
    }

    /**
     * Same label copying as setLenseLabels for a ConsumerLensesQuery lens; a null list sets an
     * empty list.
     */
    private static void setLenseLabelsFromSource(ConsumerLenses consumerLenses, List<ConsumerLensesQuery.Label2> labels) {
        if (labels != null) {
            List<LenseLabel> labelsList = new ArrayList<>(labels.size());
            for (ConsumerLensesQuery.Label2 label : labels) {
                LenseLabel labelObject = new LenseLabel();
                labelObject.setName(label.getName());
                labelObject.setLabelStartDate(label.getLabelStartDate());
                labelObject.setLabelEndDate(label.getLabelEndDate());
                labelsList.add(labelObject);
            }
            consumerLenses.setLabels(labelsList);
        } else {
            consumerLenses.setLabels(Collections.emptyList());
        }
    }

    /**
     * CustomerQuery version of mapLensesList with the same order: the single-error expired check
     * first, then the lens data.
     */
    public static List<ConsumerLenses> mapConsumerLensesResult(ApolloResponse response, String userId) {
        if (response != null && response.data != null) {
            List<ConsumerLenses> expiredErrors = mapExpiredLensesError(response.errors, userId);
            if (!CollectionUtils.isNullOrEmpty(expiredErrors))
                return expiredErrors;

            List<CustomerQuery.ConsumerLensesByAuthID> consumerLenses = ((CustomerQuery.Data) response.data).getConsumerLensesByAuthID();
            if (consumerLenses != null)
                return mapConsumerLensesList(consumerLenses, userId);
        }
        return Collections.emptyList();
    }

    /**
     * Attaches a reduced Store to the history row with address, name, display name, phones and
     * hours; nothing is set when the purchase has no store.
     */
    private static void applyStore(CustomerQuery.Purchase purchase, AccountHistory point) {
        CustomerQuery.Store3 store3 = purchase.getStore();
        if (store3 != null) {
            Store store = new Store();
            store.address = store3.getAddress();
            store.name = store3.getName();
            store.displayName = store3.getDisplayName();
            store.phonenumber = store3.getPhone();
            store.practicePhone = store3.getPracticePhone();
            store.openinghours = store3.getWorkingHours();
            point.setStore(store);
        }
    }

    /**
     * Not-answered count of a survey's meta, or null when the meta is missing.
     */
    private static Integer extractCountValue(VisitFeedbackQuery.NotAnsweredCount meta) {
        return (meta != null) ? meta.getCount() : null;
    }

    /**
     * Text of any value, or "" for null; used where an id must not be null.
     */
    private static String toStringOrEmpty(Object object) {
        return (object != null) ? object.toString() : "";
    }

    /**
     * Appointment returned by the create mutation, mapped like mapCancelledAppointment; null when
     * the response, data or result is missing.
     */
    public static Appointment mapCreatedAppointment(ApolloResponse response) {
        CreateAppointmentMutation.CreateAppointmentByStoreCode createAppointment =
                (response != null && response.data != null)
                        ? ((CreateAppointmentMutation.Data) response.data).getCreateAppointmentByStoreCode()
                        : null;

        if (createAppointment != null) {
            Appointment appointment = new Appointment();
            appointment.setAppointmentId(toStringOrEmpty(createAppointment.getId()));
            appointment.setStatusValue(createAppointment.getStatus());
            appointment.setUserId(toStringOrNull(createAppointment.getConsumerId()));
            appointment.setTime(createAppointment.getTime());
            appointment.setRequestedTime(createAppointment.getRequestedTime());
            appointment.setDate(createAppointment.getDate());
            appointment.setCreatedDateTime(new DateTime(toStringOrNull(createAppointment.getCreatedDateTime())));
            appointment.setType(createAppointment.getAppointmentType());

            CreateAppointmentMutation.Store store1 = createAppointment.getStore();
            if (store1 != null) {
                appointment.setStore(mapCreatedStore(store1, createAppointment));
            }

            return appointment;
        } else {
            return null;
        }
    }

    /**
     * Voucher type prefers voucherType and falls back to type. For "CASHBACK" or "discount" the
     * history row's voucher name becomes the voucher value as text, so the value must be present
     * then; for "freepack" it comes from the first brand's full name; other types set only the
     * voucher type. Matching is case-sensitive, unlike formatVoucherValue.
     */
    private static void applyVoucherType(CustomerQuery.Purchase purchase, AccountHistory point) {
        CustomerQuery.Voucher voucher = purchase.getVoucher();
        if (voucher != null) {
            String voucherType = voucher.getVoucherType() != null ? voucher.getVoucherType() : voucher.getType();

            if (voucherType != null) {
                point.setVoucherType(voucherType);

                switch (voucherType) {
                    case "CASHBACK":
                    case "discount":
                        point.setVoucherName(voucher.getValue().toString());
                        break;
                    case "freepack":
                        setVoucherNameFromBrands(voucher.getBrands(), point);
                        break;
                    default:
                }
            }
        }
    }

    /**
     * Order from a create-order result with the same optional order number and status as mapOrder.
     * No purchase is mapped; products come from mapProductFromSource and the store from
     * mapStoreFromSource.
     */
    private static Order mapOrderFromSource2(CreateOrderMutation.CreateOrderResult item, String userId) {
        Order orderData = new Order();
        orderData.setOrderId(toStringOrEmpty(item.getId()));
        orderData.setUserId(userId);
        String orderNumber = item.getSystemId();
        if (orderNumber != null)
            orderData.setOrderNumber(orderNumber);
        OrderStatus orderStatus = item.getOrderStatus();
        if (orderStatus != null)
            orderData.setStatus(orderStatus.getRawValue());
        orderData.setOrderDate(item.getOrderDate());
        orderData.setDeliveryDate(item.getDeliveryDate());
        orderData.setLastModifiedDateTime(new DateTime(toStringOrNull(item.getLastModifiedDateTime())));
        List<CreateOrderMutation.Product2> products = item.getProducts();
        if (products != null) {
            List<Product> list = new ArrayList<>(products.size());
            for (CreateOrderMutation.Product2 product : products) {
                list.add(mapProductFromSource(product));
            }
            orderData.setProducts(list);
        }
        CreateOrderMutation.Store2 store2 = item.getStore();
        if (store2 != null) {
            orderData.setStore(mapStoreFromSource(store2));
        }
        orderData.setVoucher(mapVoucherFromSource(item.getVoucher(), userId));
        orderData.setVoucherId(item.getVoucherId());
        orderData.setPotentialPoints(mapPotentialPointsList(item.getPotentialPoints()));
        return orderData;
    }

    /**
     * Text of any value, or null for null; unlike toStringOrEmpty the absence stays visible to the
     * caller.
     */
    private static String toStringOrNull(Object object) {
        return (object != null) ? object.toString() : null;
    }

    /**
     * Order from a create-order response; null when the response, data or result is missing, and
     * also when userId is null.
     */
    public static Order mapOrderResult(ApolloResponse response, String userId) {
        CreateOrderMutation.CreateOrderResult createOrderResult =
                (response != null && response.data != null)
                        ? ((CreateOrderMutation.CreateOrderData) response.data).getCreateOrder()
                        : null;

        return (createOrderResult != null && userId != null)
                ? mapOrderFromSource2(createOrderResult, userId)
                : null;
    }

    /**
     * Appointment history rows from a CustomerQuery response; a null response, data or appointment
     * block gives an empty mutable list.
     */
    public static List<AccountHistory> mapAppointmentList(ApolloResponse response) {
        ArrayList<AccountHistory> appointments = new ArrayList<>();
        if (response != null && response.data != null) {
            CustomerQuery.AppointmentByAuthIdAndStatus appointmentModel = ((CustomerQuery.Data) response.data).getAppointmentByAuthIdAndStatus();
            if (appointmentModel != null && appointmentModel.getAppointmentEdges() != null) {
                addAppointments(appointmentModel, appointments, response);
            }
        }
        return appointments;
    }

    /**
     * Order id of the notification data, or null when the data block is missing.
     */
    private static String extractOrderId(CustomerQuery.Data1 data) {
        return (data != null) ? data.getOrderId() : null;
    }

    /**
     * Parses the text of any value with DateTime.parse. A null value, a bad format or any other
     * exception give DateTime.now(), so callers never get null but may get the current time for
     * missing data.
     */
    private static DateTime parseDateTime(Object value) {
        try {
            return DateTime.parse(toStringOrNull(value));
        }
        catch (Exception e) {
            return DateTime.now();
        }
    }

    /**
     * Appointments from the all-appointments branch of a CustomerQuery response; every missing
     * level, or an empty edge list, gives an immutable empty list.
     */
    public static List<Appointment> mapAllAppointments(ApolloResponse response) {
        if (response != null
                && response.data != null
                && ((CustomerQuery.Data) response.data).getAllAppointmentsByAuthId() != null
                && ((CustomerQuery.Data) response.data).getAllAppointmentsByAuthId().getEdges() != null
        ) {
            List<CustomerQuery.Edge> edges = ((CustomerQuery.Data) response.data).getAllAppointmentsByAuthId().getEdges();
            return (edges != null && !edges.isEmpty()) ? mapAppointmentEdges(edges) : Collections.emptyList();
        }
        return Collections.emptyList();
    }

    /**
     * FITTING history rows from the response's profile; a null response or data gives an empty
     * mutable list.
     */
    public static List<AccountHistory> mapFittingHistory(ApolloResponse response) {
        ArrayList<AccountHistory> accountHistories = new ArrayList<>();

        if (response != null && response.data != null) {
            addFittingHistory(response, accountHistories);
        }
        return accountHistories;
    }

    /**
     * Maps each OrderQuery product through mapProductFromEyes in order; the list must be non-null,
     * which mapOrderFromSource checks.
     */
    private static List<Product> mapProductsFromSource(List<OrderQuery.Product2> products) {
        List<Product> list = new ArrayList<>(products.size());
        for (OrderQuery.Product2 product : products) {
            list.add(mapProductFromEyes(product));
        }
        return list;
    }

    /**
     * True only when both exist, the purchase has at least one product, and its created millis are
     * strictly later than the fitting's; equal times favour the fitting, e.g. 1500 against 1500
     * gives false. getProducts must not be null here.
     */
    private static boolean isPurchaseNewer(Purchase purchase, Fitting fitting) {
        return (purchase != null
                && fitting != null
                && !purchase.getProducts().isEmpty()
                && purchase.getCreatedDateTime() > fitting.getCreatedDateTime().getMillis()
        );
    }

    /**
     * Notifications of a CustomerQuery response in response order, keeping each entry for which
     * mapNotification returns non-null. The list passes through CollectionUtils.orEmpty before
     * iteration.
     */
    public static List<Notification> mapNotifications(ApolloResponse response, String userId) {
        List<Notification> notifications = new ArrayList<>();
        if (response != null && response.data != null) {
            for (CustomerQuery.NotificationByAuthId nt : (Iterable<CustomerQuery.NotificationByAuthId>) CollectionUtils.orEmpty(((CustomerQuery.Data) response.data).getNotificationByAuthId())) {
                if (mapNotification(response, nt, userId) != null) {
                    notifications.add(mapNotification(response, nt, userId));
                }
            }
        }
        return notifications;
    }

    /**
     * Points history rows from a CustomerQuery response; a null response, data, query or edge list
     * gives an empty mutable list.
     */
    public static List<AccountHistory> mapPointsHistory(ApolloResponse response) {
        ArrayList<AccountHistory> accountHistories = new ArrayList<>();

        if (response != null && response.data != null) {
            CustomerQuery.PointsTransactionByAuthIdAndType query = ((CustomerQuery.Data) response.data).getPointsTransactionByAuthIdAndType();

            if (query != null && query.getPointsEdges() != null) {
                addPointsHistory(query, accountHistories, response);
            }
        }

        return accountHistories;
    }

    // The eligible balance wins over the plain balance
    private static int extractBalanceValue(CustomerQuery.PointByAuthId point) {
        if (point != null) {
            Integer eligibleBalance = point.getEligibleBalance();
            Integer standardBalance = point.getBalance();

            // E.g. eligible 300 and balance 500 give 300; eligible null and balance 500 give 500;
            // both null give 0.
            if (eligibleBalance != null)
                return eligibleBalance;
            if (standardBalance != null)
                return standardBalance;
        }
        return 0;
    }

    /**
     * Unboxes a nullable Integer with 0 for null, so optional counters never throw on unboxing.
     */
    private static int unwrapInt(Integer value) {
        return (value != null) ? value : 0;
    }

    /**
     * One Purchase per purchase entry, each given its id ("" when missing), the user id, created
     * millis through parseDateTime (now when unparsable), date, earned points from matching
     * transactions, a basic store and products. A null response or data gives an immutable empty
     * list.
     */
    public static List<Purchase> mapPurchases(ApolloResponse response, String userId) {
        if (response != null && response.data != null) {
            List<Purchase> purchaseData = new ArrayList<>();

            for (CustomerQuery.PurchasesByAuthId purchasesData : (Iterable<CustomerQuery.PurchasesByAuthId>) CollectionUtils.orEmpty(((CustomerQuery.Data) response.data).getPurchasesByAuthId())) {

                String id = toStringOrEmpty(purchasesData.getId());
                Purchase purch = new Purchase();
                purch.setId(id);
                purch.setUserId(userId);
                purch.setCreatedDateTime(parseDateTime(purchasesData.getCreatedDateTime()).getMillis());
                purch.setPurchaseDate(purchasesData.getPurchaseDate());
                // The points branch is checked here and read again by extractPointsEdges inside
                // applyPointsEdges, which scans all edges once per purchase, so the work grows
                // with purchases times transactions.
                CustomerQuery.PointsTransactionByAuthIdAndType pt = ((CustomerQuery.Data) response.data).getPointsTransactionByAuthIdAndType();

                if (pt != null && pt.getPointsEdges() != null) {
                    applyPointsEdges(response, purch, id);
                }

                // mapStoreBasic never returns null, so each purchase always carries a Store
                // object.
                purch.setStore(mapStoreBasic(purchasesData.getStore()));

                // Products are mapped only when the product list exists; mapPurchaseProducts also
                // needs the scanned list.
                if (purchasesData.getProducts() != null) {
                    purch.setProducts(mapPurchaseProducts(purchasesData));
                }

                purchaseData.add(purch);
            }
            return purchaseData;
        }

        return Collections.emptyList();
    }

    /**
     * Available appointment dates with the type resolved by AppointmentDates.getAppointmentTypeBy
     * and the dates as text or null; a missing response, data or list gives an empty mutable list.
     */
    public static List<AppointmentDates> mapAppointmentDates(ApolloResponse response) {
        List<AppointmentDates> appointmentDatesTempList = new ArrayList<>();

        if (response != null && response.data != null) {
            List<CustomerQuery.AppointmentsAvailableDatesByConsumer> appointmentsAvailableDatesByConsumer = ((CustomerQuery.Data) response.data).getAppointmentsAvailableDatesByConsumer();

            if (appointmentsAvailableDatesByConsumer != null) {
                for (CustomerQuery.AppointmentsAvailableDatesByConsumer appointmentDate : appointmentsAvailableDatesByConsumer) {
                    appointmentDatesTempList.add(new AppointmentDates(AppointmentDates.getAppointmentTypeBy(appointmentDate.getAppointmentType()),
                            toStringOrNull(appointmentDate.getStartDate()),
                            toStringOrNull(appointmentDate.getEndDate()),
                            toStringOrNull(appointmentDate.getMaxEndDate())));
                }
            }
        }
        return appointmentDatesTempList;
    }

    /**
     * Points edges of the response, or an empty list when data or the points branch is missing;
     * the response itself must be non-null.
     */
    private static List<CustomerQuery.PointsEdge> extractPointsEdges(ApolloResponse response) {
        CustomerQuery.Data data = (CustomerQuery.Data) response.data;
        CustomerQuery.PointsTransactionByAuthIdAndType query = (data != null)
                ? data.getPointsTransactionByAuthIdAndType()
                : null;
        List<CustomerQuery.PointsEdge> edges = (query != null)
                ? (List<CustomerQuery.PointsEdge>) CollectionUtils.orEmpty(query.getPointsEdges())
                : Collections.emptyList();
        return edges;
    }

    /**
     * History row for one appointment, categorised as "CONFIRMED APPOINTMENT" through the
     * application context. Date, source object id and appointment id are set only when present;
     * the appointment id fills both id fields.
     */
    private static AccountHistory mapAppointmentHistory(CustomerQuery.AppointmentNode appointmentNode, String id) {
        AccountHistory appointmentHistory = new AccountHistory();
        appointmentHistory.setCategories(AcuvueApplication.getInstance().getApplicationContext(), "CONFIRMED APPOINTMENT");
        if (appointmentNode.getCreatedDateTime() != null) {
            appointmentHistory.setDateRaw(toStringOrNull(appointmentNode.getCreatedDateTime()));
        }
        appointmentHistory.setType("APPOINTMENT");
        appointmentHistory.setUserId(id);
        if (appointmentNode.getId() != null) {
            appointmentHistory.setSourceObjectId(toStringOrNull(appointmentNode.getId()));
            appointmentHistory.setAppointmentId(toStringOrNull(appointmentNode.getId()));
        }
        return appointmentHistory;
    }

    /**
     * Earn-points info from a CustomerQuery response, or null when the response, data or info
     * block is missing. Survey, appointments and ValdaRia parts each map to null when absent, the
     * compliance end date becomes text or null, and the last argument is always 0.
     */
    public static EarnPointInfo mapEarnPointInfo(ApolloResponse response) {
        if (response != null && response.data != null
                && ((CustomerQuery.Data) response.data).getEarnPointsInfo() != null) {
            return new EarnPointInfo(
                    mapSurvey(((CustomerQuery.Data) response.data).getEarnPointsInfo().getIxriLioSurvey()),
                    mapEarnPointAppointments(((CustomerQuery.Data) response.data).getEarnPointsInfo().getAppointments()),
                    ((CustomerQuery.Data) response.data).getEarnPointsInfo().getCompliancePeriodEndDate() != null ? ((CustomerQuery.Data) response.data).getEarnPointsInfo().getCompliancePeriodEndDate().toString() : null,
                    mapEarnPointValdaRia(((CustomerQuery.Data) response.data).getEarnPointsInfo().getValdaRia()),
                    0
            );
        }
        return null;
    }

    /**
     * Appointments from the edge list, skipping null edges and null nodes. Ids become "" when
     * missing, the dependent id stays null, the created time falls back to now through
     * parseDateTime, and the store includes the rating from its store info.
     */
    private static List<Appointment> mapAppointmentEdges(List<CustomerQuery.Edge> edges) {
        List<Appointment> appointments = new ArrayList<>();
        for (CustomerQuery.Edge edge : edges) {
            if (edge != null) {
                CustomerQuery.Node node = edge.getNode();
                if (node != null) {
                    Appointment appointment = new Appointment();
                    appointment.setAppointmentId(toStringOrEmpty(node.getId()));
                    appointment.setUserId(toStringOrEmpty(node.getConsumerId()));
                    appointment.setStatusValue(node.getStatus());
                    appointment.setTime(node.getTime());
                    appointment.setRequestedTime(node.getRequestedTime());
                    appointment.setDate(node.getDate());
                    appointment.setType(node.getAppointmentType());
                    appointment.setDependentId(toStringOrNull(node.getDependentId()));
                    appointment.setCreatedDateTime(parseDateTime(node.getCreatedDateTime()));
                    appointment.setStore(mapStoreWithInfo(node.getStore(), node.getSalesforceStoreInfo()));
                    appointments.add(appointment);
                }
            }
        }
        return appointments;
    }

    /**
     * Same product as mapProductFromScanned for the scanned products of a profile order purchase.
     */
    private static Product mapScannedProduct(CustomerQuery.ScannedProduct1 scannedProduct) {
        Product product = new Product();
        product.productCode = scannedProduct.getMyAcuvueBrandCode();
        product.axis = scannedProduct.getAxis();
        product.baseCurve = scannedProduct.getBaseCurve();
        product.power = scannedProduct.getPower();
        product.cylinder = scannedProduct.getCylinder();
        product.packSize = unwrapInt(scannedProduct.getPackSize());
        return product;
    }

    /**
     * History row for one points transaction. Category, expiry date, date and source object id are
     * set only when present, purchase details are added when the transaction has a purchase, and
     * the points total is applied last.
     */
    private static AccountHistory mapPointsHistoryItem(CustomerQuery.PointsNode item, String id) {
        AccountHistory accountHistory = new AccountHistory();
        accountHistory.setType("POINTS");
        accountHistory.setUserId(id);

        TransactionType transactionType = item.getTransactionType();

        if (transactionType != null) {
            // ADVERTISING_PROMO_CODE is folded into PROMO_CODE before the category is set, so both
            // show under the same category.
            transactionType = (TransactionType.ADVERTISING_PROMO_CODE.equals(transactionType))
                    ? TransactionType.PROMO_CODE
                    : transactionType;
            accountHistory.setCategories(AcuvueApplication.getInstance().getApplicationContext(), transactionType.toString());
        }

        if (item.getExpiryDate() != null)
            accountHistory.setExpiryDate(new DateTime(item.getExpiryDate()).getMillis());
        if (item.getDate() != null)
            accountHistory.setDateRaw(toStringOrNull(item.getDate()));
        if (item.getSourceObjectId() != null) accountHistory.setSourceObjectId(item.getSourceObjectId());

        CustomerQuery.Purchase purchase = item.getPurchase();
        if (purchase != null) {
            // The purchase date is wrapped in a Joda DateTime, so a null date here would become
            // the current instant.
            accountHistory.setDateOfUse(new DateTime(purchase.getPurchaseDate()).getMillis());
            applyStore(purchase, accountHistory);
            applyVoucherType(purchase, accountHistory);
        }

        applyPointsAmount(item, accountHistory);

        return accountHistory;
    }

    /**
     * ValdaRia part of the earn-points info with consumer id and birth date as text, "" when
     * missing, plus the last vision check; a null source gives null.
     */
    private static EarnPointValdaRia mapEarnPointValdaRia(CustomerQuery.ValdaRia1 valdaRia) {
        return (valdaRia != null) ? new EarnPointValdaRia(
                valdaRia.getConsumerId() == null ? "" : valdaRia.getConsumerId().toString(),
                valdaRia.getDateOfBirth() != null ? valdaRia.getDateOfBirth().toString() : "",
                valdaRia.getLastVisionCheck()
        ) : null;
    }

    /**
     * Same four-counter copy as mapBrandPoints for available-lens brand points; null counters
     * become 0.
     */
    private static List<BrandPoints> mapBrandPointsFromSource(List<AvailableConsumerLensesByAuthIdQuery.Point2> points) {
        List<BrandPoints> brandPoints = new ArrayList<>();
        for (AvailableConsumerLensesByAuthIdQuery.Point2 p : points) {
            BrandPoints bonus = new BrandPoints();
            bonus.setAcuvuePoints(unwrapInt(p.getAcuvuePoints()));
            bonus.setBonusPoints(unwrapInt(p.getBonusPoints()));
            bonus.setCombinedPoints(unwrapInt(p.getCombinedPoints()));
            bonus.setInternetPoints(unwrapInt(p.getInternetPoints()));
            brandPoints.add(bonus);
        }
        return brandPoints;
    }

    /**
     * Brand and pack size come from the product entry, and axis, base curve, power, extra power,
     * cylinder and marketing name from the scanned entry at the same index i, which must exist.
     */
    private static Product mapPurchasedProduct(List<CustomerQuery.ScannedProduct> scannedProducts, int i, CustomerQuery.Product2 productData) {
        CustomerQuery.ScannedProduct scannedProductData = scannedProducts.get(i);
        Product product = new Product();
        product.productCode = productData.getBrand();
        product.axis = scannedProductData.getAxis();
        product.baseCurve = scannedProductData.getBaseCurve();
        product.power = scannedProductData.getPower();
        product.extraPower = scannedProductData.getExtraPower();
        product.cylinder = scannedProductData.getCylinder();
        product.marketingName = scannedProductData.getMarketingName();
        product.packSize = unwrapInt(productData.getPackSize());
        return product;
    }

    /**
     * History row for one fitting categorised as "FITTING". A fitting without a created time is
     * dated now as text; the appointment id, fitted brands and store are null when missing, and
     * the store is built by mapFittingStore.
     */
    private static AccountHistory mapFittingHistoryItem(CustomerQuery.Fitting fitting, String userId) {
        AccountHistory accountHistory = new AccountHistory();
        accountHistory.setType("FITTING");
        accountHistory.setUserId(userId);
        accountHistory.setCategories(AcuvueApplication.getInstance().getApplicationContext(), "FITTING");
        accountHistory.setDateRaw((fitting.getCreatedDateTime() != null)
                ? toStringOrNull(fitting.getCreatedDateTime())
                : DateTime.now().toString()
        );
        accountHistory.setAppointmentId((fitting.getAppointmentId() != null) ? toStringOrNull(fitting.getAppointmentId()) : null);
        accountHistory.setAutoFitted(BooleanUtils.isTrue(fitting.isAutoFitted()));

        List<CustomerQuery.FittedBrand> fittedBrandsData = fitting.getFittedBrands();
        accountHistory.setFittedBrands((fittedBrandsData != null) ? mapFittedBrands(fittedBrandsData) : null);
        accountHistory.setStore((fitting.getStore() != null) ? mapFittingStore(fitting) : null);
        return accountHistory;
    }
}
