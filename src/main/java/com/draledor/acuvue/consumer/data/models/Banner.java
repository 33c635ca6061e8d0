/*
 * A Parcelable model of a banner: an image url, a call-to-action link, an updatedAt string, an
 * enabled flag and an optional next banner id. getCurrentVersion derives an int from updatedAt, so
 * a changed timestamp usually yields a different version. getNextBannerId falls back to a fixed id
 * when none was set. The Parcel constructor and writeToParcel must keep the same field order.
 */
package com.draledor.acuvue.consumer.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class Banner implements Parcelable {
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {

        @Override
        public Banner createFromParcel(Parcel parcel) {
            return new Banner(parcel);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    private String url;
    private String callToActionLink;
    private String updatedAt;
    private String nextBannerId;
    private boolean enabled;

    /**
     * nextBannerId stays null here, so getNextBannerId returns the default id until
     * setNextBannerId is called.
     */
    public Banner(String url, String callToActionLink, String updatedAt, boolean enabled) {
        this.url = url;
        this.callToActionLink = callToActionLink;
        this.updatedAt = updatedAt;
        this.enabled = enabled;
    }

    /**
     * Reads url, callToActionLink, updatedAt, enabled and nextBannerId, in the order writeToParcel
     * writes them.
     */
    protected Banner(Parcel in) {
        url = in.readString();
        callToActionLink = in.readString();
        updatedAt = in.readString();
        enabled = in.readByte() != 0;
        nextBannerId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCallToActionLink() {
        return callToActionLink;
    }

    /**
     * The version is 13 plus the hash of updatedAt, so a null updatedAt gives 13. The sum can
     * overflow and wrap, and two different timestamps can hash alike.
     */
    public int getCurrentVersion() {
        int currentVersion = 13;
        currentVersion += Objects.hashCode(updatedAt);

        return currentVersion;
    }

    public String getNextBannerId() {
        return (nextBannerId == null)? "user_without_welcome_discounts_vouchers": nextBannerId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setNextBannerId(String nextBannerId) {
        this.nextBannerId = nextBannerId;
    }

    /**
     * The order url, callToActionLink, updatedAt, enabled byte, nextBannerId must match
     * Banner(Parcel).
     */
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(url);
        out.writeString(callToActionLink);
        out.writeString(updatedAt);
        out.writeByte((byte) (enabled ? 1 : 0));
        out.writeString(nextBannerId);
    }
}
