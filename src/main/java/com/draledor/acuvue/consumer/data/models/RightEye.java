/*
 * Pairs a lens parameter name (property) with its value for the right eye. For display it formats
 * them as "name: value" through LensFormatting, or as "name: -" when there is no value. Parcelling
 * writes value and then property, and both readers take them back in that order.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.LensFormatting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class RightEye implements Serializable, Parcelable {
    public static final Creator<RightEye> CREATOR = new Creator<RightEye>() {
        @Override
        public RightEye createFromParcel(Parcel in) {
            return new RightEye(in);
        }

        @Override
        public RightEye[] newArray(int size) {
            return new RightEye[size];
        }
    };
    private String value;
    private String property;

    public RightEye() {

    }

    /**
     * Must read value before property, matching writeToParcel.
     */
    protected RightEye(Parcel in) {
        value = in.readString();
        property = in.readString();
    }
    
    public String getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    public void readFromParcel(Parcel in) {
        value = in.readString();
        property = in.readString();
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        // TextUtils.isEmpty is true for both null and "", so either case shows a dash, and
        // formatParameterValue never receives an empty value.
        if (TextUtils.isEmpty(getValue())) {
            return LensFormatting.parameterName(getProperty()) + ": " + "-";
        } else {
            return LensFormatting.parameterName(getProperty()) + ": " + LensFormatting.formatParameterValue(getProperty(), getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(property);
    }
}
