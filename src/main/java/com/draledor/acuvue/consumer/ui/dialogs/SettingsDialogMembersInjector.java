/*
 * Static setters that write a preferences object and a view model factory into a
 * HelpContactSheet's fields, one field per call.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import app.phone.ViewModelFactory;

public abstract class SettingsDialogMembersInjector {

    public static void injectSession(HelpContactSheet sheet, AppPreferences preferences) {
        sheet.mSharedPrefsHelper = preferences;
    }

    public static void injectRepository(HelpContactSheet sheet, ViewModelFactory factory) {
        sheet.viewModelFactory = factory;
    }
}
