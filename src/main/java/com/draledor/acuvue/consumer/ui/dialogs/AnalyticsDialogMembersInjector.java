/*
 * Writes the given event tracker into an AnalyticsDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class AnalyticsDialogMembersInjector {

    public static void injectTracker(AnalyticsDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
