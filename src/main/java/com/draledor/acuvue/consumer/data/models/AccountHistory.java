/*
 * Holds one activity-log entry as a bean with getters and setters, plus the logic that maps a raw
 * transaction type to a filter category and a localized title, formats its dates and orders
 * entries. setCategories needs a Context and fills category and categoryTitle together from the
 * raw type. Date strings go through DateTimes.formatDateDotted, and a null or 0 date gives an
 * empty string. compareTo parses dateRaw on every call, so a sort reparses the dates once per
 * comparison.
 */
package com.draledor.acuvue.consumer.data.models;

import android.content.Context;

import com.draledor.acuvue.consumer.R;

import app.brand.DateTimes;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of the account activity log: a points transaction, a confirmed appointment or a
 * fitting. The raw transaction type is grouped into the categories the log's filter offers.
 * Entries sort newest first.
 */
public class AccountHistory implements Serializable, Comparable<AccountHistory> {

    private long accountHistoryId;
    private String userId;
    private boolean autoFitted;
    private String appointmentId;
    /**
     * Parsed by Joda's DateTime(String) for display and for ordering.
     */
    private String dateRaw;
    private String rawCategory;
    private String category;
    private String categoryTitle;
    private String subText;
    private String type;
    /**
     * Epoch milliseconds, handed to formatDateDotted as they are; 0 means no expiry date.
     */
    private long expiryDate;
    private String sourceObjectId;
    private List<FittedBrand> fittedBrands;
    private String voucherName;
    private String voucherType;
    /**
     * Epoch milliseconds like expiryDate; 0 means not used.
     */
    private long dateOfUse;
    private int points;
    private Store store;

    /**
     * Stores the raw transaction type, the filter category it belongs to and that category's
     * title.
     */
    public void setCategories(Context context, String rawCategory) {
        // category must be set before titleOf runs, since the title is looked up from the
        // category, not from the raw type.
        this.rawCategory = rawCategory;
        this.category = categoryOf(rawCategory);
        // categoryOf never returns null, so the switch in titleOf never gets a null string.
        this.categoryTitle = context.getString(titleOf(category));
    }

    private static String categoryOf(String rawCategory) {
        // Needed because a Java switch on a null String throws NullPointerException.
        if (rawCategory == null) {
            return "UNKNOWN_TYPE";
        }
        switch (rawCategory) {
            // Pending and settled types share a category, so PENDING_PURCHASE and PURCHASE both
            // give PURCHASE and the purchase title.
            case "PURCHASE":
            case "PENDING_PURCHASE":
                return "PURCHASE";
            case "REDEMPTION":
            case "PENDING_REDEMPTION":
                return "REDEMPTION";
            case "PROMO_CODE":
            case "PENDING_PROMO_CODE":
            case "ADVERTISING_PROMO_CODE":
                return "PROMO_CODE";
            // These keep their raw value as the category. Matching is exact and case-sensitive, so
            // "CONFIRMED APPOINTMENT" needs its space, and "confirmed appointment" falls to
            // UNKNOWN_TYPE.
            case "CONFIRMED APPOINTMENT":
            case "FITTING":
            case "EXPIRED":
            case "PROMO_CODE_FOR_FRIENDS":
            case "VENDING_PURCHASE":
            case "ONBOARDING":
                return rawCategory;
            // All fourteen of these reward-type values share the MARKETING category.
            case "MARKETING":
            case "GOODWILL":
            case "BONUSPOINTS":
            case "PENDING_BONUSPOINTS":
            case "CAMPAIGN":
            case "BIRTHDAY":
            case "VISION_PROFILE":
            case "PURCHASE_IN_TIME":
            case "COMPLIANCE_PERIOD_REWARD":
            case "CONTROL_VISIT":
            case "ANNUAL_EYE_CHECK":
            case "LOYALTY":
            case "AFTER_FITTING_SURVEY":
            case "GIFT":
                return "MARKETING";
            default:
                // Any type not listed, including a new one, goes to UNKNOWN_TYPE and its title.
                return "UNKNOWN_TYPE";
        }
    }

    private static int titleOf(String category) {
        // The case labels must be exactly the strings categoryOf returns; UNKNOWN_TYPE, or any
        // other value, takes the default title.
        switch (category) {
            case "PURCHASE": return R.string.account_history_category_purchase;
            case "REDEMPTION": return R.string.account_history_category_redemption;
            case "PROMO_CODE": return R.string.account_history_category_promo_code;
            case "CONFIRMED APPOINTMENT": return R.string.account_history_category_appointment;
            case "FITTING": return R.string.account_history_category_fitting;
            case "EXPIRED": return R.string.account_history_category_expired;
            case "PROMO_CODE_FOR_FRIENDS": return R.string.account_history_category_promo_code_for_friends;
            case "VENDING_PURCHASE": return R.string.account_history_category_vending_purchase;
            case "ONBOARDING": return R.string.account_history_category_onboarding;
            case "MARKETING": return R.string.account_history_category_marketing;
            default: return R.string.account_history_category_unknown;
        }
    }

    /** The entry's date as dd.MM.yyyy; "" when it has none. */
    public String getDateString() {
        // The ISO parsing of DateTime(String) throws IllegalArgumentException on a string it
        // cannot read.
        return dateRaw == null ? "" : DateTimes.formatDateDotted(new DateTime(dateRaw).getMillis());
    }

    /** The date the points expire as dd.MM.yyyy; "" when there is none. */
    public String getExpiryDateString() {
        return expiryDate == 0 ? "" : DateTimes.formatDateDotted(expiryDate);
    }

    /** The date the voucher was used as dd.MM.yyyy; "" when there is none. */
    public String getDateOfUseString() {
        return dateOfUse == 0 ? "" : DateTimes.formatDateDotted(dateOfUse);
    }

    /** Newest first; entries without a date go last. */
    @Override
    public int compareTo(AccountHistory other) {
        // A missing date becomes Long.MIN_VALUE, the smallest value, so the reversed comparison
        // places that entry after every dated one.
        long mine = dateRaw == null ? Long.MIN_VALUE : new DateTime(dateRaw).getMillis();
        long theirs = other.dateRaw == null ? Long.MIN_VALUE : new DateTime(other.dateRaw).getMillis();
        // The arguments are swapped to order from newest to oldest. Example: mine has no date
        // (MIN_VALUE) and theirs is 1000, so compare(1000, MIN_VALUE) is positive and this entry
        // sorts after the other. Long.compare avoids the overflow that subtracting MIN_VALUE would
        // cause.
        return Long.compare(theirs, mine);
    }

    public long getAccountHistoryId() { return accountHistoryId; }
    public void setAccountHistoryId(long accountHistoryId) { this.accountHistoryId = accountHistoryId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isAutoFitted() { return autoFitted; }
    public void setAutoFitted(boolean autoFitted) { this.autoFitted = autoFitted; }
    public String getAppointmentId() { return appointmentId; }
    public void setAppointmentId(String appointmentId) { this.appointmentId = appointmentId; }
    public String getDateRaw() { return dateRaw; }
    public void setDateRaw(String dateRaw) { this.dateRaw = dateRaw; }
    public String getRawCategory() { return rawCategory; }
    public void setRawCategory(String rawCategory) { this.rawCategory = rawCategory; }
    public String getCategory() { return category; }
    /**
     * Setting category directly does not change categoryTitle; only setCategories keeps the two in
     * step.
     */
    public void setCategory(String category) { this.category = category; }
    public String getCategoryTitle() { return categoryTitle; }
    public void setCategoryTitle(String categoryTitle) { this.categoryTitle = categoryTitle; }
    public String getSubText() { return subText; }
    public void setSubText(String subText) { this.subText = subText; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public long getExpiryDate() { return expiryDate; }
    public void setExpiryDate(long expiryDate) { this.expiryDate = expiryDate; }
    public String getSourceObjectId() { return sourceObjectId; }
    public void setSourceObjectId(String sourceObjectId) { this.sourceObjectId = sourceObjectId; }
    public List<FittedBrand> getFittedBrands() { return fittedBrands; }
    public void setFittedBrands(List<FittedBrand> fittedBrands) { this.fittedBrands = fittedBrands; }
    public String getVoucherName() { return voucherName; }
    public void setVoucherName(String voucherName) { this.voucherName = voucherName; }
    public String getVoucherType() { return voucherType; }
    public void setVoucherType(String voucherType) { this.voucherType = voucherType; }
    public long getDateOfUse() { return dateOfUse; }
    public void setDateOfUse(long dateOfUse) { this.dateOfUse = dateOfUse; }
    public int getPoints() { return points; }
    public void setPoints(int points) { this.points = points; }
    public Store getStore() { return store; }
    public void setStore(Store store) { this.store = store; }
}
