/*
 * Holds a consumer's profile, credentials, fittings and loyalty flags as a mutable bean, and
 * derives a few checks from those fields. Two static factories build partial instances for the
 * login and pin-change requests, filling only the fields each request needs. updateUser copies
 * another instance's values into this one setter by setter, so the order of those calls decides
 * the final fittings flag. The fittings check reads both the stored hasFittings flag and the
 * fittings list.
 */
package com.draledor.acuvue.consumer.data.models;

import app.brand.CollectionUtils;
import app.brand.DateTimes;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;

import com.draledor.acuvue.consumer.type.ClExperience;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class User {

    /**
     * Starts as an empty list; updateUser clears and refills this same list object instead of
     * replacing it, while setConsent swaps in the caller's list.
     */
    private List<Consent> consent = new ArrayList<>();

    /**
     * Marked non-null, yet a default-constructed instance, such as those the factories return,
     * holds null here until setUserId is called.
     */
    @NonNull
    private String userId;

    private String username;

    private String pin;

    private String oldPin;

    private String newPin;

    private String email;

    private String phoneNumber;

    private String firstName;

    private String lastName;

    private String birthDate;

    public List<String> getCommPermissions() {
        return commPermissions;
    }

    /**
     * Starts empty; setCommPermissions and updateUser assign the given list reference rather than
     * copying its elements.
     */
    private List<String> commPermissions = new ArrayList<>();

    private String gender;

    private String clExperience;

    private String status;

    private String signature;

    /**
     * Set through setFittings so that hasFittings is derived from this list.
     */
    private List<Fitting> fittings = new ArrayList<>();

    private String myAcuvueId;

    private String otpCode;

    private int balance;

    private String password;

    private String appsflyerId;

    private String appmetricaDeviceId;

    private String myAcuvueCode;

    private String myAcuvueCodeExpTime;

    /**
     * Null means there is no compliance period: isCompliancePeriodActive treats null as inactive,
     * but getFormattedCompliancePeriodEndDate reads it without a check.
     */
    private DateTime compliancePeriodEndDate;

    /**
     * Defaults to an empty string rather than null, although updateUser may overwrite it with a
     * null from the source.
     */
    private String latestBrandId = "";

    private boolean hasFittings;

    private int dependentsCounter;

    private boolean isAecAvailable;

    private boolean isCvAvailable;

    private boolean hasDependents;

    private String storeGroupCode;

    private List<ConsumerOnboarding> userOnboarding = new ArrayList<>();

    /**
     * Written to JSON under the key "grant_type" with the default "password"; no method in this
     * class changes it.
     */
    @SerializedName("grant_type")
    private String grantType = "password";

    /**
     * The pin argument is stored in password, not in pin, so the returned object has a username
     * and password and leaves pin null.
     */
    public static User createUserForLoginRequest(String userName, String pin) {
        User userForLoginRequest = new User();
        userForLoginRequest.setUsername(userName);
        userForLoginRequest.setPassword(pin);
        return userForLoginRequest;
    }

    /**
     * Only the phone number and the old and new pins are set; every other field keeps its default.
     */
    public static User createUserForUpdatePinRequest(String phoneNumber, String oldPin, String newPin) {
        User userForLoginRequest = new User();
        userForLoginRequest.setPhoneNumber(phoneNumber);
        userForLoginRequest.setOldPin(oldPin);
        userForLoginRequest.setNewPin(newPin);
        return userForLoginRequest;
    }

    public String getAppmetricaDeviceId() {
        return appmetricaDeviceId;
    }

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public int getBalance() {
        return balance;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getClExperience() {
        return clExperience;
    }

    public List<Consent> getConsent() {
        return consent;
    }

    public DateTime getCompliancePeriodEndDate() {
        return compliancePeriodEndDate;
    }

    public int getDependentsCounter() {
        return dependentsCounter;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public List<Fitting> getFittings() {
        return fittings;
    }

    /**
     * Converts the end date to epoch milliseconds for DateTimes.formatDateDotted; a null end date
     * makes getMillis throw, so callers should check isCompliancePeriodActive or the getter first.
     */
    public String getFormattedCompliancePeriodEndDate() {
        return DateTimes.formatDateDotted(compliancePeriodEndDate.getMillis());
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLatestBrandId() {
        return latestBrandId;
    }

    public String getMyAcuvueCode() {
        return myAcuvueCode;
    }

    public String getMyAcuvueCodeExpTime() {
        return myAcuvueCodeExpTime;
    }

    public String getMyAcuvueId() {
        return myAcuvueId;
    }

    public String getOtpCode() {
        return otpCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreGroupCode() {
        return storeGroupCode;
    }

    public @NonNull
    String getUserId() {
        return userId;
    }

    public List<ConsumerOnboarding> getUserOnboarding() {
        return userOnboarding;
    }

    public String getUsername() {
        return username;
    }

    /**
     * True only when the hasFittings flag is set and at least one fitting's brand-ID list contains
     * one of three exact IDs. For example, a fitting with IDs ["AOHM"] gives true, but the same
     * list with the flag false gives false, and an empty fittings list gives false.
     */
    public boolean hasFitted1DAMMorAOHMorAOMAXMF() {
        return hasFittings && fittings
                .stream()
                .anyMatch(fitting -> fitting.getFittedBrandIds().contains("1DAMM")
                        || fitting.getFittedBrandIds().contains("AOHM")
                        || fitting.getFittedBrandIds().contains("AOMAXMF"));
    }

    public boolean hasFittings() {
        return hasFittings;
    }

    public boolean isAecAvailable() {
        return isAecAvailable;
    }

    /**
     * Null-safe; isAfterNow compares against the current time, so an end date at or before now
     * counts as inactive.
     */
    public boolean isCompliancePeriodActive() {
        return compliancePeriodEndDate != null && compliancePeriodEndDate.isAfterNow();
    }

    /**
     * Matches clExperience against the two enum constant names, ignoring case, so
     * "lessThanOneYear" also counts; a null clExperience gives false because
     * equalsIgnoreCase(null) returns false.
     */
    public boolean isCurrentWearers() {
        return (ClExperience.MORETHANONEYEAR.name().equalsIgnoreCase(clExperience))
                || ClExperience.LESSTHANONEYEAR.name().equalsIgnoreCase(clExperience);
    }

    public boolean isCvAvailable() {
        return isCvAvailable;
    }

    public boolean isHasDependents() {
        return hasDependents;
    }

    /**
     * Uses the same case-insensitive name match as isCurrentWearers, with a disjoint pair of
     * constants, so one value never satisfies both checks; a null or other value satisfies
     * neither.
     */
    public boolean isNewcomer() {
        return ClExperience.NEWWEAR.name().equalsIgnoreCase(clExperience) || ClExperience.DROPOUT.name().equalsIgnoreCase(clExperience);
    }

    /**
     * Requires five fields to be non-null; empty strings still pass.
     */
    public boolean isUserValidForUpdate() {
        return getMyAcuvueId() != null && getUsername() != null && getFirstName() != null && getLastName() != null && getEmail() != null;
    }

    public void setAecAvailable(boolean aecAvailable) {
        isAecAvailable = aecAvailable;
    }

    public void setAppmetricaDeviceId(String appmetricaDeviceId) {
        this.appmetricaDeviceId = appmetricaDeviceId;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setClExperience(String clExperience) {
        this.clExperience = clExperience;
    }

    public void setCommPermissions(List<String> commPermissions) {
        this.commPermissions = commPermissions;
    }

    public void setCompliancePeriodEndDate(DateTime compliancePeriodEndDate) {
        this.compliancePeriodEndDate = compliancePeriodEndDate;
    }

    public void setConsent(List<Consent> consent) {
        this.consent = consent;
    }

    public void setCvAvailable(boolean cvAvailable) {
        isCvAvailable = cvAvailable;
    }

    public void setDependentsCounter(int dependentsCounter) {
        this.dependentsCounter = dependentsCounter;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Keeps the flag in step with the list: a null or empty list sets hasFittings to false, and
     * any element sets it to true.
     */
    public void setFittings(List<Fitting> fittings) {
        this.fittings = fittings;
        setHasFittings(!CollectionUtils.isNullOrEmpty(fittings));
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHasDependents(boolean hasDependents) {
        this.hasDependents = hasDependents;
    }

    public void setHasFittings(boolean hasFittings) {
        this.hasFittings = hasFittings;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLatestBrandId(String latestBrandId) {
        this.latestBrandId = latestBrandId;
    }

    public void setMyAcuvueCode(String myAcuvueCode) {
        this.myAcuvueCode = myAcuvueCode;
    }

    public void setMyAcuvueCodeExpTime(String myAcuvueCodeExpTime) {
        this.myAcuvueCodeExpTime = myAcuvueCodeExpTime;
    }

    public void setMyAcuvueId(String myAcuvueId) {
        this.myAcuvueId = myAcuvueId;
    }

    public void setNewPin(String newPin) {
        this.newPin = newPin;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreGroupCode(String storeGroupCode) {
        this.storeGroupCode = storeGroupCode;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setUserOnboarding(List<ConsumerOnboarding> userOnboarding) {
        this.userOnboarding = userOnboarding;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Copies most profile fields from the source. The pins, password, OTP code, analytics IDs and
     * the code and its expiry time are not copied.
     */
    public void updateUser(User user) {
        setUsername(user.getUsername());
        setPin(user.getPin());
        setUserId(user.getUserId());
        setPhoneNumber(user.getPhoneNumber());
        setBirthDate(user.getBirthDate());
        // Clearing and then adding keeps the existing list object, so anything holding it sees the
        // new contents; the source's consent list must be non-null for addAll.
        getConsent().clear();
        getConsent().addAll(user.getConsent());
        // A null experience in the source keeps the current value instead of erasing it.
        if (user.getClExperience() != null) {
            setClExperience(user.getClExperience());
        }
        setEmail(user.getEmail());
        setFirstName(user.getFirstName());
        setLastName(user.getLastName());
        setSignature(user.getSignature());
        setStatus(user.getStatus());
        setGender(user.getGender());
        setCommPermissions(user.getCommPermissions());
        setMyAcuvueId(user.getMyAcuvueId());
        setFittings(user.getFittings());
        setBalance(user.getBalance());
        // Runs after setFittings, so the final flag is the source's stored flag, even when it
        // differs from what setFittings derived from the list.
        setHasFittings(user.hasFittings());
        setCompliancePeriodEndDate(user.getCompliancePeriodEndDate());
        setLatestBrandId(user.getLatestBrandId());
        setAecAvailable(user.isAecAvailable());
        setCvAvailable(user.isCvAvailable());
        setDependentsCounter(user.getDependentsCounter());
        setHasDependents(user.isHasDependents());
        setStoreGroupCode(user.getStoreGroupCode());
        setUserOnboarding(user.getUserOnboarding());
    }
}
