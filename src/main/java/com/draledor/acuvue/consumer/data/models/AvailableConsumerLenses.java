/*
 * A Parcelable model for one card in a list of lens cards. A card is either a fitted lens record,
 * with per-eye parameter rows, labels, a reminder and loyalty data, or a synthetic card built by
 * the static factories. Each synthetic card has only a placeholder brandId and a cardType.
 * getRefinedConsumerLenses assembles the final list: the fitted records, or the three default
 * cards when there are none, with optional visit cards put in front and a 3D tour card added at
 * the end. getCardType works out the card type from brandId and createdManual before falling back
 * to the stored cardType. The per-eye getters scan the leftEyes or rightEyes rows by property
 * name.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.BrandCatalog;
import app.brand.CollectionUtils;
import app.brand.LensFormatting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AvailableConsumerLenses implements Parcelable {

    /**
     * Property name of the eye row whose value getVariantSpecificBrandId appends to the 1DAD brand
     * id.
     */
    public static final String VARIANT = "VARIANT";
    /**
     * Card type codes kept in cardType and returned by getCardType; the static factories set them
     * on synthetic cards.
     */
    public static final int HEADER = 1;
    public static final int FITTED_BRAND = 2;
    public static final int ADD_NEW_FITTED_BRAND = 3;
    /**
     * Placeholder brandId for trial-expired cards; isExpiredTrialPeriod compares brandId against
     * it.
     */
    public static final String TRIAL_PERIOD_EXPIRED_BRAND_ID = "TRIAL_PERIOD_EXPIRED_BRAND_ID";
    public static final int TRIAL_PERIOD_EXPIRED = 4;
    public static final int NEW_WEAR = 5;
    public static final int SOLUTIONS = 6;
    public static final int ANNUAL_EYE_CHECK = 7;
    public static final int CONTROL_VISIT = 8;
    public static final int TOUR_3D = 9;
    public static final int HOW_VISIT_GOES_VIDEO = 10;
    /**
     * A brandId equal to ARL makes getCardType return SOLUTIONS and isSolution return true,
     * whatever cardType holds.
     */
    public static final String BRAND_ARL = "ARL";
    public static final String BRAND_AOwT = "AOwT";
    public static final String BRAND_AOHM = "AOHM";
    public static final String BRAND_1DAD = "1DAD";
    public static final String BRAND_1DATE = "1DATE";
    /**
     * "1DADF" itself contains "1DAD", so code that matches by substring must test 1DADF before
     * 1DAD.
     */
    public static final String BRAND_1DADF = "1DADF";

    public static final Creator<AvailableConsumerLenses> CREATOR = new Creator<AvailableConsumerLenses>() {

        @Override
        public AvailableConsumerLenses createFromParcel(Parcel parcel) {
            return new AvailableConsumerLenses(parcel);
        }

        @Override
        public AvailableConsumerLenses[] newArray(int size) {
            return new AvailableConsumerLenses[size];
        }
    };

    private long consumerLensesId;
    private String id;
    private String userId;
    private String brandId;
    private String consumerId;
    private String type;
    private boolean active;
    private List<LenseLabel> labels;
    private boolean locked;
    private boolean createdManual;
    private Reminder reminder;
    private List<LeftEye> leftEyes;
    private List<RightEye> rightEyes;
    private int orderId;
    private List<LoyaltyPoint> loyaltyPoints;
    private Dependent dependent;
    private List<BrandPoints> brandPoints;

    /**
     * Defaults to FITTED_BRAND, so any instance not built by a factory counts as a fitted brand
     * card unless getCardType overrides it.
     */
    private int cardType = FITTED_BRAND;

    public AvailableConsumerLenses() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added or moved must
     * change here, in readFromParcel and in writeToParcel together, or every later field is read
     * wrongly.
     */
    protected AvailableConsumerLenses(Parcel in) {
        consumerLensesId = in.readLong();
        id = in.readString();
        userId = in.readString();
        brandId = in.readString();
        consumerId = in.readString();
        type = in.readString();
        // Booleans travel as one byte each, and any non-zero byte reads back as true.
        active = in.readByte() != 0;
        labels = in.createTypedArrayList(LenseLabel.CREATOR);
        locked = in.readByte() != 0;
        createdManual = in.readByte() != 0;
        reminder = in.readParcelable(Reminder.class.getClassLoader());
        leftEyes = in.createTypedArrayList(LeftEye.CREATOR);
        rightEyes = in.createTypedArrayList(RightEye.CREATOR);
        orderId = in.readInt();
        loyaltyPoints = in.createTypedArrayList(LoyaltyPoint.CREATOR);
        brandPoints = in.createTypedArrayList(BrandPoints.CREATOR);
        // dependent is written with writeValue, so it is read back with readValue and cast; a null
        // written value comes back as null.
        dependent = (Dependent) in.readValue(Dependent.class.getClassLoader());
        cardType = in.readInt();
    }

    /**
     * Eye-check, control-visit and 3D tour cards all share the "HEADER" brandId, so only cardType
     * tells them apart.
     */
    public static AvailableConsumerLenses annualEyeCheckConsumerLenses() {
        AvailableConsumerLenses consumerLenses = new AvailableConsumerLenses();
        consumerLenses.setBrandId("HEADER");
        consumerLenses.cardType = ANNUAL_EYE_CHECK;
        return consumerLenses;
    }

    public static AvailableConsumerLenses controlVisitConsumerLenses() {
        AvailableConsumerLenses consumerLenses = new AvailableConsumerLenses();
        consumerLenses.setBrandId("HEADER");
        consumerLenses.cardType = CONTROL_VISIT;
        return consumerLenses;
    }

    /**
     * Unlike trialPeriodExpiredConsumerLenses, this card keeps the default FITTED_BRAND cardType
     * and also carries the userId. It returns Collections.singletonList, which is immutable, so
     * callers cannot add to or remove from it.
     */
    public static List<AvailableConsumerLenses> getExpiredConsumerLenses(String userId) {
        AvailableConsumerLenses consumerLensesItem = new AvailableConsumerLenses();
        consumerLensesItem.setUserId(userId);
        consumerLensesItem.setBrandId(TRIAL_PERIOD_EXPIRED_BRAND_ID);
        return Collections.singletonList(consumerLensesItem);
    }

    /**
     * True for a null list, and also for an empty list because the count is then 0.
     */
    public static boolean hasNoAnyReminders(List<AvailableConsumerLenses> availableConsumerLenses) {
        return availableConsumerLenses == null ||
                availableConsumerLenses.stream().filter(AvailableConsumerLenses::hasReminderSet).count() == 0L;
    }

    private static boolean isOnlySingleProduct(List<AvailableConsumerLenses> productsWithParameters) {
        return productsWithParameters != null && productsWithParameters.size() == 1;
    }

    /**
     * Returns a mutable ArrayList with the cards in the order HEADER, HOW_VISIT_GOES_VIDEO,
     * ADD_NEW_FITTED_BRAND, so getRefinedConsumerLenses can insert into it.
     */
    public static List<AvailableConsumerLenses> noFittedConsumerLenses() {
        List<AvailableConsumerLenses> availableConsumerLensesList = new ArrayList<>();

        AvailableConsumerLenses headerCard = new AvailableConsumerLenses();
        headerCard.setBrandId("HEADER");
        headerCard.cardType = HEADER;
        availableConsumerLensesList.add(headerCard);

        AvailableConsumerLenses videoCard = new AvailableConsumerLenses();
        videoCard.setBrandId("HOW_VISIT_GOES_VIDEO");
        videoCard.cardType = HOW_VISIT_GOES_VIDEO;
        availableConsumerLensesList.add(videoCard);

        AvailableConsumerLenses addNewFittedBrand = new AvailableConsumerLenses();
        addNewFittedBrand.setBrandId("ADD_NEW_FITTED_BRAND_ID");
        addNewFittedBrand.cardType = ADD_NEW_FITTED_BRAND;
        availableConsumerLensesList.add(addNewFittedBrand);

        return availableConsumerLensesList;

    }

    /**
     * Example with fittedConsumerLensesEmpty false, a list [A, B] and both flags true: adding the
     * eye check gives [E, A, B], then the control visit at index 0 gives [C, E, A, B], and the
     * tour gives [C, E, A, B, T]. When fittedConsumerLensesEmpty is true, the passed list is
     * ignored.
     */
    public static List<AvailableConsumerLenses> getRefinedConsumerLenses(List<AvailableConsumerLenses> availableConsumerLensesElements, boolean fittedConsumerLensesEmpty, boolean annualEyeCheckPossible, boolean controlVisitPossible) {
        // The passed list is copied, so the caller's list is never modified. It must be non-null
        // when fittedConsumerLensesEmpty is false, because the ArrayList copy constructor needs a
        // collection.
        List<AvailableConsumerLenses> refinedConsumerLensesElements = fittedConsumerLensesEmpty
                ? noFittedConsumerLenses()
                : new ArrayList<>(availableConsumerLensesElements);

        if (annualEyeCheckPossible) {
            refinedConsumerLensesElements.add(0, annualEyeCheckConsumerLenses());
        }

        if (controlVisitPossible) {
            // This is inserted at index 0 after the eye-check card, so the control-visit card ends
            // up before it.
            refinedConsumerLensesElements.add(0, controlVisitConsumerLenses());
        }

        // The 3D tour card is added in every case and always comes last.
        refinedConsumerLensesElements.add(tour3DConsumerLenses());

        return refinedConsumerLensesElements;
    }

    public static AvailableConsumerLenses tour3DConsumerLenses() {
        AvailableConsumerLenses consumerLenses = new AvailableConsumerLenses();
        consumerLenses.setBrandId("HEADER");
        consumerLenses.cardType = TOUR_3D;
        return consumerLenses;
    }

    /**
     * Single-element mutable list whose card, unlike getExpiredConsumerLenses, has cardType set to
     * TRIAL_PERIOD_EXPIRED.
     */
    public static List<AvailableConsumerLenses> trialPeriodExpiredConsumerLenses() {
        List<AvailableConsumerLenses> availableConsumerLensesList = new ArrayList<>();

        AvailableConsumerLenses consumerLensesItem = new AvailableConsumerLenses();
        consumerLensesItem.setBrandId(TRIAL_PERIOD_EXPIRED_BRAND_ID);
        consumerLensesItem.cardType = TRIAL_PERIOD_EXPIRED;
        availableConsumerLensesList.add(consumerLensesItem);
        return availableConsumerLensesList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrandId() {
        return brandId;
    }

    public List<BrandPoints> getBrandPoints() {
        return brandPoints;
    }

    /**
     * The checks run in priority order: an ARL brand is always SOLUTIONS, then any manually
     * created record is FITTED_BRAND even if cardType was set to something else, and only then is
     * the stored cardType used.
     */
    public int getCardType() {
        if (BRAND_ARL.equals(brandId)) {
            return SOLUTIONS;
        } else if (createdManual) {
            return FITTED_BRAND;
        }

        return cardType;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public long getConsumerLensesId() {
        return consumerLensesId;
    }

    /**
     * For a 1DAD brand this tries the variant-specific id, for example a VARIANT row "X" gives
     * "1DAD_X". Other brands, or a 1DAD brand with no variant, fall back to brandId, and a null
     * brandId becomes "".
     */
    public String getConvertedBrandId() {
        String result = null;
        if (BRAND_1DAD.equals(brandId)) {
            result = getVariantSpecificBrandId();
        }

        if (TextUtils.isEmpty(result)) {
            result = brandId != null ? brandId : "";
        }

        return result;
    }

    public Dependent getDependent() {
        return dependent;
    }

    public String getId() {
        return id;
    }

    public List<LenseLabel> getLabels() {
        return labels;
    }

    /**
     * These getters return values passed through LensFormatting.formatParameterValue, while
     * getLeftEyeRowValue returns the raw row value.
     */
    public String getLeftEyeAdditionValue() {
        return getLeftEyeValue("ADDITION");
    }

    public String getLeftEyeAxisValue() {
        return getLeftEyeValue("AXIS");
    }

    public String getLeftEyeBaseCurveValue() {
        return getLeftEyeValue("BASE_CURVE");
    }

    public String getLeftEyeCylinderValue() {
        return getLeftEyeValue("CYLINDER");
    }

    public String getLeftEyePowerValue() {
        return getLeftEyeValue("POWER");
    }

    /**
     * Returns the raw value of the first row whose property matches and whose value is non-empty,
     * or "" when leftEyes is null or has no such row. property must be non-null, because equals is
     * called on it.
     */
    public String getLeftEyeRowValue(String property) {
        if (leftEyes != null) {
            for (LeftEye eye : leftEyes) {
                if (property.equals(eye.getProperty()) && !TextUtils.isEmpty(eye.getValue())) {
                    return eye.getValue();
                }
            }
        }

        return "";
    }

    /**
     * Swaps commas for dots in the raw value, so "-1,25" becomes "-1.25"; a missing value stays
     * "".
     */
    public String getLeftEyeRowValueWithDot(String property) {
        return getLeftEyeRowValue(property).replace(',', '.');
    }

    public List<LeftEye> getLeftEyes() {
        return leftEyes;
    }

    /**
     * Builds a new list with one pack-size and value pair per loyalty point, in the same order as
     * loyaltyPoints.
     */
    public List<PackSize2Value> getLoyaltyPackSize2Value() {
        List<PackSize2Value> packSize2Value = new ArrayList<>();
        for (LoyaltyPoint loyaltyPoint : CollectionUtils.orEmpty(loyaltyPoints)) {
            packSize2Value.add(new PackSize2Value(loyaltyPoint.getPackSize(), loyaltyPoint.getValue()));
        }
        return packSize2Value;
    }

    public List<LoyaltyPoint> getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Checks 1DADF first because "1DADF" contains "1DAD": "1DADF_X" gives "1DADF" and "1DAD_X"
     * gives "1DAD". Any other id is returned unchanged. brandId must be non-null.
     */
    public String getRawBrandId() {
        if (brandId.contains(BRAND_1DADF)) {
            return BRAND_1DADF;
        } else if (brandId.contains(BRAND_1DAD)) {
            return BRAND_1DAD;
        } else {
            return brandId;
        }
    }

    public Reminder getReminder() {
        return reminder;
    }

    public String getRightEyeAdditionValue() {
        return getRightEyeValue("ADDITION");
    }

    public String getRightEyeAxisValue() {
        return getRightEyeValue("AXIS");
    }

    public String getRightEyeBaseCurveValue() {
        return getRightEyeValue("BASE_CURVE");
    }

    public String getRightEyeCylinderValue() {
        return getRightEyeValue("CYLINDER");
    }

    public String getRightEyePowerValue() {
        return getRightEyeValue("POWER");
    }

    /**
     * Mirrors getLeftEyeRowValue for the right-eye rows: first non-empty match, otherwise "".
     */
    public String getRightEyeRowValue(String property) {
        if (rightEyes != null) {
            for (RightEye eye : rightEyes) {
                if (property.equals(eye.getProperty()) && !TextUtils.isEmpty(eye.getValue())) {
                    return eye.getValue();
                }
            }
        }
        return "";
    }

    public String getRightEyeRowValueWithDot(String property) {
        return getRightEyeRowValue(property).replace(',', '.');
    }

    public List<RightEye> getRightEyes() {
        return rightEyes;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasBothEyesFitted() {
        return hasRightEyeFitted() && hasLeftEyeFitted();
    }

    /**
     * Compares the five formatted parameters as strings. A parameter missing on both eyes is "" on
     * each side, so it does not break the match.
     */
    public boolean hasBothEyesFittedWithTheSameParams() {
        return hasBothEyesFitted() &&
                getRightEyeBaseCurveValue().equals(getLeftEyeBaseCurveValue()) &&
                getRightEyePowerValue().equals(getLeftEyePowerValue()) &&
                getRightEyeCylinderValue().equals(getLeftEyeCylinderValue()) &&
                getRightEyeAxisValue().equals(getLeftEyeAxisValue()) &&
                getRightEyeAdditionValue().equals(getLeftEyeAdditionValue());
    }

    /**
     * An eye counts as fitted when the concatenated non-empty row values are not blank after
     * trimming, so rows holding only whitespace do not count.
     */
    public boolean hasLeftEyeFitted() {
        final StringBuilder leftEyeSpecifications = new StringBuilder();

        for (LeftEye leftEye : CollectionUtils.orEmpty(leftEyes)) {
            final String value = leftEye.getValue();
            if (value != null && !value.isEmpty()) {
                leftEyeSpecifications.append(value);
            }
        }

        return leftEyeSpecifications.toString().trim().length() > 0;
    }

    public boolean hasReminderSet() {
        return reminder != null;
    }

    /**
     * Same rule as hasLeftEyeFitted, applied to rightEyes.
     */
    public boolean hasRightEyeFitted() {
        final StringBuilder rightEyeSpecifications = new StringBuilder();

        for (RightEye rightEye : CollectionUtils.orEmpty(rightEyes)) {
            final String value = rightEye.getValue();
            if (value != null && !value.isEmpty()) {
                rightEyeSpecifications.append(value);
            }
        }

        return rightEyeSpecifications.toString().trim().length() > 0;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCreatedManual() {
        return createdManual;
    }

    /**
     * Matches either base brand by substring, so variant-suffixed ids count too; brandId must be
     * non-null.
     */
    public boolean isDefine() {
        return brandId.contains(BRAND_1DADF) || brandId.contains(BRAND_1DAD);
    }

    public boolean isExpiredTrialPeriod() {
        return TRIAL_PERIOD_EXPIRED_BRAND_ID.equals(brandId);
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Passes the raw brand id, so a variant-suffixed 1DAD or 1DADF id is classified by its base
     * brand.
     */
    public boolean isReusableBrand() {
        return BrandCatalog.isFrequentReplacementBrand(getRawBrandId());
    }

    public boolean isSolution() {
        return BRAND_ARL.equals(brandId);
    }

    /**
     * Overwrites every field of an existing instance, in the same order as the Parcel constructor
     * and writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        consumerLensesId = in.readLong();
        id = in.readString();
        userId = in.readString();
        brandId = in.readString();
        consumerId = in.readString();
        type = in.readString();
        active = in.readByte() != 0;
        labels = in.createTypedArrayList(LenseLabel.CREATOR);
        locked = in.readByte() != 0;
        createdManual = in.readByte() != 0;
        reminder = in.readParcelable(Reminder.class.getClassLoader());
        leftEyes = in.createTypedArrayList(LeftEye.CREATOR);
        rightEyes = in.createTypedArrayList(RightEye.CREATOR);
        orderId = in.readInt();
        loyaltyPoints = in.createTypedArrayList(LoyaltyPoint.CREATOR);
        brandPoints = in.createTypedArrayList(BrandPoints.CREATOR);
        dependent = (Dependent) in.readValue(Dependent.class.getClassLoader());
        cardType = in.readInt();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandPoints(List<BrandPoints> brandPoints) {
        this.brandPoints = brandPoints;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerLensesId(long consumerLensesId) {
        this.consumerLensesId = consumerLensesId;
    }

    public void setCreatedManual(boolean createdManual) {
        this.createdManual = createdManual;
    }

    public void setDependent(Dependent dependent) {
        this.dependent = dependent;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabels(List<LenseLabel> labels) {
        this.labels = labels;
    }

    public void setLeftEyes(List<LeftEye> leftEyes) {
        this.leftEyes = leftEyes;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setLoyaltyPoints(List<LoyaltyPoint> loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public void setRightEyes(List<RightEye> rightEyes) {
        this.rightEyes = rightEyes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * brandPoints and dependent are left out of this text.
     */
    @Override
    public String toString() {
        return "ConsumerLenses{" +
                "consumerLensesId=" + consumerLensesId +
                ", id='" + id + '\'' +
                ", userId='" + userId + '\'' +
                ", brandId='" + brandId + '\'' +
                ", consumerId='" + consumerId + '\'' +
                ", type='" + type + '\'' +
                ", active=" + active +
                ", labels=" + labels +
                ", locked=" + locked +
                ", createdManual=" + createdManual +
                ", reminder=" + reminder +
                ", leftEyes=" + leftEyes +
                ", rightEyes=" + rightEyes +
                ", orderId=" + orderId +
                ", loyaltyPoints=" + loyaltyPoints +
                ", cardType=" + cardType +
                '}';
    }

    /**
     * The write order must stay in step with the Parcel constructor and readFromParcel. The flags
     * argument is passed on only to the reminder's writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeLong(consumerLensesId);
        out.writeString(id);
        out.writeString(userId);
        out.writeString(brandId);
        out.writeString(consumerId);
        out.writeString(type);
        out.writeByte(active ? (byte) 1 : (byte) 0);
        out.writeTypedList(labels);
        out.writeByte(locked ? (byte) 1 : (byte) 0);
        out.writeByte(createdManual ? (byte) 1 : (byte) 0);
        out.writeParcelable(reminder, i);
        out.writeTypedList(leftEyes);
        out.writeTypedList(rightEyes);
        out.writeInt(orderId);
        out.writeTypedList(loyaltyPoints);
        out.writeTypedList(brandPoints);
        out.writeValue(dependent);
        out.writeInt(cardType);
    }

    /**
     * @return eye parameter of LeftEye from ConsumerLenses or empty string if not set.
     */
    private String getLeftEyeValue(String eye) {
        if (this.leftEyes != null) {
            for (LeftEye leftEye : this.leftEyes) {
                if (eye.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    // The value is formatted using the row's own property, which is the same as
                    // the requested name.
                    return LensFormatting.formatParameterValue(leftEye.getProperty(), leftEye.getValue());
                }
            }
        }
        return "";
    }

    /**
     * @return eye parameter of RightEye from ConsumerLenses or empty string if not set.
     */
    private String getRightEyeValue(String eye) {
        if (this.rightEyes != null) {
            for (RightEye rightEye : this.rightEyes) {
                if (eye.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    return LensFormatting.formatParameterValue(rightEye.getProperty(), rightEye.getValue());
                }
            }
        }
        return "";
    }

    /**
     * Looks for a non-empty VARIANT value in leftEyes first and checks rightEyes only when none
     * was found there; returns null when neither has one.
     */
    private String getVariantSpecificBrandId() {
        String specificBrandIdSuffix = null;
        if (leftEyes != null) {
            for (LeftEye eye : leftEyes) {
                if (VARIANT.equals(eye.getProperty()) && !TextUtils.isEmpty(eye.getValue())) {
                    specificBrandIdSuffix = eye.getValue();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(specificBrandIdSuffix) && rightEyes != null) {
            for (RightEye rightEye : rightEyes) {
                if (VARIANT.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    specificBrandIdSuffix = rightEye.getValue();
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(specificBrandIdSuffix)) {
            return null;
        }
        // For example a VARIANT value "X" gives "1DAD_X".
        return BRAND_1DAD + "_" + specificBrandIdSuffix;
    }

    /**
     * Pair of pack size and point value that getLoyaltyPackSize2Value builds from each
     * LoyaltyPoint; its fields are set only in the constructor.
     */
    public static class PackSize2Value {

        private int packSize;
        private int value;

        public PackSize2Value(int packSize, int value) {
            this.packSize = packSize;
            this.value = value;
        }

        public int getPackSize() {
            return packSize;
        }

        public int getValue() {
            return value;
        }
    }

}
