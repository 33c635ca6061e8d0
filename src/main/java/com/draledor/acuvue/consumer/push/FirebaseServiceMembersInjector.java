/*
 * Writes the given event tracker into a messaging service's analyticsTracker field, replacing any
 * earlier value; it keeps no state of its own.
 */
package com.draledor.acuvue.consumer.push;

import tracking.EventTracker;

public abstract class FirebaseServiceMembersInjector {

    public static void injectTracker(MyAcuvueFirebaseMessagingService service, EventTracker tracker) {
        service.analyticsTracker = tracker;
    }
}
