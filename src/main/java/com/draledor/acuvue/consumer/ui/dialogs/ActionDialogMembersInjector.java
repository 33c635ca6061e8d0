/*
 * Static setters that write a preferences object and a view model factory into an
 * AnEyeCheckFragment's fields. Each call sets one field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class ActionDialogMembersInjector {

    public static void injectSession(AnEyeCheckFragment fragment, AppPreferences preferences) {
        fragment.mSharedPrefsHelper = preferences;
    }

    public static void injectRepository(AnEyeCheckFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
