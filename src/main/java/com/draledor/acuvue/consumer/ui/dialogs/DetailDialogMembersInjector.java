/*
 * Writes the given event tracker into a DetailDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class DetailDialogMembersInjector {

    public static void injectTracker(DetailDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
