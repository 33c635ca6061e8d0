/*
 * Holds one promotion as a mutable, serializable bean. Its `type` string drives behaviour:
 * `getPromoFactory` maps it to a `PromoFactory.PromoKind`, and the same three discount types
 * decide both `getPromoValue` and `hasDetailsMark`. `SORT_BY_EARLIEST_DATE` orders promos by
 * `startDate`, so every promo sorted with it needs a start date in the dotted form that
 * `DateTimes.parseDateDotted` reads. `getInactiveDiscountSecondPurchase` builds a ready-filled
 * promo of the inactive second-purchase type.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.DateTimes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Promo implements Serializable {
    private static final String PROMO_VALUE = "300₽";

    public static final String DISCOUNT_FIRST_PURCHASE = "DISCOUNT_FIRST_PURCHASE";
    public static final String GIFT_CERTIFICATE = "GIFT_CERTIFICATE";
    public static final String DISCOUNT_SECOND_PURCHASE = "DISCOUNT_SECOND_PURCHASE";
    public static final String DISCOUNT_SECOND_PURCHASE_INACTIVE = "DISCOUNT_SECOND_PURCHASE_INACTIVE";
    public static final String DISCOUNT = "DISCOUNT";
    public static final String FREEPACK = "FREEPACK";

    /**
     * Sorts ascending by start date, so the earliest promo comes first.
     */
    public static final Comparator<Promo> SORT_BY_EARLIEST_DATE = (first, second) -> compareByStartDate(first, second);

    private long promoId;
    private String id;
    private String userId;
    private String type;
    private String title;
    private String shortDescription;
    private String startDate;
    private String endDate;
    private List<String> fullDescription;
    private String externalLink;

    /**
     * Returns a new instance on each call. Its type makes `getPromoFactory` return the
     * INACTIVE_DISCOUNT_SECOND_PURCHASE factory and `getPromoValue` return PROMO_VALUE. `promoId`
     * stays 0, and `id` and `userId` stay null.
     */
    public static Promo getInactiveDiscountSecondPurchase() {
        List<String> fullDescription = new ArrayList<>();
        fullDescription.add("До 15.10.2022 придите в любую из оптик или клиник-партнеров MyACUVUE®");
        fullDescription.add("При покупке подобранных линз до 15.10.2022 примените скидку 300₽");
        Promo stubPromo = new Promo();
        stubPromo.setType(DISCOUNT_SECOND_PURCHASE_INACTIVE);
        stubPromo.setTitle("Cкидка 300₽");
        stubPromo.setShortDescription("на вторую покупку линз ACUVUE®");
        stubPromo.setFullDescription(fullDescription);
        stubPromo.setStartDate("11.11.2022");
        stubPromo.setEndDate("13.11.2022"); //stub date, ignore this
        stubPromo.setExternalLink("fake_link");
        return stubPromo;
    }

    private static int compareByStartDate(Promo first, Promo second) {
        long firstDate = DateTimes.parseDateDotted(first.startDate).getMillis();
        long secondDate = DateTimes.parseDateDotted(second.startDate).getMillis();
        // Compares explicitly and returns -1, 0 or 1, because subtracting two millisecond longs
        // and casting the result to int could overflow and flip the sign.
        if (firstDate == secondDate) return 0;
        if (firstDate > secondDate) return 1;
        return -1;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public List<String> getFullDescription() {
        // A null list reads as an immutable empty list, so callers can iterate without a null
        // check. A non-null list is returned as the same instance the field holds.
        return (fullDescription == null ? Collections.emptyList() : fullDescription);
    }

    public String getId() {
        return id;
    }

    public PromoFactory getPromoFactory() {
        // `type` must be non-null, because switching on a null String throws NullPointerException.
        switch (getType()) {
            case FREEPACK:
                return PromoFactory.PromoKind.FREEPACK.getPromoFactory();
            case GIFT_CERTIFICATE:
                return PromoFactory.PromoKind.GIFT_CERTIFICATE.getPromoFactory();
            case DISCOUNT_FIRST_PURCHASE:
                return PromoFactory.PromoKind.DISCOUNT_FIRST_PURCHASE.getPromoFactory();
            case DISCOUNT_SECOND_PURCHASE:
                return PromoFactory.PromoKind.ACTIVE_DISCOUNT_SECOND_PURCHASE.getPromoFactory();
            case DISCOUNT_SECOND_PURCHASE_INACTIVE:
                return PromoFactory.PromoKind.INACTIVE_DISCOUNT_SECOND_PURCHASE.getPromoFactory();
            // Any unrecognised type also lands here; for example, "PROMO_X" gets the DISCOUNT
            // factory.
            case DISCOUNT:
            default:
                return PromoFactory.PromoKind.DISCOUNT.getPromoFactory();
        }
    }

    public long getPromoId() {
        return promoId;
    }

    public String getPromoValue() {
        // Calling `equals` on the constant keeps a null `type` safe; null yields "".
        if (DISCOUNT_FIRST_PURCHASE.equals(type)
                || DISCOUNT_SECOND_PURCHASE.equals(type)
                || DISCOUNT_SECOND_PURCHASE_INACTIVE.equals(type)) {
            return PROMO_VALUE;
        } else {
            return "";
        }
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasDetailsMark() {
        // Exact negation of the check in `getPromoValue`, so a promo has either a value or a
        // details mark, never both. A null type gets the mark.
        return !(DISCOUNT_FIRST_PURCHASE.equals(type)
                || DISCOUNT_SECOND_PURCHASE.equals(type)
                || DISCOUNT_SECOND_PURCHASE_INACTIVE.equals(type));
    }

    public boolean isDiscountFirstPurchase() {
        return DISCOUNT_FIRST_PURCHASE.equals(type);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setFullDescription(List<String> fullDescription) {
        this.fullDescription = fullDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromoId(long promoId) {
        this.promoId = promoId;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the raw `fullDescription` field, so an unset list shows as "null" here even
        // though the getter returns an empty list.
        return "Promo{" +
                "promoId=" + promoId +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", fullDescription=" + fullDescription +
                ", externalLink='" + externalLink + '\'' +
                '}';
    }
}
