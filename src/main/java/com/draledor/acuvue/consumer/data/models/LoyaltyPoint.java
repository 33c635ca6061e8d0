/*
 * Carries one loyalty point entry: brand id, pack size, type string and integer value. It is both
 * Serializable and Parcelable. writeToParcel writes brandId, packSize, type and value in that
 * order, and the Parcel constructor and readFromParcel read them back in the same order, so all
 * three must change together.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A class represented model for Loyalty Point entity
 */

@SuppressWarnings("NullableProblems")
public class LoyaltyPoint implements Serializable, Parcelable {
    private String brandId;
    private int packSize;
    private String type;
    private int value;

    public LoyaltyPoint() {
    }

    /**
     * String and int reads alternate to match writeToParcel. Swapping any two would misread the
     * parcel, for example reading packSize's int bytes as brandId.
     */
    protected LoyaltyPoint(Parcel in) {
        brandId = in.readString();
        packSize = in.readInt();
        type = in.readString();
        value = in.readInt();
    }

    /**
     * Android rebuilds instances through this static CREATOR; createFromParcel delegates to the
     * protected constructor, and newArray returns an all-null array of the given size.
     */
    public static final Creator<LoyaltyPoint> CREATOR = new Creator<LoyaltyPoint>() {
        @Override
        public LoyaltyPoint createFromParcel(Parcel in) {
            return new LoyaltyPoint(in);
        }

        @Override
        public LoyaltyPoint[] newArray(int size) {
            return new LoyaltyPoint[size];
        }
    };

    public String getBrandId() {
        return brandId;
    }

    public int getPackSize() {
        return packSize;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance from a parcel in the same field order as the constructor,
     * replacing all four values.
     */
    public void readFromParcel(Parcel in) {
        brandId = in.readString();
        packSize = in.readInt();
        type = in.readString();
        value = in.readInt();
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Field order here sets the layout both readers rely on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brandId);
        dest.writeInt(packSize);
        dest.writeString(type);
        dest.writeInt(value);
    }
}
