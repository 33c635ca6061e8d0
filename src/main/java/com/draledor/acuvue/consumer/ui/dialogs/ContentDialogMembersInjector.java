/*
 * Writes the given event tracker into a ContentDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class ContentDialogMembersInjector {

    public static void injectTracker(ContentDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
