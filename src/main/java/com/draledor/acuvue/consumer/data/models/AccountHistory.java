package com.draledor.acuvue.consumer.data.models;

import android.content.Context;

import app.brand.DateTimes;

import com.draledor.acuvue.consumer.R;

import java.util.List;

import org.joda.time.DateTime;

/**
 * One entry of the user's account history (points, fittings, appointments, purchases), stored in
 * the AccountHistory table.
 */
public class AccountHistory {
    private long accountHistoryId;
    private String userId;
    private boolean isAutoFitted;
    private String appointmentId;
    private String dateRaw;
    private String rawCategory;
    private String category;
    private String categoryTitle;
    private String subText;
    private String type;
    private long expiryDate;
    private String sourceObjectId;
    private List<FittedBrand> fittedBrands;
    private String voucherName;
    private String voucherType;
    private long dateOfUse;
    private int points;
    private Store store;

    /**
     * Sets the raw category as received and the category shown for it, with its title: annual eye
     * check and control visit have their own title, everything else the default one.
     */
    public void setCategories(Context context, String rawCategory) {
        this.rawCategory = rawCategory;
        this.category = rawCategory;
        if ("ANNUAL_EYE_CHECK".equals(rawCategory)) {
            this.categoryTitle = context.getString(R.string.category_annual_eye_check);
        } else if ("CONTROL_VISIT".equals(rawCategory)) {
            this.categoryTitle = context.getString(R.string.category_control_visit);
        } else {
            this.categoryTitle = context.getString(R.string.category_default);
        }
    }

    /** The entry's date as dd.MM.yyyy, or "" when it has none or it does not parse. */
    public String getDateString() {
        if (dateRaw == null) {
            return "";
        }
        try {
            return DateTimes.formatDateDotted(new DateTime(dateRaw).getMillis());
        } catch (Exception e) {
            return "";
        }
    }

    /** The expiry date as dd.MM.yyyy, or "" when none is set. */
    public String getExpiryDateString() {
        return expiryDate > 0 ? DateTimes.formatDateDotted(expiryDate) : "";
    }

    public long getAccountHistoryId() { return accountHistoryId; }
    public void setAccountHistoryId(long accountHistoryId) { this.accountHistoryId = accountHistoryId; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public boolean isAutoFitted() { return isAutoFitted; }
    public void setAutoFitted(boolean autoFitted) { isAutoFitted = autoFitted; }
    public String getAppointmentId() { return appointmentId; }
    public void setAppointmentId(String appointmentId) { this.appointmentId = appointmentId; }
    public String getDateRaw() { return dateRaw; }
    public void setDateRaw(String dateRaw) { this.dateRaw = dateRaw; }
    public String getRawCategory() { return rawCategory; }
    public void setRawCategory(String rawCategory) { this.rawCategory = rawCategory; }
    public String getCategory() { return category; }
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
