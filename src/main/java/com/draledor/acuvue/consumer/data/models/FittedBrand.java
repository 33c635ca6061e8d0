/*
 * Describes one lens brand fitted to a user, with each eye's parameters stored as property/value
 * pairs, and turns them into display text. getFormattedEyesParameters picks one of four layouts by
 * checking which eyes have any non-blank value and whether the compared parameters match. It then
 * pulls each parameter through getRightEyeValue or getLeftEyeValue and hands them to
 * RenneNixDescriptions.describeParameters. As a Parcelable, it writes and reads the brand id and
 * both lists in the same order.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.RenneNixDescriptions;
import app.brand.CollectionUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FittedBrand implements Parcelable, Serializable {

    public static final Parcelable.Creator<FittedBrand> CREATOR = new Parcelable.Creator<FittedBrand>() {

        @Override
        public FittedBrand createFromParcel(Parcel source) {
            return new FittedBrand(source);
        }

        @Override
        public FittedBrand[] newArray(int size) {
            return new FittedBrand[size];
        }
    };

    private String brandId;

    /**
     * Each entry pairs one parameter name, such as POWER or AXIS, with its value; the list may be
     * null.
     */
    private List<LeftEye> leftEyes;

    private List<RightEye> rightEyes;

    public FittedBrand() {
    }

    /**
     * Reads brandId, the left list and the right list in the order writeToParcel writes them; both
     * lists are created here before being filled.
     */
    protected FittedBrand(Parcel in) {
        brandId = in.readString();
        in.readList(leftEyes = new ArrayList(), LeftEye.class.getClassLoader());
        in.readList(rightEyes = new ArrayList(), RightEye.class.getClassLoader());
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setLeftEyes(List<LeftEye> leftEyes) {
        this.leftEyes = leftEyes;
    }

    public void setRightEyes(List<RightEye> rightEyes) {
        this.rightEyes = rightEyes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId);
        dest.writeList(leftEyes);
        dest.writeList(rightEyes);
    }

    /**
     * Uses one row for both eyes when their parameters match, otherwise one row per fitted eye.
     *
     * @param context
     * @return
     */
    public String getFormattedEyesParameters(Context context) {

        // Starts empty, so when no eye has any value the method returns an empty string.
        String formattedEyesParameters = "";

        // The matching-pair check must come before the plain both-eyes check, or matching eyes
        // would get two rows.
        if (hasBothEyesFittedWithTheSameParams()) {

            // Right-eye values stand in for both eyes, variant included, since variant is not
            // among the compared parameters.
            formattedEyesParameters += context.getString(2131952516, RenneNixDescriptions.describeParameters(context,
                    getRightEyeBaseCurveValue(), getRightEyePowerValue(), getRightEyeCylinderValue(), getRightEyeAxisValue(),
                    getRightEyeAdditionValue(), getRightEyeVariantValue()));

        } else if (hasBothEyesFitted()) {

            formattedEyesParameters += context.getString(2131952528, RenneNixDescriptions.describeParameters(context,
                    getRightEyeBaseCurveValue(), getRightEyePowerValue(), getRightEyeCylinderValue(), getRightEyeAxisValue(),
                    getRightEyeAdditionValue(), getRightEyeVariantValue()));

            // Right row comes first, then the left row on a new line.
            formattedEyesParameters += "\n" + context.getString(2131952519, RenneNixDescriptions.describeParameters(context,
                    getLeftEyeBaseCurveValue(), getLeftEyePowerValue(), getLeftEyeCylinderValue(), getLeftEyeAxisValue(),
                    getLeftEyeAdditionValue(), getLeftEyeVariantValue()));

        } else if (hasLeftEyeFitted()) {

            formattedEyesParameters += context.getString(2131952519, RenneNixDescriptions.describeParameters(context,
                    getLeftEyeBaseCurveValue(), getLeftEyePowerValue(), getLeftEyeCylinderValue(), getLeftEyeAxisValue(),
                    getLeftEyeAdditionValue(), getLeftEyeVariantValue()));

        } else if (hasRightEyeFitted()) {

            formattedEyesParameters += context.getString(2131952528, RenneNixDescriptions.describeParameters(context,
                    getRightEyeBaseCurveValue(), getRightEyePowerValue(), getRightEyeCylinderValue(), getRightEyeAxisValue(),
                    getRightEyeAdditionValue(), getRightEyeVariantValue()));

        }

        return formattedEyesParameters;
    }

    /**
     * Compares base curve, power, cylinder, axis and addition as strings, so "-1.0" and "-1.00"
     * differ. Missing parameters read as "", so two eyes that both lack AXIS still match on it.
     */
    private boolean hasBothEyesFittedWithTheSameParams() {

        return hasBothEyesFitted()
                && getRightEyeBaseCurveValue().equals(getLeftEyeBaseCurveValue())
                && getRightEyePowerValue().equals(getLeftEyePowerValue())
                && getRightEyeCylinderValue().equals(getLeftEyeCylinderValue())
                && getRightEyeAxisValue().equals(getLeftEyeAxisValue())
                && getRightEyeAdditionValue().equals(getLeftEyeAdditionValue());

    }

    private boolean hasBothEyesFitted() {
        return hasRightEyeFitted() && hasLeftEyeFitted();
    }

    /**
     * An eye counts as fitted when its non-empty values, joined, contain any non-whitespace
     * character. Only blank values, or a null list turned empty by orEmpty, give false.
     */
    private boolean hasRightEyeFitted() {

        StringBuilder stringBuilder = new StringBuilder();

        for (RightEye rightEye : (Iterable<RightEye>) CollectionUtils.orEmpty(rightEyes)) {
            String value = rightEye.getValue();
            if (value != null && !value.isEmpty()) {
                stringBuilder.append(value);
            }
        }

        return stringBuilder.toString().trim().length() > 0;
    }

    private boolean hasLeftEyeFitted() {

        StringBuilder stringBuilder = new StringBuilder();

        for (LeftEye leftEye : (Iterable<LeftEye>) CollectionUtils.orEmpty(leftEyes)) {
            String value = leftEye.getValue();
            if (value != null && !value.isEmpty()) {
                stringBuilder.append(value);
            }
        }

        return stringBuilder.toString().trim().length() > 0;
    }

    //
    // Right eye values start
    //
    private String getRightEyeValue(String requestedProperty) {

        if (rightEyes != null) {

            for (RightEye rightEye : rightEyes) {

                if (requestedProperty.equals(rightEye.getProperty()) && !TextUtils.isEmpty(rightEye.getValue())) {
                    return rightEye.getValue();
                }
            }
        }

        return "";
    }

    private String getRightEyeAdditionValue() {
        return getRightEyeValue("ADDITION");
    }

    private String getRightEyeAxisValue() {
        return getRightEyeValue("AXIS");
    }

    private String getRightEyeBaseCurveValue() {
        return getRightEyeValue("BASE_CURVE");
    }

    private String getRightEyeCylinderValue() {
        return getRightEyeValue("CYLINDER");
    }

    private String getRightEyePowerValue() {
        return getRightEyeValue("POWER");
    }

    private String getRightEyeVariantValue() {
        return getRightEyeValue("VARIANT");
    }

    //
    // Left Eye then
    //
    private String getLeftEyeValue(String requestedProperty) {

        if (leftEyes != null) {

            for (LeftEye leftEye : leftEyes) {

                if (requestedProperty.equals(leftEye.getProperty()) && !TextUtils.isEmpty(leftEye.getValue())) {
                    return leftEye.getValue();
                }
            }
        }

        return "";
    }

    private String getLeftEyeAdditionValue() {
        return getLeftEyeValue("ADDITION");
    }

    private String getLeftEyeAxisValue() {
        return getLeftEyeValue("AXIS");
    }

    private String getLeftEyeBaseCurveValue() {
        return getLeftEyeValue("BASE_CURVE");
    }

    private String getLeftEyeCylinderValue() {
        return getLeftEyeValue("CYLINDER");
    }

    private String getLeftEyePowerValue() {
        return getLeftEyeValue("POWER");
    }

    private String getLeftEyeVariantValue() {
        return getLeftEyeValue("VARIANT");
    }

}
