/*
 * Writes the given event tracker into an ItemDialog's tracker field.
 */
package com.draledor.acuvue.consumer.ui.dialogs;

import tracking.EventTracker;

public abstract class ItemDialogMembersInjector {

    public static void injectTracker(ItemDialog dialog, EventTracker tracker) {
        dialog.tracker = tracker;
    }
}
