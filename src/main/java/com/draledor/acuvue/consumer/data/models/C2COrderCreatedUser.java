/*
 * Pairs a phone number with a flag saying whether a C2C order was created, and turns lists of
 * these pairs into a JSON string and back with Gson through the New Relic wrapper. Equality and
 * hashing use only the phone number. Two entries with the same number but different flags
 * therefore count as one in sets, and in list lookups such as contains or indexOf.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class C2COrderCreatedUser implements Serializable {

    private String phoneNumber;
    private boolean isC2COrderCreated;

    public C2COrderCreatedUser(String phoneNumber, boolean isC2COrderCreated) {
        this.phoneNumber = phoneNumber;
        this.isC2COrderCreated = isC2COrderCreated;
    }

    /**
     * The anonymous TypeToken keeps the generic element type. Without it Gson would fill the list
     * with generic maps instead of C2COrderCreatedUser objects.
     */
    public static List<C2COrderCreatedUser> fromString(String configuration) {
        return GsonInstrumentation.fromJson(new Gson(), configuration, new TypeToken<ArrayList<C2COrderCreatedUser>>(){}.getType());
    }

    public static String toString(List<C2COrderCreatedUser> users) {
        return GsonInstrumentation.toJson(new Gson(), users);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof C2COrderCreatedUser)) return false;
        // The flag is ignored on purpose, to match hashCode, which also hashes only the phone
        // number.
        return phoneNumber.equals(((C2COrderCreatedUser)obj).phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber);
    }

    public boolean isC2COrderCreated() {
        return isC2COrderCreated;
    }

    public void setC2COrderCreated(boolean c2COrderCreated) {
        isC2COrderCreated = c2COrderCreated;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
