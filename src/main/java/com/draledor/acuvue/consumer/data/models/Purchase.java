/*
 * Serializable record of one purchase: its id, user, store, products, points earned and voucher
 * details. A shared comparator orders purchases by creation time, and hasPhone and hasWorkingHours
 * answer store questions while tolerating a missing store.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.CollectionUtils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

public class Purchase implements Serializable {
    /**
     * Sorts newest first by createdDateTime; e.g. for 200 and 100 it returns -1, placing 200
     * before 100, and equal times give 0. Comparing with > and == rather than subtracting keeps
     * the result correct for any two long values.
     */
    public static final Comparator<Purchase> SORT_BY_NEWEST_TO_OLDEST =
            (Purchase p1, Purchase p2) -> {
                if (p1.createdDateTime > p2.createdDateTime) {
                    return -1;
                } else if (p1.createdDateTime == p2.createdDateTime) {
                    return 0;
                } else {
                    return 1;
                }
            };

    private int bonusPointsEarned;
    private long createdDateTime;
    @NonNull
    private String id;
    private int pointsEarned;
    private List<Product> products;
    private String purchaseDate;
    private Store store;
    @NonNull
    private String userId;
    private String voucherName;
    private String voucherType;
    private String voucherValue;

    public int getBonusPointsEarned() {
        return bonusPointsEarned;
    }

    public long getCreatedDateTime() {
        return createdDateTime;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    /**
     * Passes the field through CollectionUtils.orEmpty instead of returning it directly.
     */
    public List<Product> getProducts() {
        return CollectionUtils.orEmpty(products);
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public Store getStore() {
        return store;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public String getVoucherValue() {
        return voucherValue;
    }

    public boolean hasPhone() {
        // False when there is no store, or when its phonenumber is null or empty.
        return store != null && !TextUtils.isEmpty(store.phonenumber);
    }

    public boolean hasWorkingHours() {
        // A null store gives false; otherwise the store's own check decides.
        return store != null && store.hasWorkingHours();
    }

    public void setBonusPointsEarned(int bonusPointsEarned) {
        this.bonusPointsEarned = bonusPointsEarned;
    }

    public void setCreatedDateTime(long createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setPointsEarned(int pointsEarned) {
        this.pointsEarned = pointsEarned;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public void setVoucherValue(String voucherValue) {
        this.voucherValue = voucherValue;
    }
}
