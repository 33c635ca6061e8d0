/*
 * Persists the app's settings and session values in two SharedPreferences stores supplied by the
 * caller, held as generalPrefs and userPrefs, with each key living in one of them. Every setter
 * writes through its own editor with apply, so the in-memory value changes at once and the disk
 * write happens in the background. Every getter supplies a default when the key is absent. Two
 * per-phone lists are stored as single serialized strings and rewritten whole on each change.
 * clearAndRestore wipes both stores but first snapshots a chosen set of values and writes them
 * back; a block of alias methods near the end forwards to the core accessors under other names.
 */
package app.brand;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.onboarding.FlagKey;

import com.draledor.acuvue.consumer.data.models.ContextualOrderUser;
import com.draledor.acuvue.consumer.data.models.ContextualTutorials;
import com.draledor.acuvue.consumer.data.models.RewardPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class AppPreferences {
    /**
     * Holds device and app state such as the splash step, the contextual lists, account ids and
     * codes, availability and feature flags, and reward points; clearAndRestore clears it and
     * writes back only the lists and reward points.
     */
    private final SharedPreferences generalPrefs;
    /**
     * Holds login and account values such as the credentials and first-start flags, tokens, user
     * id, phone number, biometric choices and onboarding flags.
     */
    private final SharedPreferences userPrefs;

    /**
     * Each store is used as given; a null store throws NullPointerException on the first access
     * through it, not here.
     */
    public AppPreferences(SharedPreferences generalPrefs, SharedPreferences userPrefs) {
        this.generalPrefs = generalPrefs;
        this.userPrefs = userPrefs;

    }

    /**
     * Key strings for both stores; renaming one leaves any value saved under the old string
     * unread, so its getter falls back to the default.
     */
    private static final String HAS_USER_CREDENTIALS = "HAS_USER_CREDENTIALS";
    private static final String FIRST_START = "FIRST_START";
    private static final String BIOMETRIC_REMEMBER_LATER = "BIOMETRIC_REMEMBER_LATER";

    private static final String CONTEXTUAL_ORDER = "CONTEXTUAL_ORDER";

    private static final String CONTEXTUAL_TUTORIALS = "CONTEXTUAL_TUTORIALS";

    private static final String DEVICE_ID = "DEVICE_ID";

    private static final String HAS_DEPENDENTS = "HAS_DEPENDENTS";

    protected static final String ACCEPT_TOUCH_ID_KEY = "ACCEPT_TOUCH_ID_KEY";

    protected static final String ACUVUE_ID = "ACUVUE_ID";

    protected static final String ACUVUE_ID_CODE = "ACUVUE_ID_CODE";

    protected static final String ACUVUE_ID_CODE_EXP_TIME = "ACUVUE_ID_CODE_EXP_TIME";

    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";

    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";

    private static final String USER_FULL_NAME = "USER_FULL_NAME";

    private static final String USER_ID = "USER_ID";

    private static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";

    private static final String STORES_SORT_BY_RATING = "STORES_SORT_BY_RATING";

    private static final String STORE_GROUP_CODE = "STORE_GROUP_CODE";

    private static final String FIRST_FITTED_BRAND_ID = "FIRST_FITTED_BRAND_ID";

    private static final String SPLASH_ANIMATION_STEP = "SPLASH_ANIMATION_STEP";

    private static final String USER_CL_EXPERIENCE = "USER_CL_EXPERIENCE";

    private static final String CONTAINS_FITTINGS = "CONTAINS_FITTINGS";
    private static final String CONTAINS_PARENT_FITTINGS = "CONTAINS_PARENT_FITTINGS";
    private static final String CONTAINS_ORDERS = "CONTAINS_ORDERS";

    private static final String CV_AVAILABILITY = "CV_AVAILABILITY";

    private static final String AEC_AVAILABILITY = "AEC_AVAILABILITY";

    private static final String VISION_PROFILE_AVAILABLE = "VISION_PROFILE_AVAILABLE";

    private static final String CONTROL_VISIT_MAX_END_DATE = "CONTROL_VISIT_MAX_END_DATE";

    private static final String ANNUAL_EYE_CHECK_MAX_END_DATE = "ANNUAL_EYE_CHECK_MAX_END_DATE";

    private static final String DEPENDENTS_COUNTER = "DEPENDENTS_COUNTER";

    private static final String IS_ALL_REMINDERS_SET = "IS_ALL_REMINDERS_SET";

    private static final String VOUCHER_COUNT_ONBOARDING = "VOUCHER_COUNT_ONBOARDING";
    private static final String CHOOSE_OASYS = "CHOOSE_OASYS";

    private static final String CATEGORY_UPDATES_READ_FLAG = "CATEGORY_UPDATES_READ_FLAG";

    private static final String USER_ONBOARDING_NEVER_OPENED = "USER_ONBOARDING_NEVER_OPENED";
    private static final String USER_ONBOARDING_PRESENT_GOT = "USER_ONBOARDING_PRESENT_GOT";
    private static final String USER_ONBOARDING_PRESENT_OPENED = "USER_ONBOARDING_PRESENT_OPENED";
    private static final String USER_ONBOARDING_PRESENT_DIALOG_FIRST_OPENED =
            "USER_ONBOARDING_PRESENT_DIALOG_FIRST_OPENED";
    private static final String CROSSE_SALE_DIALOG_SHOWN = "CROSSE_SALE_DIALOG_SHOWN";
    private static final String IS_APP_LOGIN_TRIGGERED = "IS_APP_LOGIN_TRIGGERED";
    private static final String IS_BIRTH_DAY_TRIGGERED = "IS_BIRTH_DAY_TRIGGERED";
    private static final String DISPLAY_EXPIRING_POINTS_BANNER = "DISPLAY_EXPIRING_POINTS_BANNER";
    /**
     * Prefix joined to a reward name to form its key, so the BIRTHDAY reward is stored under
     * REWARD_POINT_BIRTHDAY.
     */
    private static final String REWARD_POINT_ = "REWARD_POINT_";

    private static final String C2C_MODE = "C2C_MODE";

    private static final String OFFERS_COUNT = "OFFERS_COUNT";
    private static final String AUTHORIZED = "AUTHORIZED";
    private static final String LOGIN_TRACKED = "LOGIN_TRACKED";
    private static final String CHANGE_USER_ENABLED = "CHANGE_USER_ENABLED";
    private static final String SPLASH_ACTIVE = "SPLASH_ACTIVE";
    private static final String HTTP_AUTH_PASSWORD = "HTTP_AUTH_PASSWORD";
    private static final String KIDS_PROFILE_ENABLED = "KIDS_PROFILE_ENABLED";
    private static final String ARL_ENABLED = "ARL_ENABLED";
    private static final String APPOINTMENT_ENABLED = "APPOINTMENT_ENABLED";
    private static final String HELP_CONTACT_SHEET_ENABLED = "HELP_CONTACT_SHEET_ENABLED";

    public boolean hasDependents() {
        return userPrefs.getBoolean(HAS_DEPENDENTS, false);
    }

    public void setHasDependents(boolean hasDependents) {
        userPrefs.edit().putBoolean(HAS_DEPENDENTS, hasDependents).apply();
    }

    public void setFirstStart(boolean firstStart) {
        userPrefs.edit().putBoolean(FIRST_START, firstStart).apply();
    }

    /**
     * Defaults to true, so a fresh install counts as a first start until setFirstStart(false) is
     * written; clearAndRestore keeps whatever is stored.
     */
    public boolean isFirstStart() {
        return userPrefs.getBoolean(FIRST_START, true);
    }

    public void setHasUserCredentials(boolean hasUserCredentials) {
        userPrefs.edit().putBoolean(HAS_USER_CREDENTIALS, hasUserCredentials).apply();
    }

    public boolean hasUserCredentials() {
        return userPrefs.getBoolean(HAS_USER_CREDENTIALS, false);
    }

    /** LoginActivity's first screen: the landing for a first start without saved credentials. */
    public boolean isLandingEnabled() {
        // With nothing stored this is true (first start defaults to true, credentials to false).
        // It and isLoginEnabled are never both true, since this one needs credentials absent and
        // that one needs them present.
        return isFirstStart() && !hasUserCredentials();
    }

    /** LoginActivity's first screen: the PIN login once credentials are saved. */
    public boolean isLoginEnabled() {
        return hasUserCredentials();
    }

    /**
     * Cycles the stored step through 1, 2, 3 and back to 1. A stored 2 becomes 3 and a stored 3
     * becomes 1; with nothing stored, the default 1 becomes 2, so the first stored value is 2.
     */
    public void updateSplashAnimationStep() {
        int splashAnimationStep = getSplashAnimationStep();
        if (splashAnimationStep < 3) {
            splashAnimationStep++;
        } else {
            splashAnimationStep = 1;
        }
        generalPrefs.edit().putInt(SPLASH_ANIMATION_STEP, splashAnimationStep).apply();
    }

    public int getSplashAnimationStep() {
        return generalPrefs.getInt(SPLASH_ANIMATION_STEP, 1);
    }


    /**
     * Only a counter to this class: shouldPromptBiometric compares it with 3, clearOnboardingKeys
     * resets it to 0, and clearAndRestore keeps it.
     */
    public void setBiometricRememberLater(int biometricRememberLater) {
        userPrefs.edit().putInt(BIOMETRIC_REMEMBER_LATER, biometricRememberLater).apply();
    }

    public int getBiometricRememberLater() {
        return userPrefs.getInt(BIOMETRIC_REMEMBER_LATER, 0);
    }

    /**
     * Marks the contextual order for this phone as launched. A known phone's entry is taken out
     * and re-added with alreadyLaunched set, ending up last in the list; an unknown phone gets a
     * new entry created already launched. The whole list is then reserialized under one key.
     */
    public void updateContextualOrder(String phoneNumber) {
        List<ContextualOrderUser> contextualOrders = getContextualOrders();
        // findContextualOrder reads and parses the stored list again, separately from the list
        // loaded on the line above.
        ContextualOrderUser contextualOrderUser = findContextualOrder(phoneNumber);
        if (contextualOrderUser != null) {
            contextualOrders.remove(contextualOrderUser);
            contextualOrderUser.setAlreadyLaunched(true);
            contextualOrders.add(contextualOrderUser);
        } else {
            contextualOrders.add(new ContextualOrderUser(phoneNumber, true));
        }
        saveContextualOrders(contextualOrders);
    }

    /**
     * Sets the passed flag for one tutorial type on this phone's entry, creating the entry if the
     * phone has none, then rewrites the whole list. phoneNumber must not be null, because equals
     * is called on it.
     */
    public void updateContextualTutorial(String phoneNumber, ContextualTutorials.Type type) {
        List<ContextualTutorials> contextualTutorials = getContextualTutorials();
        ContextualTutorials tutorial = null;
        ListIterator<ContextualTutorials> iterator = contextualTutorials.listIterator();
        while (iterator.hasNext()) {
            ContextualTutorials next = iterator.next();
            if (phoneNumber.equals(next.getPhoneNumber())) {
                tutorial = next;
                // Removing the match here and adding it back below moves the updated entry to the
                // end instead of storing it twice; the break stops at the first match.
                iterator.remove();
                break;
            }
        }
        if (tutorial == null) {
            tutorial = new ContextualTutorials();
            tutorial.setPhoneNumber(phoneNumber);
        }
        tutorial.setPassedFlag(type);
        contextualTutorials.add(tutorial);
        // Same write as saveContextualTutorials: the full list is serialized with
        // ContextualTutorials.toString and stored under CONTEXTUAL_TUTORIALS.
        generalPrefs.edit().putString(CONTEXTUAL_TUTORIALS, ContextualTutorials.toString(contextualTutorials)).apply();
    }

    /**
     * Linear scan that returns the first entry whose phone number equals str, or null when none
     * match; a null str throws NullPointerException if the list is not empty.
     */
    public ContextualOrderUser findContextualOrder(String str) {
        for (ContextualOrderUser contextualOrderUser : getContextualOrders()) {
            if (str.equals(contextualOrderUser.getPhoneNumber())) {
                return contextualOrderUser;
            }
        }
        return null;
    }

    /**
     * Same scan as findContextualOrder, over the tutorials list: the first match, or null.
     */
    public ContextualTutorials findContextualTutorial(String str) {
        for (ContextualTutorials contextualTutorial : getContextualTutorials()) {
            if (str.equals(contextualTutorial.getPhoneNumber())) {
                return contextualTutorial;
            }
        }
        return null;
    }

    /**
     * A missing or empty stored string yields a new empty ArrayList that callers can add to. Any
     * other string is handed to ContextualOrderUser.fromString to parse.
     */
    private List<ContextualOrderUser> getContextualOrders() {
        String s = generalPrefs.getString(CONTEXTUAL_ORDER, null);
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        }
        return ContextualOrderUser.fromString(s);
    }

    private void saveContextualOrders(List<ContextualOrderUser> contextualOrders) {
        generalPrefs.edit().putString(CONTEXTUAL_ORDER, ContextualOrderUser.toString(contextualOrders)).apply();
    }

    private void saveContextualTutorials(List<ContextualTutorials> contextualTutorials) {
        generalPrefs.edit().putString(CONTEXTUAL_TUTORIALS, ContextualTutorials.toString(contextualTutorials)).apply();
    }

    /**
     * Same rule as getContextualOrders: a missing or empty string gives an empty ArrayList,
     * otherwise ContextualTutorials.fromString parses it.
     */
    private List<ContextualTutorials> getContextualTutorials() {
        String s = generalPrefs.getString(CONTEXTUAL_TUTORIALS, null);
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        }
        return ContextualTutorials.fromString(s);
    }


    public void setDeviceId(String deviceId) {
        userPrefs.edit().putString(DEVICE_ID, deviceId).apply();
    }

    public String getDeviceId() {
        return userPrefs.getString(DEVICE_ID, "");
    }

    public void setAcceptTouchId(boolean acceptTouchId) {
        userPrefs.edit().putBoolean(ACCEPT_TOUCH_ID_KEY, acceptTouchId).apply();
    }

    public boolean isTouchIdAccepted() {
        return userPrefs.getBoolean(ACCEPT_TOUCH_ID_KEY, false);
    }

    public void setAcuvueId(String acuvueId) {
        generalPrefs.edit().putString(ACUVUE_ID, acuvueId).apply();
    }

    public String getAcuvueId() {
        return generalPrefs.getString(ACUVUE_ID, "");
    }

    public void setAcuvueIdCode(String acuvueIdCode) {
        generalPrefs.edit().putString(ACUVUE_ID_CODE, acuvueIdCode).apply();
    }

    public String getAcuvueIdCode() {
        return generalPrefs.getString(ACUVUE_ID_CODE, "");
    }

    public void setAcuvueIdCodeExpTime(String acuvueIdCodeExpTime) {
        generalPrefs.edit().putString(ACUVUE_ID_CODE_EXP_TIME, acuvueIdCodeExpTime).apply();
    }

    public String getAcuvueIdCodeExpTime() {
        return generalPrefs.getString(ACUVUE_ID_CODE_EXP_TIME, "");
    }

    /**
     * Wipes both stores but keeps this set of values: the contextual lists, the seven reward
     * points, the phone number, the onboarding-never-opened flag, first start, credentials, touch
     * id acceptance and the biometric counter. Anything not read here, such as tokens, user id,
     * device id, feature flags and the HTTP password, reads as its default afterward.
     */
    public void clearAndRestore() {
        List<ContextualTutorials> contextualTutorials = getContextualTutorials();
        List<ContextualOrderUser> contextualOrders = getContextualOrders();
        List<RewardPoint> rewardPoints = createDefaultRewardPoints();

        String phoneNumber = getUserPhoneNumber();
        // Kept boxed; setUserOnboardingNeverOpened unboxes it again on restore, and the getter's
        // default true means it is never null here.
        Boolean isUserOnboardingNeverOpened = isUserOnboardingNeverOpened();
        boolean isFirstStart = isFirstStart();
        boolean hasUserCredentials = hasUserCredentials();
        boolean isTouchIdAccepted = isTouchIdAccepted();
        int biometricRememberLater = getBiometricRememberLater();
        // The clears run only after every value above has been read into locals; reading afterward
        // would return the defaults.
        generalPrefs.edit().clear().apply();
        userPrefs.edit().clear().apply();
        // Each restore uses a later editor, so in memory its write lands after the clears and
        // survives them.
        setBiometricRememberLater(biometricRememberLater);
        setAcceptTouchId(isTouchIdAccepted);
        setUserPhoneNumber(phoneNumber);
        setHasUserCredentials(hasUserCredentials);
        setFirstStart(isFirstStart);
        // Values that were absent were captured as -1 and are now stored explicitly as -1, which
        // getRewardPoint returns either way.
        saveRewardPoints(rewardPoints);
        // Restore the contextual tips
        saveContextualTutorials(contextualTutorials);
        saveContextualOrders(contextualOrders);
        setUserOnboardingNeverOpened(isUserOnboardingNeverOpened);


    }

    /**
     * Builds a RewardPoint for each of seven fixed names, carrying that name's currently stored
     * value, or -1 when none is stored. clearAndRestore uses it to capture the points before
     * clearing.
     */
    private List<RewardPoint> createDefaultRewardPoints() {
        List<RewardPoint> rewardPoints = new ArrayList<>();
        rewardPoints.add(new RewardPoint("PROMO_CODE",
                getRewardPoint("PROMO_CODE")));
        rewardPoints.add(new RewardPoint("ANNUAL_EYE_CHECK",
                getRewardPoint("ANNUAL_EYE_CHECK")));
        rewardPoints.add(new RewardPoint("AFTER_FITTING_SURVEY",
                getRewardPoint("AFTER_FITTING_SURVEY")));
        rewardPoints.add(new RewardPoint("BIRTHDAY",
                getRewardPoint("BIRTHDAY")));
        rewardPoints.add(new RewardPoint("PURCHASE_IN_TIME",
                getRewardPoint("PURCHASE_IN_TIME")));
        rewardPoints.add(new RewardPoint("VISION_PROFILE",
                getRewardPoint("VISION_PROFILE")));
        rewardPoints.add(new RewardPoint("CONTROL_VISIT",
                getRewardPoint("CONTROL_VISIT")));
        return rewardPoints;
    }

    public String getUserId() {
        return userPrefs.getString(USER_ID, "");
    }

    public void setAccessToken(String accessToken) {
        userPrefs.edit().putString(ACCESS_TOKEN, accessToken).apply();

    }

    public String getAccessToken() {
        // Trimmed on read, unlike the refresh token, so whitespace saved with the token is
        // dropped; the stored value itself is unchanged.
        return userPrefs.getString(ACCESS_TOKEN, "").trim();
    }

    public void setRefreshToken(String refreshToken) {
        userPrefs.edit().putString(REFRESH_TOKEN, refreshToken).apply();
    }

    public String getRefreshToken() {
        return userPrefs.getString(REFRESH_TOKEN, "");
    }

    public void setUserId(String userId) {
        userPrefs.edit().putString(USER_ID, userId).apply();
    }

    public void setUserFullName(String userFullName) {
        userPrefs.edit().putString(USER_FULL_NAME, userFullName).apply();
    }

    public String getUserFullName() {
        return userPrefs.getString(USER_FULL_NAME, "");
    }

    public void setUserPhoneNumber(String phoneNumber) {
        userPrefs.edit().putString(USER_PHONE_NUMBER, phoneNumber).apply();
    }

    public String getUserPhoneNumber() {
        return userPrefs.getString(USER_PHONE_NUMBER, "");
    }

    public void setDependentsCounter(int dependentsCounter) {
        userPrefs.edit().putInt(DEPENDENTS_COUNTER, dependentsCounter).apply();
    }

    public int getDependentsCounter() {
        return userPrefs.getInt(DEPENDENTS_COUNTER, 0);
    }

    public void setVoucherCountOnboarding(int count) {
        userPrefs.edit().putInt(VOUCHER_COUNT_ONBOARDING, count).apply();
    }

    public int getVoucherCountOnboarding() {
        // The default of -1 marks a count that was never stored, distinct from a stored 0.
        return userPrefs.getInt(VOUCHER_COUNT_ONBOARDING, -1);
    }

    /**
     * The Boolean is unboxed for putBoolean, so null throws NullPointerException; the same holds
     * for the other Boolean setters.
     */
    public void setUserOnboardingNeverOpened(Boolean flag) {
        userPrefs.edit().putBoolean(USER_ONBOARDING_NEVER_OPENED, flag).apply();
    }

    public Boolean isUserOnboardingNeverOpened() {
        // Defaults to true, so onboarding counts as never opened until false is written;
        // clearOnboardingKeys removes the key and brings back this default.
        return userPrefs.getBoolean(USER_ONBOARDING_NEVER_OPENED, true);
    }

    public void setUserOnboardingPresentGot(Boolean flag) {
        userPrefs.edit().putBoolean(USER_ONBOARDING_PRESENT_GOT, flag).apply();
    }

    public Boolean isUserOnboardingPresentGot() {
        return userPrefs.getBoolean(USER_ONBOARDING_PRESENT_GOT, false);
    }

    public void setUserOnboardingPresentOpened(Boolean flag) {
        userPrefs.edit().putBoolean(USER_ONBOARDING_PRESENT_OPENED, flag).apply();
    }

    public boolean isUserOnboardingPresentDialogFirstOpened() {
        return userPrefs.getBoolean(USER_ONBOARDING_PRESENT_DIALOG_FIRST_OPENED, false);
    }

    public void setUserOnboardingPresentDialogFirstOpened(boolean flag) {
        userPrefs.edit().putBoolean(USER_ONBOARDING_PRESENT_DIALOG_FIRST_OPENED, flag).apply();
    }

    public Boolean isCrosseSaleDialogShown() {
        return generalPrefs.getBoolean(CROSSE_SALE_DIALOG_SHOWN, false);
    }

    public void setCrosseSaleDialogShown(Boolean flag) {
        generalPrefs.edit().putBoolean(CROSSE_SALE_DIALOG_SHOWN, flag).apply();
    }

    public long getCategoryUpdatesReadFlag() {
        return generalPrefs.getLong(CATEGORY_UPDATES_READ_FLAG, 0);
    }

    public void setCategoryUpdatesReadFlag(long categoryUpdatesReadFlag) {
        generalPrefs.edit().putLong(CATEGORY_UPDATES_READ_FLAG, categoryUpdatesReadFlag).apply();
    }

    public boolean isStoresSortByRating() {
        // Defaults to true when no sort choice is stored; no setter for this key is shown.
        return generalPrefs.getBoolean(STORES_SORT_BY_RATING, true);
    }

    public String getStoreGroupCode() {
        return generalPrefs.getString(STORE_GROUP_CODE, "");
    }

    public void setStoreGroupCode(String storeGroupCode) {
        generalPrefs.edit().putString(STORE_GROUP_CODE, storeGroupCode).apply();
    }

    public String getFirstFittedBrandId() {
        // Returns null, not empty, when absent, unlike the other string getters here, so callers
        // must check for null.
        return userPrefs.getString(FIRST_FITTED_BRAND_ID, null);
    }

    public void setFirstFittedBrandId(String brandId) {
        userPrefs.edit().putString(FIRST_FITTED_BRAND_ID, brandId).apply();
    }

    public void setUserClExperience(String experience) {
        generalPrefs.edit().putString(USER_CL_EXPERIENCE, experience).apply();
    }

    public void setContainsFittings(boolean containsFittings) {
        generalPrefs.edit().putBoolean(CONTAINS_FITTINGS, containsFittings).apply();
    }

    public boolean containsFittings() {
        return generalPrefs.getBoolean(CONTAINS_FITTINGS, false);
    }

    public void setContainsParentFittings(boolean containsParentFittings) {
        generalPrefs.edit().putBoolean(CONTAINS_PARENT_FITTINGS, containsParentFittings).apply();
    }

    public boolean containsParentFittings() {
        return generalPrefs.getBoolean(CONTAINS_PARENT_FITTINGS, false);
    }

    public void setContainsOrders(boolean containsOrders) {
        generalPrefs.edit().putBoolean(CONTAINS_ORDERS, containsOrders).apply();
    }

    public boolean containsOrders() {
        return generalPrefs.getBoolean(CONTAINS_ORDERS, false);
    }

    public void setCvAvailability(boolean cvAvailability) {
        generalPrefs.edit().putBoolean(CV_AVAILABILITY, cvAvailability).apply();
    }

    public boolean isCvAvailable() {
        return generalPrefs.getBoolean(CV_AVAILABILITY, false);
    }

    public void setAecAvailability(boolean aecAvailability) {
        generalPrefs.edit().putBoolean(AEC_AVAILABILITY, aecAvailability).apply();
    }

    public boolean isAecAvailable() {
        return generalPrefs.getBoolean(AEC_AVAILABILITY, false);
    }

    /**
     * Stores under VISION_PROFILE_AVAILABLE.
     */
    public void setValdaRiaAvailable(boolean valdaRiaAvailable) {
        generalPrefs.edit().putBoolean(VISION_PROFILE_AVAILABLE, valdaRiaAvailable).apply();
    }

    public void setControlVisitMaxEndDate(String maxEndDate) {
        generalPrefs.edit().putString(CONTROL_VISIT_MAX_END_DATE, maxEndDate).apply();
    }

    public String getControlVisitMaxEndDate() {
        return generalPrefs.getString(CONTROL_VISIT_MAX_END_DATE, "");
    }

    public void setAnnualEyeCheckMaxEndDate(String annualEyeCheckMaxEndDate) {
        generalPrefs.edit().putString(ANNUAL_EYE_CHECK_MAX_END_DATE, annualEyeCheckMaxEndDate).apply();
    }

    public String getAnnualEyeCheckMaxEndDate() {
        return generalPrefs.getString(ANNUAL_EYE_CHECK_MAX_END_DATE, "");
    }

    public void setAllRemindersSet(boolean allRemindersSet) {
        generalPrefs.edit().putBoolean(IS_ALL_REMINDERS_SET, allRemindersSet).apply();
    }

    public boolean isAllRemindersSet() {
        return generalPrefs.getBoolean(IS_ALL_REMINDERS_SET, false);
    }

    public boolean isChooseOasys() {
        return generalPrefs.getBoolean(CHOOSE_OASYS, false);
    }

    public void setChooseOasys(boolean chooseOasys) {
        generalPrefs.edit().putBoolean(CHOOSE_OASYS, chooseOasys).apply();
    }

    /**
     * The enum constant's name is the key in generalPrefs, so FlagKey.FITTING is stored under
     * FITTING, in the same store as the fixed keys. A null value throws when it is unboxed.
     */
    public void setOrderStatus(FlagKey flagKey, Boolean isInProgressOrCompleted) {
        generalPrefs.edit().putBoolean(flagKey.name(), isInProgressOrCompleted).apply();
    }

    /**
     * Returns a raw ArrayMap from the FITTING, PURCHASE and CONTROL_VISIT names to their flags.
     * Each flag is false unless set true through setOrderStatus.
     */
    public Map getOrderStatuses() {
        Map statuses = new ArrayMap();
        statuses.put(FlagKey.FITTING.name(), getOrderStatus(FlagKey.FITTING));
        statuses.put(FlagKey.PURCHASE.name(), getOrderStatus(FlagKey.PURCHASE));
        statuses.put(FlagKey.CONTROL_VISIT.name(), getOrderStatus(FlagKey.CONTROL_VISIT));
        return statuses;
    }

    public Boolean getOrderStatus(FlagKey flagKey) {
        return generalPrefs.getBoolean(flagKey.name(),  false);
    }

    /**
     * Removes three keys, each through its own editor, so they read as their defaults again:
     * never-opened true, touch id false, biometric counter 0. shouldPromptBiometric then returns
     * false.
     */
    public void clearOnboardingKeys(){
        userPrefs.edit().remove(USER_ONBOARDING_NEVER_OPENED).apply();
        userPrefs.edit().remove(ACCEPT_TOUCH_ID_KEY).apply();
        userPrefs.edit().remove(BIOMETRIC_REMEMBER_LATER).apply();
    }

    public void setDisplayExpiringPointsBanner(boolean shouldDisplay) {
        generalPrefs.edit().putBoolean(DISPLAY_EXPIRING_POINTS_BANNER, shouldDisplay).apply();
    }

    public boolean shouldPromptBiometric() {
        // True once touch id is accepted, or once the counter reaches 3. For example, with touch
        // id not accepted, a counter of 2 gives false and 3 gives true.
        return isTouchIdAccepted() || getBiometricRememberLater() >= 3;
    }

    public void setAppLoginTriggered(boolean triggered) {
        generalPrefs.edit().putBoolean(IS_APP_LOGIN_TRIGGERED, triggered).apply();
    }

    public boolean isAppLoginTriggered() {
        return generalPrefs.getBoolean(IS_APP_LOGIN_TRIGGERED, false);
    }

    public boolean isBirthDayTriggered() {
        return generalPrefs.getBoolean(IS_BIRTH_DAY_TRIGGERED, false);
    }

    public void setBirthDayTriggered(boolean triggered) {
        generalPrefs.edit().putBoolean(IS_BIRTH_DAY_TRIGGERED, triggered).apply();
    }

    public boolean isDisplayExpiringPointsBanner() {
        return generalPrefs.getBoolean(DISPLAY_EXPIRING_POINTS_BANNER, false);
    }

    /**
     * Writes one key per point, each with its own editor and apply. A point whose name repeats
     * overwrites the earlier one.
     */
    public void saveRewardPoints(List<RewardPoint> rewardPoints) {
        for (RewardPoint rewardPoint : rewardPoints) {
            generalPrefs.edit().putInt(REWARD_POINT_ + rewardPoint.getName(), rewardPoint.getPoint()).apply();
        }
    }

    public int getRewardPoint(String name) {
        // -1 when nothing is stored under this name's key.
        return generalPrefs.getInt(REWARD_POINT_ + name, -1);
    }

    public String getC2cMode() {
        // Defaults to the string DISABLED, which isC2cEnabled treats as off.
        return generalPrefs.getString(C2C_MODE, "DISABLED");
    }

    public void setC2cMode(String c2cMode) {
        generalPrefs.edit().putString(C2C_MODE, c2cMode).apply();
    }

    public boolean isC2cEnabled(){
        String mode = getC2cMode();
        // && binds tighter than ||, so this reads as FULL, or PARTIAL with orders present. For
        // example, PARTIAL with containsOrders false gives false, FULL gives true regardless, and
        // the default DISABLED gives false.
        return "FULL".equals(mode) || "PARTIAL".equals(mode) && containsOrders();
    }

    // Names the rest of the app uses for the values above; each reads and writes the same key as
    // the member it calls.

    public String getCurrentUserId() {
        return getUserId();
    }

    public void setCurrentUserId(String userId) {
        setUserId(userId);
    }

    /** The id of the signed-in user, empty when nobody is signed in. */
    public String getActiveId() {
        return getUserId();
    }

    public String getCurrentUserPhoneNumber() {
        return getUserPhoneNumber();
    }

    public void setPhoneNumber(String phoneNumber) {
        setUserPhoneNumber(phoneNumber);
    }

    /** The stored phone number, or null when none is stored. */
    public String getSavedPhone() {
        String phoneNumber = getUserPhoneNumber();
        // An empty stored value, including the default when nothing is stored, comes back as null
        // instead of an empty string.
        return TextUtils.isEmpty(phoneNumber) ? null : phoneNumber;
    }

    public String getCurrentUserFullName() {
        return getUserFullName();
    }

    public void setUserName(String userName) {
        setUserFullName(userName);
    }

    public void setMyAcuvueId(String myAcuvueId) {
        setAcuvueId(myAcuvueId);
    }

    public String getAccountId() {
        return getAcuvueId();
    }

    public String getMemberId() {
        return getAcuvueId();
    }

    public void setMyAcuvueCode(String myAcuvueCode) {
        setAcuvueIdCode(myAcuvueCode);
    }

    public void setMyAcuvueCodeExpTime(String myAcuvueCodeExpTime) {
        setAcuvueIdCodeExpTime(myAcuvueCodeExpTime);
    }

    public void setAecAvailable(boolean aecAvailable) {
        setAecAvailability(aecAvailable);
    }

    public void setCvAvailable(boolean cvAvailable) {
        setCvAvailability(cvAvailable);
    }

    public void setC2CMode(String c2cMode) {
        setC2cMode(c2cMode);
    }

    public void setHasFittings(boolean hasFittings) {
        setContainsFittings(hasFittings);
    }

    public void setFittedBrandId(String brandId) {
        setFirstFittedBrandId(brandId);
    }

    public void setClExperience(String experience) {
        setUserClExperience(experience);
    }

    public String getSessionAccessToken() {
        return getAccessToken();
    }

    public void setSessionAccessToken(String accessToken) {
        setAccessToken(accessToken);
    }

    public String getSessionRefreshToken() {
        return getRefreshToken();
    }

    public void setSessionRefreshToken(String refreshToken) {
        setRefreshToken(refreshToken);
    }

    /** The onboarding order flags by FlagKey name, as getOrderStatuses gives them. */
    public Map<String, Boolean> getUserOnboardingItems() {
        // Hands the raw map from getOrderStatuses back as Map<String, Boolean> through an
        // unchecked conversion; its keys are FlagKey names and its values the flags getOrderStatus
        // reads.
        return getOrderStatuses();
    }

    /** Drops the saved-credentials flag; clearUserData then keeps it cleared. */
    public void clearCredentials() {
        // Writes false to HAS_USER_CREDENTIALS, which turns isLoginEnabled off and, while first
        // start is true, turns isLandingEnabled on.
        setHasUserCredentials(false);
    }

    /** Clears the user's data, keeping what clearAndRestore keeps. */
    public void clearUserData() {
        // The tokens, user id and device id are not among the values clearAndRestore keeps, so
        // they read as empty strings afterward.
        clearAndRestore();
    }

    public void setOffersCount(int offersCount) {
        // Stored in userPrefs and not among the kept values, so clearAndRestore resets it to 0.
        userPrefs.edit().putInt(OFFERS_COUNT, offersCount).apply();
    }

    public int getOffersCount() {
        return userPrefs.getInt(OFFERS_COUNT, 0);
    }

    public void setAuthorized(boolean authorized) {
        userPrefs.edit().putBoolean(AUTHORIZED, authorized).apply();
    }

    /**
     * Defaults to false; clearAndRestore does not keep it.
     */
    public boolean isAuthorized() {
        return userPrefs.getBoolean(AUTHORIZED, false);
    }

    public void setLoginTracked(boolean loginTracked) {
        userPrefs.edit().putBoolean(LOGIN_TRACKED, loginTracked).apply();
    }

    public boolean isLoginTracked() {
        return userPrefs.getBoolean(LOGIN_TRACKED, false);
    }

    public Boolean getChangeUserEnabled() {
        return generalPrefs.getBoolean(CHANGE_USER_ENABLED, false);
    }

    public void setChangeUserEnabled(Boolean changeUserEnabled) {
        generalPrefs.edit().putBoolean(CHANGE_USER_ENABLED, changeUserEnabled).apply();
    }

    public void setSplashActive(boolean splashActive) {
        generalPrefs.edit().putBoolean(SPLASH_ACTIVE, splashActive).apply();
    }

    public void onSplashFinished() {
        // Same write as setSplashActive(false).
        setSplashActive(false);
    }

    public boolean isSplashActive() {
        return generalPrefs.getBoolean(SPLASH_ACTIVE, false);
    }

    /** The password for the web pages' HTTP authentication. */
    public String getPassword() {
        // Kept in generalPrefs and not restored by clearAndRestore, so it reads as empty after a
        // clear until set again.
        return generalPrefs.getString(HTTP_AUTH_PASSWORD, "");
    }

    public void setPassword(String password) {
        generalPrefs.edit().putString(HTTP_AUTH_PASSWORD, password).apply();
    }

    public boolean isKidsProfileEnabled() {
        // This and the other feature flags below default to false and are not kept by
        // clearAndRestore, so they read as off after a clear until written again.
        return generalPrefs.getBoolean(KIDS_PROFILE_ENABLED, false);
    }

    public void setKidsProfileEnabled(boolean kidsProfileEnabled) {
        generalPrefs.edit().putBoolean(KIDS_PROFILE_ENABLED, kidsProfileEnabled).apply();
    }

    public boolean isArlEnabled() {
        return generalPrefs.getBoolean(ARL_ENABLED, false);
    }

    public void setArlEnabled(boolean arlEnabled) {
        generalPrefs.edit().putBoolean(ARL_ENABLED, arlEnabled).apply();
    }

    public boolean isAppointmentEnabled() {
        return generalPrefs.getBoolean(APPOINTMENT_ENABLED, false);
    }

    public void setAppointmentEnabled(boolean appointmentEnabled) {
        generalPrefs.edit().putBoolean(APPOINTMENT_ENABLED, appointmentEnabled).apply();
    }

    /** True: help opens the contact sheet; false: the help dialog. */
    public boolean isDetailsEnabled() {
        // Reads the HELP_CONTACT_SHEET_ENABLED key, default false.
        return generalPrefs.getBoolean(HELP_CONTACT_SHEET_ENABLED, false);
    }

    public void setDetailsEnabled(boolean detailsEnabled) {
        generalPrefs.edit().putBoolean(HELP_CONTACT_SHEET_ENABLED, detailsEnabled).apply();
    }

    public boolean dialogData() {
        // Returns the same flag as isDetailsEnabled.
        return isDetailsEnabled();
    }

    // Getters for the setters above, so both read the same key.

    public boolean getHasUserCredentials() {
        return hasUserCredentials();
    }

    public boolean getAcceptTouchId() {
        return isTouchIdAccepted();
    }

    public boolean getUserOnboardingPresentDialogFirstOpened() {
        return isUserOnboardingPresentDialogFirstOpened();
    }

    public Boolean getUserOnboardingPresentOpened() {
        // Reads the key directly, since no is-prefixed getter exists for
        // USER_ONBOARDING_PRESENT_OPENED; it defaults to false.
        return userPrefs.getBoolean(USER_ONBOARDING_PRESENT_OPENED, false);
    }

    public Boolean getUserOnboardingPresentGot() {
        return isUserOnboardingPresentGot();
    }

    public Boolean getUserOnboardingNeverOpened() {
        // Returns the boxed flag, true when nothing is stored.
        return isUserOnboardingNeverOpened();
    }
}
