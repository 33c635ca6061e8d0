/*
 * View model that reads account values on each call from the AppPreferences given at construction
 * and returns them to package code without caching.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import app.brand.AppPreferences;

public class AccountViewModel extends AndroidViewModel {

    private final AppPreferences session;

    public AccountViewModel(Application application, AppPreferences session) {
        super(application);
        this.session = session;
    }

    /**
     * Returns the stored phone number without its first character. For example, "A1" has length 2
     * and gives "1". A null value, or one of length one or less such as "5", gives an empty
     * string.
     */
    String getCustomerName() {
        String phoneNumber = this.session.getUserPhoneNumber();
        // drops the leading character of the stored number
        return phoneNumber != null && phoneNumber.length() > 1 ? phoneNumber.substring(1) : "";
    }

    /**
     * Returns the stored full name, read fresh on each call.
     */
    String getEmail() {
        return this.session.getUserFullName();
    }

    /**
     * True when the stored access token is null or empty, as TextUtils.isEmpty decides.
     */
    boolean isEmailMissing() {
        return TextUtils.isEmpty(this.session.getAccessToken());
    }
}
