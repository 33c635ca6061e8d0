/*
 * Static setters that write a preferences object and a view model factory into a
 * RewardPointsDialogFragment's fields. Each call sets one field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class RegistrationDialogMembersInjector {

    public static void injectSession(RewardPointsDialogFragment fragment, AppPreferences preferences) {
        fragment.sharedPrefsHelper = preferences;
    }

    public static void injectRepository(RewardPointsDialogFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
