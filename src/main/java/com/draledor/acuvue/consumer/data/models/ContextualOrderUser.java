/*
 * Stores a phone number with a flag telling whether something has already been launched for it,
 * and converts lists of these records to and from a JSON string with Gson. Two instances count as
 * equal when their phone numbers match, whatever the flag.
 */
package com.draledor.acuvue.consumer.data.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Instrumented
public class ContextualOrderUser implements Serializable {
    private String phoneNumber;
    private boolean isAlreadyLaunched;

    public ContextualOrderUser(String phoneNumber, boolean isAlreadyLaunched) {
        this.phoneNumber = phoneNumber;
        this.isAlreadyLaunched = isAlreadyLaunched;
    }

    /**
     * The TypeToken keeps the generic ArrayList element type, which erasure would otherwise lose,
     * so Gson builds records rather than maps. The JSON field names come from the private field
     * names.
     */
    public static List<com.draledor.acuvue.consumer.data.models.ContextualOrderUser> fromString(String input) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<com.draledor.acuvue.consumer.data.models.ContextualOrderUser>>() {}.getType();
        return GsonInstrumentation.fromJson(gson, input, type);
    }

    public static String toString(List<com.draledor.acuvue.consumer.data.models.ContextualOrderUser> data) {
        Gson gson = new Gson();
        return GsonInstrumentation.toJson(gson, data);
    }

    /**
     * Equality uses the phone number only, and hashCode matches this, so a set or list lookup
     * treats records with different flags as the same user. phoneNumber must be non-null here.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof com.draledor.acuvue.consumer.data.models.ContextualOrderUser)) return false;
        com.draledor.acuvue.consumer.data.models.ContextualOrderUser user = (com.draledor.acuvue.consumer.data.models.ContextualOrderUser) o;
        return this.phoneNumber.equals(user.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phoneNumber);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isAlreadyLaunched() {
        return isAlreadyLaunched;
    }

    public void setAlreadyLaunched(boolean alreadyLaunched) {
        isAlreadyLaunched = alreadyLaunched;
    }
}
