/*
 * Describes a store or clinic: coordinates, address and contact strings, a type string, distance
 * and rating. Most derived behavior depends on the type string, including the label helpers in
 * LensFormatting, the clinic or store wording, fitting availability and sort order.
 * StoreChainedComparator combines comparators so that one criterion breaks ties left by another.
 * equals and hashCode use only latitude and longitude. Parcel fields use one fixed order that the
 * writer and the reader must share.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.LensFormatting;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.AcuvueApplication;
import com.draledor.acuvue.consumer.R;
import com.yandex.mapkit.geometry.Point;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class Store implements Serializable, Parcelable {

    /**
     * Raw type and filter strings; several of them are matched case-insensitively against type in
     * isFittingAvailable.
     */
    public static final String FILTER_TYPE_CLINIC = "clinic";
    public static final String FILTER_TYPE_HYBRID = "hybrid";
    public static final String FILTER_TYPE_OPTICS = "optics";
    public static final String FILTER_TYPE_VENDING = "vending";

    public static final String FILTER_CHILDREN = "children";
    public static final String FILTER_ASTIGMATISM = "astigmatism";
    public static final String FILTER_PRESBYOPIA = "presbyopia";
    public static final String FILTER_MYOPIA = "myopia_control";
    public static final String FILTER_BEAUTY = "beauty";

    public static final String FILTER_RETAILER_HYBRID = "retailer_hybrid";
    public static final String FILTER_CLINIC_HYBRID = "clinic_hybrid";

    public static final String FILTER_EYE_DOCTOR = "fitter";
    public static final String FILTER_BUY_CONTACT = "retailer";
    /**
     * Keeps at most two fraction digits and drops trailing zeros, so 3.14159 becomes "3.14" and
     * 2.0 becomes "2".
     */
    public static final DecimalFormat distanceFormatter = new DecimalFormat("##.##");
    public static final Creator<Store> CREATOR = new Creator<Store>() {
        @Override
        public Store createFromParcel(Parcel in) {
            return new Store(in);
        }

        @Override
        public Store[] newArray(int size) {
            return new Store[size];
        }
    };
    /**
     * Puts non-vending stores first and sorts them by descending rating. Two vending stores
     * compare equal, which leaves the tie to a chained comparator. For example, store1 rated 3.0
     * against store2 rated 4.5 returns 1, so the 4.5 store comes first.
     */
    static final public Comparator<Store> SORT_BY_RATING = (store1, store2) -> {
        if (LensFormatting.isVendingType(store1.type) && LensFormatting.isVendingType(store2.type)) {
            return 0;
        } else if (LensFormatting.isVendingType(store2.type)) {
            return -1;
        } else if (LensFormatting.isVendingType(store1.type)) {
            return 1;
        } else {
            return store2.rating == store1.rating ? 0 : (store2.rating > store1.rating ? 1 : -1);
        }
    };

    /**
     * Sorts by ascending distance, nearest first; only exactly equal doubles return 0.
     */
    static final public Comparator<Store> SORT_BY_PROXIMITY = (store1, store2) -> {
        if (store1.distance == store2.distance) {
            return 0;
        } else {
            return store1.distance > store2.distance ? 1 : -1;
        }
    };

    /**
     * Sorts by rating first and uses distance to break rating ties, including between two vending
     * stores; the next constant reverses that priority.
     */
    static final public StoreChainedComparator SORT_BY_RATING_AND_PROXIMITY = new StoreChainedComparator(Store.SORT_BY_RATING, Store.SORT_BY_PROXIMITY);
    static final public StoreChainedComparator SORT_BY_PROXIMITY_AND_RATING = new StoreChainedComparator(Store.SORT_BY_PROXIMITY, Store.SORT_BY_RATING);
    public String name;
    public String displayName;
    public double latitude;
    public double longitude;
    public String type;
    public double distance;
    public String country;
    public String state;
    public String city;
    public String postalCode;
    public String street;
    public String phonenumber;
    public String practicePhone;
    public String openinghours;
    public String speciality;
    public String specialityFilter;
    public String address;
    public String code;
    public String website;
    public String appointmentUrl;
    public String storeGroupCode;
    public boolean c2cActivated;
    public boolean surgery;
    public float rating;
    public String storeId;
    public String detailedLocation;


    public Store() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Booleans come back from bytes, and any
     * non-zero byte means true.
     */
    protected Store(Parcel in) {
        name = in.readString();
        displayName = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        type = in.readString();
        distance = in.readDouble();
        country = in.readString();
        state = in.readString();
        city = in.readString();
        postalCode = in.readString();
        street = in.readString();
        phonenumber = in.readString();
        practicePhone = in.readString();
        openinghours = in.readString();
        speciality = in.readString();
        specialityFilter = in.readString();
        address = in.readString();
        code = in.readString();
        website = in.readString();
        appointmentUrl = in.readString();
        storeGroupCode = in.readString();
        c2cActivated = in.readByte() != 0;
        surgery = in.readByte() != 0;
        rating = in.readFloat();
        storeId = in.readString();
        detailedLocation = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two stores are equal when both coordinates match under Double.compare, whatever their name,
     * type or id. hashCode hashes the same two fields, so hash-based collections treat stores the
     * same way.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Store)) return false;
        Store store = (Store) o;
        return Double.compare(store.latitude, latitude) == 0 &&
                Double.compare(store.longitude, longitude) == 0;
    }


    /**
     * Builds a new MapKit Point on each call, latitude first.
     */
    @NonNull
    public Point getPosition() {
        return new Point(latitude, longitude);
    }

    public String getPracticePhone() {
        // Falls back to phonenumber when practicePhone is null or empty; the result can still be
        // null if both are unset.
        if (!TextUtils.isEmpty(practicePhone)) {
            return practicePhone;
        } else {
            return phonenumber;
        }
    }

    public String getStoreRateFormatted() {
        // Always shows two decimals, so 4.5 becomes "4.50". String.format uses the default locale,
        // so the decimal separator may be a comma.
        return String.format("%.02f", rating);
    }


    public String getStoreText() {
        // Needs the AcuvueApplication singleton for string resources. Clinic types get the clinic
        // wording and every other type gets the store wording.
        if (LensFormatting.isClinicType(type)) {
            return AcuvueApplication.getInstance().getString(R.string.screen_store_your_clinic);
        } else {
            return AcuvueApplication.getInstance().getString(R.string.screen_store_your_store);
        }
    }

    public String getStoreWithAText() {
        if (LensFormatting.isClinicType(type)) {
            return AcuvueApplication.getInstance().getString(R.string.screen_store_with_a_clinic);
        } else {
            return AcuvueApplication.getInstance().getString(R.string.screen_store_with_a_store);
        }
    }

    public boolean hasPhone() {
        return !TextUtils.isEmpty(phonenumber);
    }

    /**
     * A zero or negative rating counts as no rating.
     */
    public boolean hasRate() {
        return rating > 0.0;
    }

    public boolean hasSpeciality() {
        return !TextUtils.isEmpty(speciality);
    }

    public boolean hasWorkingHours() {
        return !TextUtils.isEmpty(openinghours);
    }

    @Override
    public int hashCode() {
        return Objects.hash(latitude, longitude);
    }

    public boolean isFittingAvailable() {
        // Matches type case-insensitively against seven constants; vending is not one of them. A
        // null type returns false because equalsIgnoreCase(null) is false.
        return FILTER_BUY_CONTACT.equalsIgnoreCase(type) || FILTER_EYE_DOCTOR.equalsIgnoreCase(type) || FILTER_TYPE_HYBRID.equalsIgnoreCase(type) || FILTER_RETAILER_HYBRID.equalsIgnoreCase(type) || FILTER_CLINIC_HYBRID.equalsIgnoreCase(type) || FILTER_TYPE_CLINIC.equalsIgnoreCase(type) || FILTER_TYPE_OPTICS.equalsIgnoreCase(type);
    }

    public String renamedStoreType() {
        // Lowercases the type so LensFormatting sees a single casing. A null type returns null
        // here, whereas storeTypeSingular returns an empty string.
        if (type != null) {
            return LensFormatting.storeTypeTitle(type.toLowerCase());
        } else {
            return type;
        }
    }

    public String storeType() {
        if (type != null) {
            return LensFormatting.storeTypeName(type.toLowerCase());
        } else {
            return type;
        }
    }

    public String storeTypeSingular() {
        if (type != null) {
            return LensFormatting.storeTypeLabel(type.toLowerCase());
        } else {
            return "";
        }
    }

    public String storeTypeY() {
        // Unlike the other type helpers, this passes a null type on to LensFormatting as null.
        return LensFormatting.storeNoticeLabel(type != null ? type.toLowerCase() : null);
    }

    @NonNull
    @Override
    public String toString() {
        return "Store{" +
                "name='" + name + '\'' +
                ", displayName='" + displayName + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", type='" + type + '\'' +
                ", distance=" + distance +
                ", country='" + country + '\'' +
                ", state='" + state + '\'' +
                ", city='" + city + '\'' +
                ", postalCode='" + postalCode + '\'' +
                ", street='" + street + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", openinghours='" + openinghours + '\'' +
                ", speciality='" + speciality + '\'' +
                ", address='" + address + '\'' +
                ", code='" + code + '\'' +
                ", website='" + website + '\'' +
                ", appointmentUrl='" + appointmentUrl + '\'' +
                ", storeGroupCode='" + storeGroupCode + '\'' +
                ", c2cActivated=" + c2cActivated +
                ", surgery=" + surgery +
                ", rating=" + rating +
                ", storeId='" + storeId + '\'' +
                ", detailedLocation='" + detailedLocation + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the Parcel layout that the Parcel constructor reads, so a new field
        // must go in at the same position in both.
        dest.writeString(name);
        dest.writeString(displayName);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(type);
        dest.writeDouble(distance);
        dest.writeString(country);
        dest.writeString(state);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(street);
        dest.writeString(phonenumber);
        dest.writeString(practicePhone);
        dest.writeString(openinghours);
        dest.writeString(speciality);
        dest.writeString(specialityFilter);
        dest.writeString(address);
        dest.writeString(code);
        dest.writeString(website);
        dest.writeString(appointmentUrl);
        dest.writeString(storeGroupCode);
        // Each boolean is written as a single byte, 1 or 0.
        dest.writeByte((byte) (c2cActivated ? 1 : 0));
        dest.writeByte((byte) (surgery ? 1 : 0));
        dest.writeFloat(rating);
        dest.writeString(storeId);
        dest.writeString(detailedLocation);
    }


    private static class StoreChainedComparator implements Comparator<Store> {
        private final List<Comparator<Store>> storeComparators;

        @SafeVarargs
        StoreChainedComparator(Comparator<Store>... comparators) {
            // Arrays.asList wraps the varargs array in a fixed-size list.
            this.storeComparators = Arrays.asList(comparators);
        }

        @Override
        public int compare(Store store1, Store store2) {
            // Tries the comparators in the order given and returns the first non-zero result. It
            // returns 0 only when every comparator reports a tie.
            for (Comparator<Store> comparator : storeComparators) {
                int result = comparator.compare(store1, store2);
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        }
    }

}
