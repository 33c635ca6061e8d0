/*
 * Records one consent: its type key, whether it was granted, and a date string. It can travel both
 * as Serializable and as an Android Parcelable. The parcel layout is the consent string, one byte
 * for the flag, then the date. The Parcel constructor, readFromParcel and writeToParcel must keep
 * this same order, so all three change together.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Consent implements Serializable, Parcelable {
    /**
     * Values for the consent field; CallBackRequest sends SHARING.
     */
    public final static String SHARING = "authoriseJnj";
    public final static String MARKETING = "marketing";
    public final static String TERMS = "tnc";

    public String consent;
    public boolean value;

    public String date;

    public Consent() {
    }

    public Consent(String consent, boolean value, String date) {
        this.consent = consent;
        this.value = value;
        this.date = date;
    }

    protected Consent(Parcel in) {
        consent = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        value = in.readByte() != 0;
        date = in.readString();
    }

    public static final Creator<Consent> CREATOR = new Creator<Consent>() {
        @Override
        public Consent createFromParcel(Parcel in) {
            return new Consent(in);
        }

        @Override
        public Consent[] newArray(int size) {
            return new Consent[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public void readFromParcel(Parcel parcel) {
        consent = parcel.readString();
        value = parcel.readByte() != 0;
        date = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consent);
        parcel.writeByte((byte) (value ? 1 : 0));
        parcel.writeString(date);

    }
}
