/*
 * Holds one notification record and ranks it for display. getPriority maps type and targetId to a
 * rank from 0 to 4, or 10 for anything else. SORT_BY_PRIORITY orders notifications by that rank
 * from low to high, so rank 0 comes first. isTopVioletBanner is true for exactly the five cases
 * that getPriority ranks below 10. The class is Serializable but not Parcelable, and its fields
 * other than the public ids are package-private.
 */
package com.draledor.acuvue.consumer.data.models;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.type.NotificationType;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A class represented model for Notification entity
 */
@SuppressWarnings("NullableProblems")
public class Notification implements Serializable {

    /**
     * Orders by getPriority from low to high; equal ranks return 0, so a stable sort such as
     * List.sort keeps their input order. For example, USER_BLOCKED (0) sorts before
     * INCORRECT_PURCHASES (1), and two rank-10 notifications keep their order.
     */
    public static final Comparator<Notification> SORT_BY_PRIORITY =
            (left, right) -> {
                int leftPriority = left.getPriority();
                int rightPriority = right.getPriority();
                if (leftPriority == rightPriority) {
                    return 0;
                } else {
                    return leftPriority > rightPriority ? 1 : -1;
                }
            };
    /**
     * These ids are compared to targetId as decimal text through String.valueOf, so targetId "301"
     * matches CUSTOM_PROMO_VOUCHER_NOTIFICATION_ID.
     */
    public static final int CUSTOM_PROMO_VOUCHER_NOTIFICATION_ID = 301;
    public static final int EXPIRING_POINTS_NOTIFICATION_ID = 104;
    public static final int EXPIRING_REMINDER_1_MONTH_NOTIFICATION_ID = 105;
    public static final int EXPIRING_REMINDER_6_MONTH_NOTIFICATION_ID = 106;
    public static final int NEXT_PURCHASE_REMINDER_NOTIFICATION_ID = 107;
    public boolean newLenses = false;
    @NonNull
    public long notificationId;
    @NonNull
    public String userId;
    @NonNull
    String id;
    String targetId;
    /**
     * type is compared with ==; a null type matches none of the checks below.
     */
    NotificationType type;
    String sourceObjectId;
    String displayData;
    String brandId;
    String expiringPoints;
    String expirationDate;
    String cmsSurveyId;
    String lockedUntil;
    String date;
    String orderId;

    public String getBrandId() {
        return brandId;
    }

    public String getCmsSurveyId() {
        return cmsSurveyId;
    }

    public String getDate() {
        return date;
    }

    public String getDisplayData() {
        return displayData;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getExpiringPoints() {
        return expiringPoints;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public String getLockedUntil() {
        return lockedUntil;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Checks run top to bottom and the first match wins, so a USER_BLOCKED notification whose
     * targetId is "301" still gets 0, not 2. A null targetId fails the text checks because
     * equalsIgnoreCase(null) returns false. Anything left unmatched gets 10.
     */
    public int getPriority() {
        if (NotificationType.USER_BLOCKED == type) {
            return 0;
        } else if (NotificationType.INCORRECT_PURCHASES == type) {
            return 1;
        } else if (String.valueOf(CUSTOM_PROMO_VOUCHER_NOTIFICATION_ID).equalsIgnoreCase(targetId)) {
            return 2;
        } else if (NotificationType.PROMO_EXPIRATION == type) {
            return 3;
        } else if (String.valueOf(EXPIRING_POINTS_NOTIFICATION_ID).equalsIgnoreCase(targetId)) {
            return 4;
        }
        return 10;
    }

    public String getSourceObjectId() {
        return sourceObjectId;
    }

    public String getTargetId() {
        return targetId;
    }

    public NotificationType getType() {
        return type;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    /**
     * True for the same five cases that getPriority ranks 0 to 4. The two methods are written
     * separately, so adding a case to one does not change the other.
     */
    public boolean isTopVioletBanner() {
        return NotificationType.INCORRECT_PURCHASES == type
                || NotificationType.USER_BLOCKED == type
                || NotificationType.PROMO_EXPIRATION == type
                || String.valueOf(EXPIRING_POINTS_NOTIFICATION_ID).equalsIgnoreCase(targetId)
                || String.valueOf(CUSTOM_PROMO_VOUCHER_NOTIFICATION_ID).equalsIgnoreCase(targetId);
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCmsSurveyId(String cmsSurveyId) {
        this.cmsSurveyId = cmsSurveyId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayData(String displayData) {
        this.displayData = displayData;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setExpiringPoints(String expiringPoints) {
        this.expiringPoints = expiringPoints;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setLockedUntil(String lockedUntil) {
        this.lockedUntil = lockedUntil;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSourceObjectId(String sourceObjectId) {
        this.sourceObjectId = sourceObjectId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        // orderId and newLenses are left out of this text.
        return "Notification{" +
                "notificationId=" + notificationId +
                ", userId='" + userId + '\'' +
                ", id='" + id + '\'' +
                ", targetId='" + targetId + '\'' +
                ", type=" + type +
                ", sourceObjectId='" + sourceObjectId + '\'' +
                ", displayData='" + displayData + '\'' +
                ", brandId='" + brandId + '\'' +
                ", expiringPoints='" + expiringPoints + '\'' +
                ", expirationDate='" + expirationDate + '\'' +
                ", cmsSurveyId='" + cmsSurveyId + '\'' +
                ", lockedUntil='" + lockedUntil + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
