/*
 * Holds an order's ids, status, dates, products, purchase, store, voucher and potential points.
 * Point totals are not stored; they are summed on demand from the potentialPoints list, filtered
 * by PotentialPointsType. The voucher helpers return 0 or false when no voucher is set, and
 * emptyVoucherOrder builds a copy with the voucher cleared. The status values are defined as
 * string constants, but status itself is a plain string.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import org.joda.time.DateTime;

/**
 * A class represented model for Order entity
 */
@SuppressWarnings("NullableProblems")
public class Order implements Serializable {
    /**
     * Status constants. Nothing in this class checks the status field against them.
     */
    public static final String FULFILLED_STATUS = "FULFILLED";
    public static final String CANCELED_BY_PATIENT_STATUS = "CANCELED_BY_PATIENT";
    public static final String CANCELED_STATUS = "CANCELED";
    public static final String CONTACT_PATIENT_STATUS = "CONTACT_PATIENT";
    public static final String NEW_STATUS = "NEW";
    public static final String CONFIRMED_STATUS = "CONFIRMED";
    public static final String PROCESSING_STATUS = "PROCESSING";

    @NonNull
    private String orderNumber;
    @NonNull
    private String userId;
    @NonNull
    private String orderId;
    private String status;
    private String orderDate;
    private String deliveryDate;
    private List<Product> products;
    private Purchase purchase;
    private Store store;
    private Voucher voucher;
    private String voucherId;
    private List<PotentialPoints> potentialPoints;
    /**
     * A Joda DateTime; getFormattedLastModifiedDateTime formats its millis through
     * DateTimes.formatDateDotted.
     */
    private DateTime lastModifiedDateTime;
    private boolean isHiddenForC2C = false;

    /**
     * Builds a new Order with voucher and voucherId set to null. It shares this order's ids,
     * status and dates, and the same products list, purchase and store references rather than
     * copies. potentialPoints, lastModifiedDateTime and isHiddenForC2C are not carried over, so
     * the copy has null, null and false. Because potentialPoints is null on the copy, its points
     * getters throw NullPointerException.
     */
    public Order emptyVoucherOrder() {
        Order orderWithoutVoucher = new Order();
        orderWithoutVoucher.voucher = null;
        orderWithoutVoucher.voucherId = null;
        orderWithoutVoucher.orderNumber = this.orderNumber;
        orderWithoutVoucher.userId = this.userId;
        orderWithoutVoucher.orderId = this.orderId;
        orderWithoutVoucher.status = this.status;
        orderWithoutVoucher.orderDate = this.orderDate;
        orderWithoutVoucher.deliveryDate = this.deliveryDate;
        orderWithoutVoucher.products = this.products;
        orderWithoutVoucher.purchase = this.purchase;
        orderWithoutVoucher.store = this.store;
        return orderWithoutVoucher;
    }

    /**
     * Adds up getPoint over entries of type CASHBACK_POINTS only. With entries POINTS 50 and
     * CASHBACK_POINTS 20 it returns 20. An empty list gives 0, and a null list throws
     * NullPointerException.
     */
    public int getCashbackPoints() {
        int cashbackPoints = 0;
        for (PotentialPoints elem : potentialPoints) {
            if (elem.getPointType() == PotentialPointsType.CASHBACK_POINTS)
                cashbackPoints += elem.getPoint();
        }
        return cashbackPoints;
    }

    public String getDeliveryDate() {
        // A null delivery date comes back as an empty string.
        return deliveryDate == null ? "" : deliveryDate;
    }

    public String getFormattedLastModifiedDateTime() {
        // Returns an empty string when no modification time is set.
        return lastModifiedDateTime != null ? DateTimes.formatDateDotted(lastModifiedDateTime.getMillis()) : "";
    }

    /**
     * Returns true at the first product with a non-null dependent. An empty list gives false, and
     * a null products list throws NullPointerException.
     */
    public boolean getHasAnyDependents() {
        for (Product pr : products) {
            if (pr.getDependent() != null)
                return true;
        }
        return false;
    }

    public boolean getHiddenForC2C() {
        return isHiddenForC2C;
    }

    public DateTime getLastModifiedDateTime() {
        return lastModifiedDateTime;
    }

    public String getOrderDate() {
        // A null order date comes back as an empty string.
        return orderDate == null ? "" : orderDate;
    }

    @NonNull
    public String getOrderId() {
        return orderId;
    }

    @NonNull
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * Counts both POINTS and CASHBACK_POINTS, so the result equals getProductPoints() plus
     * getCashbackPoints(). With POINTS 50 and CASHBACK_POINTS 20 it returns 70.
     */
    public int getOrderPotentialPoints() {
        int orderPotentialPoints = 0;
        for (PotentialPoints elem : potentialPoints) {
            if (elem.getPointType() == PotentialPointsType.POINTS
                || elem.getPointType() == PotentialPointsType.CASHBACK_POINTS)
                orderPotentialPoints += elem.getPoint();
        }
        return orderPotentialPoints;
    }

    public List<PotentialPoints> getPotentialPoints() {
        return potentialPoints;
    }

    /**
     * Counts only POINTS entries, so the same example gives 50. A null list throws here as well.
     */
    public int getProductPoints() {
        int productPoints = 0;
        for (PotentialPoints elem : potentialPoints) {
            if (elem.getPointType() == PotentialPointsType.POINTS)
                productPoints += elem.getPoint();
        }
        return productPoints;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getStatus() {
        return status;
    }

    public Store getStore() {
        return store;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public Voucher getVoucher() {
        return voucher;
    }

    public String getVoucherId() {
        return voucherId;
    }

    /**
     * Returns the voucher's frozen value, or 0 when there is no voucher.
     */
    public int getVoucherValue() {
        return voucher != null ? voucher.getFrozenValue() : 0;
    }

    /**
     * False when there is no voucher; otherwise the voucher decides.
     */
    public boolean isVoucherDiscount() {
        return voucher != null && voucher.isDiscountVoucher();
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setHiddenForC2C(boolean hiddenForC2C) {
        isHiddenForC2C = hiddenForC2C;
    }

    public void setLastModifiedDateTime(DateTime lastModifiedDateTime) {
        this.lastModifiedDateTime = lastModifiedDateTime;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(@NonNull String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(@NonNull String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPotentialPoints(List<PotentialPoints> potentialPoints) {
        this.potentialPoints = potentialPoints;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    @NonNull
    @Override
    public String toString() {
        // potentialPoints, lastModifiedDateTime and isHiddenForC2C are left out of this text.
        return "Order{" +
                "orderNumber='" + orderNumber + '\'' +
                ", userId='" + userId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", status='" + status + '\'' +
                ", orderDate='" + orderDate + '\'' +
                ", deliveryDate='" + deliveryDate + '\'' +
                ", products=" + products +
                ", purchase=" + purchase +
                ", store=" + store +
                ", voucher=" + voucher +
                ", voucherId='" + voucherId + '\'' +
                '}';
    }
}
