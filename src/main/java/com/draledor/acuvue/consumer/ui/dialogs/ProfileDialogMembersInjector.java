/*
 * Writes the given event tracker into a ProfileDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class ProfileDialogMembersInjector {

    public static void injectTracker(ProfileDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
