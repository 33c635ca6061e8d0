/*
 * Holds one lens-wear reminder: a lens count, three strings (buyNewPackAt, setupAt,
 * startWearingAt) and three enum settings. It can be sent through Java serialization or a Parcel.
 * On the Parcel path, writeToParcel writes the fields, and either the Parcel constructor (reached
 * through CREATOR) or readFromParcel reads them back. All three must keep the same field order.
 * Enums are written as their ordinal, with -1 for null, so both sides need the same enum constant
 * order.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.draledor.acuvue.consumer.type.FirstNotification;
import com.draledor.acuvue.consumer.type.FrequencyOfUsage;
import com.draledor.acuvue.consumer.type.SecondNotification;

import java.io.Serializable;

public class Reminder implements Serializable, Parcelable {
    /**
     * Android uses this to rebuild Reminder objects from a Parcel; createFromParcel hands the
     * Parcel to the protected constructor.
     */
    public static final Creator<Reminder> CREATOR = new Creator<Reminder>() {
        @Override
        public Reminder createFromParcel(Parcel in) {
            return new Reminder(in);
        }

        @Override
        public Reminder[] newArray(int size) {
            return new Reminder[size];
        }
    };
    private int amountOfLenses;
    private String buyNewPackAt;
    private FirstNotification firstNotification;
    private String setupAt;
    private String startWearingAt;
    private SecondNotification secondNotification;
    private FrequencyOfUsage frequencyOfUsage;

    /**
     * Leaves amountOfLenses at 0 and every other field null until the setters run.
     */
    public Reminder() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, the three strings, then three enum
     * ordinals. Swapping any two reads would put every later value into the wrong field.
     */
    protected Reminder(Parcel in) {
        amountOfLenses = in.readInt();
        buyNewPackAt = in.readString();
        setupAt = in.readString();
        startWearingAt = in.readString();
        int tmpFirstNotification = in.readInt();
        // -1 means the sender had null. Any other value indexes values(), so 2 maps to the third
        // declared constant, and an ordinal past the receiver's constant count throws
        // ArrayIndexOutOfBoundsException.
        this.firstNotification = tmpFirstNotification == -1 ? null : FirstNotification.values()[tmpFirstNotification];
        int tmpSecondNotification = in.readInt();
        this.secondNotification = tmpSecondNotification == -1 ? null : SecondNotification.values()[tmpSecondNotification];
        int tmpFrequencyOfUsage = in.readInt();
        this.frequencyOfUsage = tmpFrequencyOfUsage == -1 ? null : FrequencyOfUsage.values()[tmpFrequencyOfUsage];
    }

    public int getAmountOfLenses() {
        return amountOfLenses;
    }

    public String getBuyNewPackAt() {
        return buyNewPackAt;
    }

    public FirstNotification getFirstNotification() {
        return firstNotification;
    }

    public FrequencyOfUsage getFrequencyOfUsage() {
        return frequencyOfUsage;
    }

    public SecondNotification getSecondNotification() {
        return secondNotification;
    }

    public String getSetupAt() {
        return setupAt;
    }

    public String getStartWearingAt() {
        return startWearingAt;
    }

    /**
     * Refills this existing instance from a Parcel in the same sequence as the Parcel constructor;
     * keep both in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        amountOfLenses = in.readInt();
        buyNewPackAt = in.readString();
        setupAt = in.readString();
        startWearingAt = in.readString();
        int tmpFirstNotification = in.readInt();
        this.firstNotification = tmpFirstNotification == -1 ? null : FirstNotification.values()[tmpFirstNotification];
        int tmpSecondNotification = in.readInt();
        this.secondNotification = tmpSecondNotification == -1 ? null : SecondNotification.values()[tmpSecondNotification];
        int tmpFrequencyOfUsage = in.readInt();
        this.frequencyOfUsage = tmpFrequencyOfUsage == -1 ? null : FrequencyOfUsage.values()[tmpFrequencyOfUsage];
    }

    public void setAmountOfLenses(int amountOfLenses) {
        this.amountOfLenses = amountOfLenses;
    }

    public void setBuyNewPackAt(String buyNewPackAt) {
        this.buyNewPackAt = buyNewPackAt;
    }

    public void setFirstNotification(FirstNotification firstNotification) {
        this.firstNotification = firstNotification;
    }

    public void setFrequencyOfUsage(FrequencyOfUsage frequencyOfUsage) {
        this.frequencyOfUsage = frequencyOfUsage;
    }

    public void setSecondNotification(SecondNotification secondNotification) {
        this.secondNotification = secondNotification;
    }

    public void setSetupAt(String setupAt) {
        this.setupAt = setupAt;
    }

    public void setStartWearingAt(String startWearingAt) {
        this.startWearingAt = startWearingAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amountOfLenses);
        dest.writeString(buyNewPackAt);
        dest.writeString(setupAt);
        dest.writeString(startWearingAt);
        // A null enum is written as -1, which both readers turn back into null.
        dest.writeInt(this.firstNotification == null ? -1 : this.firstNotification.ordinal());
        dest.writeInt(this.secondNotification == null ? -1 : this.secondNotification.ordinal());
        dest.writeInt(this.frequencyOfUsage == null ? -1 : this.frequencyOfUsage.ordinal());
    }
}
