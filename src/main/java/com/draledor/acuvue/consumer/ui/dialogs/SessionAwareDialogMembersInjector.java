/*
 * Static setters that write a preferences object and a view model factory into a
 * ContactOptionsDialogFragment's fields. Each call overwrites one field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class SessionAwareDialogMembersInjector {

    public static void injectSession(ContactOptionsDialogFragment fragment, AppPreferences preferences) {
        fragment.mSharedPrefsHelper = preferences;
    }

    public static void injectRepository(ContactOptionsDialogFragment fragment, ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
