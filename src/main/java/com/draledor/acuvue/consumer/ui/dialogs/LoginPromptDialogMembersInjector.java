/*
 * Writes the given preferences into a ReferFriendDialog's sharedPrefsHelper field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;

public abstract class LoginPromptDialogMembersInjector {

    public static void injectSession(ReferFriendDialog dialog, AppPreferences preferences) {
        dialog.sharedPrefsHelper = preferences;
    }
}
