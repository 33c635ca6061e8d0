/*
 * Static setters that write the event tracker and the preferences into a LoginDialog's
 * package-visible fields, one field per call.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import app.brand.AppPreferences;
import tracking.EventTracker;

public abstract class LoginDialogMembersInjector {

    public static void injectTracker(LoginDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }

    public static void injectSession(LoginDialog dialog, AppPreferences preferences) {
        dialog.session = preferences;
    }
}
