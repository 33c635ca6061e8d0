/*
 * Static setters that write a preferences object and a view model factory into a
 * HelpDialogFragment's fields. Each call sets one field and overwrites any earlier value.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class AccountDialogMembersInjector {

    public static void injectSession(HelpDialogFragment fragment, AppPreferences preferences) {
        fragment.mSharedPrefsHelper = preferences;
    }

    public static void injectRepository(HelpDialogFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
