/*
 * Writes the given event tracker into a TrackedDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class TrackedDialogMembersInjector {

    public static void injectTracker(TrackedDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
