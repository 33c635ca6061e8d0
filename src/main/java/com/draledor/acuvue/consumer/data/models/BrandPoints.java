/*
 * Holds four point counters for a brand and can be both serialized and parcelled. combinedPoints
 * is stored as set and is not computed from the other three anywhere here. The Parcel constructor
 * and readFromParcel read the four ints in the order writeToParcel writes them.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BrandPoints implements Serializable, Parcelable {
    private int acuvuePoints;
    private int bonusPoints;
    private int combinedPoints;
    private int internetPoints;

    public BrandPoints() {
    }

    /**
     * Reads acuvue, bonus, combined and internet points in that order, mirroring writeToParcel.
     */
    protected BrandPoints(Parcel in) {
        acuvuePoints = in.readInt();
        bonusPoints = in.readInt();
        combinedPoints = in.readInt();
        internetPoints = in.readInt();
    }

    public static final Creator<BrandPoints> CREATOR = new Creator<BrandPoints>() {
        @Override
        public BrandPoints createFromParcel(Parcel in) {
            return new BrandPoints(in);
        }

        @Override
        public BrandPoints[] newArray(int size) {
            return new BrandPoints[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAcuvuePoints() {
        return acuvuePoints;
    }

    public int getBonusPoints() {
        return bonusPoints;
    }

    public int getCombinedPoints() {
        return combinedPoints;
    }

    public int getInternetPoints() {
        return internetPoints;
    }

    /**
     * Refills an existing instance from the parcel, in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        acuvuePoints = in.readInt();
        bonusPoints = in.readInt();
        combinedPoints = in.readInt();
        internetPoints = in.readInt();
    }

    public void setAcuvuePoints(int acuvuePoints) {
        this.acuvuePoints = acuvuePoints;
    }

    public void setBonusPoints(int bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public void setCombinedPoints(int combinedPoints) {
        this.combinedPoints = combinedPoints;
    }

    public void setInternetPoints(int internetPoints) {
        this.internetPoints = internetPoints;
    }

    /**
     * This order must match both readers, or the counters would be swapped.
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(acuvuePoints);
        out.writeInt(bonusPoints);
        out.writeInt(combinedPoints);
        out.writeInt(internetPoints);
    }
}
