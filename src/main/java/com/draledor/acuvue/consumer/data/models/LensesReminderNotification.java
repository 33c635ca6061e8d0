/*
 * Holds one lens reminder notification as a set of date strings, ids, a type string and three
 * flags, read through getters and set through setters. It travels between Android components as a
 * Parcelable. writeToParcel writes the three booleans as bytes and then nine strings. The Parcel
 * constructor and readFromParcel read them back in that same order. It is also Serializable, so
 * the same fields pass through Java serialization, and toString prints every field for logging.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

/**
 * Model for lenses reminder notification
 */
@SuppressWarnings({"CanBeFinal", "NullableProblems"})
public class LensesReminderNotification implements Serializable, Parcelable {
    // All dates and ids are kept as raw strings; nothing here parses or checks their format, so
    // they hold whatever the caller or deserializer put in.
    private String buyNewPackAt;
    private String firstNotificationDate;
    private String secondNotificationDate;
    private String type;
    private String consumerLensesId;
    private String clientId;
    private String clientCreatedDateTime;
    private String createdDateTime;
    private String renewPairOfLensesAt;
    // These three flags go first in the parcel, each as a single byte: 1 for true and 0 for false.
    private boolean notifyAboutPairExpiration;
    private boolean active;
    private boolean locked;

    // Leaves every string null and every flag false until the setters fill them in.
    public LensesReminderNotification() {
    }

    // Reads fields in exactly the order writeToParcel wrote them. If that order changes here, it
    // must change the same way in writeToParcel and readFromParcel, or values land in the wrong
    // fields.
    protected LensesReminderNotification(Parcel in) {
        // Any nonzero byte reads as true, so the 1 written for active=true gives back true.
        active = in.readByte() != 0;
        locked = in.readByte() != 0;
        notifyAboutPairExpiration = in.readByte() != 0;
        buyNewPackAt = in.readString();
        renewPairOfLensesAt = in.readString();
        createdDateTime = in.readString();
        clientCreatedDateTime = in.readString();
        firstNotificationDate = in.readString();
        secondNotificationDate = in.readString();
        clientId = in.readString();
        consumerLensesId = in.readString();
        type = in.readString();
    }

    // Android's Parcel machinery looks up this static CREATOR to rebuild instances;
    // createFromParcel hands the parcel to the protected constructor.
    public static final Creator<LensesReminderNotification> CREATOR = new Creator<LensesReminderNotification>() {
        @Override
        public LensesReminderNotification createFromParcel(Parcel in) {
            return new LensesReminderNotification(in);
        }

        @Override
        public LensesReminderNotification[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new LensesReminderNotification[size];
        }
    };

    public String getBuyNewPackAt() {
        return buyNewPackAt;
    }

    public String getClientCreatedDateTime() {
        return clientCreatedDateTime;
    }

    public String getClientId() {
        return clientId;
    }

    public String getConsumerLensesId() {
        return consumerLensesId;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public String getFirstNotificationDate() {
        return firstNotificationDate;
    }

    public String getRenewPairOfLensesAt() {
        return renewPairOfLensesAt;
    }

    public String getSecondNotificationDate() {
        return secondNotificationDate;
    }

    public String getType() {
        return type;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isNotifyAboutPairExpiration() {
        return notifyAboutPairExpiration;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    // Overwrites every field of an existing instance from a parcel. It repeats the constructor's
    // read order line for line, so the two must be kept in step with writeToParcel.
    public void readFromParcel(Parcel in) {
        active = in.readByte() != 0;
        locked = in.readByte() != 0;
        notifyAboutPairExpiration = in.readByte() != 0;
        buyNewPackAt = in.readString();
        renewPairOfLensesAt = in.readString();
        createdDateTime = in.readString();
        clientCreatedDateTime = in.readString();
        firstNotificationDate = in.readString();
        secondNotificationDate = in.readString();
        clientId = in.readString();
        consumerLensesId = in.readString();
        type = in.readString();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBuyNewPackAt(String buyNewPackAt) {
        this.buyNewPackAt = buyNewPackAt;
    }

    public void setClientCreatedDateTime(String clientCreatedDateTime) {
        this.clientCreatedDateTime = clientCreatedDateTime;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setConsumerLensesId(String consumerLensesId) {
        this.consumerLensesId = consumerLensesId;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setFirstNotificationDate(String firstNotificationDate) {
        this.firstNotificationDate = firstNotificationDate;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setNotifyAboutPairExpiration(boolean notifyAboutPairExpiration) {
        this.notifyAboutPairExpiration = notifyAboutPairExpiration;
    }

    public void setRenewPairOfLensesAt(String renewPairOfLensesAt) {
        this.renewPairOfLensesAt = renewPairOfLensesAt;
    }

    public void setSecondNotificationDate(String secondNotificationDate) {
        this.secondNotificationDate = secondNotificationDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "LensesReminderNotification{" +
                "active=" + active +
                ", locked=" + locked +
                ", notifyAboutPairExpiration=" + notifyAboutPairExpiration +
                ", buyNewPackAt='" + buyNewPackAt + '\'' +
                ", renewPairOfLensesAt='" + renewPairOfLensesAt + '\'' +
                ", createdDateTime='" + createdDateTime + '\'' +
                ", clientCreatedDateTime='" + clientCreatedDateTime + '\'' +
                ", firstNotificationDate='" + firstNotificationDate + '\'' +
                ", secondNotificationDate='" + secondNotificationDate + '\'' +
                ", clientId='" + clientId + '\'' +
                ", consumerLensesId='" + consumerLensesId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract for both readers: three flag bytes first, then the nine
        // strings.
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
        dest.writeByte((byte) (notifyAboutPairExpiration ? 1 : 0));
        // Parcel.writeString accepts null and readString returns null for it, so fields that were
        // never set come back null.
        dest.writeString(buyNewPackAt);
        dest.writeString(renewPairOfLensesAt);
        dest.writeString(createdDateTime);
        dest.writeString(clientCreatedDateTime);
        dest.writeString(firstNotificationDate);
        dest.writeString(secondNotificationDate);
        dest.writeString(clientId);
        dest.writeString(consumerLensesId);
        dest.writeString(type);
    }
}
