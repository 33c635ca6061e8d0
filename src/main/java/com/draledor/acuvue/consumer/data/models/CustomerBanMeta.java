/*
 * Holds the username, reason and expiration that describe a customer ban. Gson fills it from JSON
 * through the annotated keys, and it passes between Android components as a Parcelable. The parcel
 * constructor reads the three strings in the same order writeToParcel writes them, so a new field
 * must go at the same position in both.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerBanMeta implements Parcelable {

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("expiration")
    private String expiration;

    /**
     * readValue pairs with writeValue, which tags each entry with its type, so a null string
     * round-trips as null.
     */
    protected CustomerBanMeta(Parcel in) {
        username = (String) in.readValue(String.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        expiration = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Lets Gson and callers build an empty instance to fill through setters.
     */
    public CustomerBanMeta(){}

    /**
     * Required by the Parcelable contract to rebuild instances and arrays from a parcel.
     */
    public static final Creator<CustomerBanMeta> CREATOR = new Creator<CustomerBanMeta>() {
        @Override
        public CustomerBanMeta createFromParcel(Parcel in) {
            return new CustomerBanMeta(in);
        }

        @Override
        public CustomerBanMeta[] newArray(int size) {
            return new CustomerBanMeta[size];
        }
    };

    /**
     *
     * @return
     * The username
     */
    public String getUsername() {
        return username;
    }

    /**
     *
     * @param username
     * The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     *
     * @return
     * The reason
     */
    public String getReason() {
        return reason;
    }

    /**
     *
     * @param reason
     * The reason
     */
    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     *
     * @return
     * The expiration
     */
    public String getExpiration() {
        return expiration;
    }

    /**
     *
     * @param expiration
     * The expiration
     */
    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(username);
        dest.writeValue(reason);
        dest.writeValue(expiration);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
