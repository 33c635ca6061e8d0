/*
 * Holds one parameter of a left-eye lens as a property name and its value, and travels as a
 * Parcelable or Serializable. toString builds a label by passing the property through
 * LensFormatting, and shows "-" when the value is empty.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.LensFormatting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class LeftEye implements Parcelable, Serializable {

    public static final Parcelable.Creator<LeftEye> CREATOR = new Parcelable.Creator<LeftEye>() {

        @Override
        public LeftEye createFromParcel(Parcel source) {
            return new LeftEye(source);
        }

        @Override
        public LeftEye[] newArray(int size) {
            return new LeftEye[size];
        }
    };

    private String value;

    private String property;

    public LeftEye() {
    }

    /**
     * Reads value, then property, the order writeToParcel writes them. readFromParcel repeats this
     * for an existing object, so all three must change together.
     */
    protected LeftEye(Parcel in) {
        value = in.readString();
        property = in.readString();
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    public void readFromParcel(Parcel in) {
        value = in.readString();
        property = in.readString();
    }

    @NonNull
    @Override
    public String toString() {
        // A null or empty value prints as the parameter name followed by ": -"; otherwise the
        // value is formatted according to its property.
        if (TextUtils.isEmpty(getValue())) {
            return LensFormatting.parameterName(getProperty()) + ": -";
        } else {
            return LensFormatting.parameterName(getProperty()) + ": " +
                    LensFormatting.formatParameterValue(getProperty(),getValue());
        }
    }
}
