/*
 * Holds a label name with start and end dates kept as plain strings, and passes between components
 * as a Parcelable or Serializable.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LenseLabel implements Parcelable, Serializable {

    public static final Parcelable.Creator<LenseLabel> CREATOR = new Parcelable.Creator<LenseLabel>() {

        @Override
        public LenseLabel createFromParcel(Parcel source) {
            return new LenseLabel(source);
        }

        @Override
        public LenseLabel[] newArray(int size) {
            return new LenseLabel[size];
        }
    };

    private String name;

    /**
     * The dates stay strings; nothing in this class parses or checks them.
     */
    private String labelStartDate;

    private String labelEndDate;

    public LenseLabel() {
    }

    /**
     * The order name, start date, end date must match writeToParcel and readFromParcel. Since all
     * three are strings, a mismatch would swap values without any error.
     */
    protected LenseLabel(Parcel in) {
        name = in.readString();
        labelStartDate = in.readString();
        labelEndDate = in.readString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabelStartDate() {
        return labelStartDate;
    }

    public void setLabelStartDate(String labelStartDate) {
        this.labelStartDate = labelStartDate;
    }

    public String getLabelEndDate() {
        return labelEndDate;
    }

    public void setLabelEndDate(String labelEndDate) {
        this.labelEndDate = labelEndDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(labelStartDate);
        dest.writeString(labelEndDate);
    }

    /**
     * Refills an existing instance from a parcel in the same order as the parcel constructor.
     */
    public void readFromParcel(Parcel in) {
        name = in.readString();
        labelStartDate = in.readString();
        labelEndDate = in.readString();
    }
}
