/*
 * Models one card on the consumer's lens screen: a real fitted product with per-eye parameters,
 * loyalty points, reminder and dependent, or a synthetic card marked by a fixed brand id and a
 * card-type code. Static factories build the synthetic cards, and getRefinedConsumerLenses merges
 * them with real products into the order the screen shows. Per-eye lookups scan the left and right
 * parameter lists for a property name and return the first non-empty value, formatted or raw.
 * Brand-id helpers normalise a stored id to a base id or a variant id. The class travels between
 * components as a Parcelable, so the write order and both read paths must stay in step.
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

public class ConsumerLenses implements Parcelable {
    /**
     * Brand codes compared against brandId; 1DAD and 1DADF also drive the substring matching in
     * getRawBrandId and isDefine.
     */
    public static final String BRAND_AOHM = "AOHM";
    public static final String BRAND_1DAD = "1DAD";
    public static final String BRAND_1DADF = "1DADF";
    public static final String BRAND_1DATE = "1DATE";
    public static final String BRAND_AOwT = "AOwT";
    public static final String BRAND_ARL = "ARL";
    /**
     * Brand id stored on synthetic trial-expired cards; isExpiredTrialPeriod tests for it.
     */
    public static final String TRIAL_PERIOD_EXPIRED_BRAND_ID = "TRIAL_PERIOD_EXPIRED_BRAND_ID";
    /**
     * Card-type codes returned by getCardType; the stored default is FITTED_BRAND, and SOLUTIONS
     * is never stored here but is derived from the brand.
     */
    public static final int FITTED_BRAND = 2;
    public static final int PROMOTION_BANNER = 1;
    public static final int ADD_NEW_FITTED_BRAND = 3;
    public static final int TRIAL_PERIOD_EXPIRED = 4;
    public static final int NEW_WEAR = 5;
    public static final int SOLUTIONS = 6;
    public static final int ANNUAL_EYE_CHECK = 7;
    public static final int CONTROL_VISIT = 8;
    public static final int TOUR_3D = 9;
    public static final int HOW_VISIT_GOES = 10;
    /**
     * Brand ids placed on synthetic cards; HEADER is shared by three card types, which only
     * cardType tells apart.
     */
    private static final String ADD_NEW_FITTED_BRAND_ID = "ADD_NEW_FITTED_BRAND_ID";
    private static final String PROMOTIPON_BANNER = "PROMOTIPON_BANNER";
    private static final String HOW_VISIT_GOES_BRAND_ID = "HOW_VISIT_GOES";
    private static final String HEADER = "HEADER";
    /**
     * Parameter name whose value, on either eye, turns a 1DAD brand id into a variant id.
     */
    public static final String VARIANT = "VARIANT";

    /**
     * Rebuilds an instance through the Parcel constructor, which reads fields in the same order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ConsumerLenses> CREATOR = new Parcelable.Creator<ConsumerLenses>() {
        @Override
        public ConsumerLenses createFromParcel(Parcel source) {
            return new ConsumerLenses(source);
        }

        @Override
        public ConsumerLenses[] newArray(int size) {
            return new ConsumerLenses[size];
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

    private LensesReminderNotification lensesReminderNotification;

    private List<LeftEye> leftEyes;

    private List<RightEye> rightEyes;

    private int orderId;

    private List<LoyaltyPoint> loyaltyPoints;

    private List<BrandPoints > brandPoints;

    /**
     * Starts as FITTED_BRAND, so real products loaded without a card type count as fitted; the
     * factories overwrite it.
     */
    private int cardType = FITTED_BRAND;

    private Dependent dependent;

    public ConsumerLenses() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field here without the same change there and in readFromParcel shifts every later read.
     */
    protected ConsumerLenses(Parcel in) {
        this.consumerLensesId = in.readLong();
        this.id = in.readString();
        this.userId = in.readString();
        this.brandId = in.readString();
        this.consumerId = in.readString();
        this.type = in.readString();
        this.active = in.readByte() != 0;
        this.labels = in.createTypedArrayList(LenseLabel.CREATOR);
        this.locked = in.readByte() != 0;
        this.createdManual = in.readByte() != 0;
        this.reminder = in.readParcelable(Reminder.class.getClassLoader());
        this.lensesReminderNotification = in.readParcelable(LensesReminderNotification.class.getClassLoader());
        this.leftEyes = in.createTypedArrayList(LeftEye.CREATOR);
        this.rightEyes = in.createTypedArrayList(RightEye.CREATOR);
        this.orderId = in.readInt();
        this.loyaltyPoints = in.createTypedArrayList(LoyaltyPoint.CREATOR);
        this.brandPoints = in.createTypedArrayList(BrandPoints.CREATOR);
        this.dependent = in.readParcelable(Dependent.class.getClassLoader());
        this.cardType = in.readInt();
    }

    /**
     * Builds the list the screen shows. With noFitted the input is ignored and the three no-fitted
     * cards are used; otherwise the input is copied, so the caller's list is never changed. Both
     * header cards go in at index 0, control visit last, so it ends up first. Example: input [A,
     * B] with both flags true gives [control visit, annual eye check, A, B, 3D tour]. The 3D tour
     * card is always appended at the end.
     */
    public static List<ConsumerLenses> getRefinedConsumerLenses(List<ConsumerLenses> input,
                                                                boolean noFitted,
                                                                boolean annualEyeCheckBrand,
                                                                boolean controlVisitBrand) {
        List<ConsumerLenses> result;
        if (noFitted) {
            // noFittedConsumerLenses returns a new ArrayList, so the inserts and appends below are
            // allowed.
            result = noFittedConsumerLenses();
        } else {
            result = new ArrayList<>(input);
        }
        if (annualEyeCheckBrand) {
            result.add(0, annualEyeCheckConsumerLenses());
        }
        if (controlVisitBrand) {
            result.add(0, controlVisitConsumerLenses());
        }
        result.add(tour3DConsumerLenses());
        return result;
    }

    /**
     * Returns a new mutable list of three synthetic cards in this order: promotion banner,
     * how-the-visit-goes, add new fitted brand.
     */
    public static List<ConsumerLenses> noFittedConsumerLenses() {
        List<ConsumerLenses> result = new ArrayList<>();
        ConsumerLenses annualEyeCheckConsumerLenses = new ConsumerLenses();
        annualEyeCheckConsumerLenses.setBrandId(PROMOTIPON_BANNER);
        annualEyeCheckConsumerLenses.cardType = PROMOTION_BANNER;
        result.add(annualEyeCheckConsumerLenses);

        ConsumerLenses howVisitGoesConsumerLenses = new ConsumerLenses();
        howVisitGoesConsumerLenses.setBrandId(HOW_VISIT_GOES_BRAND_ID);
        howVisitGoesConsumerLenses.cardType = HOW_VISIT_GOES;

        result.add(howVisitGoesConsumerLenses);

        ConsumerLenses controlVisitConsumerLenses = new ConsumerLenses();
        controlVisitConsumerLenses.setBrandId(ADD_NEW_FITTED_BRAND_ID);
        controlVisitConsumerLenses.cardType = ADD_NEW_FITTED_BRAND;
        result.add(controlVisitConsumerLenses);
        return result;
    }

    /**
     * Mutable one-element list whose card carries the trial-expired brand id and card type.
     */
    public static List<ConsumerLenses> trialPeriodExpiredConsumerLenses() {
        List<ConsumerLenses> result = new ArrayList<>();
        ConsumerLenses trialPeriodExpiredConsumerLenses = new ConsumerLenses();
        trialPeriodExpiredConsumerLenses.setBrandId(TRIAL_PERIOD_EXPIRED_BRAND_ID);
        trialPeriodExpiredConsumerLenses.cardType = TRIAL_PERIOD_EXPIRED;
        result.add(trialPeriodExpiredConsumerLenses);
        return result;
    }

    /**
     * Unlike trialPeriodExpiredConsumerLenses, this card keeps the default FITTED_BRAND card type
     * and carries the user id. Collections.singletonList is immutable, so callers cannot add to
     * the result.
     */
    public static List<ConsumerLenses> getExpiredConsumerLenses(String userId) {
        ConsumerLenses trialPeriodExpiredConsumerLenses = new ConsumerLenses();
        trialPeriodExpiredConsumerLenses.setUserId(userId);
        trialPeriodExpiredConsumerLenses.setBrandId(TRIAL_PERIOD_EXPIRED_BRAND_ID);

        return Collections.singletonList(trialPeriodExpiredConsumerLenses);
    }

    /**
     * Header card; getRefinedConsumerLenses inserts it at the front when annual eye check is
     * requested.
     */
    public static ConsumerLenses annualEyeCheckConsumerLenses() {
        ConsumerLenses annualEyeCheckConsumerLenses = new ConsumerLenses();
        annualEyeCheckConsumerLenses.setBrandId(HEADER);
        annualEyeCheckConsumerLenses.cardType = ANNUAL_EYE_CHECK;
        return annualEyeCheckConsumerLenses;
    }

    public static ConsumerLenses controlVisitConsumerLenses() {
        ConsumerLenses controlVisitConsumerLenses = new ConsumerLenses();
        controlVisitConsumerLenses.setBrandId(HEADER);
        controlVisitConsumerLenses.cardType = CONTROL_VISIT;
        return controlVisitConsumerLenses;
    }

    public static ConsumerLenses tour3DConsumerLenses() {
        ConsumerLenses tour3DConsumerLenses = new ConsumerLenses();
        tour3DConsumerLenses.setBrandId(HEADER);
        tour3DConsumerLenses.cardType = TOUR_3D;
        return tour3DConsumerLenses;
    }

    /**
     * A null or empty list counts as having no reminders; otherwise the result is true only when
     * no element has a non-null reminder.
     */
    public static boolean hasNoAnyReminders(List<ConsumerLenses> lenses) {
        if(lenses == null)
            return true;
        return lenses.stream().filter(lense -> lense.hasReminderSet()).count() == 0;
    }

    /**
     * True only for a non-null list holding exactly one element.
     */
    private static boolean isOnlySingleProduct(List<ConsumerLenses> lenses) {
        return lenses != null && lenses.size() == 1;
    }

    public long getConsumerLensesId() {
        return consumerLensesId;
    }

    public void setConsumerLensesId(long consumerLensesId) {
        this.consumerLensesId = consumerLensesId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Only an exact 1DAD brand id is looked up for a variant. Example: brandId "1DAD" with a
     * left-eye VARIANT value "X" gives "1DAD_X". With no variant found, or any other brand, the
     * stored id is returned, and null becomes "".
     */
    public String getConvertedBrandId() {
        final String nonNoneVariantBrandId = BRAND_1DAD.equals(brandId) ? getVariantSpecificBrandId() : null;
        return TextUtils.isEmpty(nonNoneVariantBrandId) ? (brandId == null ? "" : brandId) : nonNoneVariantBrandId;
    }

    /**
     * Left eye wins: right eyes are searched only if no left entry has a non-empty VARIANT value.
     * Returns null, not "", when neither eye has one.
     */
    private String getVariantSpecificBrandId() {
        String variant = null;
        if (leftEyes != null) {
            for (LeftEye leftEye : leftEyes) {
                if (VARIANT.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    variant = leftEye.getValue();
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(variant) && rightEyes != null) {
            for (RightEye rightEye : rightEyes) {
                if (VARIANT.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    variant = rightEye.getValue();
                    break;
                }
            }
        }
        return TextUtils.isEmpty(variant) ? null : BRAND_1DAD + "_" + variant;
    }

    /**
     * 1DADF is tested first because every id containing 1DADF also contains 1DAD; reversed, 1DADF
     * ids would collapse to 1DAD. Any other id is returned unchanged. brandId must be non-null,
     * since contains is called on it.
     */
    public String getRawBrandId() {
        if (brandId.contains(BRAND_1DADF)) {
            return BRAND_1DADF;
        } else if (brandId.contains(BRAND_1DAD)) {
            return BRAND_1DAD;
        }
        return brandId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<LenseLabel> getLabels() {
        return labels;
    }

    public void setLabels(List<LenseLabel> labels) {
        this.labels = labels;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean lock) {
        this.locked = lock;
    }

    public boolean isCreatedManual() {
        return createdManual;
    }

    public boolean hasReminderSet() {
        return reminder != null;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    public LensesReminderNotification getLensesReminderNotification() {
        return lensesReminderNotification;
    }

    public void setLensesReminderNotification(LensesReminderNotification lensesReminderNotification) {
        this.lensesReminderNotification = lensesReminderNotification;
    }

    /**
     * First non-empty value for the property on the left eye, passed through LensFormatting; ""
     * when the list is null or has no match. property must be non-null.
     */
    private String getLeftEyeValue(String property) {
        if (leftEyes != null) {
            for (LeftEye leftEye : leftEyes) {
                if (property.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    return LensFormatting.formatParameterValue(leftEye.getProperty(), leftEye.getValue());
                }
            }
        }
        return "";
    }

    /**
     * Same lookup as getLeftEyeValue, but returns the stored value without formatting.
     */
    public String getLeftEyeRowValue(String property) {
        if (leftEyes != null) {
            for (LeftEye leftEye : leftEyes) {
                if (property.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    return leftEye.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Uses the same matching and formatting as getLeftEyeValue.
     */
    private String getLeftEyeValueWithComma(String property) {
        if (leftEyes != null) {
            for (LeftEye leftEye : leftEyes) {
                if (property.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    return LensFormatting.formatParameterValue(leftEye.getProperty(), leftEye.getValue());
                }
            }
        }

        return "";
    }

    /**
     * Right-eye counterpart of getLeftEyeValue: formatted first match, or "".
     */
    private String getRightEyeValue(String property) {
        if (rightEyes != null) {
            for (RightEye rightEye : rightEyes) {
                if (property.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    return LensFormatting.formatParameterValue(rightEye.getProperty(), rightEye.getValue());
                }
            }
        }
        return "";
    }

    /**
     * Unformatted right-eye value, or "" when absent.
     */
    public String getRightEyeRowValue(String property) {
        if (rightEyes != null) {
            for (RightEye rightEye : rightEyes) {
                if (property.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    return rightEye.getValue();
                }
            }
        }
        return "";
    }

    /**
     * Uses the same matching and formatting as getRightEyeValue.
     */
    private String getRightEyeValueWithComma(String property) {
        if (rightEyes != null) {
            for (RightEye rightEye : rightEyes) {
                if (property.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    return LensFormatting.formatParameterValue(rightEye.getProperty(), rightEye.getValue());
                }
            }
        }
        return "";
    }

    public List<LeftEye> getLeftEyes() {
        return leftEyes;
    }

    public void setLeftEyes(List<LeftEye> leftEyes) {
        this.leftEyes = leftEyes;
    }

    public List<RightEye> getRightEyes() {
        return rightEyes;
    }

    public void setRightEyes(List<RightEye> rightEyes) {
        this.rightEyes = rightEyes;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * The property-name literals in these getters must match the property strings held on the eye
     * entries exactly, since the lookup uses equals.
     */
    public String getLeftEyeAdditionValue() {
        return getLeftEyeValue("ADDITION");
    }

    public String getLeftEyeBaseCurveValue() {
        return getLeftEyeValue("BASE_CURVE");
    }

    public String getLeftEyeAxisValue() {
        return getLeftEyeValue("AXIS");
    }

    public String getLeftEyeCylinderValue() {
        return getLeftEyeValue("CYLINDER");
    }

    public String getLeftEyePowerValue() {
        return getLeftEyeValue("POWER");
    }

    public String getLeftEyeAdditionValueWithComma() {
        return getLeftEyeValueWithComma("ADDITION");
    }

    public String getLeftEyeBaseCurveValueWithComma() {
        return getLeftEyeValueWithComma("BASE_CURVE");
    }

    public String getLeftEyeCylinderValueWithComma() {
        return getLeftEyeValueWithComma("CYLINDER");
    }

    public String getLeftEyePowerValueWithComma() {
        return getLeftEyeValueWithComma("POWER");
    }

    public String getRightEyeAdditionValue() {
        return getRightEyeValue("ADDITION");
    }

    public String getRightEyeBaseCurveValue() {
        return getRightEyeValue("BASE_CURVE");
    }

    public String getRightEyeAxisValue() {
        return getRightEyeValue("AXIS");
    }

    public String getRightEyeCylinderValue() {
        return getRightEyeValue("CYLINDER");
    }

    public String getRightEyePowerValue() {
        return getRightEyeValue("POWER");
    }

    public String getRightEyeAdditionValueWithComma() {
        return getRightEyeValueWithComma("ADDITION");
    }

    public String getRightEyeBaseCurveValueWithComma() {
        return getRightEyeValueWithComma("BASE_CURVE");
    }

    public String getRightEyeCylinderValueWithComma() {
        return getRightEyeValueWithComma("CYLINDER");
    }

    public String getRightEyePowerValueWithComma() {
        return getRightEyeValueWithComma("POWER");
    }

    /**
     * Derived, not stored: an ARL brand always reports SOLUTIONS, then a manually created entry
     * reports FITTED_BRAND, and only otherwise is the stored cardType used. The stored field is
     * left untouched, so the parcel carries the raw value.
     */
    public int getCardType() {
        if(BRAND_ARL.equals(brandId))
            return SOLUTIONS;
        else if(createdManual)
            return FITTED_BRAND;
        return cardType;
    }

    public List<LoyaltyPoint> getLoyaltyPoints() {
        return loyaltyPoints;
    }
    public void setLoyaltyPoints(List<LoyaltyPoint> loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }
    public void setBrandPoints(List<BrandPoints> brandPoints) {
        this.brandPoints = brandPoints;
    }
    public List<BrandPoints > getBrandPoints() {
        return brandPoints;
    }

    /**
     * Maps each loyalty point, in order, to an immutable pack-size/value pair.
     */
    public List<PackSize2Value> getLoyaltyPackSize2Value() {
        final List<PackSize2Value> result = new ArrayList<>();
        for (final LoyaltyPoint loyaltyPoint : CollectionUtils.orEmpty(loyaltyPoints)) {
            result.add(new PackSize2Value(loyaltyPoint.getPackSize(), loyaltyPoint.getValue()));
        }
        return result;
    }

    public void setCreatedManual(boolean createdManual) {
        this.createdManual = createdManual;
    }

    public Dependent getDependent() {
        return dependent;
    }

    public void setDependent(Dependent dependent) {
        this.dependent = dependent;
    }

    /**
     * Joins every non-empty right-eye value and trims the result, so values made only of spaces do
     * not count. Example: values " " and "" join to " ", which trims to "", giving false.
     */
    public boolean hasRightEyeFitted() {
        final StringBuilder sb = new StringBuilder();
        for(RightEye rightEye : CollectionUtils.orEmpty(rightEyes)) {
            String value = rightEye.getValue();
            if(value != null && !value.isEmpty())
                sb.append(value);
        }
        return sb.toString().trim().length() > 0;
    }

    /**
     * Left-eye counterpart of hasRightEyeFitted, with the same whitespace rule.
     */
    public boolean hasLeftEyeFitted() {
        final StringBuilder sb = new StringBuilder();
        for(LeftEye leftEye : CollectionUtils.orEmpty(leftEyes)) {
            String value = leftEye.getValue();
            if(value != null && !value.isEmpty())
                sb.append(value);
        }
        return sb.toString().trim().length() > 0;
    }

    public boolean hasBothEyesFitted() {
        return hasRightEyeFitted() && hasLeftEyeFitted();
    }

    /**
     * Compares the formatted values of five parameters; a parameter missing on both eyes compares
     * as "" equals "", so it does not break the match.
     */
    public boolean hasBothEyesFittedWithTheSameParams() {
        return hasBothEyesFitted()
                && getRightEyeBaseCurveValue().equals(getLeftEyeBaseCurveValue())
                && getRightEyePowerValue().equals(getLeftEyePowerValue())
                && getRightEyeCylinderValue().equals(getLeftEyeCylinderValue())
                && getRightEyeAxisValue().equals(getLeftEyeAxisValue())
                && getRightEyeAdditionValue().equals(getLeftEyeAdditionValue());
    }

    /**
     * Substring match, so any id containing 1DAD (which includes every 1DADF id) qualifies;
     * brandId must be non-null.
     */
    public boolean isDefine() {
        return brandId.contains(ConsumerLenses.BRAND_1DADF) || brandId.contains(ConsumerLenses.BRAND_1DAD);
    }

    public boolean isSolution() {
        return BRAND_ARL.equals(brandId);
    }

    /**
     * Uses the normalised id, so suffixed 1DAD or 1DADF ids are checked as their base brand.
     */
    public boolean isReusableBrand() {
        return BrandCatalog.isFrequentReplacementBrand(getRawBrandId());
    }

    public boolean isExpiredTrialPeriod() {
        return TRIAL_PERIOD_EXPIRED_BRAND_ID.equals(brandId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract shared with the Parcel constructor and readFromParcel;
     * cardType goes last, after dependent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.consumerLensesId);
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.brandId);
        dest.writeString(this.consumerId);
        dest.writeString(this.type);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.labels);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.createdManual ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.reminder, flags);
        dest.writeParcelable(this.lensesReminderNotification, flags);
        dest.writeTypedList(this.leftEyes);
        dest.writeTypedList(this.rightEyes);
        dest.writeInt(this.orderId);
        dest.writeTypedList(this.loyaltyPoints);
        dest.writeTypedList(this.brandPoints);
        dest.writeParcelable(this.dependent, flags);
        dest.writeInt(this.cardType);
    }

    /**
     * Duplicates the Parcel constructor so an existing instance can be refilled; the read order
     * must stay identical to writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.consumerLensesId = source.readLong();
        this.id = source.readString();
        this.userId = source.readString();
        this.brandId = source.readString();
        this.consumerId = source.readString();
        this.type = source.readString();
        this.active = source.readByte() != 0;
        this.labels = source.createTypedArrayList(LenseLabel.CREATOR);
        this.locked = source.readByte() != 0;
        this.createdManual = source.readByte() != 0;
        this.reminder = source.readParcelable(Reminder.class.getClassLoader());
        this.lensesReminderNotification = source.readParcelable(LensesReminderNotification.class.getClassLoader());
        this.leftEyes = source.createTypedArrayList(LeftEye.CREATOR);
        this.rightEyes = source.createTypedArrayList(RightEye.CREATOR);
        this.orderId = source.readInt();
        this.loyaltyPoints = source.createTypedArrayList(LoyaltyPoint.CREATOR);
        this.brandPoints = source.createTypedArrayList(BrandPoints.CREATOR);
        this.dependent = source.readParcelable(Dependent.class.getClassLoader());
        this.cardType = source.readInt();
    }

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
                ", lensesReminderNotification=" + lensesReminderNotification +
                ", leftEyes=" + leftEyes +
                ", rightEyes=" + rightEyes +
                ", orderId=" + orderId +
                ", loyaltyPoints=" + loyaltyPoints+
                ", cardType=" + cardType +
                ", dependent=" + dependent +
                '}';
    }

    /**
     * Immutable pack-size/value pair built from each loyalty point by getLoyaltyPackSize2Value.
     */
    public static class PackSize2Value{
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
